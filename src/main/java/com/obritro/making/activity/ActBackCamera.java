/*
 * Shows a full-screen back-camera preview, takes a still photo when the button is pressed, and
 * hands the result to whichever form screen asked for it. Control enters through onCreate, which
 * registers this activity as the surface callback. surfaceCreated then opens the camera,
 * surfaceChanged restarts the preview, and surfaceDestroyed releases the camera. A capture runs
 * from the button to takePicture, then onPictureTaken, rotation, JPEG encoding and saveImage.
 * saveImage writes and compresses the file, then routes it by ClassGlobal.FROM_WHICH_FRAGMENT into
 * static image views and ActHome state before finishing. The camera field is the state all these
 * steps share, and it is null whenever no camera is open.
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
import android.widget.ImageView;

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
 * Serves as its own SurfaceHolder.Callback and Camera.PictureCallback, so both the preview
 * lifecycle events and the captured JPEG arrive on this instance.
 */
@SuppressWarnings("deprecation")
public class ActBackCamera extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PictureCallback {

    /**
     * Request code checked in onRequestPermissionsResult; results for any other code go straight
     * to the superclass.
     */
    public static final int REQUEST_CODE = 100; //Request permission
    private SurfaceView surfaceView;
    Button btnCaptureImage;
    /**
     * Set in setupSurfaceHolder and read by startCamera and resetCamera. The surface callbacks are
     * registered in that same method, so no callback can run before this field is set.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Null before surfaceCreated, after a failed open and after releaseCamera; captureImage,
     * resetCamera and releaseCamera each check it before use.
     */
    private Camera camera;
    private String[] neededPermissions = {
            Manifest.permission_group.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    ImageView ivSwitchCamera;
    boolean isFaceCamera = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xml_camera);

        surfaceView = findViewById(R.id.surfaceView);
        btnCaptureImage = findViewById(R.id.btnCaptureImage);
        // A layout without the preview view skips all camera setup, so no callback is registered
        // and the camera is never opened.
        if (surfaceView != null) {
            setupSurfaceHolder();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Any single denial returns before setup and before the superclass call. An empty results
        // array passes the loop untouched, so setup runs in that case too.
        if (requestCode == REQUEST_CODE) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            setupSurfaceHolder();
        }

        // Reached for other request codes and after a fully granted result; a denial has already
        // returned above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressWarnings("deprecation")
    private void setupSurfaceHolder() {
        // Both onCreate and the permission path reach this method, so either way the button and
        // preview become visible together with the callback registration.
        btnCaptureImage.setVisibility(View.VISIBLE);
        surfaceView.setVisibility(View.VISIBLE);
        surfaceHolder = surfaceView.getHolder();
        // Once registered, the system calls surfaceCreated, surfaceChanged and surfaceDestroyed on
        // this activity as the surface appears, resizes and goes away.
        surfaceHolder.addCallback(this);
        setBtnClick();
    }

