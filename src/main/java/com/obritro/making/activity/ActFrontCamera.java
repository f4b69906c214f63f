/*
 * Shows a live front-camera preview, takes one photo when the button is tapped, and hands the
 * compressed result to whichever form screen asked for it before closing. The surface callbacks
 * drive the camera. surfaceCreated opens it and starts the preview, surfaceChanged restarts the
 * preview, and surfaceDestroyed releases it. The button runs captureImage, which calls
 * takePicture. onPictureTaken then rotates and re-encodes the image and passes it to saveImage.
 * saveImage writes and compresses a file, picks a target from ClassGlobal.FROM_WHICH_FRAGMENT,
 * updates that screen's static ImageView and the path stored on ActHome, then finishes the
 * activity.
 */
package com.obritro.making.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.fragment.FragmentAddRemarkFarmer;
import com.obritro.making.fragment.FragmentCustomSelfieDialog;
import com.obritro.making.fragment.FragmentDealerRegistration;
import com.obritro.making.fragment.FragmentDispatchRequestDetails;
import com.obritro.making.fragment.FragmentFarmerRegistration;
import com.obritro.making.fragment.FragmentPlaceOrderSagarBio;
import com.obritro.making.fragment.FragmentSalesReturnDetails;
import com.obritro.making.fragment.marketing.FragmentComplaintHandling;
import com.obritro.making.fragment.marketing.FragmentDemoDistributorDetail;
import com.obritro.making.fragment.marketing.FragmentFarmerCouponForm;
import com.obritro.making.fragment.marketing.FragmentFieldDayProgram;
import com.obritro.making.fragment.marketing.FragmentFieldVisitForm;
import com.obritro.making.fragment.marketing.FragmentJeepCampainingForm;
import com.obritro.making.fragment.marketing.FragmentOtherActivityNearDealer;
import com.obritro.utils.CameraUtils;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The activity is its own surface and JPEG callback, so the `camera` and `surfaceHolder` fields
 * are shared by every lifecycle step. `camera` is non-null only between a successful startCamera
 * and the next releaseCamera.
 */
