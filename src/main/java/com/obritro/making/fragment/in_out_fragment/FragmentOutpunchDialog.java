/*
 * Runs the punch-out dialog. It reads the user id and name from the "obritro" shared preferences
 * and fetches the last transaction to fill the opening km. It then collects a closing km, a remark
 * and a selfie/odometer photo, and validates them. Finally it posts a multipart request with the
 * location, battery and network data. latitude/longitude come from getLocation, imageStoragePath
 * from the photo result, and strStartingClosingKmAmount from handleSubmit, and add_in_out_details
 * reads all three. After a successful punch-out it opens the expense screen or home, stops
 * location updates and fetches the status again.
 */
package com.obritro.making.fragment.in_out_fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.camera.PhotoActivity;
import com.obritro.location.MyLocationService;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.location.UpdateGPSStatus;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentExpenseMaster;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.DateTimeUtils;
import com.obritro.utils.FileUtils;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog shown for the out punch. Its view is inflated in onCreateView and wired in init, which
 * onViewCreated calls after starting the status request.
 */
public class FragmentOutpunchDialog extends DialogFragment{

    private ImageView ivCancel;

    private TextView tvTitle;

    private TextView tvBackCamera;

    private TextInputLayout textInputLayoutOpeningKm;

    private TextInputLayout textInputLayoutClosingKm;

    private TextInputLayout textInputLayoutActualRoute;

    private TextInputEditText etOpeningKm;

    private TextInputEditText etClosingKm;

    private TextInputEditText etRemark;

    private ImageView ivSelfieImage;

    private Button btnSubmit;

    private ProgressDialog dialog;
    private String userId;
    private String user_name;
    private String dailyTranId;
    /**
     * Request code for PhotoActivity, launched by tapping the selfie image. The matching branch in
     * onActivityResult reads the returned image Uri.
     */
    private final int REQ_INOUT_PHOTO = 123;
    /**
     * Request code whose result branch compresses compressedImageFile with Luban instead of
     * reading data from the Intent.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * compressedSelfieImage holds the Compressor output for the PhotoActivity result.
     * compressedImageFile is the input to the Luban branch.
     */
    File compressedImageFile, compressedSelfieImage;
    /**
     * Rebuilt on every submit. It stays null when imageStoragePath is empty, and the request is
     * then sent with a null image part.
     */
    MultipartBody.Part cameraSelfieImageUpload = null;

    private String Route = "";
    /**
     * Set to true by either image branch. handleSubmit demands it only while ivSelfieImage is
     * visible.
     */
    private boolean isSelfieTaken = false;
    private String file_extension;
    /**
     * Empty at start, so setupInitialValues leaves the opening km field blank until the status
     * response fills it.
     */
    private String openingKms = "";
    private DateTimeUtils dateTimeUtils;
    /**
     * Path of the file to upload. An empty string means no photo is attached.
     */
    private String imageStoragePath = "";


    /**
     * These four statics are written from the last-transaction response through String.valueOf, so
     * other classes can read them after the dialog has loaded.
     */
    public static String strExpenseStatus;
    public static String strStartingKM = "";
    public static String strStatusNew = "";
    public static String isAttendedDate = "";


    private String strRemark;

    private String strRoute;

    /**
     * Parsed opening km. It is null when the field is empty, which makes the closing-vs-opening
     * check skip.
     */
    private Double stropeningkm;

    /**
     * Parsed closing km. It follows the same null rule as stropeningkm.
     */
    private Double strclosingkm;