    private void setBtnClick() {
        btnCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while no camera is open does nothing, because captureImage checks the
                // field first.
                captureImage();
            }
        });
    }

    private int getFrontCameraId() {
        int cameraIdcamera = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraIdcamera = i;
            }
        }
        return cameraIdcamera;
    }

    public void captureImage() {
        if (camera != null) {
            try {
                // Only the JPEG callback is supplied; the shutter and raw callbacks are null. The
                // preview stops once a picture is taken, which is why onPictureTaken calls
                // resetCamera afterwards.
                camera.takePicture(null, null, this);
            } catch (RuntimeException e) {
                // A failed capture is only logged and the activity stays open, so the user can
                // press the button again.
                Log.e("CameraError", "takePicture failed", e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opening waits for the surface because startCamera attaches the preview to surfaceHolder
        // straight away and needs a live surface to do so.
        startCamera();
    }

    @SuppressWarnings("deprecation")
    private void startCamera() {
        try {
            // If open throws, the method returns with the field still null, so later capture,
            // reset and release calls are all skipped.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (RuntimeException e) {
            Log.e("CameraError", "Camera.open failed", e);
            return;
        }
        // Focus choice: continuous picture focus is preferred and auto focus is the fallback. A
        // camera that offers neither keeps its default mode, since setParameters then sends the
        // parameters unchanged.
        Camera.Parameters params = camera.getParameters();
        List<String> supportedFocusModes = params.getSupportedFocusModes();
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(params);
        // Turns only the on-screen preview a quarter turn for a portrait screen; the JPEG bytes
        // are unaffected, so onPictureTaken rotates the decoded bitmap itself.
        camera.setDisplayOrientation(90);
        try {
            // An IOException here is printed and the preview does not start, but the camera stays
            // open until surfaceDestroyed releases it.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A change of size or format restarts the preview on the existing camera instead of
        // reopening it.
        resetCamera();
    }

    /**
     * Stops and restarts the preview on the current surface. It is called after each surface
     * change and after each picture, because takePicture leaves the preview stopped.
     */
    public void resetCamera() {
        if (surfaceHolder.getSurface() == null) {
            // Return if preview surface does not exist
            return;
        }

        if (camera != null) {
            // Stop if preview surface is already running.
            camera.stopPreview();
            try {
                // Set preview display
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Start the camera preview...
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing when the surface goes away frees the camera, and surfaceCreated opens it again
        // if the surface comes back.
        releaseCamera();
    }

    private void releaseCamera() {
        // Setting the field to null after release makes a repeated call harmless, and captureImage
        // and resetCamera then skip the released camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Receives the JPEG bytes from takePicture and turns them into a saved, routed file. The
     * camera parameter shadows the field but refers to the same camera that took the picture.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap bitmap;
        // Decodes the full-resolution JPEG into a bitmap in memory before any rotation or
        // compression.
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // An angle of 270 becomes a rotation of -270 degrees, which is one quarter turn clockwise.
        // For example, a 4000 by 3000 frame comes out 3000 by 4000, matching the portrait preview.
        bitmap = rotateSurfaceViewImageView(270, bitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encoded at quality 100, so all size reduction happens in the Compressor step inside
        // saveImage.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        saveImage(stream.toByteArray());
        // saveImage has normally called finish by now. The preview restarts here anyway, and
        // surfaceDestroyed releases the camera as the activity closes.
        resetCamera();
    }

    /**
     * Writes the bytes to a new media file and compresses it. It then shows the result on the
     * requesting form, records its path and closes the activity.
     */
    private void saveImage(byte[] data) {
        try {
            File pictureFile = CameraUtils.getOutputMediaFile(this, 1);
            // If the write throws, close is never reached and the catch below leaves the activity
            // open.
            FileOutputStream fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.close();


            // Only the compressed file is decoded, shown and stored as a path below; pictureFile
            // serves just as the input to compression.
            File compressedImageFile = new Compressor(this)
                    .compressToFile(pictureFile);

            Bitmap bitmap;

            // When compression yields no file, nothing is shown or recorded, but finish below
            // still closes the screen.
            if (compressedImageFile != null) {
                bitmap = BitmapFactory.decodeFile(compressedImageFile.getAbsolutePath());

                // The gallery refresh uses ActHome.imageStoragePath as it stood before this
                // capture; only the selfie branch further down updates it, and that happens after
                // this call.
                CameraUtils.refreshGallery(this, ActHome.imageStoragePath);
                // Routing key from ClassGlobal.FROM_WHICH_FRAGMENT, matched exactly and
                // case-sensitively. Each known value fills one static image view and calls one
                // setter on ActHome.observationAttachmentPath. A null, empty or unknown key falls
                // through to the final selfie branch.
                if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterDealerImage")) {
                    FragmentDealerRegistration.ivViewDealerImage.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewDealerImage.setImageBitmap(bitmap);
                    // The dealer-distributor proof setter is shared with the other activity dealer
                    // photo key, so a later capture under either key replaces the stored path.
                    ActHome.observationAttachmentPath.setDealerDistributorProofImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterShopImage")) {
                    FragmentDealerRegistration.ivViewShopImage.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewShopImage.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setShopBoardImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDealerRegisterKmReadingImage")) {
                    FragmentDealerRegistration.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentDealerRegistration.ivViewKmReading.setImageBitmap(bitmap);
                    // The km reading setter also serves the farmer, field visit and jeep campaign
                    // km keys, so only the most recent of these captures is kept.
                    ActHome.observationAttachmentPath.setKmReadingImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterFarmerImage")) {
                    FragmentFarmerRegistration.ivViewFarmerImage.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewFarmerImage.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setFarmerImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterKmImage")) {
                    FragmentFarmerRegistration.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewKmReading.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerRegisterPhotoWithFarmerImage")) {
                    FragmentFarmerRegistration.ivViewPhotoWithFarmer.setVisibility(View.VISIBLE);
                    FragmentFarmerRegistration.ivViewPhotoWithFarmer.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setPhotoWithFarmer(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDispatchOrderDealerImage")) {
                    FragmentDispatchRequestDetails.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentDispatchRequestDetails.ivDealerImage.setImageBitmap(bitmap);
                    // The dealer image setter is shared by the dispatch order, place order and
                    // sales return keys.
                    ActHome.observationAttachmentPath.setDealerImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentComplaintHandlingShopBoardImage")) {
                    FragmentComplaintHandling.ivViewImageOfShopBoardName.setVisibility(View.VISIBLE);
                    FragmentComplaintHandling.ivViewImageOfShopBoardName.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setShopBoardImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormImageOfPlot")) {
                    FragmentFieldVisitForm.ivViewImageOfPlot.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewImageOfPlot.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setPlotImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormVisitorImage")) {
                    FragmentFieldVisitForm.ivViewVisitorImage.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewVisitorImage.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setVisitorImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldVisitFormKmReadingImage")) {
                    FragmentFieldVisitForm.ivViewKmReading.setVisibility(View.VISIBLE);
                    FragmentFieldVisitForm.ivViewKmReading.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramVehicleHiredCharges")) {
                    FragmentFieldDayProgram.ivVehicleHiredCharges.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivVehicleHiredCharges.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setVehicleHiredChargesImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramSnacksPhoto")) {
                    FragmentFieldDayProgram.ivSnacksPhoto.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivSnacksPhoto.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setSnacksChargesImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramTentCharges")) {
                    FragmentFieldDayProgram.ivTentCharges.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivTentCharges.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setTentChargesImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramHotelAmount")) {
                    FragmentFieldDayProgram.ivHotelAmount.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivHotelAmount.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setHotelChargesImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFieldDayProgramMiscAmount")) {
                    FragmentFieldDayProgram.ivMiscAmount.setVisibility(View.VISIBLE);
                    FragmentFieldDayProgram.ivMiscAmount.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setMiscChargesImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentDemoDistributorPacketPhoto")) {
                    FragmentDemoDistributorDetail.ivViewPacketPhoto.setVisibility(View.VISIBLE);
                    FragmentDemoDistributorDetail.ivViewPacketPhoto.setImageBitmap(bitmap);
                    // The packet photo goes through the shop board setter. That setter is shared
                    // with the dealer shop, complaint handling and other activity shop keys.
                    ActHome.observationAttachmentPath.setShopBoardImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentOtherActivityDealerDistributorPhoto")) {
                    FragmentOtherActivityNearDealer.ivImageForDealerDistributor.setVisibility(View.VISIBLE);
                    FragmentOtherActivityNearDealer.ivImageForDealerDistributor.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setDealerDistributorProofImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentOtherActivityImageWithShopPhoto")) {
                    FragmentOtherActivityNearDealer.ivImageShopWithBoardName.setVisibility(View.VISIBLE);
                    FragmentOtherActivityNearDealer.ivImageShopWithBoardName.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setShopBoardImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentJeepCampaignFuelBillPhoto")) {
                    FragmentJeepCampainingForm.ivImageForFuelBill.setVisibility(View.VISIBLE);
                    FragmentJeepCampainingForm.ivImageForFuelBill.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setFuelBillImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentJeepCampaignKmReadingPhoto")) {
                    FragmentJeepCampainingForm.ivViewImageOfKMReading.setVisibility(View.VISIBLE);
                    FragmentJeepCampainingForm.ivViewImageOfKMReading.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setKmReadingImage(compressedImageFile.getAbsolutePath());
                } else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentFarmerCouponFormPhoto")) {
                    FragmentFarmerCouponForm.ivImageForCoupon.setVisibility(View.VISIBLE);
                    FragmentFarmerCouponForm.ivImageForCoupon.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setCouponImage(compressedImageFile.getAbsolutePath());
                }  else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentPlaceOrderPhoto")) {
                    FragmentPlaceOrderSagarBio.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentPlaceOrderSagarBio.ivDealerImage.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setDealerImage(compressedImageFile.getAbsolutePath());
                }  else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentSalesReturnDetails")) {
                    FragmentSalesReturnDetails.ivDealerImage.setVisibility(View.VISIBLE);
                    FragmentSalesReturnDetails.ivDealerImage.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setDealerImage(compressedImageFile.getAbsolutePath());
                }else if (ClassGlobal.FROM_WHICH_FRAGMENT != null && !ClassGlobal.FROM_WHICH_FRAGMENT.isEmpty() && ClassGlobal.FROM_WHICH_FRAGMENT.equals("FragmentAddRemarkFarmer")) {
                    FragmentAddRemarkFarmer.ivSelectPhotoWithFarmer.setVisibility(View.VISIBLE);
                    FragmentAddRemarkFarmer.ivViewPhotoWithFarmerRemark.setVisibility(View.VISIBLE);
                    FragmentAddRemarkFarmer.ivViewPhotoWithFarmerRemark.setImageBitmap(bitmap);
                    ActHome.observationAttachmentPath.setFarmerRemarkImage(compressedImageFile.getAbsolutePath());
                } else {
                    // Fallback for every unmatched key. It fills the selfie dialog's image, marks
                    // the selfie as taken and stores the path in ActHome.imageStoragePath rather
                    // than in the attachment object.
                    FragmentCustomSelfieDialog.ivSelfieImage.setVisibility(View.VISIBLE);
                    FragmentCustomSelfieDialog.ivSelfieImage.setImageBitmap(bitmap);
                    ActHome.isSelfieTaken = true;
                    ActHome.imageStoragePath = compressedImageFile.getAbsolutePath();
                }
            }
            // Closes the camera screen after any routed result, including the case where
            // compression returned null.
            finish();

        } catch (IOException e) {
            // A failed write or compression prints the trace and skips finish. The activity stays
            // open, and onPictureTaken still restarts the preview so the user can retry.
            e.printStackTrace();
        }

    }

    /**
     * Rotates by the negated angle, so positive arguments turn counter to the usual Matrix
     * direction. On OutOfMemoryError it falls back to the unrotated source. The source is recycled
     * only when a new bitmap replaced it, so callers must keep only the returned bitmap.
     */
    public Bitmap rotateSurfaceViewImageView(int angle, Bitmap image) {
        Bitmap bmRotated = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(-angle);
        try {
            // With filtering set to true the rotated pixels are smoothed. createBitmap may hand
            // back the source itself for an identity transform, a case the reference check below
            // covers.
            bmRotated = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // Null only after an OutOfMemoryError, in which case the original orientation is returned
        // instead of failing the capture.
        if (null == bmRotated) {
            bmRotated = image;
        }
        // Recycling the source frees the full-size decode at once. Skipping it when both
        // references are the same bitmap keeps the returned image usable.
        if (image != bmRotated) {
            image.recycle();
        }

        return bmRotated;
    }

}
