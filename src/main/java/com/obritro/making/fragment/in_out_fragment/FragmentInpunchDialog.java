/*
 * Runs the punch-in dialog. On view creation it reads the user id and name from the "obritro"
 * preferences, refreshes the location shared through ActHome, and asks the server for the user's
 * last transaction, storing the answer in public static fields that other classes can read. The
 * user enters an opening kilometre value and a remark, takes a selfie through PhotoActivity, and
 * can add team members found by a debounced server search. Submitting checks these inputs, then
 * sends one multipart request carrying location, battery, network and team data plus the
 * compressed image, and cancels it after one minute. On success it starts location updates through
 * a bound MyLocationService, passes the new transaction id to the background-location uploader and
 * reads the punch status again.
 */
package com.obritro.making.fragment.in_out_fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.camera.PhotoActivity;
import com.obritro.location.MyLocationService;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.location.UpdateGPSStatus;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.EmployeeListAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.EmployeeDetails;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment that holds the punch-in form. View listeners, activity results and Retrofit
 * callbacks all read and write the instance fields below, so a value set in one of them, such as
 * imageStoragePath or selectedEmployeeArrayList, is what a later step uses.
 */
public class FragmentInpunchDialog extends DialogFragment {
    /**
     * Request code passed to PhotoActivity. onActivityResult uses it to tell the selfie result
     * apart from CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private final int REQ_INOUT_PHOTO = 123;
    private TextInputEditText etOpeningKm;
    private String file_extension;
    /**
     * Adapter over the latest search results. It is rebuilt on every non-empty search response,
     * and the item-click listener reads the tapped position through it.
     */
    private ArrayAdapter<EmployeeDetails> employeeArrayAdapter;
    /**
     * Latest employee search results. getEmployeeList clears this list and then replaces the
     * reference with the list from the response.
     */
    List<EmployeeDetails> employeeArrayList = new ArrayList<>();
    /**
     * Team members the user has picked, unique by employee id. At submit they are serialized to a
     * JSON array and sent as teamNames.
     */
    ArrayList<EmployeeDetails> selectedEmployeeArrayList = new ArrayList<>();
    private MyLocationService myLocationService;
    /**
     * isWorkingWithTeam follows the team checkbox and is sent as teamWorking. isEntered is a
     * scratch flag for the duplicate check in the item-click listener.
     */
    private boolean isWorkingWithTeam = false, isEntered = false;
    String strSelectedEmployeeName = "";
    private RecyclerView rvTeamMembers;
    String strEmployeeId = "";
    private AutoCompleteTextView atvEmployeeName;
    String strEmployeeName = "";
    /**
     * These fields are static, so they outlive this fragment. checkPunchStatus2 overwrites them
     * only when a response has status true and a result; otherwise they keep earlier values,
     * possibly set by an earlier instance.
     */
    public static String strStatusNew = "", strExpenseStatus, isAttendedDate = "";
    private boolean mBound = false;
    /**
     * strStartingClosingKmAmount takes the opening-km text at submit and is sent as
     * strStartingClosingKm.
     */
    String user_id = "", strStartingClosingKmAmount = "", openingKm = "";
    private TextInputLayout textInputLayoutOpeningKm;
    private TextInputLayout textInputLayoutActualRoute;
    private TextView tvBackCamera;
    StringBuilder param = new StringBuilder();
    private DateTimeUtils dateTimeUtils;
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * compressedImageFile is the input of the request-code-100 branch of onActivityResult.
     * compressedSelfieImage holds the Compressor output of the PhotoActivity branch.
     */
    File compressedImageFile, compressedSelfieImage;
    private LinearLayout llTeam;
    private CheckBox cbTeam;
    private ImageView ivCancel, ivSelfieImage;
    private TextView tvTitle;
    private TextInputEditText etRemark;
    private String strRemark;
    private Button btnSubmit;
    /**
     * Elapsed-realtime stamp of the last accepted Submit tap, used by the 2-second guard.
     */
    private long mLastClickTime = 0;
    /**
     * Image part of the upload. It is reset to null before each submit, so a submit with no image
     * path sends no image part.
     */
    MultipartBody.Part cameraSelfieImageUpload = null;
    /**
     * Set once a captured image is shown. handleSubmit requires it only while the selfie view is
     * visible.
     */
    private boolean isSelfieTaken = false;
    private String userId;
    /**
     * Filled by getLocation. The coordinates stay at their default 0 until a fix is read, and a
     * later call that finds no fix keeps the previous values.
     */
    double longitude;
    double latitude;
    /**
     * dailyTranId is parsed from the punch-in result. imageStoragePath is the file that
     * add_in_out_details uploads; an empty path means no image.
     */
    private String dailyTranId, openingKms = "", imageStoragePath = "";
    /**
     * Request code for the background-location permission request in getBackgroundLocation.
     */
    public static final int REQUEST_ID_LOC_PERMISSIONS = 2;
    SwipeRefreshLayout srlHomeList;
    /**
     * The fragment's own progress dialog. It is created in onAttach and dropped in onDetach, and
     * both helpers below do nothing while it is null.
     */
    private ProgressDialog dialog;
    private String strRoute;
    private String user_name;
    private String Route = "";
    Utilities utilities;
    String strVehicleTypeId = "";
    String vehicleTypeId = "";

