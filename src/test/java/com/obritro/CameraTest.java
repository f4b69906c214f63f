package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.obritro.making.activity.ActBackCamera;
import com.obritro.making.activity.ActFrontCamera;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.marketing.FragmentFieldDayProgram;
import com.obritro.making.fragment.marketing.FragmentFieldVisitForm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** A form's photo through the camera choice dialog and the back/front camera screens. */
@Config(shadows = CameraTest.PhoneCamera.class)
public class CameraTest extends AppTestBase {

    /** The phone's camera: Robolectric's hands the picture callback no bytes, a phone hands it a landscape JPEG, later. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        /**
         * The real camera is handed back to the picture callback, as a phone would pass it.
         */
        @RealObject Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // 64x48 is landscape. The form is expected to show it as 48x64.
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // Posted rather than called, so the picture arrives later, as on a phone. The test
            // idles the main looper to deliver it.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), camera));
        }
    }

    /** Opens a marketing form, taps its photo control, picks a camera in the choice and takes the picture there. */
    private static void takePhoto(int row, int photo, int choice, Class<? extends Activity> cameraScreen, int cameraId) {
        // Without these grants the camera screens would not open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActHomeTest.logIn("1", "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        home.findViewById(R.id.trMarketingForms).performClick();
        home.findViewById(row).performClick();
        settle();
        home.findViewById(photo).performClick();
        // The photo control opens the camera choice dialog, and picking a camera must dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(choice).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(cameraScreen.getName(), started.getComponent().getClassName());

        // Built from the started intent, so the screen gets the form's extras.
        Activity camera = Robolectric.buildActivity(cameraScreen, started).setup().get();
        // The window gives the preview its surface; the screen opens the camera then.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) camera.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        // Robolectric never creates the surface itself, so the holder's callbacks are fired by
        // hand to make the screen open its camera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        // The choice must open the matching facing, back or front.
        assertEquals(cameraId, ShadowCamera.getLastOpenedCameraId());
        camera.findViewById(R.id.btnCaptureImage).performClick();
        // Runs the posted picture callback. Only then does the screen finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
    }

    /** The form's preview shows the picture, turned upright for a portrait screen, and the slot holds its file. */
    private static void shown(ImageView preview, String before, String path) {
        assertEquals(View.VISIBLE, preview.getVisibility());
        Bitmap bitmap = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // 48 wide and 64 high: the 64x48 picture turned upright.
        assertEquals(48, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        // A changed path shows that a new file was stored in the slot, not an old one left there.
        assertNotEquals(before, path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void backCameraPhotoReachesTheFieldDayMiscBill() {
        // Read first, so the test can tell the new path from whatever the slot held before.
        String before = ActHome.observationAttachmentPath.getMiscChargesImage();
        takePhoto(R.id.trFieldDayProgram, R.id.ivMiscAmount, R.id.llBackCamera, ActBackCamera.class, Camera.CameraInfo.CAMERA_FACING_BACK);
        shown(FragmentFieldDayProgram.ivMiscAmount, before, ActHome.observationAttachmentPath.getMiscChargesImage());
    }

    @Test
    public void frontCameraPhotoReachesTheFieldVisitVisitorImage() {
        String before = ActHome.observationAttachmentPath.getVisitorImage();
        takePhoto(R.id.trFieldVisitForm, R.id.ivSelectVisitorImage, R.id.llFrontCamera, ActFrontCamera.class, Camera.CameraInfo.CAMERA_FACING_FRONT);
        shown(FragmentFieldVisitForm.ivViewVisitorImage, before, ActHome.observationAttachmentPath.getVisitorImage());
    }
}
