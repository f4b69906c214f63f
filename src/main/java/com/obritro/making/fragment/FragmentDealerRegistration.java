/*
 * Collects a dealer registration form and posts it with the device location. The form has
 * cascading state, district and taluka lookups and up to three photos. New records go out as a
 * Retrofit multipart call to pin_location. Edits, opened with an OutletDetails argument and
 * is_update "yes", go out as a Volley form POST to update_pin_location. The submit button
 * validates the form, then openPinLocationFragment checks GPS, permission and connectivity;
 * without a cached fix it sets callSubmitFunction and asks MyLocationHelper for one, and
 * onUpdateLoc or the broadcast receiver finishes the submit.
 */
package com.obritro.making.fragment;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.District;
import com.obritro.model.ModelSpinnerRemark;
import com.obritro.model.OutletDetails;
import com.obritro.model.State;
import com.obritro.model.Taluka;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyLocationHelper;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields double as state shared between the form listeners, the lookup callbacks and the two
 * submit paths. Most string fields start as "", and the submit validation compares them with ""
 * and, for district and taluka, with "0".
 */
public class FragmentDealerRegistration extends Fragment{
    String user_name;
    /**
     * Request code handed through openPinLocationFragment to ActHome's enableGps call when the GPS
     * provider is off.
     */
    public static final int REQUEST_ID = 222;
    EditText et_outlet_name, et_contact_person, et_mobile_no, et_mobile_no2, et_email, etGstNo,et_address
            , etMarketplace, etKmReading, etKmDistance;
    View rootview;
    /**
     * Cleared at the start of a submit tap and set back on each validation failure, on the
     * GPS-off, no-permission and offline exits, in the Retrofit callbacks and in the Volley
     * success listener, so a second tap is ignored while a submit is pending.
     */
    private boolean isButtonClickable = true;
    Button btn_submit;
    ProgressDialog dialog;
    /**
     * True while a new-record submit waits for a location. onUpdateLoc and the broadcast receiver
     * each submit once when they see it set and then clear it, so a fix that arrives with the flag
     * cleared only refreshes the form.
     */
    private boolean callSubmitFunction = false;
    int locationTryTimeout;
    private  String stateByGps ,distByGps;
    Utilities utilities;
    ImageView ivFragmentHeader;
    EditText etFollowUpDate;
    TableRow tbFollowUpDate,tbFollowUpType;
    Spinner spFollowType,spinnerRemark;
    TextView tvHeaderText;
    EditText et_remark;
    ActHome actHome;
    private ArrayAdapter<String> arrayAdapterFollowUp;
    private LinearLayout llDealerImage,llKmImage,llShopImage;
    public static ImageView ivSelectDealerImage ,ivSelectKmReading,ivViewKmReading,ivViewDealerImage,ivSelectShopImage,ivViewShopImage;
    private LinearLayout llLocationProgress;

    String remarkTypeId = "", remarkTypeName;

    DatePickerDialog picker;
    Calendar myCalendar;
    ArrayAdapter<ModelSpinnerRemark> remarkArrayAdapter;
    private ArrayList<ModelSpinnerRemark> remarkList = new ArrayList<ModelSpinnerRemark>();

    /**
     * Snapshot of the form text taken on each submit tap. The request maps read most fields from
     * here rather than from the views, so text typed after the tap does not reach those fields.
     */
    String str_outlet_name = "", str_contact_person = "", str_mobile_no = "", str_gst_no = "", str_mobile_no2 = ""
            ,str_address = "", str_taluka = "", str_remark = "", str_email = "",str_state="",strMarket="",strKmReading="",strManualDistance="";

    /**
     * Prefill values copied from the OutletDetails argument. fld_outlet_state, fld_outlet_district
     * and fld_outlet_taluka also track the currently selected ids, and those three are what the
     * submit validation checks.
     */
    String fld_outlet_id = "", fld_outlet_name = "", fld_outlet_person = "", fld_outletper_mobile = ""
            , fld_gst_no = "", fld_outlet_address = "", fld_outlet_district = "", fld_outlet_taluka = ""
            , fld_latitude = "", fld_longitude = "",is_update = "";

    String fld_outlet_state = "";
    String fld_outlet_mobile = "";
    String fld_outletper_email = "";
    String fldMarket = "";
    /**
     * Stays "0" when the login flag in preferences is false; otherwise it is replaced by the
     * stored user id, which the state, district and taluka lookups and both submit maps send.
     */
    String user_id = "0";
    /**
     * Filled by getLocation from ActHome's fused-location helper; a value from an earlier call
     * stays when no new fix is available.
     */
    double latitude = 0;
    double longitude = 0;
    String strRegistrationType="";
    int flag = 0;

    private String regEx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    ClassConnectionDetector cd;
    OutletDetails outletDetails;
    Calendar calendar = Calendar.getInstance();
    String dailyTranId = "0";
    private Handler pdCanceller;
    private Runnable progressRunnable;
    private MyLocationHelper locationHelper;

    private AutoCompleteTextView atvStateSearch, atvDistrictSearch, atvTalukaSearch;
    private ArrayAdapter<State> stateArrayAdapter;
    ArrayList<State> stateArrayList = new ArrayList<>();
    private ArrayAdapter<District> districtArrayAdapter;
    ArrayList<District> districtArrayList = new ArrayList<>();
    private ArrayAdapter<Taluka> talukaArrayAdapter;
    ArrayList<Taluka> talukaArrayList = new ArrayList<>();
    /**
     * For each level, strXName is the debounced typed text, strXId is the id of the picked item
     * and strSelectedXName is that item's name. The watchers skip a new search when the typed text
     * equals the selected name, which stops a pick's own setText from refetching.
     */
    private String strStateName = "", strStateId = "";
    private String strDistrictName = "", strDistrictId = "";
    private String strTalukaName = "", strTalukaId = "";
    private String strSelectedStateName = "";
    private String strSelectedDistrictName = "";
    private String strSelectedTalukaName = "";
    private String currentPhotoPath;
    private String imageStoragePath = "";
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Chooses which path pair createImageFile fills and which preview onActivityResult updates: 1
     * for the dealer proof, 2 for the kilometre reading, 3 for the shop board. The dealer-image
     * click sets 1 before launching the camera.
     */
    int imageFlag = 0;
    private String file_extension;
    private String Kmimagepath="";
    private String imageShopewithboard="";
    TelephonyManager telephonyManager;
    String fileExtension1 = "";
    /**
     * Paths read by submit_new_outlet_details; an empty path means no multipart part is built for
     * that image. attachmentPathShop falls back to ActHome's shared holder when it is empty at
     * submit time.
     */
    String attachmentPathDealerProof = "";
    String attachImage1;
    String fileExtension2 = "";
    String attachmentPathKmReading = "";
    String attachImage2;
    String fileExtension3 = "";
    String attachmentPathShop = "";
    String attachImage3;
    /**
     * Multipart parts for the three images. Each stays null while no path has been set; Retrofit
     * leaves a null part out of the request.
     */
    MultipartBody.Part uploadImage1 = null;
    MultipartBody.Part uploadImage2 = null;
    MultipartBody.Part uploadImage3 = null;
    /**
     * In update mode these start false, so the first lookup responses match the saved ids and fill
     * in names without a dropdown. A debounced edit in a field sets its flag, and after that the
     * level's responses open a dropdown instead.
     */
    boolean isEntered = false, isTalukaEntered = false, isDistrictEntered = false;
    /**
     * True only when the arguments carry is_update "yes". It decides whether onViewCreated builds
     * a location helper and which submit path openPinLocationFragment calls.
     */
    boolean isUpdate = false;