    private MyLocationService myLocationService;
    private boolean mBound = false;
    StringBuilder param = new StringBuilder();
    /**
     * elapsedRealtime of the last accepted submit tap. It starts at 0, so the first tap passes the
     * 2000 ms check.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here. The views are looked up later in init.
        return inflater.inflate(R.layout.fragment_outpunch_dialog, container, false);
    }

    /**
     * Order matters. The user id is read from preferences before checkPunchStatus2 posts it.
     * Retrofit delivers the status callback on the main thread after this method returns, so init
     * has bound etOpeningKm by the time the response writes to it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity, userId and user_name keep their previous values, null on a fresh
        // instance.
        if (getActivity() != null) {
            SharedPreferences pref = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            userId = pref.getString("user_id", "");
            user_name = pref.getString("user_name", "");
        }
        new Utilities(getActivity());

        // Assumes the host is an AppCompatActivity; any other host makes this cast throw.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();

        }
        ActHome.Flag = 1;

        getLocation();
        checkPunchStatus2();
        init(view);
    }

    SwipeRefreshLayout srlHomeList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The dialog is tied to the attach context. onDetach sets it to null, and the show/dismiss
        // helpers then do nothing, so late network callbacks cannot touch a detached dialog.
        dialog = new ProgressDialog(context);
    }

    /**
     * Non-cancelable, so the user cannot dismiss it while a request is running. Each request path
     * calls dismissProgressDialog.
     */
    private void showProgressDialog() {
        if (dialog != null) {
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void dismissProgressDialog() {
        // The isShowing check makes repeated dismiss calls harmless. add_in_out_details can call
        // this more than once for a single response.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissed before the reference is dropped, so a dialog left showing when the fragment
        // detaches is closed first.
        dismissProgressDialog();
        dialog = null;
    }


    /**
     * Binds every view and listener, then calls setupInitialValues. It must run before any handler
     * that reads the edit texts.
     */
    private void init(@NonNull View view) {
        ivCancel = view.findViewById(R.id.ivCancel);
        tvTitle = view.findViewById(R.id.textTitle);
        tvBackCamera = view.findViewById(R.id.tvBackCamera);
        textInputLayoutOpeningKm = view.findViewById(R.id.textInputLayoutOpeningKm);
        textInputLayoutClosingKm = view.findViewById(R.id.textInputLayoutClosingKm);
        textInputLayoutActualRoute = view.findViewById(R.id.textInputLayoutActualRoute);
        etOpeningKm = view.findViewById(R.id.etOpeningKm);
        etClosingKm = view.findViewById(R.id.etClosingKm);
        etRemark = view.findViewById(R.id.etRemark);
        ivSelfieImage = view.findViewById(R.id.ivSelfieImage);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        // Cancel starts ActHome instead of dismissing this dialog.
        ivCancel.setOnClickListener(view1 -> startActivity(new Intent(getContext(), ActHome.class)));
        etClosingKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The whole text must be zeros: "0" and "000" are cleared, while "05" and "10"
                // stay. Clearing calls this method again with "", which does not match, so the
                // call does not repeat.
                if (text.matches("0+")) {
                    etClosingKm.setError("Value must be greater than zero");
                    etClosingKm.setText("");
                }
            }

        });