    /**
     * The fragment framework needs a public no-argument constructor to recreate the dialog.
     */
    public FragmentInpunchDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inpunch_dialog, container, false);
    }

    /**
     * Order matters here. The progress dialog already exists from onAttach. userId must be read
     * from preferences before checkPunchStatus2 sends it. init wires the views only after the
     * status request has been started.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // The cast assumes the host is an AppCompatActivity; any other host throws
       // ClassCastException here.
       ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
       if(actionBar!=null) {
           actionBar.hide();
       }

        ActHome.Flag = 1;
        if (getActivity() != null) {
            // Missing keys give empty strings, and those are sent to the server unchanged.
            SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            userId = prefs.getString("user_id", "");
            user_name = prefs.getString("user_name", "");
        }
        utilities = new Utilities(getActivity());
        getLocation();

        checkPunchStatus2();

        init(view);

    }

    /**
     * The dialog is built here, before onViewCreated, so checkPunchStatus2 can show it on the
     * first load.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dialog = new ProgressDialog(context);
    }

    /**
     * Shows progress dialog with default loading message.
     */
    private void showProgressDialog() {
        if (dialog != null) {
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Dismisses progress dialog
     */
    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * After detach the dialog reference is null, so callbacks that arrive late cannot show or
     * dismiss a dialog tied to the old context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissProgressDialog();
        dialog = null;
    }

    /**
     * Binds the views and wires their listeners. No request is sent from here; the search and
     * submit listeners send them later.
     */
    private void init(View view) {
        cbTeam = view.findViewById(R.id.cbTeam);
        rvTeamMembers = view.findViewById(R.id.rvTeamMembers);
        atvEmployeeName = view.findViewById(R.id.atvEmployeeName);
        llTeam = view.findViewById(R.id.llTeam);
        ivCancel = view.findViewById(R.id.ivCancel);
        tvTitle = view.findViewById(R.id.textTitle);
        tvBackCamera = view.findViewById(R.id.tvBackCamera);
        textInputLayoutOpeningKm = view.findViewById(R.id.textInputLayoutOpeningKm);
        textInputLayoutActualRoute = view.findViewById(R.id.textInputLayoutActualRoute);
        etOpeningKm = view.findViewById(R.id.etOpeningKm);
        etRemark = view.findViewById(R.id.etRemark);
        ivSelfieImage = view.findViewById(R.id.ivSelfieImage);
        btnSubmit = view.findViewById(R.id.btnSubmit);

        //go to home screen;
        ivCancel.setOnClickListener(view1 -> {
            // Opens ActHome as a new activity instead of dismissing this dialog.
            Intent intent = new Intent(getContext(), ActHome.class);
            startActivity(intent);

        });
        //not accept zero,accept only greater than zero
        etOpeningKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pattern "0+" matches only text made entirely of zeros. "0" or "000" is
                // cleared with an error, while "05" or "10" pass. Clearing the text runs this
                // watcher again with "", which does not match, so it does not loop.
                if (s.toString().matches("0+")) {
                    etOpeningKm.setError("Value must be greater than zero");
                    etOpeningKm.setText("");
                }
            }
        });
        //capture selfie
        ivSelfieImage.setOnClickListener(view1 -> {
            // The captured image comes back in onActivityResult under REQ_INOUT_PHOTO.
            Intent intent = new Intent(getContext(), PhotoActivity.class);
            startActivityForResult(intent, REQ_INOUT_PHOTO);

        });
        //team members details
        cbTeam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The state is read from the checkbox itself, so checking shows the team panel and
                // wires search, and unchecking hides it.
                if (cbTeam.isChecked()) {
                    isWorkingWithTeam = true;
                    employeeArrayList.clear();
                    llTeam.setVisibility(View.VISIBLE);
                    // Debounced search: each edit cancels the pending timer and schedules a new
                    // one, so only the text present 1000 ms after the last edit triggers a
                    // request.
                    atvEmployeeName.addTextChangedListener(new TextWatcher() {

                        private Timer timer = new Timer();
                        private final long DELAY = 1000; // in ms

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(final Editable s) {
                            try {
                                strEmployeeName = atvEmployeeName.getText().toString().trim();
                                // A cancelled java.util.Timer cannot schedule again, which is why
                                // a fresh Timer is created after each cancel.
                                timer.cancel();
                                timer = new Timer();
                                timer.schedule(
                                        new TimerTask() {
                                            @Override
                                            public void run() {
                                                // TimerTask runs on a background thread; the search
                                                // and its adapter updates must run on the UI thread.
                                                // getActivity() is null if the fragment is detached
                                                // by then, and the search is skipped.
                                                final Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // At least three characters are needed: "ab" sends
                                                            // nothing, while "abc" sends one request.
                                                            // strEmployeeName is read when the task runs, so it
                                                            // holds the latest text.
                                                            if (strEmployeeName.length() > 2) {
                                                                getEmployeeList(strEmployeeName);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                });
                                            }
                                        },
                                        DELAY
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    atvEmployeeName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The row is resolved through the adapter that supplied the dropdown,
                            // so the id and name match the item the user tapped.
                            strEmployeeId = employeeArrayAdapter.getItem(position).getStrEmployeeId();
                            strSelectedEmployeeName = employeeArrayAdapter.getItem(position).getStrUserName();
                            rvTeamMembers.setVisibility(View.VISIBLE);
                            // Clearing the field runs the search watcher with empty text. That
                            // schedules a timer, but no request is sent because the length check
                            // fails.
                            atvEmployeeName.setText("");
                            isEntered = false;
                            // Duplicate check by employee id. Picking an id already in the list
                            // shows a toast and leaves the list unchanged.
                            if (selectedEmployeeArrayList.size() > 0) {
                                for (int i = 0; i < selectedEmployeeArrayList.size(); i++) {
                                    if (strEmployeeId.equals(selectedEmployeeArrayList.get(i).getStrEmployeeId())) {
                                        isEntered = true;
                                        Toast.makeText(getActivity(), "Employee Already Added", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                                if (!isEntered) {
                                    selectedEmployeeArrayList.add(new EmployeeDetails(strEmployeeId, strSelectedEmployeeName));

                                    // The adapter and a 3-column grid layout are rebuilt on every
                                    // addition, so the RecyclerView always shows the whole
                                    // selected list.
                                    EmployeeListAdapter adapter = new EmployeeListAdapter(selectedEmployeeArrayList);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                                    rvTeamMembers.setLayoutManager(gridLayoutManager);
                                    rvTeamMembers.setItemAnimator(new DefaultItemAnimator());
                                    rvTeamMembers.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                // The first pick needs no duplicate check.
                                selectedEmployeeArrayList.add(new EmployeeDetails(strEmployeeId, strSelectedEmployeeName));

                                EmployeeListAdapter adapter = new EmployeeListAdapter(selectedEmployeeArrayList);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                                rvTeamMembers.setLayoutManager(gridLayoutManager);
                                rvTeamMembers.setItemAnimator(new DefaultItemAnimator());
                                rvTeamMembers.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });
                } else {
                    // Unchecking clears only the last picked id and name;
                    // selectedEmployeeArrayList keeps its entries. Team data is sent only while
                    // isWorkingWithTeam is true.
                    llTeam.setVisibility(View.GONE);
                    strEmployeeId = "";
                    strSelectedEmployeeName = "";
                    isWorkingWithTeam = false;

                }

            }
        });

        btnSubmit.setOnClickListener(v -> {

            // Taps within 2000 ms of the last accepted tap are ignored. With taps at 10000, 11500
            // and 12100 ms, the second is ignored and the third goes through. The stamp is taken
            // before validation, so a tap that fails validation also starts a new window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            handleSubmit();

        });

    }

    /**
     * Validates the form in a fixed order and shows only the first failure. Only a form that
     * passes every check reaches add_in_out_details.
     */
    private void handleSubmit() {
        String openingKm = etOpeningKm.getText().toString();
        strRemark = etRemark.getText().toString();
        try {

            Double.parseDouble(openingKm);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Opening km is required only while its layout is visible, and text made only of
        // whitespace counts as empty.
        if (textInputLayoutOpeningKm.getVisibility() == View.VISIBLE && etOpeningKm.getText().toString().trim().length() == 0
        ) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Opening Kilometer Manually..!", null);
            etOpeningKm.requestFocus();
        } else if (strRemark.isEmpty()) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Remark..!", null);
            etRemark.requestFocus();
        } else if (!isSelfieTaken && ivSelfieImage.getVisibility() == View.VISIBLE) {
            ClassGlobal.showErrorDialog(getActivity(), "Please take Selfie/Odometer..!", null);
        } else {


            // The raw, untrimmed text is what gets sent as strStartingClosingKm.
            strStartingClosingKmAmount = etOpeningKm.getText().toString();
            add_in_out_details();

        }

    }

    //Get image from activity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK reach only the super call at the end.
        if (resultCode == Activity.RESULT_OK) {

            // Two paths. Request code 100 compresses compressedImageFile with Luban and shows it
            // as a bitmap. REQ_INOUT_PHOTO reads an image Uri from the result extras and
            // compresses it with Compressor.
            if (requestCode != REQ_INOUT_PHOTO) {

                if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                    //camera capture  image
                    //compress camera capture image

                    if (compressedImageFile != null) {
                        // The source path is stored first because onSuccess refreshes the gallery
                        // with it. After that, the compressed file's path replaces it and is what
                        // gets uploaded.
                        imageStoragePath = compressedImageFile.getAbsolutePath();

                    }

                    Luban.compress(getContext(), compressedImageFile).setMaxSize(500)
                            .putGear(4).launch(new OnCompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is decoded into a bitmap and shown in place of
                            // the selfie placeholder.
                            Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            ivSelfieImage.setVisibility(View.VISIBLE);
                            ivSelfieImage.setImageBitmap(myBitmap);
                            isSelfieTaken = true;
                            if (file != null) {
                                CameraUtils.refreshGallery(getContext(), imageStoragePath);
                                imageStoragePath = file.getAbsolutePath();
                            }

                        }

                        // Compression errors are ignored, so isSelfieTaken keeps its previous
                        // value and validation may still ask for a selfie.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }

            } else {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    Uri contentUri = (Uri) extras.get("androidx.multidex.IMAGE_URI");
                    File fileFromUri;
                    // Any exception while converting the Uri or compressing is logged, and the
                    // earlier image state stays unchanged.
                    try {
                        fileFromUri = FileUtils.getFileFromUri(getContext(), contentUri);
                        Log.i("TAG", "onActivityResult: " + fileFromUri.length());
                        // The compressed copy, not the original capture, is the file that
                        // updatePunchDialogView hands to the upload.
                        compressedSelfieImage = new Compressor(getContext())
                                .compressToFile(fileFromUri);

                        //pass compressed file for upload
                        updatePunchDialogView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("TAG", "onActivityResult: ", e);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updatePunchDialogView() {
        // This acts only on a compressed file. It sets the upload path and marks the selfie as
        // taken, so the selfie check in handleSubmit passes.
        if (compressedSelfieImage != null) {
            Picasso.get().load(compressedSelfieImage).into(ivSelfieImage);
            ivSelfieImage.setVisibility(View.VISIBLE);
            isSelfieTaken = true;
            imageStoragePath = compressedSelfieImage.getAbsolutePath();
            CameraUtils.refreshGallery(getContext(), imageStoragePath);
        }
    }

    //check in/out
    private void checkPunchStatus2() {
        // Asks the server for the user's last transaction and copies its in/out status, date and
        // expense status into the static fields. It runs when the view is created and again after
        // a successful punch-in.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        MyRetrofit.getRetrofitAPI()
                .getLastTransactionForStatus(map)
                .enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<ModelDailyTrans2>> call, Response<BaseRetroResponse<ModelDailyTrans2>> response) {
                        dismissProgressDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            // When status is false or no result comes, the static fields keep their
                            // earlier values.
                            if (response.body().getStatus() && response.body().getResult() != null) {
                                strStatusNew = String.valueOf(response.body().getResult().getFldInOutStatus());
                                isAttendedDate = String.valueOf(response.body().getResult().getFldDate());
                                strExpenseStatus = String.valueOf(response.body().getResult().getFld_expense_status());

                            }
                        } else {
                            // A non-successful HTTP response or an empty body shows the HTTP
                            // message. The static fields are left as they were.
                            Toast.makeText(getContext(), "Request fail: " + response.message(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<ModelDailyTrans2>> call, Throwable t) {
                        dismissProgressDialog();
                        // Once the fragment is detached, the failure toast is skipped.
                        if (getActivity() != null) {
                            Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //submit punch-in details
    private void add_in_out_details() {
        // Location is refreshed first, so the latitude and longitude fields are as current as the
        // shared provider allows.
        showProgressDialog();
        getLocation();
        try {
            Gson gson = new GsonBuilder().create();
            // The JSON array is always built, but it is only added to the request when
            // isWorkingWithTeam is true.
            JsonArray myCustomArray = gson.toJsonTree(selectedEmployeeArrayList).getAsJsonArray();
            String teamNames = myCustomArray.toString();
            // Epoch seconds from milliseconds by integer division; for example, 1234567 ms gives
            // "1234".
            String mDate = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Calendar cal = Calendar.getInstance();
            Date date = cal.getTime();
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("ddMMyyyy", Locale.ENGLISH);
            String strDate = dateFormat.format(date);
            cameraSelfieImageUpload = null;

            if (imageStoragePath != null && !imageStoragePath.isEmpty()) {
                File sourceFile = new File(imageStoragePath);
                // The extension keeps its leading dot, for example ".jpg". A path with no dot
                // makes substring(-1) throw, and the outer catch below handles it.
                file_extension = imageStoragePath.substring(imageStoragePath.lastIndexOf("."));

                String file_name = user_name.replaceAll("\\s+.", "");// trim_name
                // Builds the upload name as name_0_ddMMyyyy_seconds_extension. With name "abc",
                // seconds "1234" and ".jpg", it becomes "abc_0_<date>_1234_.jpg".
                file_extension = file_name + "_" + 0 + "_" + strDate + "_" + mDate + "_" + file_extension;
                cameraSelfieImageUpload = MultipartBody.Part.createFormData("startingKmImage", file_extension, RequestBody.create(MediaType.parse("image*//*"), sourceFile));


            }
            // The distance, in metres from Location.distanceTo, runs from the coordinates stored
            // under lastLatitude and lastLongitude to the current fix. When the stored latitude is
            // 0, which is also the default for a missing key, the difference stays 0.
            Location crntLocation = new Location("");
            Location preLocation = new Location("");
            preLocation.setLatitude(latitude);
            preLocation.setLongitude(longitude);
            // getActivity() is not null-checked here. A detached fragment throws, and the outer
            // catch handles it.
            SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            crntLocation.setLatitude(prefs.getFloat("lastLatitude", 0));
            crntLocation.setLongitude(prefs.getFloat("lastLongitude", 0));
            double differenceByAndroid = 0;
            if (crntLocation.getLatitude() != 0) {
                differenceByAndroid = crntLocation.distanceTo(preLocation);
            }
            String locationRouteHistory = Utilities.getLocationRouteHistory();
            String address = ClassGlobal.getGeoAddress(getContext(), latitude, longitude);

            // This local map shadows the StringBuilder field param. The Retrofit callbacks record
            // this map in crash reports, while the two catch blocks at the end record the field.
            Map<String, RequestBody> param = new HashMap<String, RequestBody>();
            param.put("user_id", toRequestBody(userId));
            param.put("in_out_status", toRequestBody("1"));
            param.put("latitude", toRequestBody(String.valueOf(latitude)));
            param.put("longitude", toRequestBody(String.valueOf(longitude)));
            // Network and GPS coordinates come from the static ActHome.gpsTracker, separate from
            // the fix held by getLocation.
            param.put("networkLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLatitude())));
            param.put("networkLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLongitude())));
            param.put("gpsLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLatitude())));
            param.put("gpsLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLongitude())));
            param.put("differenceByAndroid", toRequestBody(String.valueOf(differenceByAndroid)));
            param.put("locationHistoryString", toRequestBody(locationRouteHistory));
            param.put("geoAddress", toRequestBody(address));
            param.put("strBatteryInfo", toRequestBody(String.valueOf(BatteryUtils.getBatteryPercentage(getContext()))));
            param.put("strNetworkInfo", toRequestBody(NetworkUtils.getNetworkInfo(getContext())));
            param.put("punchRemark", toRequestBody(strRemark));
            param.put("pinRemark", toRequestBody(""));
            param.put("strStartingClosingKm", toRequestBody(strStartingClosingKmAmount));
            param.put("activityId", toRequestBody("3"));
            // teamWorking is sent as the text "true" or "false".
            param.put("teamWorking", toRequestBody(String.valueOf(isWorkingWithTeam)));
            if (isWorkingWithTeam) {
                param.put("teamNames", toRequestBody(teamNames));
            }

            try {
                // cameraSelfieImageUpload is null when no image path was set.
                final Call<BaseRetroResponse<String>> inout = MyRetrofit.getRetrofitAPI().addInoutDetails(param, cameraSelfieImageUpload);
                inout.enqueue(new Callback<BaseRetroResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                        dismissProgressDialog();

                        {
                            try {
                                // The punch-in counts as done only when the body is present and
                                // its status is true; otherwise the server's message, or a
                                // fallback, is shown.
                                if (response.body() != null
                                        && response.body().getStatus()) {
                                    // This runs only after the server has accepted the punch-in,
                                    // before the result is parsed.
                                    Utilities.truncateDatabase();
                                    try {
                                        if (response.body().getMessage() != null
                                                && !response.body().getMessage().isEmpty()) {
                                            response.body().getMessage();
                                        }
                                        String outTime = response.body().getResult();
                                        // The transaction id is the second "-" separated part:
                                        // "x-42" gives "42", and "x-42-7" also gives "42". A
                                        // result without a dash keeps the earlier dailyTranId. A
                                        // null result throws, and the inner catch shows an error
                                        // after the database has already been truncated.
                                        String[] parts = outTime.split("-");
                                        if (parts.length > 1)
                                        {
                                            dailyTranId = parts[1];
                                            System.out.println(":dailyTranId" + dailyTranId);
                                        }
                                        // Home opens only when the user confirms the success
                                        // dialog.
                                        ClassGlobal.showSuccessDialog(getContext(), "Punched In Successfully", view -> {
                                            startActivity(new Intent(getContext(), ActHome.class));
                                        });
                                        // The punch button on ActHome is updated through its
                                        // static view, so it reads OUT PUNCH before the user
                                        // returns there.
                                        ActHome.tv_in_out.setText("OUT PUNCH");
                                        // If the service is already bound, updates restart at
                                        // once. Otherwise getBackgroundLocation binds it, and
                                        // onServiceConnected starts the updates.
                                        if (myLocationService != null) {
                                            myLocationService.requestLocationUpdates();
                                        } else {
                                            getBackgroundLocation();
                                        }

                                        // pin to server
                                        UpdateBackgroundLocation.updateBackgroundLocation(getContext(), dailyTranId);
                                        // update GPS status
                                        UpdateGPSStatus.updateGpsStatus(getContext());
                                        // Reads the status again so the static fields reflect the
                                        // new punch-in. This must follow the calls that use
                                        // dailyTranId, which is parsed above.
                                        checkPunchStatus2();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                                    }
                                } else {
                                    String errorMessage = response.body() != null && response.body().getMessage() != null ? response.body().getMessage() : "Something Went Wrong..!";
                                    ClassGlobal.showErrorDialog(getContext(), errorMessage, null);
                                }
                            } catch (Exception e) {
                                // A failure while handling the response re-enables Submit and
                                // records the request map in Crashlytics.
                                if (btnSubmit != null) {
                                    btnSubmit.setEnabled(true);
                                    btnSubmit.setClickable(true);
                                }
                                dismissProgressDialog();
                                e.printStackTrace();
                                Log.e("Exception", e.toString());
                                ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                                FirebaseCrashlytics.getInstance()
                                        .recordException(new RuntimeException("Add In/Out()" + String.valueOf(param)));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                        // A transport failure also re-enables Submit and clears the progress
                        // dialog before the error is shown.
                        if (btnSubmit != null) {
                            btnSubmit.setEnabled(true);
                            btnSubmit.setClickable(true);
                        }
                        dismissProgressDialog();
                        Log.e("onFailure", "" + t.getMessage());
                        // When the 60-second handler below cancels the call, the failure arrives
                        // here with isCanceled true and shows the connectivity message. Any other
                        // failure goes to showResponseError.
                        if (inout.isCanceled()) {
                            ClassGlobal.showErrorDialog(getContext(), "Poor internet connectivity. Please Try Again..!", null);
                        } else {
                            ClassGlobal.showResponseError(getActivity(), t, null);
                        }
                        FirebaseCrashlytics.getInstance()
                                .recordException(new RuntimeException("Add In/Out()" + String.valueOf(param)));
                    }
                });
                // cancel the request if it has not finished within a minute
                new Handler().postDelayed(new Runnable() {
                    // Runs 60000 ms after enqueue in every case. A call that has already delivered
                    // its response gets no second callback, so only a request still running is
                    // affected.
                    @Override
                    public void run() {
                        if (inout != null) {
                            inout.cancel();
                        }
                    }
                }, 60000);
            } catch (Exception e) {
                // Catches failures from creating or enqueuing the call, before any callback can
                // run.
                dismissProgressDialog();
                ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                e.printStackTrace();
                FirebaseCrashlytics.getInstance()
                        .recordException(new RuntimeException("Add In/Out()" + String.valueOf(this.param)));

            }

        } catch (Exception e) {
            // Catches failures while building the request, such as a path without an extension or
            // a detached activity. In each case the progress dialog is cleared.
            dismissProgressDialog();
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Add In/Out()" + String.valueOf(param)));

        }
    }

    /**
     * Wraps a string as a text/plain multipart body. Every text field of the punch-in request goes
     * through this method.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    //Binds the location service; asks for background location permission where needed
    private void getBackgroundLocation() {
        // Binds the service only when both fine and coarse location are granted; otherwise nothing
        // happens. On Android Q and later it binds again if background location is granted, and
        // otherwise requests that permission with REQUEST_ID_LOC_PERMISSIONS.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getActivity().bindService(new Intent(getContext(), MyLocationService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getActivity().bindService(new Intent(getContext(), MyLocationService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_ID_LOC_PERMISSIONS);

                }
            }
        }

    }

    /**
     * Once bound, the service is stored and its updates are started. A later successful punch-in
     * in this fragment then restarts updates directly instead of binding again.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyLocationService.LocalBinder binder = (MyLocationService.LocalBinder) service;
            myLocationService = binder.getService();
            myLocationService.requestLocationUpdates();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Updates are stopped before the reference is dropped, so no stale service is called
            // afterwards.
            if (myLocationService != null) {
                myLocationService.removeLocationUpdates();
            }
            myLocationService = null;
            mBound = true;
        }
    };


    /**
     * Reads the current fix from the provider held in the static
     * ActHome.getLocationUsingGoogleApi. When that provider is missing or has no fix, a new one is
     * created and stored there, where other screens can also use it.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            // The new provider is not read in this branch; only the retry below may read it.
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
        }
        // Retries when either coordinate is exactly 0, for example right after the first block
        // created a new provider. A provider that still has no fix leaves the values unchanged and
        // is replaced again.
        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
            }
        }
    }

    /**
     * Each return to the foreground runs ClassGlobal's resume hook before the fragment resumes;
     * onPause runs the matching pause hook.
     */
    @Override
    public void onResume() {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Sends the search text and user id, then fills the dropdown from the result. It uses the
     * static progress dialog in Utilities, not the fragment's own dialog.
     */
    private void getEmployeeList(String strSearchText) {
        Utilities.showProgressDialog(getActivity());
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("searchText", strSearchText);
            map.put("userId", userId);
            MyRetrofit.getRetrofitAPI()
                    .getEmployeeListForSelfie(map)
                    .enqueue(new Callback<BaseRetroResponse<List<EmployeeDetails>>>() {
                        @Override
                        public void onResponse(Call<BaseRetroResponse<List<EmployeeDetails>>> call, Response<BaseRetroResponse<List<EmployeeDetails>>> response) {
                            Utilities.dismissProgressDialog();
                            // A response that arrives after detach changes nothing.
                            if (getActivity() == null) {
                                return;
                            }

                            // The list is cleared before being replaced. A null or empty result
                            // leaves the previous adapter on the field, so the old dropdown items
                            // stay attached.
                            employeeArrayList.clear();
                            if (response.body() != null && response.body().getStatus()) {
                                employeeArrayList = response.body().getResult();
                                if (employeeArrayList != null && employeeArrayList.size() > 0) {
                                    employeeArrayAdapter = new ArrayAdapter<EmployeeDetails>(getActivity(), R.layout.spinner_dropdown, employeeArrayList);
                                    atvEmployeeName.setAdapter(employeeArrayAdapter);
                                    atvEmployeeName.showDropDown();
                                }
                            } else {
                                Utilities.dismissProgressDialog();
                                // Uses the server's message when it is non-empty; otherwise it
                                // falls back to the generic error string.
                                String errorMessage = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<BaseRetroResponse<List<EmployeeDetails>>> call, Throwable t) {
                            Utilities.dismissProgressDialog();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        } catch (Exception e) {
            // Only synchronous setup failures land here; network errors go to onFailure.
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

}