    private TextInputLayout txtKmReading, txtManualDistance;

    /**
     * Inflates the form and reads the login data and location timeout from preferences, then
     * starts a location read. When online it also registers the location receiver and loads the
     * remarks. It then binds the views and wires the camera, lookup and submit listeners. In
     * update mode it prefills the fields and starts the three lookups with empty search text.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_outlet_details, container, false);
        actHome = (ActHome) getActivity();
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dealer Registration");
        // The header icon opens or closes the left drawer held statically by ActHome.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        cd = new ClassConnectionDetector(getActivity());
        // Arguments can be absent. The screen then keeps is_update as "" and behaves as a new
        // registration.
        Bundle bundle = getArguments();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", getActivity().MODE_PRIVATE);
        boolean is_login = sharedPreferences.getBoolean("is_login", false);
        locationTryTimeout = sharedPreferences.getInt("locationTryTimeout",30);
        utilities =  new Utilities(getActivity());
        if (is_login) {
            user_id = sharedPreferences.getString("user_id", "");
            user_name = sharedPreferences.getString("user_name", "");
        }
        // Called before the views are bound because it only touches ActHome's trackers and the
        // latitude and longitude fields. It also replaces ActHome.gpsTracker, whose readings the
        // submit maps send.
        getLocation();
        if (cd.isConnectingToInternet()) {
            // Register to receive messages.
            try {
                // The receiver listens for ClassGlobal.BROADCAST_NAME carrying latitude and
                // longitude extras, and RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
                // out. When the device is offline here it is never registered, which is why
                // onDestroy wraps the unregister in a catch.
                ContextCompat.registerReceiver(getActivity(), localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME), ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fills the remark spinner. The submit tap reads the selected item's remark id, or ""
            // when the spinner has no adapter.
            getRemark();
        }

        et_outlet_name =  rootview.findViewById(R.id.etOutletName);
        et_contact_person =  rootview.findViewById(R.id.etContactPerson);
        et_mobile_no =  rootview.findViewById(R.id.etContactNo);
        et_mobile_no2 =  rootview.findViewById(R.id.et_mobile_no2);
        et_email =  rootview.findViewById(R.id.et_email);
        etGstNo =  rootview.findViewById(R.id.etGstNo);
        et_address =  rootview.findViewById(R.id.et_address);
        spinnerRemark = rootview.findViewById(R.id.spinnerRemark);
        et_remark =  rootview.findViewById(R.id.etCommitment);
        // The commitment field stays hidden in both modes, yet update_outlet_details still sends
        // its text as remark.
        et_remark.setVisibility(View.GONE);

        llLocationProgress = rootview.findViewById(R.id.llLocationProgress);

        etFollowUpDate = rootview.findViewById(R.id.etFollowUpDate);
        spFollowType = rootview.findViewById(R.id.spFollowType);
        tbFollowUpDate = rootview.findViewById(R.id.tbFollowUpDate);
        tbFollowUpType = rootview.findViewById(R.id.tbFollowUpType);
        ivViewDealerImage = rootview.findViewById(R.id.ivViewDealerImage);
        ivSelectDealerImage = rootview.findViewById(R.id.ivSelectDealerImage);
        ivSelectKmReading = rootview.findViewById(R.id.ivSelectKmReading);
        ivViewKmReading = rootview.findViewById(R.id.ivViewKmReading);
        ivSelectShopImage = rootview.findViewById(R.id.ivSelectShopImage);
        ivViewShopImage = rootview.findViewById(R.id.ivViewShopImage);
        etMarketplace  = rootview.findViewById(R.id.etMarketplace);
        etKmReading  = rootview.findViewById(R.id.etKmReading);
        etKmDistance  = rootview.findViewById(R.id.etKmDistance);


        llDealerImage = rootview.findViewById(R.id.llDealerImage);
        llKmImage  = rootview.findViewById(R.id.llKmImage);
        llShopImage  = rootview.findViewById(R.id.llShopImage);

        txtKmReading = rootview.findViewById(R.id.txtKmReading);
        txtManualDistance = rootview.findViewById(R.id.txtManualDistance);

        Calendar currentDate = Calendar.getInstance();
        // The follow-up date starts as today in zero-padded dd-MM-yyyy, the same pattern
        // selectDate writes. It is sent as plain text in followUpDate.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        etFollowUpDate.setText(formatter.format(currentDate.getTime()));

        etFollowUpDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectDate(etFollowUpDate);
            }
        });

        telephonyManager = (TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Items are added in the order Visit, Phone, Mail, so Visit is the default selection sent
        // as followUpType; the labels come from FOLLOWUP_TYPE.
        arrayAdapterFollowUp = new ArrayAdapter<>(getActivity(),R.layout.spinner_dropdown);

        arrayAdapterFollowUp.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Visit);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Phone);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Mail);
        spFollowType.setAdapter(arrayAdapterFollowUp);

        if (bundle != null) {
            // Each OutletDetails getter that returns null or "" becomes "". State, district and
            // taluka hold ids here, and the district id is also copied into strDistrictId, which
            // the update map sends as district.
            outletDetails = bundle.getParcelable("list");
            if (outletDetails != null) {
                fld_outlet_id = (outletDetails.getFldOutletId() != null && !outletDetails.getFldOutletId().isEmpty()) ?
                        outletDetails.getFldOutletId() : "";
                fld_outlet_name = (outletDetails.getFldOutletName() != null && !outletDetails.getFldOutletName().isEmpty()) ?
                        outletDetails.getFldOutletName() : "";
                fld_outlet_person = (outletDetails.getFldOutletPerson() != null && !outletDetails.getFldOutletPerson().isEmpty()) ?
                        outletDetails.getFldOutletPerson() : "";
                fld_outletper_mobile = (outletDetails.getFldOutletperMobile() != null && !outletDetails.getFldOutletperMobile().isEmpty()) ?
                        outletDetails.getFldOutletperMobile() : "";
                fld_outlet_mobile = (outletDetails.getFldOutletMobile() != null && !outletDetails.getFldOutletMobile().isEmpty()) ?
                        outletDetails.getFldOutletMobile() : "";
                fld_outletper_email = (outletDetails.getFldOutletperEmail() != null && !outletDetails.getFldOutletperEmail().isEmpty()) ?
                        outletDetails.getFldOutletperEmail() : "";
                fld_gst_no = (outletDetails.getFldGstNo() != null && !outletDetails.getFldGstNo().isEmpty()) ?
                        outletDetails.getFldGstNo() : "";
                fld_outlet_address = (outletDetails.getFldOutletAddress() != null && !outletDetails.getFldOutletAddress().isEmpty()) ?
                        outletDetails.getFldOutletAddress() : "";

                fld_outlet_state =  fld_outlet_state = str_state = (outletDetails.getFldOutletState() != null && !outletDetails.getFldOutletState().isEmpty()) ?
                        outletDetails.getFldOutletState() : "";
                fld_outlet_district =  fld_outlet_district = strDistrictId = (outletDetails.getFldOutletDistrict() != null && !outletDetails.getFldOutletDistrict().isEmpty()) ?
                        outletDetails.getFldOutletDistrict() : "";
                fld_outlet_taluka =  fld_outlet_taluka = str_taluka = (outletDetails.getFldOutletTaluka() != null && !outletDetails.getFldOutletTaluka().isEmpty()) ?
                        outletDetails.getFldOutletTaluka() : "";
                fld_latitude = (outletDetails.getFldLatitude() != null && !outletDetails.getFldLatitude().isEmpty()) ?
                        outletDetails.getFldLatitude() : "";
                fld_longitude = (outletDetails.getFldLongitude() != null && !outletDetails.getFldLongitude().isEmpty()) ?
                        outletDetails.getFldLongitude() : "";
                fldMarket = (outletDetails.getFldMarket() != null && !outletDetails.getFldMarket().isEmpty()) ?
                        outletDetails.getFldMarket() : "";
                // is_update is read only when an OutletDetails was passed. Without one it keeps
                // its initial "", which the submit validation treats as a new registration that
                // needs both photos.
                is_update = bundle.getString("is_update");
                if(is_update.equals("yes")){
                    isUpdate = true;
                }
            }
        }

        btn_submit = rootview.findViewById(R.id.btnAddFarmer);

        atvStateSearch = rootview.findViewById(R.id.atvStateSearch);
        atvDistrictSearch = rootview.findViewById(R.id.atvDistrict);
        atvTalukaSearch = rootview.findViewById(R.id.atvTaluka);

        // After ActHome's permission check, the dealer-photo click sets imageFlag to 1 and creates
        // the target file so its path is recorded. It then launches the camera with a FileProvider
        // uri as EXTRA_OUTPUT. If no camera app resolves or the file cannot be created, nothing is
        // launched and no preview appears.
        llDealerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actHome.checkPermissions(getActivity())){
                    imageFlag = 1;
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // The authority string must match a FileProvider declared in the
                            // manifest, or getUriForFile throws IllegalArgumentException.
                            Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                    "com.obritro.fileprovider",
                                    photoFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
                        }
                    }
                }
            }
        });

        // Shop and kilometre photos go through ActHome's camera selection dialog instead, and
        // FROM_WHICH_FRAGMENT tags which photo the result belongs to. The shop path is picked up
        // from ActHome.observationAttachmentPath at submit time.
        llShopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())){
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentDealerRegisterShopImage";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        llKmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())){
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentDealerRegisterKmReadingImage";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        // Debounced state search: each keystroke cancels the pending Timer and schedules a new one
        // 1000 ms out, so only text left unchanged for a second is acted on. The task runs on the
        // Timer thread, hops to the UI thread, and does nothing once the fragment is detached.
        atvStateSearch.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            private final long DELAY = 1000; // 1000 milliseconds delay

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    strStateName = atvStateSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        try {
                                            // Any non-empty text that differs from the last picked
                                            // name triggers getStates. The first branch catches
                                            // three or more characters with an empty list, and the
                                            // else branch catches the rest. For example, "Ma" with
                                            // nothing picked fetches through the else branch.
                                            // Right after a pick, the pick's own setText fetches
                                            // nothing, because the list is filled and the text
                                            // equals the picked name.
                                            if (strStateName.length() > 2 && stateArrayList.size() == 0) {
                                                getStates(strStateName);
                                            } else {
                                                // In update mode any pass through this branch marks
                                                // the state as user-entered, so later getStates
                                                // responses open a dropdown instead of silently
                                                // matching the saved id.
                                                if(is_update.equals("yes")){
                                                    isEntered = true;
                                                }
                                                if (strStateName.length() != 0 && !strSelectedStateName.equals(strStateName)) {
                                                    stateArrayList.clear();
                                                    getStates(strStateName);
                                                }
                                                // Clearing the state cascades: ids and lists for all
                                                // three levels are emptied and the district and
                                                // taluka fields are blanked, which in turn runs
                                                // their own watchers.
                                                if (strStateName.length() == 0) {
                                                    strStateId = "";
                                                    fld_outlet_state = "";
                                                    stateArrayList.clear();
                                                    districtArrayList.clear();
                                                    talukaArrayList.clear();
                                                    atvDistrictSearch.setText("");
                                                    atvTalukaSearch.setText("");
                                                    strDistrictId = "";
                                                    strTalukaId = "";
                                                    fld_outlet_taluka = "";
                                                    fld_outlet_district = "";
                                                }
                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // A pick stores the id both in fld_outlet_state, read by validation, and in strStateId,
        // sent by getDistrict. The district and taluka ids become "0", which validation rejects.
        // Blanking their text makes their watchers turn the ids into "" a second later.
        atvStateSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                fld_outlet_state = strStateId = stateArrayAdapter.getItem(i).getFldStateId();
                strSelectedStateName = stateArrayAdapter.getItem(i).getFldName();
                atvDistrictSearch.setText("");
                strDistrictId = "0";
                atvTalukaSearch.setText("");
                strTalukaId = "0";
                atvStateSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        // Uses the same 1000 ms debounce as the state field. The direct fetch also needs a state
        // id, since getDistrict sends strStateId as state_id.
        atvDistrictSearch.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    strDistrictName = atvDistrictSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        try {
                                            if (strDistrictName.length() > 2 && districtArrayList.size() == 0 && strStateId != null && !strStateId.isEmpty()) {
                                                getDistrict(strDistrictName);
                                            } else {
                                                if(is_update.equals("yes")){
                                                    isDistrictEntered = true;
                                                }
                                                // Without a chosen state, typed district text is
                                                // wiped; the empty-text pass that follows lands here
                                                // again and only clears the id fields.
                                                if(strStateId.isEmpty()){
                                                    fld_outlet_district = "";
                                                    strDistrictId = "";
                                                    atvDistrictSearch.setText("");
                                                } else {
                                                    // Emptying the district resets the district and
                                                    // taluka ids, empties both lists and blanks the
                                                    // taluka field.
                                                    if(strDistrictName.length() == 0){
                                                        fld_outlet_district = "";
                                                        strDistrictId = "";
                                                        districtArrayList.clear();
                                                        fld_outlet_taluka = "";
                                                        strTalukaId = "";
                                                        talukaArrayList.clear();
                                                        atvTalukaSearch.setText("");
                                                    }
                                                    // Same refetch rule as the state field: non-empty
                                                    // text that differs from the picked district name
                                                    // clears the list and searches again.
                                                    if (strDistrictName.length() != 0 && !strSelectedDistrictName.equals(strDistrictName)) {
                                                        districtArrayList.clear();
                                                        getDistrict(strDistrictName);
                                                    }
                                                }

                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Mirrors the state pick one level down. The district id goes to fld_outlet_district and
        // strDistrictId, the name is remembered, and the taluka is reset to "0" and blanked.
        atvDistrictSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                fld_outlet_district = strDistrictId = districtArrayAdapter.getItem(i).getFldDistId();
                strSelectedDistrictName = districtArrayAdapter.getItem(i).getFldDistName();
                atvTalukaSearch.setText("");
                strTalukaId = "0";
                atvDistrictSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        // Same debounce again. The direct fetch needs a district id because getTaluka sends
        // strDistrictId as district_id.
        atvTalukaSearch.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    strTalukaName = atvTalukaSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        try {
                                            if (strTalukaName.length() > 2 && talukaArrayList.size() == 0 && strDistrictId != null && !strDistrictId.isEmpty()) {
                                                getTaluka(strTalukaName);
                                            } else {
                                                if(is_update.equals("yes")){
                                                    isTalukaEntered = true;
                                                }
                                                // The checks run top-down. With no state, the state
                                                // ids and the taluka text are cleared. With no
                                                // district, the taluka id and text are cleared. Only
                                                // with both chosen does the refetch rule apply.
                                                if (strStateId.isEmpty()) {
                                                    fld_outlet_state = "";
                                                    strStateId = "";
                                                    atvTalukaSearch.setText("");
                                                } else if (strDistrictId.isEmpty()) {
                                                    fld_outlet_taluka = "";
                                                    strTalukaId = "";
                                                    atvTalukaSearch.setText("");
                                                }else{
                                                    if (strTalukaName.length() != 0 && !strSelectedTalukaName.equals(strTalukaName)) {
                                                        talukaArrayList.clear();
                                                        getTaluka(strTalukaName);
                                                    }
                                                    if (strTalukaName.length() == 0) {
                                                        fld_outlet_taluka = "";
                                                        strTalukaId = "";
                                                    }

                                                }


                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The taluka is the last level, so a pick here resets nothing else.
        atvTalukaSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                fld_outlet_taluka = strTalukaId = talukaArrayAdapter.getItem(i).getFldTalukaId();
                strSelectedTalukaName = talukaArrayAdapter.getItem(i).getFldName();
                atvTalukaSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        // The guard is cleared first so a fast second tap is dropped. The fields are read once and
        // then checked in order; each failure focuses its field, shows a toast and re-enables the
        // button, and the first failing check wins. Passing every check hands over to
        // openPinLocationFragment, which re-enables the button on its own early exits.
        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (isButtonClickable) {
                    isButtonClickable = false;
                    str_outlet_name = et_outlet_name.getText().toString().trim();
                    str_contact_person = et_contact_person.getText().toString().trim();
                    str_gst_no = etGstNo.getText().toString().trim();
                    str_mobile_no = et_mobile_no.getText().toString().trim();
                    str_mobile_no2 = et_mobile_no2.getText().toString().trim();
                    str_email = et_email.getText().toString().trim();
                    str_address = et_address.getText().toString().trim();
                    strMarket = etMarketplace.getText().toString().trim();
                    strKmReading = etKmReading.getText().toString().trim();
                    strManualDistance = etKmDistance.getText().toString().trim();
                    // The spinner holds remark objects, so str_remark is the remark id, not the
                    // label. It is "" when getRemark left the spinner without an adapter.
                    str_remark = spinnerRemark.getSelectedItem() != null ? ((ModelSpinnerRemark) spinnerRemark.getSelectedItem()).getFld_remark_id() : "";

                    if (str_outlet_name.length() == 0) {
                        et_outlet_name.requestFocus();
                        Toast.makeText(getActivity(), "Please Enter Shop Name", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if (str_contact_person.length() == 0) {
                        et_contact_person.requestFocus();
                        Toast.makeText(getActivity(), "Please Enter Responsible Person Name", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if(strMarket.length() == 0 ) {
                        etMarketplace.requestFocus();
                        Toast.makeText(getActivity(), "Please Enter Market or Mandi", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if (str_mobile_no.length() < 10) {
                        // Only the length is checked here, so "98765" is rejected and any ten or
                        // more characters pass.
                        et_mobile_no.requestFocus();
                        Toast.makeText(getActivity(), "Please Enter Valid Mobile No.", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                        isButtonClickable = true;
                    } else if (fld_outlet_state == null || fld_outlet_state.equals("")) {
                        atvStateSearch.requestFocus();
                        Toast.makeText(getActivity(), "Please Select State", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if (fld_outlet_district == null || fld_outlet_district.equals("0") || fld_outlet_district.equals("")) {
                        // "0" is what a parent pick leaves in the id until the watcher turns it
                        // into "", so both count as nothing chosen.
                        atvDistrictSearch.requestFocus();
                        Toast.makeText(getActivity(), "Please Select District", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if (fld_outlet_taluka == null || fld_outlet_taluka.equals("0") || fld_outlet_taluka.equals("")) {
                        atvTalukaSearch.requestFocus();
                        Toast.makeText(getActivity(), "Please Select Taluka", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if(ivViewDealerImage.getVisibility() != View.VISIBLE && is_update.equals("")){
                        Toast.makeText(getActivity(), "Please Select Dealer Image", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else if(ivViewShopImage.getVisibility() != View.VISIBLE && is_update.equals("")){
                        Toast.makeText(getActivity(), "Please Select Shop Image", Toast.LENGTH_SHORT).show();
                        isButtonClickable = true;
                    } else {
                        openPinLocationFragment(REQUEST_ID);
                    }
                }

            }
        });

        // Update mode hides the follow-up rows, the three photo pickers and the kilometre fields,
        // and prefills the text fields. District and taluka are first filled with their raw ids.
        // The three lookups with empty search text then let the response handlers, while the
        // matching entered flags are false, swap in the names and ids of the saved records.
        if (is_update.equals("yes")) {

            tbFollowUpDate.setVisibility(View.GONE);
            tbFollowUpType.setVisibility(View.GONE);
            llShopImage.setVisibility(View.GONE);
            llKmImage.setVisibility(View.GONE);
            llDealerImage.setVisibility(View.GONE);

            txtManualDistance.setVisibility(View.GONE);
            txtKmReading.setVisibility(View.GONE);
            et_outlet_name.setText(fld_outlet_name);
            et_contact_person.setText(fld_outlet_person);
            etGstNo.setText(fld_gst_no);
            et_mobile_no.setText(fld_outletper_mobile);
            et_mobile_no2.setText(fld_outlet_mobile);
            et_email.setText(fld_outletper_email);
            et_address.setText(fld_outlet_address);
            et_remark.setVisibility(View.GONE);

            etMarketplace.setText(fldMarket);

            atvDistrictSearch.setText(fld_outlet_district);
            atvTalukaSearch.setText(fld_outlet_taluka);

            if(fld_outlet_state != null && !fld_outlet_state.equals("0")){

            }

            getStates("");
            getDistrict("");
            getTaluka("");

        }
        return rootview;
    }

    /**
     * Only new registrations get a MyLocationHelper. The update path submits without waiting for a
     * fix, and this helper's callbacks fill location, the address field and the GPS-based state
     * match.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if(!isUpdate)
            locationHelper =  new MyLocationHelper(getContext(), locationUpdateListener);



    }

    /**
     * myCalendar is recreated on each call, so the picker opens on today rather than on the last
     * chosen date. DatePicker months are zero-based like Calendar.MONTH, so they are set without
     * adjustment; Locale.US keeps the formatted digits ASCII.
     */
    public void selectDate(final EditText mEditText) {

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                mEditText.setText(sdf.format(myCalendar.getTime()));
            }

        };
        myCalendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The receiver is registered only when onCreateView found a connection, and unregistering one
     * that is not registered throws IllegalArgumentException, so the call is wrapped and the
     * exception dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(localBroadcastReceiver != null)
                unregisterReceiver();
        }catch (Exception e){
        }
    }

    /**
     * Also called from the update error listener, after which location broadcasts no longer reach
     * this fragment. getActivity can be null once the fragment is detached, and the catch absorbs
     * that case.
     */
    public void unregisterReceiver() {
        // Unregister since the activity is about to be closed.
        try {
            getActivity().unregisterReceiver(localBroadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * createTempFile adds a unique number between the prefix and ".jpg", so two captures in the
     * same second still get different files. The absolute path goes into the pair of fields chosen
     * by imageFlag. A flag outside 1 to 3 still creates the file but records no path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        if(!storageDir.exists()) {
            storageDir.mkdirs();
        }
        if(imageFlag == 1) {
            currentPhotoPath = image.getAbsolutePath();
            attachmentPathDealerProof = image.getAbsolutePath();
        } else if(imageFlag == 2){
            Kmimagepath = image.getAbsolutePath();
            attachmentPathKmReading = image.getAbsolutePath();
        }else if(imageFlag == 3){
            imageShopewithboard = image.getAbsolutePath();
            attachmentPathShop = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * Labels shown in the follow-up spinner and sent verbatim as followUpType.
     */
    public static class FOLLOWUP_TYPE{
        public static String Mail = "Mail";
        public static String Phone = "Phone";
        public static String Visit = "Visit";
    }

    /**
     * Shows a non-cancelable progress dialog, refreshes ActHome.gpsTracker and builds a multipart
     * part for each image path present. It posts only when both coordinates are non-zero;
     * otherwise it restores the button and shows a location alert. Callers pass a fix from
     * MyLocationHelper or the coordinates from the location broadcast.
     */
    private void submit_new_outlet_details(final double lat, final double lng) {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle( R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.show();
        dialog.setCancelable(false);
        getLocation();
        File file = null;
        // The shop photo comes from the camera screens, which keep it in the shared holder.
        if (attachmentPathShop.isEmpty()) attachmentPathShop = ActHome.observationAttachmentPath.getShopBoardImage();

        if(attachmentPathDealerProof != null && !attachmentPathDealerProof.isEmpty()){
            final String time_stamp = Long.valueOf(System.currentTimeMillis() / 1000)
                    .toString();
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            String now = sdf.format(today);
        // The extension is everything from the last dot, such as ".jpg" for a camera temp file.
        // The upload name is a fixed prefix, today's ddMMyyyy, an underscore, the epoch seconds
        // and that extension, sent under the form field dealerProof.
        file = new File(attachmentPathDealerProof);
        // Parsing any Media type file
        fileExtension1 = attachmentPathDealerProof.substring(attachmentPathDealerProof.lastIndexOf("."));
        attachImage1 = "DealerRegistrationProofImage" + now + "_" + time_stamp + fileExtension1;
        uploadImage1 = MultipartBody.Part.createFormData("dealerProof", attachImage1,
                RequestBody.create(MediaType.parse("image*//*"), file));
        }

        if(attachmentPathKmReading != null && !attachmentPathKmReading.isEmpty()){
            final String time_stamp = Long.valueOf(System.currentTimeMillis() / 1000)
                    .toString();
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            String now = sdf.format(today);
            // Same naming scheme as the dealer photo, sent under the field kmReadingImage.
            file = new File(attachmentPathKmReading);
            // Parsing any Media type file
            fileExtension2 = attachmentPathKmReading.substring(attachmentPathKmReading.lastIndexOf("."));
            attachImage2 = "DealerRegistrationKmReadingImage" + now + "_" + time_stamp + fileExtension2;
            uploadImage2 = MultipartBody.Part.createFormData("kmReadingImage", attachImage2,
                    RequestBody.create(MediaType.parse("image*//*"), file));
        }

        if(attachmentPathShop != null && !attachmentPathShop.isEmpty()){
            final String time_stamp = Long.valueOf(System.currentTimeMillis() / 1000)
                    .toString();
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            String now = sdf.format(today);
            // Same naming scheme again, sent under the field shopImage.
            file = new File(attachmentPathShop);
            // Parsing any Media type file
            fileExtension3 = attachmentPathShop.substring(attachmentPathShop.lastIndexOf("."));
            attachImage3 = "DealerRegistrationKShopImage" + now + "_" + time_stamp + fileExtension3;
            uploadImage3 = MultipartBody.Part.createFormData("shopImage", attachImage3,
                    RequestBody.create(MediaType.parse("image*//*"), file));
        }



        // Either coordinate being exactly 0, which is the receiver's default when the broadcast
        // lacks extras, means nothing is sent.
        if (lat != 0 && lng != 0) {
            Map<String, String> map = new HashMap<>();
            Location oldLocation = new Location("");
            Location newLocation = new Location("");
            newLocation.setLatitude(lat);
            newLocation.setLongitude(lng);
            // Last coordinates saved by a previous successful submit, or 0 when none were stored.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            oldLocation.setLatitude(sharedPreferences.getFloat("lastLatitude",0));
            oldLocation.setLongitude(sharedPreferences.getFloat("lastLongitude",0));

            if(oldLocation.getLatitude() != 0){
                oldLocation.distanceTo(newLocation);
            }

            // The route history is sent with the record, and the success path calls
            // Utilities.truncateDatabase afterwards.
            String locationRouteHistory = Utilities.getLocationRouteHistory();
            String strAddress = ClassGlobal.getGeoAddress(getActivity() ,lat, lng);

            map.put("locationHistoryString", locationRouteHistory);
            map.put("user_id", user_id);
            map.put("outlet_name", str_outlet_name);
            map.put("contact_person", str_contact_person);
            map.put("mobile_no", str_mobile_no);
            map.put("state", strStateId);
            map.put("district", strDistrictId);
            map.put("taluka", strTalukaId);

            // Each axis prefers the live GPS value from ActHome.gpsTracker and falls back to the
            // passed coordinate only when that value is 0.0. The two axes can therefore come from
            // different sources: a GPS latitude of 0.0 with a GPS longitude set sends the passed
            // latitude and the GPS longitude.
            if(ActHome.gpsTracker.getGPSLatitude()!=0.0){
                map.put("latitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
            }else {
                map.put("latitude", String.valueOf(lat));
            }
            if (ActHome.gpsTracker.getGPSLongitude()!= 0.0){
                map.put("longitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
            }else {
                map.put("longitude", String.valueOf(lng));
            }


            // The raw network and GPS readings are sent too, so the server sees both sources
            // beside the chosen pair.
            map.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
            map.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
            map.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
            map.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));


            // The cheque fields belong to this form but are sent as empty strings from this
            // screen.
            map.put("chequeNo", "");
            map.put("chequeAmt","");
            map.put("bankName", "");
            map.put("chequeDepoBankName", "");
            map.put("chequeDate", "");
            map.put("geoAddress", strAddress);
            map.put("chequeDepoBankBranchName", "");
            map.put("strNetworkInfo", NetworkUtils.getNetworkInfo(getActivity()));
            map.put("strBatteryInfo", String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));
            map.put("followUpType", spFollowType.getSelectedItem().toString());
            map.put("followUpDate", etFollowUpDate.getText().toString().trim());
            map.put("market", etMarketplace.getText().toString().trim());
            map.put("kmReading", etKmReading.getText().toString().trim());
            map.put("manualDistance", etKmDistance.getText().toString().trim());

            // Fixed activity id sent with every new registration.
            map.put("activityId", "1");

            // Posting parameter with image file
            MyRetrofit.getRetrofitAPI().pin_location(map, uploadImage1, uploadImage2, uploadImage3).enqueue(new Callback<BaseRetroResponse<String>>() {
                // Retrofit delivers this callback on the main thread, so the dialog and views are
                // touched directly.
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                    dialog.dismiss();
                    isButtonClickable = true;
                    try {
                        // A result of "success-42" splits into "success" and "42", making
                        // dailyTranId "42". The code then starts the background location update
                        // with that id, calls truncateDatabase, saves this fix as the last
                        // location and pops back. A result without a dash throws at index 1, and
                        // the catch shows the generic error.
                        if (response.body() != null && response.body().getStatus()) {
                            String strResult = String.valueOf(response.body().getResult());
                            if (strResult != null && strResult.length() > 0) {
                                String splitStrNo[] = strResult.split("-");
                                dailyTranId = splitStrNo[1];
                                if (splitStrNo[0].equals("success")) {
                                    UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), dailyTranId);
                                    Utilities.truncateDatabase();
                                    // saving last known location
                                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putFloat("lastLatitude", (float) lat);
                                    editor.putFloat("lastLongitude", (float) lng);
                                    editor.commit();
                                    Toast.makeText(getActivity(), "Record Added Successfully.!", Toast.LENGTH_SHORT).show();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    ClassGlobal.hideKeyboard(getActivity());
                                }
                            }
                        } else {
                            // Also reached when body() is null; the getter then throws, and the
                            // catch shows the generic error.
                            String strMessage = (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage() : "Something went wrong..!";
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    dialog.dismiss();
                    isButtonClickable = true;
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Either coordinate is zero, so nothing is sent. The dialog closes, the button is
            // re-enabled and an alert asks the user to check GPS, network and permissions.
            dialog.dismiss();
            isButtonClickable = true;
            new AlertDialog.Builder(getActivity())
                    .setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                }
                            }).show();
        }

    }

    /**
     * Closing the dialog here keeps it from outliving the fragment's views and leaking its window.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Sends the edited record as a form-encoded Volley POST. Status "success" shows a toast, pops
     * back, calls truncateDatabase and saves the fix. "already_exists_mobile_no" and "error" only
     * show a toast, and any other status shows nothing.
     */
    private void update_outlet_details(final double lat, final double lng) {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.show();


        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "update_pin_location",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        isButtonClickable = true; // a refused update can be corrected and sent again
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            if (status.equals("success")) {
                                Toast.makeText(getActivity(), "Record Updated Successfully.!", Toast.LENGTH_SHORT).show();
                                getActivity().getSupportFragmentManager().popBackStack();
                                Utilities.truncateDatabase();
                                // saving last known location
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putFloat("lastLatitude", (float) lat);
                                editor.putFloat("lastLongitude", (float) lng);
                                editor.commit();
                            } else if (status.equals("already_exists_mobile_no")) {
                                Toast.makeText(getActivity(), "Already Exists Mobile No", Toast.LENGTH_SHORT).show();
                            } else if (status.equals("error")) {
                                Toast.makeText(getActivity(), "Error while updating record. Please try later", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                unregisterReceiver();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Internal Server Error, \n" +
                            " Please Try Again..!", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Built when Volley writes the request body, so the fields read from views reflect
            // their values at send time, not at tap time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();

                // Straight-line distance in metres from the last saved location, computed with
                // Location.distanceTo. It stays 0.0 when no location was saved and is sent as
                // differenceByAndroid.
                double meterLat = 0.0;
                Location oldLocation = new Location("");
                Location newLocation = new Location("");
                newLocation.setLatitude(lat);
                newLocation.setLongitude(lng);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                oldLocation.setLatitude(sharedPreferences.getFloat("lastLatitude", 0));
                oldLocation.setLongitude(sharedPreferences.getFloat("lastLongitude", 0));

                if (oldLocation.getLatitude() != 0) {
                    meterLat = oldLocation.distanceTo(newLocation);
                }

                String strAddress = ClassGlobal.getGeoAddress(getActivity(), lat, lng);
                map.put("differenceByAndroid", String.valueOf(meterLat));
                map.put("outlet_id", fld_outlet_id);
                map.put("user_id", user_id);
                map.put("outlet_name", str_outlet_name);
                map.put("contact_person", str_contact_person);
                map.put("gst_no", str_gst_no);
                map.put("mobile_no", str_mobile_no);
                map.put("mobile_no2", str_mobile_no2);
                map.put("email_id", str_email);
                map.put("address", str_address);
                // The update sends the currently selected state and taluka, and the district is
                // the current strDistrictId.
                map.put("state", fld_outlet_state);
                map.put("district", strDistrictId);
                map.put("taluka", fld_outlet_taluka);
                // The free-text remark comes from the hidden field; the spinner's remark id goes
                // separately under remarkId.
                map.put("remark", et_remark.getText().toString());
                map.put("market", etMarketplace.getText().toString().trim());
                map.put("city", "");

                // Same per-axis GPS-first fallback as the new-record map. openPinLocationFragment
                // passes 0,0, so the sent latitude and longitude come from the GPS tracker or are
                // "0.0".
                if(ActHome.gpsTracker.getGPSLatitude()!=0.0){
                    map.put("latitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                }else {
                    map.put("latitude", String.valueOf(lat));
                }
                if (ActHome.gpsTracker.getGPSLongitude()!= 0.0){
                    map.put("longitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                }else {
                    map.put("longitude", String.valueOf(lng));
                }

                map.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                map.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                map.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                map.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));


                map.put("geoAddress", strAddress);
                map.put("remarkId",str_remark);
                return map;
            }
        };

        // 25-second socket timeout, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for each update call.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the remark list behind a non-cancelable dialog. A non-empty list gets a fresh adapter;
     * an empty or failed result leaves the spinner as it was.
     */
    private void getRemark() {
        final ProgressDialog progressDialog  = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Loading please wait..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            MyRetrofit.getRetrofitAPI().getRemarkList().enqueue(new Callback<BaseRetroResponse<ArrayList<ModelSpinnerRemark>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelSpinnerRemark>>> call, Response<BaseRetroResponse<ArrayList<ModelSpinnerRemark>>> response) {
                    progressDialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            remarkList = response.body().getResult();
                            if (remarkList != null && remarkList.size() > 0) {
                                // ArrayAdapter renders each remark through its toString. The
                                // submit tap casts the selected item back to ModelSpinnerRemark to
                                // read the id.
                                remarkArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, remarkList);
                                remarkArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                spinnerRemark.setAdapter(remarkArrayAdapter);
                                remarkArrayAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelSpinnerRemark>>> call, Throwable t) {
                    progressDialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up states matching the search text. In update mode with isEntered false, it walks the
     * list for the saved fld_outlet_state id; on a match it writes the name into the field and
     * remembers it, so the watcher's follow-up pass does not refetch. No match changes nothing.
     * Otherwise the list backs a new adapter and the dropdown opens.
     */
    public void getStates(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", user_id);
            map.put("searchText", strSearchText);
            MyRetrofit.getRetrofitAPI().get_state(map).enqueue(new Callback<BaseRetroResponse<ArrayList<State>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<State>>> call, Response<BaseRetroResponse<ArrayList<State>>> response) {
                    dialog.dismiss();
                    // The list is cleared before the body is checked, so a failed response still
                    // leaves it empty, and the next typed text takes the watcher's first branch.
                    stateArrayList.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        stateArrayList = response.body().getResult();
                        if (stateArrayList != null && stateArrayList.size() > 0) {
                            if(is_update.equals("yes") && !isEntered){
                                for(int i=0;i<stateArrayList.size();i++){
                                    String fldStateId = stateArrayList.get(i).getFldStateId();
                                    if(fld_outlet_state.equals(fldStateId)){
                                        String fldName = stateArrayList.get(i).getFldName();
                                        atvStateSearch.setText(fldName);
                                        strSelectedStateName = stateArrayList.get(i).getFldName();
                                        fld_outlet_state = strStateId = stateArrayList.get(i).getFldStateId();
                                        break;
                                    }
                                }

                            }else {
                                // The item listener reads back from this same adapter by position,
                                // so picks always resolve against the most recent result list.
                                stateArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, stateArrayList);
                                atvStateSearch.setAdapter(stateArrayAdapter);
                                atvStateSearch.showDropDown();
                            }
                        } else {
                            // An empty result blanks the field, and the watcher's empty-text pass
                            // then resets the state, district and taluka.
                            atvStateSearch.setText("");
                            String strMessage = (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvStateSearch.setText("");
                        // Reached when body() is null as well; the generic message is shown then.
                        String strMessage = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<State>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            // The exception's own text is what the toast shows here.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Every successful result shows the preview for the current imageFlag; a cancelled capture
     * leaves the preview as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        System.out.println("Path is :-"+"1");
        System.out.println("Path is :"+currentPhotoPath);
        System.out.println("Path is :"+getBitmapFromPath(currentPhotoPath));
        if(imageFlag == 1) {
            ivViewDealerImage.setVisibility(View.VISIBLE);
            ivViewDealerImage.setImageBitmap(getBitmapFromPath(currentPhotoPath));
        }else if(imageFlag == 2) {
            ivViewKmReading.setVisibility(View.VISIBLE);
            ivViewKmReading.setImageBitmap(getBitmapFromPath(Kmimagepath));
        }else if(imageFlag == 3) {
            ivViewShopImage.setVisibility(View.VISIBLE);
            ivViewShopImage.setImageBitmap(getBitmapFromPath(imageShopewithboard));
        }


    }

    /**
     * BitmapFactory.decodeFile returns null when the file cannot be decoded, and
     * setImageBitmap(null) then clears the preview. The image is decoded at full size.
     */
    public static Bitmap getBitmapFromPath(String filePath) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (Exception e) {
            Log.e("ImageUtils", "Error decoding file to bitmap: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Compares each state name, trimmed, case-insensitively with the argument, starting at index
     * 1. It returns 0 for a null name or no match. For "goa" and a list whose entry 3 is " Goa ",
     * the result is 3.
     */
    private int getStatePosition(String str){
        if (str == null) {
            return 0;
        }
        for (int i = 1 ;i < stateArrayList.size();i++){
            if(stateArrayList.get(i).getFldName().trim().equalsIgnoreCase(str))
                return i;
        }
        return 0;
    }

    /**
     * Same flow as getStates one level down, sending strStateId as state_id and matching
     * fld_outlet_district in update mode. Unlike getStates, the list is not cleared first, so a
     * failed response keeps the previous entries.
     */
    public void getDistrict(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", user_id);
            map.put("searchText", strSearchText);
            map.put("state_id", strStateId);
            MyRetrofit.getRetrofitAPI().get_district(map).enqueue(new Callback<BaseRetroResponse<ArrayList<District>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<District>>> call, Response<BaseRetroResponse<ArrayList<District>>> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        districtArrayList = response.body().getResult();
                        if (districtArrayList != null && districtArrayList.size() > 0) {
                            if(is_update.equals("yes") && !isDistrictEntered){
                                for(int i=0;i<districtArrayList.size();i++){
                                    String districtId = districtArrayList.get(i).getFldDistId();
                                    if(fld_outlet_district.equals(districtId)){
                                        String districtName = districtArrayList.get(i).getFldDistName();
                                        atvDistrictSearch.setText(districtName);
                                        strSelectedDistrictName = districtArrayList.get(i).getFldDistName();
                                        fld_outlet_district = strDistrictId = districtArrayList.get(i).getFldDistId();
                                        break;
                                    }
                                }
                            }else {
                                districtArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, districtArrayList);
                                atvDistrictSearch.setAdapter(districtArrayAdapter);
                                atvDistrictSearch.showDropDown();
                            }
                        } else {
                            atvDistrictSearch.setText("");
                            String strMessage = (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvDistrictSearch.setText("");
                        String strMessage = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<District>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow again for talukas, sending strDistrictId as district_id and matching
     * fld_outlet_taluka in update mode.
     */
    public void getTaluka(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", user_id);
            map.put("searchText", strSearchText);
            map.put("district_id", strDistrictId);
            MyRetrofit.getRetrofitAPI().get_taluka(map).enqueue(new Callback<BaseRetroResponse<ArrayList<Taluka>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Taluka>>> call, Response<BaseRetroResponse<ArrayList<Taluka>>> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        talukaArrayList = response.body().getResult();
                        if (talukaArrayList != null && talukaArrayList.size() > 0) {
                            if(is_update.equals("yes") && !isTalukaEntered){
                                for(int i=0;i<talukaArrayList.size();i++){
                                    String talukaId = talukaArrayList.get(i).getFldTalukaId();
                                    if(fld_outlet_taluka.equals(talukaId)){
                                        String talukaName = talukaArrayList.get(i).getFldName();
                                        atvTalukaSearch.setText(talukaName);
                                        strSelectedTalukaName = talukaArrayList.get(i).getFldName();
                                        fld_outlet_taluka = strTalukaId = talukaArrayList.get(i).getFldTalukaId();
                                        break;
                                    }
                                }

                            }else {
                                talukaArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, talukaArrayList);
                                atvTalukaSearch.setAdapter(talukaArrayAdapter);
                                atvTalukaSearch.showDropDown();
                            }
                        } else {
                            atvTalukaSearch.setText("");
                            String strMessage = (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvTalukaSearch.setText("");
                        String strMessage = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Taluka>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    private void showDialog() {

        final Context mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Getting your current location..!");
        dialog.setCancelable(false);
        dialog.show();
        progressRunnable = new Runnable() {
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        getLocation();
                        utilities.broadcastLocation(mContext, latitude, longitude);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, locationTryTimeout*10);

    }

    /**
     * Replaces ActHome.gpsTracker with a new GPSTracker on each call. It then reads the fused
     * location when ActHome's helper can supply one, and otherwise creates a fresh helper. The
     * second pass retries only when a coordinate is still 0, which covers a first call on a
     * just-created helper.
     */
    public void getLocation() {
        ActHome.gpsTracker = new GPSTracker(getActivity());
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() !=null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }
        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() !=null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }
    }

    /**
     * Completes a submit that is waiting on a location broadcast. It cancels any pending timeout
     * runnable. Only when callSubmitFunction is set does it close the dialog and submit with the
     * broadcast's coordinates, which are 0.0 when absent. The flag ends up cleared either way.
     */
    BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                if (progressRunnable != null && pdCanceller != null) {
                    pdCanceller.removeCallbacks(progressRunnable);
                }
                if(callSubmitFunction) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    double latitude = intent.getDoubleExtra("latitude", 0.0);
                    double longitude = intent.getDoubleExtra("longitude", 0.0);
                    if (is_update.equals("yes")) {
                        update_outlet_details(latitude, longitude);
                    } else {
                        submit_new_outlet_details(latitude, longitude);
                    }
                    callSubmitFunction = false;
                }else {
                    callSubmitFunction = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Sits between the validated form and the network. With GPS off, it re-enables the button and
     * tries ActHome's enableGps, falling back to a dialog that opens location settings. With
     * neither location permission, it re-enables the button and shows an alert. Otherwise, when
     * online, an update posts at once and a new record posts with the cached fix or waits for one.
     */
    public void openPinLocationFragment(int REQUEST_ID) {
        try {
            LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isButtonClickable = true;
                if (!ActHome.getLocationUsingGoogleApi.enableGps(getActivity(), REQUEST_ID)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, final int id) {
                                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            } else {
                // Fails only when both fine and coarse location are missing; either permission
                // alone is enough to go on.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    isButtonClickable = true;
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Please allow location permission from setting and try again..!")
                            .setCancelable(false)
                            .setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    })
                            .show();

                } else {
                    // With no connection no request is sent and no message is shown.
                    if (cd.isConnectingToInternet()) {
                        strRegistrationType = "NEW";
                        if(isUpdate){
                            update_outlet_details(0,0);
                        } else {
                            try {
                                // location is the last fix from MyLocationHelper. Without one, the
                                // flag is set and a fresh update requested; onUpdateLoc or the
                                // broadcast receiver then sends the record, and the button stays
                                // disabled until then.
                                if(location != null) {
                                    submit_new_outlet_details(location.getLatitude(), location.getLongitude());
                                } else {
                                    callSubmitFunction = true;
                                    if(locationHelper != null) {
                                        locationHelper.requestLocationUpdate();
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    } else {
                        isButtonClickable = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last fix reported by MyLocationHelper, or null until the first onUpdateLoc.
     */
    private Location location;

    /**
     * Listener handed to MyLocationHelper. It drives the progress row and, for each fix, either
     * sends a waiting submit or fills the state and address fields.
     */
    private MyLocationHelper.LocationUpdateListener locationUpdateListener = new MyLocationHelper.LocationUpdateListener() {
        @Override
        public void onStartLoc() {
            Log.i(TAG, "onStartLoc: ");
            llLocationProgress.setVisibility(View.VISIBLE);

        }

        @Override
        public void onUpdateLoc(Location location) {
            llLocationProgress.setVisibility(View.GONE);
            FragmentDealerRegistration.this.location = location;
            Address address = ClassGlobal.getAddress(getContext() , location);
            // When geocoding returns no address, only a waiting submit is sent and the update
            // stops here.
            if(address == null) {
                if (callSubmitFunction) {
                    submit_new_outlet_details(location.getLatitude(), location.getLongitude());
                    callSubmitFunction = false;
                }
                return;
            }
            String strAddress = ClassGlobal.getStringAddress(address);
            Log.i(TAG, "Address: " + strAddress);
            // A waiting submit takes priority. Otherwise the geocoded admin area is matched
            // against the loaded states, and the address text is replaced by the geocoded address,
            // overwriting anything typed there.
            if (callSubmitFunction) {
                submit_new_outlet_details(location.getLatitude(), location.getLongitude());
                callSubmitFunction = false;
            } else {
                stateByGps = address.getAdminArea();
                distByGps = address.getSubAdminArea();
                // The state is auto-filled only after getStates has loaded a list; before any
                // search the list is empty, and a fix changes only the address.
                if (stateArrayList != null && !stateArrayList.isEmpty()) {
                    int position = getStatePosition(stateByGps);
                    // Index 0 means no match in getStatePosition, so only positive positions are
                    // applied, and only while no state has been chosen.
                    if(position > 0 && strStateId.isEmpty()) {
                        fld_outlet_state = strStateId = stateArrayList.get(position).getFldStateId();
                        strSelectedStateName = stateArrayList.get(position).getFldName();
                        // Passing false suppresses filtering, so no dropdown opens. The
                        // TextWatcher still runs, sees the text equal to strSelectedStateName and
                        // does not refetch.
                        atvStateSearch.setText(strSelectedStateName, false);
                    }
                }
                et_address.setText(strAddress);
            }
        }

        // Only hides the progress row; location and callSubmitFunction are left as they were.
        @Override
        public void onFailureLoc(Exception e) {
            llLocationProgress.setVisibility(View.GONE);
            Log.i(TAG, "onCompleteLoc: ");
        }
    };

    /**
     * ClassGlobal's background hooks run before the superclass call in both onResume and onPause.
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
}
