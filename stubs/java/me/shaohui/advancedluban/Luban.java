// Stand-in for AdvancedLuban (me.shaohui.advancedluban:library, not served): compresses one image with the served id.zelory Compressor 2.1.1, lowering the JPEG quality until the file fits the max size; the listener is called on the caller's thread.
package me.shaohui.advancedluban;

import android.content.Context;

import id.zelory.compressor.Compressor;

import java.io.File;

public class Luban {

    public static final int CUSTOM_GEAR = 4;

    private final Context context;
    private final File file;
    private int maxSizeKb;
    private int gear = CUSTOM_GEAR;

    private Luban(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Largest wanted size of the result, in KB (0: no limit). */
    public Luban setMaxSize(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    /** Kept for the callers; every gear compresses the same way here. */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public void launch(OnCompressListener listener) {
        listener.onStart();
        File result;
        try {
            int quality = 80;
            result = new Compressor(context).setQuality(quality).compressToFile(file);
            while (maxSizeKb > 0 && result.length() > maxSizeKb * 1024L && quality > 10) {
                quality -= 10;
                result = new Compressor(context).setQuality(quality).compressToFile(file);
            }
        } catch (Throwable e) {
            listener.onError(e);
            return;
        }
        listener.onSuccess(result);
    }
}