public class ActFrontCamera extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PictureCallback {
    private String[] neededPermissions = new String[]{
            Manifest.permission_group.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * onRequestPermissionsResult only reacts to results that carry this code.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Only makes the views visible and registers for surface events. The camera itself is not
     * opened until surfaceCreated fires, because a preview needs an existing surface to attach to.
     */
    private void setupSurfaceHolder() {
        btnCaptureImage.setVisibility(View.VISIBLE);
        surfaceView.setVisibility(View.VISIBLE);
        surfaceHolder = surfaceView.getHolder();
        // Without this registration none of the surface callbacks run, so no camera is ever opened
        // or released.
        surfaceHolder.addCallback(this);
        setBtnClick();
    }

    /**
     * setOnClickListener replaces any earlier listener, so running setup again after a permission
     * grant leaves one listener on the button, not two.
     */
    private void setBtnClick() {
        btnCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                captureImage();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_camera);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        btnCaptureImage = (Button) findViewById(R.id.btnCaptureImage);

        // If the layout has no surfaceView, nothing is wired up and the screen shows neither
        // preview nor capture button behaviour.
        if(surfaceView != null){
            setupSurfaceHolder();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied entry returns early, skipping both the setup and the super call. For example,
        // {GRANTED, DENIED} leaves the screen without a preview. An empty grantResults array runs
        // no loop iterations, so setup still happens.
        if (requestCode == REQUEST_CODE) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            setupSurfaceHolder();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //variables
    Button btnCaptureImage;
    /**
     * Set in setupSurfaceHolder, before any surface callback can arrive. resetCamera and
     * startCamera read this field rather than the callback parameter, and it is the same holder
     * the callback was registered on.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Stays null when Camera.open fails, which turns captureImage and resetCamera into no-ops.
     */
    private Camera camera;
    private SurfaceView surfaceView;

    //take picture method
    public void captureImage() {
        // Only the third (JPEG) callback is supplied, so onPictureTaken receives encoded JPEG
        // bytes. A RuntimeException from takePicture is logged and leaves the activity open.
        if (camera != null) {
            try {
                camera.takePicture(null, null, this);
            } catch (RuntimeException e) {
                Log.e("CameraError", "takePicture failed", e);
            }
        }

    }

    /**
     * Opening the camera here guarantees that setPreviewDisplay inside startCamera gets a surface
     * that already exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startCamera();
    }

    /**
     * Opens the camera with id CAMERA_FACING_FRONT, picks a focus mode, and fixes the preview
     * rotation at 90 degrees. It then attaches the preview to the holder and starts it.
     */
    private void startCamera() {
        // open the camera
        try {
            // On failure the method returns with camera still null, so later capture, reset and
            // release calls skip it.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (RuntimeException e) {
            Log.e("CameraError", "Camera.open failed", e);
            return;
        }

        // get the camera parameters
        Camera.Parameters parameters = camera.getParameters();

        // set the focus mode to auto-focus
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is preferred, with auto focus as the fallback. If neither is
        // supported, the device default focus mode is left unchanged.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        // set the camera parameters
        camera.setParameters(parameters);

        // set the camera display orientation
        camera.setDisplayOrientation(90);

        // setDisplayOrientation only turns the on-screen preview, not the picture data, which is
        // why onPictureTaken rotates the captured bitmap itself. If attaching the display throws
        // IOException, the trace is printed and the preview is not started.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // A size or format change needs the preview to be stopped and reattached, so the work is
        // delegated to resetCamera.
        resetCamera();
    }

    /**
     * Called on surface changes and after every capture, because takePicture stops the preview. It
     * does nothing when the surface is gone or no camera is open.
     */
    public void resetCamera() {
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        if (camera != null) {
            // The preview must be stopped before the display is reattached, then started again.
            camera.stopPreview();

            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releasing here frees the camera whenever the surface goes away, such as when the
        // activity is finished or hidden.
        releaseCamera();
    }

    /**
     * Nulls the field after release so that repeated calls, and any later capture or reset, do
     * nothing.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The `camera` parameter shadows the field but is not used. Work is done on the JPEG bytes,
     * and the preview is restarted at the end.
     */
    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        //process the image here
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Passing 90 turns the picture 90 degrees counterclockwise, because the helper negates the
        // angle. A 1280x720 capture becomes 720x1280.
        bitmap = rotateSurfaceViewImageView(90, bitmap);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps this re-encode close to lossless, leaving size reduction to the
        // Compressor step in saveImage.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] byteData = bos.toByteArray();
        saveImage(byteData);
        // Runs after saveImage, which has usually already called finish, so the restarted preview
        // lasts only until the activity closes.
        resetCamera();
    }

    /**
     * Writes the full-quality bytes to a new media file, then has Compressor produce a separate
     * compressed copy. Only that copy's path is stored and displayed. An IOException anywhere in
     * the block prints a trace and skips finish, so the camera screen stays open.
     */
    private void saveImage(byte[] byteData) {
        File file = null;
        try {
            file = CameraUtils.getOutputMediaFile(this, 1);
            FileOutputStream compFos = new FileOutputStream(file);
            compFos.write(byteData);
            compFos.close();
            // compressToFile returns a different File. The uncompressed file written just above is
            // left where it is.
            File compresedImage = new Compressor(this).compressToFile(file);

            if (compresedImage != null) {
                Bitmap compressBitmap = BitmapFactory.decodeFile(compresedImage.getAbsolutePath());
                // This reads ActHome.imageStoragePath as it stands before the selfie branch below
                // assigns the new path.
                CameraUtils.refreshGallery(this, ActHome.imageStoragePath);
                // Each branch compares FROM_WHICH_FRAGMENT with a fixed key, and only the first
                // match runs. The match makes that screen's static ImageView visible, shows the
                // bitmap, and records the compressed file's absolute path through one setter on
                // ActHome.observationAttachmentPath. The target fragment's static view is
                // dereferenced directly, so that screen must have set it before launching the
                // camera.
                if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterDealerImage")){
                    FragmentDealerRegistration.ivViewDealerImage.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewDealerImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setDealerDistributorProofImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterShopImage")){
                    FragmentDealerRegistration.ivViewShopImage.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewShopImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setShopBoardImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterKmReadingImage")){
                    FragmentDealerRegistration.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewKmReading.setImageBitmap(compressBitmap);
                    // setKmReadingImage is also written by the farmer, field-visit and
                    // jeep-campaign branches, so each capture overwrites the path left by the
                    // previous one.
                    ActHome.observationAttachmentPath.setKmReadingImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterFarmerImage")){
                    FragmentFarmerRegistration.ivViewFarmerImage.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewFarmerImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setFarmerImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterKmImage")){
                    FragmentFarmerRegistration.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewKmReading.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterPhotoWithFarmerImage")){
                    FragmentFarmerRegistration.ivViewPhotoWithFarmer.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewPhotoWithFarmer.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setPhotoWithFarmer(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDispatchOrderDealerImage")){
                    FragmentDispatchRequestDetails.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentDispatchRequestDetails.ivDealerImage.setImageBitmap(compressBitmap);
                    // setDealerImage is shared with the place-order and sales-return branches
                    // below.
                    ActHome.observationAttachmentPath.setDealerImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentComplaintHandlingShopBoardImage")){
                    FragmentComplaintHandling.ivViewImageOfShopBoardName.setVisibility(View.VISIBLE);
                    FragmentComplaintHandling.ivViewImageOfShopBoardName.setImageBitmap(compressBitmap);
                    // setShopBoardImage is shared by four branches: dealer shop image, complaint
                    // handling, demo distributor packet photo and other-activity shop photo.
                    ActHome.observationAttachmentPath.setShopBoardImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormImageOfPlot")){
                    FragmentFieldVisitForm.ivViewImageOfPlot.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewImageOfPlot.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setPlotImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormVisitorImage")){
                    FragmentFieldVisitForm.ivViewVisitorImage.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewVisitorImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setVisitorImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormKmReadingImage")){
                    FragmentFieldVisitForm.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewKmReading.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramVehicleHiredCharges")){
                    FragmentFieldDayProgram.ivVehicleHiredCharges.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivVehicleHiredCharges.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setVehicleHiredChargesImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramSnacksPhoto")){
                    FragmentFieldDayProgram.ivSnacksPhoto.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivSnacksPhoto.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setSnacksChargesImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramTentCharges")){
                    FragmentFieldDayProgram.ivTentCharges.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivTentCharges.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setTentChargesImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramHotelAmount")){
                    FragmentFieldDayProgram.ivHotelAmount.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivHotelAmount.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setHotelChargesImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramMiscAmount")){
                    FragmentFieldDayProgram.ivMiscAmount.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivMiscAmount.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setMiscChargesImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDemoDistributorPacketPhoto")){
                    FragmentDemoDistributorDetail.ivViewPacketPhoto.setVisibility(View.VISIBLE);
                    FragmentDemoDistributorDetail.ivViewPacketPhoto.setImageBitmap(compressBitmap);
                    // The packet photo path is stored through setShopBoardImage, not through a
                    // setter of its own.
                    ActHome.observationAttachmentPath.setShopBoardImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentOtherActivityDealerDistributorPhoto")){
                    FragmentOtherActivityNearDealer.ivImageForDealerDistributor.setVisibility(View.VISIBLE);
                    FragmentOtherActivityNearDealer.ivImageForDealerDistributor.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setDealerDistributorProofImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentOtherActivityImageWithShopPhoto")){
                    FragmentOtherActivityNearDealer.ivImageShopWithBoardName.setVisibility(View.VISIBLE);
                    FragmentOtherActivityNearDealer.ivImageShopWithBoardName.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setShopBoardImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentJeepCampaignFuelBillPhoto")){
                    FragmentJeepCampainingForm.ivImageForFuelBill.setVisibility(View.VISIBLE);
                    FragmentJeepCampainingForm.ivImageForFuelBill.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setFuelBillImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentJeepCampaignKmReadingPhoto")){
                    FragmentJeepCampainingForm.ivViewImageOfKMReading.setVisibility(View.VISIBLE);
                    FragmentJeepCampainingForm.ivViewImageOfKMReading.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerCouponFormPhoto")){
                    FragmentFarmerCouponForm.ivImageForCoupon.setVisibility(View.VISIBLE);
                    FragmentFarmerCouponForm.ivImageForCoupon.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setCouponImage(compresedImage.getAbsolutePath());
                }else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentAddRemarkFarmer")){
                    // For this key, two views are made visible, the select-photo view and the
                    // remark preview, but only the preview receives the bitmap.
                    FragmentAddRemarkFarmer.ivSelectPhotoWithFarmer.setVisibility(View.VISIBLE);
                    FragmentAddRemarkFarmer.ivViewPhotoWithFarmerRemark.setVisibility(View.VISIBLE);
                    FragmentAddRemarkFarmer.ivViewPhotoWithFarmerRemark.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setFarmerRemarkImage(compresedImage.getAbsolutePath());
                }
                else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentPlaceOrderPhoto")){
                    FragmentPlaceOrderSagarBio.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentPlaceOrderSagarBio.ivDealerImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setDealerImage(compresedImage.getAbsolutePath());
                }
                else if(ClassGlobal.FROM_WHICH_FRAGMENT != null && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentSalesReturnDetails")){
                    FragmentSalesReturnDetails.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentSalesReturnDetails.ivDealerImage.setImageBitmap(compressBitmap);
                    ActHome.observationAttachmentPath.setDealerImage(compresedImage.getAbsolutePath());
                }
                else{
                    FragmentCustomSelfieDialog.ivSelfieImage.setVisibility(View.VISIBLE);
                    FragmentCustomSelfieDialog.ivSelfieImage.setImageBitmap(compressBitmap);
                    ActHome.isSelfieTaken = true;
                    ActHome.imageStoragePath = compresedImage.getAbsolutePath();
                }
            }

            // Closes the camera screen even when compressToFile returned null, in which case no
            // screen or stored path was updated.
            this.finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates through a Matrix and returns either a new bitmap or, if allocation fails, the input
     * unchanged. When a new bitmap is returned, the input has been recycled, so callers must use
     * only the return value.
     */
    public Bitmap rotateSurfaceViewImageView(int angle, Bitmap bitmap) {
        // Initialize a new matrix
        android.graphics.Matrix matrix = new android.graphics.Matrix();

        // Rotate the bitmap
        matrix.postRotate(-angle);

        // Rotate the bitmap
        Bitmap rotatedBitmap = null;
        try {
            // Passing true filters the pixels while rotating. A 4000x3000 input at 90 yields
            // 3000x4000.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError outOfMemoryError) {
        }

        // An OutOfMemoryError leaves rotatedBitmap null, so the original unrotated bitmap is
        // returned.
        if (rotatedBitmap == null)
            rotatedBitmap = bitmap;

        // The input is recycled only when it differs from the result, so the fallback path never
        // hands back a recycled bitmap.
        if (bitmap != rotatedBitmap)
            bitmap.recycle();
        return rotatedBitmap;
    }
}
