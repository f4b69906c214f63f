package com.obritro.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.obritro.ClassGlobal;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for camera captures and the media scan after a capture.
 */
public class CameraUtils {

    /**
     * A new file under the app's pictures folder: IMG_<time>.jpg for type 1, VID_<time>.mp4
     * otherwise.
     */
    public static File getOutputMediaFile(Context context, int type) {
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir == null) {
            picturesDir = context.getFilesDir();
        }
        File mediaStorageDir = new File(picturesDir, ClassGlobal.DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
        if (type == 1) {
            return new File(mediaStorageDir, "IMG_" + timeStamp + ".jpg");
        }
        return new File(mediaStorageDir, "VID_" + timeStamp + ".mp4");
    }

    public static void refreshGallery(Context context, String filePath) {
        if (filePath == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
