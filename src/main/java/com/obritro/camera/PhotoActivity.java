package com.obritro.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.content.FileProvider;

import com.obritro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Takes the punch photo and returns its Uri under IMAGE_URI with RESULT_OK. The picture is taken
 * by the phone's camera app into a file of this app; where no camera app answers, the preview
 * is written to that file instead.
 */
public class PhotoActivity extends AppCompatActivity {

    /** The extra the punch dialogs read the photo's Uri from. */
    public static final String IMAGE_URI = "androidx.multidex.IMAGE_URI";
    private static final int REQ_CAPTURE = 1;
    private static final String STATE_PHOTO_FILE = "photo_file";

    private PreviewView viewFinder;
    private File photoFile;
    private boolean isFrontCamera = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front, so the target file is
        // restored here for onActivityResult to check.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PHOTO_FILE) != null) {
            photoFile = new File(savedInstanceState.getString(STATE_PHOTO_FILE));
        }
        setContentView(R.layout.xml_photo);

        ViewGroup container = findViewById(R.id.camera_container);
        viewFinder = findViewById(R.id.view_finder);
        // The shared capture controls are inflated into the camera container, after the layout is
        // set.
        View.inflate(this, R.layout.camera_controls, container);

        ImageButton cameraCaptureButton = findViewById(R.id.camera_capture_button);
        ImageButton cameraSwitchButton = findViewById(R.id.camera_switch_button);
        ImageView ivFlash = findViewById(R.id.ivFlash);
        // The camera app handles the flash itself.
        ivFlash.setVisibility(View.GONE);

        // This only flips the flag. It takes effect on the next capture, through the facing
        // extras.
        cameraSwitchButton.setOnClickListener(v -> {
            isFrontCamera = !isFrontCamera;
            Toast.makeText(this, isFrontCamera ? "Front Camera" : "Back Camera", Toast.LENGTH_SHORT).show();
        });
        cameraCaptureButton.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        try {
            // createTempFile adds its own random part to the name, so two captures in the same
            // second still get different files.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // Assigned before the camera app starts, so onSaveInstanceState can keep the path
            // across recreation.
            photoFile = File.createTempFile("SELFIE_" + timeStamp + "_", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to answer, the preview is saved instead.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // The camera app gets a content Uri from the FileProvider. Its authority must match
            // the provider this app declares.
            Uri photoURI = FileProvider.getUriForFile(this, "com.obritro.fileprovider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Without the write grant, the camera app could not fill the file.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // These facing extras are hints. A camera app that does not know a key ignores it, so
            // the back camera may still open.
            if (isFrontCamera) {
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                cameraIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                cameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            }
            startActivityForResult(cameraIntent, REQ_CAPTURE);
        } else {
            savePreview();
        }
    }

    /** Writes what the preview shows into photoFile and returns it. */
    private void savePreview() {
        // createBitmap throws on a zero width or height, which the view has before layout, so each
        // side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(viewFinder.getWidth(), 1),
                Math.max(viewFinder.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Parts the preview leaves transparent come out black in the JPEG.
        canvas.drawColor(Color.BLACK);
        viewFinder.draw(canvas);
        try {
            FileOutputStream fos = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only reached after the file was written. On failure the activity stays open.
        returnPhoto();
    }

    private void returnPhoto() {
        Intent intent = new Intent();
        // The result carries a file: Uri of photoFile, not the content Uri handed to the camera
        // app.
        intent.putExtra(IMAGE_URI, Uri.fromFile(photoFile));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            // Without a file there is nothing to keep, and onCreate then leaves photoFile null.
            outState.putString(STATE_PHOTO_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CAPTURE) {
            // A camera app can report OK without writing anything, so an empty file counts as no
            // photo.
            if (resultCode == RESULT_OK && photoFile != null && photoFile.length() > 0) {
                returnPhoto();
            } else if (photoFile != null) {
                // The cancelled or empty file is removed. The activity stays open for another try.
                photoFile.delete();
            }
        }
    }
}