        // The photo comes back through onActivityResult under REQ_INOUT_PHOTO.
        ivSelfieImage.setOnClickListener(view1 -> startActivityForResult(new Intent(getContext(), PhotoActivity.class), REQ_INOUT_PHOTO));
        btnSubmit.setOnClickListener(view1 -> {
            // preventing double, using threshold of 2000 ms

            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
           handleSubmit();
        });
        // Runs synchronously inside init, before the status response, so the response value
        // overwrites openingKms.
        setupInitialValues();
    }


    /**
     * Checks the inputs in a fixed order and stops at the first failure with an error dialog. Only
     * when every check passes does it store the closing km and start the upload.
     */
    private void handleSubmit() {
        String strOpening = "", strClosing = "";

        if (!etOpeningKm.getText().toString().equals("")) {
            strOpening = etOpeningKm.getText().toString();
        }
        if (!etClosingKm.getText().toString().equals("")) {
            strClosing = etClosingKm.getText().toString();
        }
        strRemark = etRemark.getText().toString();
        // If a string is not a number, parsing stops there and the exception is printed. The field
        // that failed, and any after it, keep the value from a previous submit, or null.
        try {
             stropeningkm = strOpening.isEmpty() ? null : Double.parseDouble(strOpening);
             strclosingkm = strClosing.isEmpty() ? null : Double.parseDouble(strClosing);
        } catch (Exception e) {
            e.printStackTrace();

        }


        // The opening km field is not focusable, so this check only passes once the status
        // response has filled it.
        if (textInputLayoutOpeningKm.getVisibility() == View.VISIBLE && etOpeningKm.getText().toString().trim().length() == 0) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Opening Kilometer Manually..!", null);
            etOpeningKm.requestFocus();
        } else if (textInputLayoutClosingKm.getVisibility() == View.VISIBLE && etClosingKm.getText().toString().trim().length() == 0) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Closing Km..!", null);
            etClosingKm.requestFocus();

        } else if (stropeningkm != null && strclosingkm != null &&stropeningkm > strclosingkm) {
            ClassGlobal.showErrorDialog(getActivity(), "Closing KM cannot be less than opening KM..!", null);
            etClosingKm.requestFocus();

        } else if (strRemark.isEmpty()) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Remark..!", null);
            etRemark.requestFocus();

        } else if (!isSelfieTaken &&ivSelfieImage.getVisibility() == View.VISIBLE ) {
                ClassGlobal.showErrorDialog(getActivity(), "Please take Selfie/Odometer..!", null);
        } else {
            // The raw closing text is sent, not the parsed Double, so "1250.5" goes to the server
            // exactly as typed.
            strStartingClosingKmAmount = this.etClosingKm.getText().toString();

            add_in_out_details();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, so the selfie state stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_INOUT_PHOTO) {
                if (data != null) {
                    // image uri returned by PhotoActivity
                    Uri contentUri = (Uri) data.getExtras().get("androidx.multidex.IMAGE_URI");

                    try {
                        // The Uri is turned into a File and shrunk with Compressor before display.
                        // Any exception is logged and the selfie stays untaken.
                        File file = FileUtils.getFileFromUri(getContext(), contentUri);
                        Log.i("TAG", "onActivityResult: " + file.length());
                        compressedSelfieImage = new Compressor(getContext()).compressToFile(file);

                        updatePunchDialogView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("TAG", "onActivityResult: ", e);
                    }
                }
            }  else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (compressedImageFile != null) {
                    // The original path is stored first so that refreshGallery, called in
                    // onSuccess, scans it. The compressed file's path then replaces it and is what
                    // gets uploaded.
                    imageStoragePath = compressedImageFile.getAbsolutePath();
                }
                Luban.compress(getContext(), compressedImageFile).setMaxSize(500).putGear(4).launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        // The compressed file is decoded into a full Bitmap for the image view,
                        // unlike the other branch, which uses Picasso.
                        Bitmap scaledBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ivSelfieImage.setVisibility(View.VISIBLE);
                        ivSelfieImage.setImageBitmap(scaledBitmap);
                        isSelfieTaken = true;
                        if (file != null) {
                            CameraUtils.refreshGallery(getContext(), imageStoragePath);
                            imageStoragePath = file.getAbsolutePath();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        }
        // Passed to the superclass after handling, so it is delivered for every request code, not
        // only the two handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the compressed selfie with Picasso. It marks the selfie as taken and sets
     * imageStoragePath so add_in_out_details attaches this file.
     */
    private void updatePunchDialogView() {
        if (compressedSelfieImage != null) {
            Picasso.get().load(compressedSelfieImage).into(ivSelfieImage);
            ivSelfieImage.setVisibility(View.VISIBLE);
            isSelfieTaken = true;
            imageStoragePath = compressedSelfieImage.getAbsolutePath();
            CameraUtils.refreshGallery(getContext(), imageStoragePath);
        }

    }

    /**
     * Turning focus off means the opening km can only come from openingKms or the status response,
     * never from typing.
     */
    private void setupInitialValues() {
        etOpeningKm.setText(openingKms);
        etOpeningKm.setFocusable(false);
    }

    /**
     * Posts the userId and copies the last transaction's status, date, expense status and starting
     * km into the static fields. It also writes the starting km into the opening km field. It runs
     * on view creation and again after a successful punch-out.
     */
    private void checkPunchStatus2() {
        showProgressDialog();
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userId", userId);

        Call<BaseRetroResponse<ModelDailyTrans2>> call = MyRetrofit.getRetrofitAPI().getLastTransactionForStatus(postBody);
        call.enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {


            @Override
            public void onResponse(@NonNull Call<BaseRetroResponse<ModelDailyTrans2>> call, @NonNull Response<BaseRetroResponse<ModelDailyTrans2>> response) {

                dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A response with status false or a null result changes nothing. Only an HTTP
                    // failure or a null body shows a toast.
                    if (response.body().getStatus() && response.body().getResult() != null) {
                        strStatusNew = String.valueOf(response.body().getResult().getFldInOutStatus());
                        isAttendedDate = String.valueOf(response.body().getResult().getFldDate());
                        strExpenseStatus = String.valueOf(response.body().getResult().getFld_expense_status());
                        strStartingKM = String.valueOf(response.body().getResult().getFldStartingKm());
                        etOpeningKm.setText(strStartingKM);


                    }
                } else {
                    Toast.makeText(getContext(), "Request fail: " + response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseRetroResponse<ModelDailyTrans2>> call, @NonNull Throwable t) {
                dismissProgressDialog();
                // The toast uses getString, which needs an attached fragment, hence the activity
                // check.
                if (getActivity() != null)
                    Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        });
    }
 /**
  * Builds and sends the punch-out request, cancels it if it is still pending after 60 seconds, and
  * handles the result. Every failure path dismisses the progress dialog and shows an error.
  */
 private void add_in_out_details() {
        showProgressDialog();

        // Refreshes latitude/longitude just before they are sent. Without a fix they keep their
        // earlier values, 0.0 on a fresh instance.
        getLocation();
        Call<BaseRetroResponse<String>> addAttendanceCall;
        try {
            // Unix time in seconds, for example 1700000000123 ms becomes "1700000000". The date is
            // eight digits: day, month, then a four-digit year.
            String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy", Locale.ENGLISH);
            String formattedDate = df.format(c);

            cameraSelfieImageUpload = null;

        if (imageStoragePath != null && !imageStoragePath.isEmpty()) {
                File file = new File(imageStoragePath);
                 // Takes the extension with its dot, for example ".jpg" from ".../img.jpg". A path
                 // without a dot gives index -1, and the substring call throws into the outer
                 // catch.
                 file_extension = imageStoragePath.substring(imageStoragePath.lastIndexOf("."));

            // The regex removes each whitespace run together with the character after it, so "Ab
            // Cd" becomes "Abd". The final name looks like "Abd_0_<date>_1700000000_.jpg".
            file_extension = user_name.replaceAll("\\s+.", "")+"_" + "0" +"_" + formattedDate+"_"+timeStamp +  "_" + file_extension;
                cameraSelfieImageUpload = MultipartBody.Part.createFormData("closingKmImage", file_extension, RequestBody.create(MediaType.parse("image/*"), file));
            }

            // oldLocation holds the current fix, and locationB holds the last position saved in
            // preferences as floats.
            Location locationB = new Location("");
            Location oldLocation = new Location("");
            oldLocation.setLatitude(latitude);
            oldLocation.setLongitude(longitude);
            SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            locationB.setLatitude(preferences.getFloat("lastLatitude", 0));
            locationB.setLongitude(preferences.getFloat("lastLongitude", 0));


            double distanceGps = 0;
            // A stored latitude of 0, which is also the default, skips the distance, and 0 is
            // sent. Otherwise distanceTo gives meters.
            if (locationB.getLatitude() != 0) {
                distanceGps = locationB.distanceTo(oldLocation);
            }
            // Both values are sent as text fields alongside the coordinates.
            String routeHistory = Utilities.getLocationRouteHistory();
            String  geoAddress = ClassGlobal.getGeoAddress(getContext(), latitude, longitude);

            // Every field is wrapped as text/plain through toRequestBody. The fixed values "2",
            // "4" and the empty strings are sent as written.
            Map<String, RequestBody> postBodyAI = new HashMap<>();
            postBodyAI.put("user_id", toRequestBody(userId));
            postBodyAI.put("in_out_status", toRequestBody("2"));
            postBodyAI.put("latitude", toRequestBody(String.valueOf(latitude)));
            postBodyAI.put("longitude", toRequestBody(String.valueOf(longitude)));
            // These read from ActHome.gpsTracker as well as from this dialog's fix, so both
            // sources go to the server.
            postBodyAI.put("networkLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLatitude())));
            postBodyAI.put("networkLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLongitude())));
            postBodyAI.put("gpsLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLatitude())));
            postBodyAI.put("gpsLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLongitude())));
            postBodyAI.put("differenceByAndroid", toRequestBody(String.valueOf(distanceGps)));
            postBodyAI.put("locationHistoryString", toRequestBody(routeHistory));
            postBodyAI.put("geoAddress", toRequestBody(geoAddress));
            postBodyAI.put("strBatteryInfo", toRequestBody(String.valueOf(BatteryUtils.getBatteryPercentage(getContext()))));
            postBodyAI.put("strNetworkInfo", toRequestBody(NetworkUtils.getNetworkInfo(getContext())));
            postBodyAI.put("pinRemark", toRequestBody(""));
            postBodyAI.put("punchRemark", toRequestBody(strRemark));
            // Set by handleSubmit just before this method runs.
            postBodyAI.put("strStartingClosingKm", toRequestBody(strStartingClosingKmAmount));
            postBodyAI.put("activityId", toRequestBody("4"));
            postBodyAI.put("teamWorking", toRequestBody(""));
            postBodyAI.put("teamNames", toRequestBody(""));


            try {
            // The inner try covers building and enqueueing the call and scheduling the timeout.
            // The outer try covers file naming and location work done before it.
            addAttendanceCall = MyRetrofit.getRetrofitAPI().addInoutDetails(postBodyAI, cameraSelfieImageUpload);
            addAttendanceCall.enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(@NonNull Call<BaseRetroResponse<String>> call, @NonNull Response<BaseRetroResponse<String>> response) {

                    dismissProgressDialog();
                    try {
                        // Success requires a body with status true. Anything else falls to the
                        // error branch with the server message when one is present.
                        if (response.body() != null && response.body().getStatus()) {
                            Utilities.truncateDatabase();
                            try {

                                String message = "";
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    message = response.body().getMessage();
                                }
                                String msg = response.body().getResult();

                                // The id is the second part of the result, so "ok-42" gives "42".
                                // A result without "-" leaves dailyTranId unchanged, and a null
                                // result throws into the catch below.
                                String[] parts = msg.split("-");
                                if (parts.length > 1) {
                                    dailyTranId = parts[1];
                                    System.out.println(":dailyTranId" + dailyTranId);
                                }

                                ClassGlobal.showSuccessDialog(getContext(), "Punched Out Successfully", dialog -> {
                                });
              // The visibility of ActHome's expense row decides between opening
              // FragmentExpenseMaster and restarting ActHome.
              if (ActHome.tr_expenses_master.getVisibility() == View.VISIBLE) {
                  dismissProgressDialog();

                  replaceFragment(new FragmentExpenseMaster());
                            } else {
                                startActivity(new Intent(getContext(), ActHome.class));
                            }

                                // Resets the home screen's punch label to "IN PUNCH" right after a
                                // successful out punch.
                                ActHome.tv_in_out.setText("IN PUNCH");

                                // The day's tracking stops: through the bound service, or once
                                // it is bound, which needs the background permission on Android 10
                                // and later.
                                if (myLocationService != null) {
                                    myLocationService.removeLocationUpdates();
                                } else {
                                    getBackgroundLocation();
                                }
                                // Passes dailyTranId to UpdateBackgroundLocation and then calls
                                // UpdateGPSStatus. Both run even if no transaction id was parsed.
                                UpdateBackgroundLocation.updateBackgroundLocation(getContext(), dailyTranId);
                                UpdateGPSStatus.updateGpsStatus(getContext());

                                checkPunchStatus2();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                            }
                            checkPunchStatus2();
                        } else {
                            // Fallback text when the body is null or has no message.
                            String message = "Something Went Wrong..!";
                            if (response.body() != null && response.body().getMessage() != null) {
                                message = response.body().getMessage();
                            }
                            ClassGlobal.showErrorDialog(getContext(), message, null);
                        }
                    } catch (Exception e) {
                        // Restores the submit button so the user can retry after an exception
                        // while handling the response.
                        if (btnSubmit != null) {
                            btnSubmit.setEnabled(true);
                            btnSubmit.setClickable(true);
                        }
                        dismissProgressDialog();

                        e.printStackTrace();
                        Log.e("Exception", e.toString());
                        ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseRetroResponse<String>> call, @NonNull Throwable t) {

                    // Log error here since request failed
                    if (btnSubmit != null) {
                        btnSubmit.setEnabled(true);
                        btnSubmit.setClickable(true);
                    }
                    dismissProgressDialog();
                    Log.e("onFailure", "" + t.getMessage());
                    // A call canceled by the 60-second timer reports here as canceled and shows
                    // the connectivity message. Other failures go to showResponseError.
                    if (addAttendanceCall.isCanceled()) {
                        ClassGlobal.showErrorDialog(getContext(), "Poor internet connectivity. Please Try Again..!", null);
                    } else {
                        ClassGlobal.showResponseError(getActivity(), t, null);
                    }

                }
            });
            // Runs on the main thread's looper. Canceling a call that has already finished does
            // not change a response already delivered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // cancel the request if it is still pending after 60 seconds
                    if (addAttendanceCall != null) {
                        addAttendanceCall.cancel();
                    }
                }
            }, 60000);
            } catch (Exception e) {
                dismissProgressDialog();
                ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Reached by failures before the call is built, for example a path without a dot or a
            // null activity when reading preferences.
            dismissProgressDialog();
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);

        }

    }

    /**
     * Wraps a string as a text/plain part. Every form field in add_in_out_details goes through
     * here.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * On Android 10 and later it binds MyLocationService when background location is granted, and
     * otherwise requests that permission with REQUEST_ID_LOC_PERMISSIONS. On older versions it
     * does nothing.
     */
    private void getBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                getActivity().bindService(new Intent(getContext(), MyLocationService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_ID_LOC_PERMISSIONS);
            }
        }
    }

    // Background Location Service
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        // Receives the service through its LocalBinder and stops its updates at once. Binding here
        // exists only to end the day's tracking.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyLocationService.LocalBinder binder = (MyLocationService.LocalBinder) service;
            myLocationService = binder.getService();
            myLocationService.removeLocationUpdates();
            mBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (myLocationService != null) {
                myLocationService.removeLocationUpdates();
            }
            myLocationService = null;
            mBound = true;
        }
    };
    /**
     * Current fix coordinates, written only by getLocation. They default to 0.0.
     */
    double latitude;
    double longitude;
    /**
     * Request code for the background location permission prompt in getBackgroundLocation.
     */
    public static final int REQUEST_ID_LOC_PERMISSIONS = 2;
    String strStartingClosingKmAmount = "";
    String strVehicleTypeId = "";

    /**
     * Reads the shared Google location helper in up to two passes. When it has no location, a new
     * helper is created, and the second pass checks that new instance if either coordinate is
     * still 0. If neither pass finds a location, the coordinates keep their previous values.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
        }

        // Zero is treated as not yet set, so a freshly created helper gets one more chance in the
        // same call.
        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                    && ActHome.getLocationUsingGoogleApi.getLocation() != null) {

                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();

            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
            }
        }
    }

    /**
     * Closes ActHome's drawer if there is one and clears the whole back stack. It then puts the
     * fragment in content_frame with one back-stack entry, so Back pops only that entry.
     */
    private void replaceFragment(Fragment fragment) {
        if (ActHome.drawer != null) {
            ActHome.drawer.closeDrawer(Gravity.LEFT);
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
