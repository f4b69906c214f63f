package com.obritro.making.fragment;

import static android.content.ContentValues.TAG;
import static com.obritro.ClassGlobal.Base_Url;
import static com.obritro.utils.Utilities.getLocationRouteHistory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.CropDetails;
import com.obritro.model.District;
import com.obritro.model.FarmerDetails;
import com.obritro.model.IrrigationDetails;
import com.obritro.model.ModelSpinnerRemark;
import com.obritro.model.PersonCategory;
import com.obritro.model.ProductDetails;
import com.obritro.model.State;
import com.obritro.model.Taluka;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyLocationHelper;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentFarmerRegistration extends Fragment {

    View rootview;

    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    private LinearLayout llFarmerImage, llKmImage, llLocationProgress;
    /**
     * Declared static, so these image views can be reached through the class without a fragment
     * reference and keep pointing at the last views assigned. Only the km-reading and
     * photo-with-farmer pairs are looked up in init.
     */
    public static ImageView ivViewFarmerImage, ivSelectFarmerImage, ivViewKmReading, ivSelectKmReading;
    public static ImageView ivViewPhotoWithFarmer, ivSelectPhotoWithFarmer;
    private LinearLayout llPhotoWithFarmer;

    private TextInputLayout txtManualDistance, txtKmReading, txtVillage;

    TextView tvCrop, tvCattle, tvProduct;
    TableRow trCattleDetails, trLandDetails;
    EditText etAadhaarCard, etVillage, etKmReading, etKmDistance, etContactPersonName, etMeetingLocation, etMobileNo, et_mobile_no2, etMarketNearby, et_email, et_product_used, etFarmerName, et_address, etCropDiscussion, etFarmerCommitment, etBookingCommitment;
    Button btn_submit;

    private AutoCompleteTextView atvStateSearch, atvDistrictSearch, atvTalukaSearch;
    /**
     * Each list is replaced by the response list in getStates, getDistrict or getTaluka, and
     * cleared by the watchers. Whether a list is empty decides if the next debounced keystroke
     * starts a first search.
     */
    ArrayList<State> stateArrayList = new ArrayList<>();
    ArrayList<District> districtArrayList = new ArrayList<>();
    ArrayList<Taluka> talukaArrayList = new ArrayList<>();
    Spinner spinner_state_name, spinner_taluka_name, spinner_dist_name, spinnerSpecialPersonCategory;

    ArrayAdapter<CropDetails> arrayAdapterCropDetails;
    ArrayAdapter<ModelSpinnerRemark> remarkArrayAdapter;
    private ArrayAdapter<PersonCategory> categoryArrayAdapter;
    private ArrayAdapter<State> stateArrayAdapter;
    private ArrayAdapter<District> districtArrayAdapter;
    private ArrayAdapter<Taluka> talukaArrayAdapter;

    /**
     * Name last picked from a dropdown or matched during edit-mode prefill. The debounce watchers
     * compare the typed text against it and skip a new query when they are equal.
     */
    private String strSelectedStateName = "", strSelectedTalukaName = "", strSelectedDistrictName = "";
    /**
     * The state and district ids go into the district and taluka queries. "" means nothing chosen,
     * and "0" is written when a parent level is picked. Validation rejects both values.
     */
    private String strStateName = "", strStateId = "", strDistrictName = "", strDistrictId = "";
    private String strTalukaName = "", strTalukaId = "";

    String aadhaarNo, marketNearby, dailyTranId, cattleId, cattleCount, fldCropDiscussion, fldFarmerCommitment, fldBookingCommitment;
    String fldKmReading, fldKmDistance;
    FarmerDetails farmerDetails;

    Utilities utilities;
    ClassConnectionDetector cd;
    ProgressDialog dialog;

    /**
     * Read from preferences with a default of 30. showDialog multiplies it by 10 to get the
     * fallback delay in milliseconds, so the default gives 300 ms.
     */
    int locationTryTimeout;
    String user_id = "0";
    /**
     * isUpdate is true only when the arguments say is_update "yes". callSubmitFunction is true
     * from a validated submit tap until a location consumer sends the request, and both the
     * receiver and the location listener clear it after dispatching.
     */
    boolean isUpdate, callSubmitFunction = false;
    ActHome actHome;
    String strRemarkID = "";
    private MyLocationHelper locationHelper;
    private Location mLocation;
    private double latitude;
    private double longitude;
    /**
     * The three attachment paths are read from the hosting ActHome each time submitFarmerDetails
     * runs.
     */
    String imageStoragePath = "", attachmentPathFarmer, attachmentPathKmReading, attachmentPathPhotoWithFarmer;
    private String regEx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private ArrayList<PersonCategory> categoryArrayList = new ArrayList<>();
    private int selectedStatePosition = 0, selectedTalukaPosition = 0;

    /**
     * Crop and cattle rows share the CropDetails type. For cattle the count is stored in the acre
     * property.
     */
    private ArrayList<CropDetails> arrayListCropDetailsLand = new ArrayList<>(), arrayListCropDetailsCattle = new ArrayList<>();
    private ArrayList<ProductDetails> arrayListProductDetails = new ArrayList<>();
    private ArrayList<ModelSpinnerRemark> remarkList = new ArrayList<>();
    /**
     * Keys are row positions in the matching list and true means checked. The same objects are
     * passed into the adapters, so a toggle in a dialog is visible here without copying.
     */
    private SparseBooleanArray sparseBooleanArrayProduct = new SparseBooleanArray(), sparseBooleanArrayLand = new SparseBooleanArray(), sparseBooleanArrayCattle = new SparseBooleanArray();
    private ArrayList<IrrigationDetails> arrayListIrrigationDetails = new ArrayList<>();
    private RecyclerViewAdapterCrop recyclerViewAdapterLand;
    private RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    private RecyclerViewAdapterCattle recyclerViewAdapterCattle;
    private ArrayAdapter<IrrigationDetails> arrayAdapterIrrigationDetails;

    /**
     * Comma-joined values built by the dialog OK handlers and the setXSelected methods, in
     * ascending row order. For example, two checked crops with ids 5 and 9 and acres "2" and "1.5"
     * give selectedCropId "5,9" and selectedAcers "2,1.5".
     */
    String selectedProductId = "", selectedCropId = "", selectedAcers = "", selectedIrrigationId = "", selectedCattleId = "", selectedCattleCount = "";
    String fld_category_id = "";
    String fld_crop_id, fld_acre, fld_irrigation_id;
    String fld_product_id, fld_used_product;
    String fld_farmer_state;
    String fld_farmer_address;
    String fld_farmer_name;
    String fld_farmer_mobile;
    String fld_farmer_mobile2;
    String fld_farmer_email;
    String fld_farmer_taluka;
    String fld_farmer_district;
    String fld_farmer_city;
    String fld_farmer_id;
    String fld_contact_person_name;
    String fld_meeting_location;


    /**
     * File names and extensions computed for the uploaded images in submitFarmerDetails.
     */
    String attach_image1, attach_image2, attach_image3;
    String file_extension1 = "", file_extension2 = "", file_extension3 = "";

    /**
     * Set by showDialog. The receiver removes the runnable from the handler when a real fix
     * arrives, so the fallback cannot fire afterwards.
     */
    private Runnable progressRunnable;
    private Handler pdCanceller;

    /**
     * Multipart parts built in submitFarmerDetails. Each stays null unless its attachment path was
     * non-empty on some submit of this fragment instance.
     */
    MultipartBody.Part uploadImage1 = null;
    MultipartBody.Part uploadImage2 = null;
    MultipartBody.Part uploadImage3 = null;
    /**
     * In edit mode these flags stay false until a debounced watcher runs for that field. While
     * false, lookup responses are only used to find the saved id and show its name. Once true,
     * they open the dropdown instead.
     */
    boolean isEntered = false, isTalukaEntered = false, isDistrictEntered = false;
    /**
     * Admin area and sub-admin area of the geocoded address from the location listener. The state
     * name is matched against the loaded states.
     */
    private String stateByGps, distByGps;

    /**
     * Registered for ClassGlobal.BROADCAST_NAME when a validated submit is tapped, and
     * unregistered in onDestroy and after an update call completes.
     */
    BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Stops the showDialog fallback so it does not start a second submission after
                // this result.
                if (progressRunnable != null && pdCanceller != null) {
                    pdCanceller.removeCallbacks(progressRunnable);
                }

                // Broadcasts that arrive while no submit is pending are ignored.
                if (callSubmitFunction) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Missing extras default to 0, which both submit methods treat as no location
                    // and answer with the alert dialog.
                    double lat = intent.getDoubleExtra("latitude", 0);
                    double longi = intent.getDoubleExtra("longitude", 0);

                    if (isUpdate) {
                        update_farmer_details(lat, longi);
                    } else {
                        // The tap handler has already re-enabled the button by now, so it is
                        // disabled again here. The create callbacks re-enable it on any
                        // non-success outcome.
                        btn_submit.setClickable(false);
                        submitFarmerDetails(lat, longi);
                    }
                    // Cleared after dispatch, so a later broadcast or listener update does not
                    // submit the same form a second time.
                    callSubmitFunction = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Created only for new registrations in onViewCreated. It prefills state, village and address
     * from the device position, and can also trigger a pending create submission.
     */
    private final MyLocationHelper.LocationUpdateListener locationUpdateListener = new MyLocationHelper.LocationUpdateListener() {
        @Override
        public void onStartLoc() {
            Log.i(TAG, "onStartLoc: ");
            llLocationProgress.setVisibility(View.VISIBLE);
        }


        @Override
        public void onUpdateLoc(Location location) {
            //Here You can get Location
            llLocationProgress.setVisibility(View.GONE);
            mLocation = location;

            // Reverse-geocodes the fix. A null address returns early, so neither the prefill nor a
            // pending submission happens through this path for that update.
            Address gpsAddress = ClassGlobal.getAddress(getContext(), location);
            if (gpsAddress == null) {
                return;
            }

            String address = ClassGlobal.getStringAddress(gpsAddress);
            Log.i(TAG, "Address: " + address);
            // A pending create submission is sent from here with the fix's coordinates. The update
            // path is reached only through the receiver.
            if (callSubmitFunction) {
                submitFarmerDetails(location.getLatitude(), location.getLongitude());
                callSubmitFunction = false;

            } else {
                // Stored for matching. Only the state is applied, and only when the state list has
                // already been loaded.
                stateByGps = gpsAddress.getAdminArea();
                distByGps = gpsAddress.getSubAdminArea();

                if (!stateArrayList.isEmpty()) {
                    // getStatePosition scans from index 1 and returns 0 for a miss, so index 0
                    // means no match.
                    int index = getStatePosition(stateByGps);

                    if (index > 0 && spinner_state_name != null) {
                        spinner_state_name.setSelection(index);
                    }

                }

                // Overwrites whatever the user typed in village and address with the geocoded
                // values each time a location update arrives while no submit is pending.
                etVillage.setText(gpsAddress.getLocality());
                et_address.setText(address);
            }
        }

        @Override
        public void onFailureLoc(Exception e) {
            llLocationProgress.setVisibility(View.GONE);
            Log.i(TAG, "onCompleteLoc: ");
        }
    };


    /**
     * Order matters: getLocation seeds the cached coordinates, and init must run before the bundle
     * is read because the edit branch writes into the views that init looks up.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.xml_farmer_registration, container, false);
        Bundle bundle = getArguments();
        getLocation();

        init();

        if (bundle != null) {
            // Without a parcelable the fragment stays in create mode, because isUpdate is read
            // only inside this block.
            farmerDetails = bundle.getParcelable("list");

            if (farmerDetails != null) {
                fld_farmer_id = farmerDetails.getFarmerId();
                fld_farmer_name = farmerDetails.getFld_farmer_name();
                fld_farmer_address = farmerDetails.getFld_address();
                fld_farmer_mobile = farmerDetails.getFld_mobile_no();
                fld_farmer_mobile2 = farmerDetails.getFld_mobile_no2();
                fld_farmer_email = farmerDetails.getFld_email();
                // The chained assignment also sets strStateId, so the taluka query has a matching
                // strDistrictId from the saved record even before the user touches the place
                // fields.
                strStateId = fld_farmer_state = farmerDetails.getState_id();
                strDistrictId = fld_farmer_district = farmerDetails.getDist_id();
                fld_farmer_taluka = farmerDetails.getTaluka_id();
                fld_farmer_city = farmerDetails.getVillage();
                fld_crop_id = farmerDetails.getCrop_id();
                fld_acre = farmerDetails.getAcre();
                fld_used_product = farmerDetails.getCurrent_product_used();
                fld_irrigation_id = farmerDetails.getIrrigation_id();
                fld_product_id = farmerDetails.getProduct_id();
                fld_contact_person_name = farmerDetails.getFld_contact_person_name();
                fld_meeting_location = farmerDetails.getFld_meeting_location();
                fld_category_id = farmerDetails.getFld_category_id();
                fldCropDiscussion = farmerDetails.getFldDiscussCropVariety();
                fldFarmerCommitment = farmerDetails.getFldFarmerCommitment();
                fldBookingCommitment = farmerDetails.getFldCommitmentAboutBooking();
                // Reads the contact person name a second time into the same field, with the same
                // value.
                fld_contact_person_name = farmerDetails.getFld_contact_person_name();
                aadhaarNo = farmerDetails.getFld_aadhaar_no();
                marketNearby = farmerDetails.getFld_market_nearby();
                cattleId = farmerDetails.getFld_cattle_id();
                cattleCount = farmerDetails.getFld_cattle_count();

                // A missing key yields "", which compares unequal to "yes" and leaves isUpdate
                // false.
                isUpdate = bundle.getString("is_update", "").equals("yes");


                // Seeds the values sent to the server, so an update that never opens the crop
                // dialog resends the saved crop ids, acres and irrigation ids.
                selectedCropId = fld_crop_id;
                selectedAcers = fld_acre;
                selectedIrrigationId = fld_irrigation_id;
            }
        }


        if (isUpdate) {
            // The village layout is hidden, and the submit validation skips the village check when
            // isUpdate is true.
            txtVillage.setVisibility(View.GONE);
            btn_submit.setText("UPDATE");

            etMobileNo.setText(fld_farmer_mobile);
            // Making the field non-focusable keeps the saved mobile number from being edited in
            // edit mode.
            etMobileNo.setFocusable(false);
            et_mobile_no2.setText(fld_farmer_mobile2);
            et_address.setText(fld_farmer_address);
            et_product_used.setText(fld_used_product);
            etVillage.setText(fld_farmer_city);

            et_email.setText(fld_farmer_email);
            etMeetingLocation.setText(fld_meeting_location);
            etContactPersonName.setText(fld_contact_person_name);
            etFarmerName.setText(fld_farmer_name);
            etAadhaarCard.setText(aadhaarNo);
            etMarketNearby.setText(marketNearby);
            etCropDiscussion.setText(fldCropDiscussion);
            etFarmerCommitment.setText(fldFarmerCommitment);

            // These show ids at first. The getDistrict and getTaluka prefill replaces them with
            // names when the saved ids match. Setting the text also starts the debounce watchers
            // from init, which run one second later.
            atvDistrictSearch.setText(fld_farmer_district);
            atvTalukaSearch.setText(fld_farmer_taluka);

            // All three lookups use empty search text. With the entered flags still false, each
            // response only serves to find the saved id and write its name.
            getStates("");
            getDistrict("");
            getTaluka("");

        } else {
            btn_submit.setText("SUBMIT");
        }

        return rootview;
    }

    /**
     * MyLocationHelper is created only for new registrations, so its geocoded address never
     * replaces a saved farmer's address.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (!isUpdate) {
            locationHelper = new MyLocationHelper(getContext(), locationUpdateListener);
        }
    }

    /**
     * Looks up the views, reads the user id and location timeout from the "obritro" preferences,
     * starts the list downloads when online, and wires the place watchers, the item pickers and
     * the submit handler.
     */
    private void init() {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Farmer Registration");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the activity's static drawer from the header icon.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });
        // The cast requires an ActHome host. actHome is later used to read the attachment paths at
        // submit time.
        actHome = (ActHome) getActivity();

        SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // The fallback here is "", so the "0" initial value of user_id is replaced even when no
        // user is stored.
        user_id = prefs.getString("user_id", "");
        locationTryTimeout = prefs.getInt("locationTryTimeout", 30);

        utilities = new Utilities(getActivity());
        cd = new ClassConnectionDetector(getActivity());

        // The adapter is built over categoryArrayList. The placeholder with id "0" is then added
        // at index 0, and getPersonCategory appends the server categories after it.
        categoryArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, categoryArrayList);

        categoryArrayList.add(new PersonCategory("0", "Select Person Category"));

        arrayAdapterCropDetails = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, arrayListCropDetailsLand);


        arrayAdapterIrrigationDetails = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, arrayListIrrigationDetails);

        // ArrayAdapter.add appends to its backing list arrayListIrrigationDetails.
        // getCropAndIrigationDetails later clears that list and re-adds the same placeholder
        // before the server items.
        arrayAdapterIrrigationDetails.add(new IrrigationDetails("0", "Select Type"));


        etFarmerName = rootview.findViewById(R.id.etFarmerName);
        et_address = rootview.findViewById(R.id.et_address);
        etMobileNo = rootview.findViewById(R.id.etContactNo);
        et_mobile_no2 = rootview.findViewById(R.id.et_mobile_no2);
        etVillage = rootview.findViewById(R.id.etVillage);
        et_email = rootview.findViewById(R.id.et_email);
        et_product_used = rootview.findViewById(R.id.et_product_used);
        spinnerSpecialPersonCategory = rootview.findViewById(R.id.spinner_spicial_person_cate);
        atvStateSearch = rootview.findViewById(R.id.atvStateSearch);
        atvDistrictSearch = rootview.findViewById(R.id.atvDistrict);
        atvTalukaSearch = rootview.findViewById(R.id.atvTaluka);
        tvCrop = rootview.findViewById(R.id.tvCrop);
        trLandDetails = rootview.findViewById(R.id.trLandDetails);
        tvProduct = rootview.findViewById(R.id.tvProduct);
        etContactPersonName = rootview.findViewById(R.id.etContactPersonName);

        etMeetingLocation = rootview.findViewById(R.id.etmeetingLocation);
        btn_submit = rootview.findViewById(R.id.btnAddFarmer);
        llLocationProgress = rootview.findViewById(R.id.llLocationProgress);
        etMarketNearby = rootview.findViewById(R.id.etMarketNearby);
        etAadhaarCard = rootview.findViewById(R.id.etAadhaarCard);
        etCropDiscussion = rootview.findViewById(R.id.etCropDiscussion);
        etFarmerCommitment = rootview.findViewById(R.id.etFarmerCommitment);
        etKmReading = rootview.findViewById(R.id.etKmReading);
        etKmDistance = rootview.findViewById(R.id.etKmDistance);

        ivViewKmReading = rootview.findViewById(R.id.ivViewKmReading);
        ivSelectKmReading = rootview.findViewById(R.id.ivSelectKmReading);

        txtManualDistance = rootview.findViewById(R.id.txtManualDistance);
        txtKmReading = rootview.findViewById(R.id.txtKmReading);
        txtVillage = rootview.findViewById(R.id.txtVillage);
        llKmImage = rootview.findViewById(R.id.llKmImage);
        llPhotoWithFarmer = rootview.findViewById(R.id.llPhotoWithFarmer);
        ivViewPhotoWithFarmer = rootview.findViewById(R.id.ivViewPhotoWithFarmer);
        ivSelectPhotoWithFarmer = rootview.findViewById(R.id.ivSelectPhotoWithFarmer);

        // The downloads run only when isConnectingToInternet reports true. Otherwise the crop list
        // stays empty and submit stops at "Please Select Crop".
        if (cd.isConnectingToInternet()) {
            getCropAndIrigationDetails();
            getPersonCategory();
        }

        // Debounce: each edit cancels the pending Timer and schedules a new one 1000 ms later, so
        // only the last edit in a one-second burst reaches the lookup logic. The Timer runs on its
        // own thread, so the work is posted back to the UI thread through rootview.post.
        atvStateSearch.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 1000; // milliseconds
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    strStateName = atvStateSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    rootview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // First search: more than two characters typed and
                                                // no states loaded yet.
                                                if (strStateName.length() > 2 && stateArrayList.size() == 0)
                                                    getStates(strStateName);
                                                else {

                                                    // In edit mode, any debounced pass through here
                                                    // marks the state field as user-entered, including
                                                    // the one caused by the prefill's own setText. Later
                                                    // responses then open the dropdown.
                                                    if (isUpdate)
                                                        isEntered = true;

                                                    // When an item is picked, onItemClick has stored its
                                                    // name before this delayed check runs, so the picked
                                                    // text matches and no new query is sent.
                                                    if (strStateName.length() != 0 && !strSelectedStateName.equals(strStateName)) {
                                                        stateArrayList.clear();
                                                        getStates(strStateName);
                                                    }
                                                    // Clearing the state cascades: all three ids and
                                                    // lists are reset, and the district and taluka boxes
                                                    // are emptied, which starts their own watchers.
                                                    if (strStateName.length() == 0) {
                                                        strStateId = "";
                                                        fld_farmer_state = "";
                                                        stateArrayList.clear();
                                                        districtArrayList.clear();
                                                        talukaArrayList.clear();
                                                        atvDistrictSearch.setText("");
                                                        atvTalukaSearch.setText("");
                                                        strDistrictId = "";
                                                        strTalukaId = "";
                                                        fld_farmer_taluka = "";
                                                        fld_farmer_district = "";
                                                    }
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

        atvStateSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // One value serves both validation (fld_farmer_state) and the district query
                // (strStateId). The children are reset to "0", which validation rejects, so a new
                // district and taluka must be picked.
                fld_farmer_state = strStateId = stateArrayAdapter.getItem(position).getFldStateId();
                strSelectedStateName = stateArrayAdapter.getItem(position).getFldName();

                atvDistrictSearch.setText("");
                strDistrictId = "0";
                atvTalukaSearch.setText("");
                strTalukaId = "0";

                atvStateSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        atvDistrictSearch.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 1000; // milliseconds
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    strDistrictName = atvDistrictSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    rootview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // District search needs a non-empty strStateId, so
                                                // districts are only queried within a chosen state.
                                                if (strDistrictName.length() > 2 && districtArrayList.size() == 0 && strStateId != null && !strStateId.isEmpty())
                                                    getDistrict(strDistrictName);
                                                else {

                                                    // Edit mode: mark the district as user-entered so
                                                    // later district responses open the dropdown.
                                                    if (isUpdate)
                                                        isDistrictEntered = true;

                                                    // With no state chosen, the district text is
                                                    // cleared, and the watcher then runs again with
                                                    // empty text.
                                                    if (strStateId.isEmpty()) {
                                                        fld_farmer_district = "";
                                                        strDistrictId = "";
                                                        atvDistrictSearch.setText("");
                                                    } else {
                                                        // An emptied district also empties the taluka,
                                                        // because talukas are looked up by district id.
                                                        if (strDistrictName.length() == 0) {
                                                            fld_farmer_district = "";
                                                            strDistrictId = "";
                                                            districtArrayList.clear();

                                                            fld_farmer_taluka = "";
                                                            strTalukaId = "";
                                                            talukaArrayList.clear();
                                                            atvTalukaSearch.setText("");
                                                        }

                                                        // A refetch happens only when the text differs from
                                                        // the last picked district name. For example,
                                                        // editing "Pune" to "Pun" clears the list and
                                                        // searches again.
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
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        atvDistrictSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the district id for validation and for the taluka query, and resets the
                // taluka to "0" so it must be picked again under the new district.
                fld_farmer_district = strDistrictId = districtArrayAdapter.getItem(position).getFldDistId();
                strSelectedDistrictName = districtArrayAdapter.getItem(position).getFldDistName();
                atvTalukaSearch.setText("");
                strTalukaId = "0";

                atvDistrictSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        atvTalukaSearch.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 1000; // milliseconds
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    strTalukaName = atvTalukaSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    rootview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Taluka search needs a non-empty strDistrictId.
                                                if (strTalukaName.length() > 2 && talukaArrayList.size() == 0 && strDistrictId != null && !strDistrictId.isEmpty())
                                                    getTaluka(strTalukaName);
                                                else {

                                                    // Edit mode: mark the taluka as user-entered so
                                                    // later taluka responses open the dropdown.
                                                    if (isUpdate)
                                                        isTalukaEntered = true;

                                                    // A missing state clears the taluka text and the
                                                    // state id, and a missing district clears the taluka
                                                    // id. Either way no taluka query is sent.
                                                    if (strStateId.isEmpty()) {
                                                        fld_farmer_state = "";
                                                        strStateId = "";
                                                        atvTalukaSearch.setText("");
                                                    } else if (strDistrictId.isEmpty()) {
                                                        fld_farmer_taluka = "";
                                                        strTalukaId = "";
                                                        atvTalukaSearch.setText("");

                                                    } else {
                                                        if (strTalukaName.length() != 0 && !strSelectedTalukaName.equals(strTalukaName)) {
                                                            talukaArrayList.clear();
                                                            getTaluka(strTalukaName);
                                                        }
                                                        // An empty taluka box leaves no taluka id, so
                                                        // validation stops at "Please Select Taluka".
                                                        if (strTalukaName.length() == 0) {
                                                            fld_farmer_taluka = "";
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
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        atvTalukaSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the picked taluka id for validation and for the request parameters.
                fld_farmer_taluka = strTalukaId = talukaArrayAdapter.getItem(position).getFldTalukaId();
                strSelectedTalukaName = talukaArrayAdapter.getItem(position).getFldName();
                atvTalukaSearch.dismissDropDown();
                ClassGlobal.hideKeyboard(getActivity());
            }
        });

        // Both rows open multi-select dialogs, and their OK handlers write the summary text back
        // into the passed TextView.
        trLandDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMultiSelectionDialogLandDetails(tvCrop);
            }
        });

        tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMultiSelectionDialogProduct(tvProduct);
            }
        });

        // The handler runs synchronously, so the setClickable(true) at its end runs before any
        // location result. The receiver disables the button again when it dispatches the create
        // request.
        btn_submit.setOnClickListener(v -> {

            btn_submit.setClickable(false);

            // Reads the form values into fields. The submit methods and the Volley getParams read
            // these fields rather than the views.
            fld_farmer_name = etFarmerName.getText().toString().trim();
            fld_farmer_address = et_address.getText().toString().trim();
            fld_farmer_mobile = etMobileNo.getText().toString().trim();
            fld_farmer_mobile2 = et_mobile_no2.getText().toString().trim();
            fld_farmer_city = etVillage.getText().toString().trim();
            fld_farmer_email = et_email.getText().toString().trim();
            fld_used_product = et_product_used.getText().toString().trim();
            fldCropDiscussion = etCropDiscussion.getText().toString().trim();
            fldFarmerCommitment = etFarmerCommitment.getText().toString().trim();


            // Checks run in order and stop at the first failure, which shows a toast and focuses
            // the offending field. Mobile numbers shorter than 10 characters fail. Place ids that
            // are null, "0" or "" fail, covering both cleared and reset values.
            if (fld_farmer_name.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Farmer Name", Toast.LENGTH_SHORT).show();
                etFarmerName.requestFocus();
            } else if (fld_farmer_mobile.length() < 10) {
                Toast.makeText(getActivity(), "Please Enter Valid Mobile No.", Toast.LENGTH_SHORT).show();
                etMobileNo.requestFocus();
            } else if (fld_farmer_state == null || fld_farmer_state.equals("0") || fld_farmer_state.equals("")) {
                Toast.makeText(getActivity(), "Please Select State", Toast.LENGTH_SHORT).show();
                atvStateSearch.requestFocus();
            } else if (fld_farmer_district == null || fld_farmer_district.equals("0") || fld_farmer_district.equals("")) {
                Toast.makeText(getActivity(), "Please Select District", Toast.LENGTH_SHORT).show();
                atvDistrictSearch.requestFocus();
            } else if (fld_farmer_taluka == null || fld_farmer_taluka.equals("0") || fld_farmer_taluka.equals("")) {
                Toast.makeText(getActivity(), "Please Select Taluka", Toast.LENGTH_SHORT).show();
                atvTalukaSearch.requestFocus();
            } else if (fld_farmer_city.length() == 0 && !isUpdate) {
                // Village is required only for new registrations, because edit mode hides it.
                etVillage.requestFocus();
                Toast.makeText(getActivity(), "Please Enter Village Name", Toast.LENGTH_SHORT).show();

            } else if (sparseBooleanArrayLand.size() == 0) {
                // Requires at least one checked crop, which the crop dialog OK or the edit-mode
                // restore puts into sparseBooleanArrayLand.
                Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // The receiver is registered before the location request is made, so a result
                    // broadcast after the request finds it listening. Registration errors are only
                    // logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME), Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shows the waiting dialog and arms the timeout fallback before asking for a fresh
                // fix.
                showDialog();
                // Resets the static counters and flag on GetLocationUsingGoogleApi, then starts
                // updates through the instance shared on ActHome.
                GetLocationUsingGoogleApi.locationCallCount = 0;
                GetLocationUsingGoogleApi.locationRequestCount = 0;
                GetLocationUsingGoogleApi.checkLocationForCount = true;
                ActHome.getLocationUsingGoogleApi.mRequestLocationUpdates();
                // Set in the same UI-thread turn as the request, so the flag is already true when
                // any asynchronous result is delivered to the receiver or the listener.
                callSubmitFunction = true;

            }

            btn_submit.setClickable(true);

        });
    }

    @Override
    public void onDestroy() {
        // Stops the helper's updates (present only in create mode), then removes the receiver.
        if (locationHelper != null) locationHelper.removeLocationUpdate();
        unregisterReceiver();
        super.onDestroy();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when submit was never tapped or an update already removed it. The catch absorbs
     * that.
     */
    public void unregisterReceiver() {
        try {
            getActivity().unregisterReceiver(localBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs with no parameters and expects a JSON array of objects with fld_category_id and
     * fld_category_name. Each item is appended after the placeholder, and the spinner adapter is
     * reattached on every loop pass.
     */
    private void getPersonCategory() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Loading please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest request = new StringRequest(Request.Method.POST, Base_Url + "get_person_category",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONArray cropArray = new JSONArray(response);
                            // An empty array leaves only the placeholder, and the spinner then
                            // gets no adapter from this call.
                            if (cropArray.length() > 0) {

                                for (int i = 0; i < cropArray.length(); i++) {
                                    JSONObject jsonObject = cropArray.getJSONObject(i);
                                    categoryArrayList.add(new PersonCategory(jsonObject.getString("fld_category_id"), jsonObject.getString("fld_category_name")));
                                    categoryArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                    spinnerSpecialPersonCategory.setAdapter(categoryArrayAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // 25-second timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits
        // 25 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.0f));
        // Creates a new Volley request queue for each call.
        Volley.newRequestQueue(getActivity()).add(request);
    }


    /**
     * Builds up to three image parts from the paths held on ActHome, then sends the form through
     * Retrofit when a non-zero fix was passed in. Otherwise it shows the location alert and
     * re-enables the button.
     */
    private void submitFarmerDetails(double lat, double longitd) {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        attachmentPathKmReading = actHome.observationAttachmentPath.getKmReadingImage();
        attachmentPathFarmer = actHome.observationAttachmentPath.getFarmerImage();
        attachmentPathPhotoWithFarmer = actHome.observationAttachmentPath.getPhotoWithFarmer();

        File imageFileKmReading = null;
        // An image is attached only when its path is non-null and non-empty.
        if (attachmentPathKmReading != null && !attachmentPathKmReading.isEmpty()) {

            // The server file name is a fixed prefix, the day as ddMMyyyy, an underscore, the
            // epoch seconds, and the extension. For example, a path ending "a.jpg" gives prefix +
            // day + "_" + seconds + ".jpg".
            String tsLong = System.currentTimeMillis() / 1000 + "";
            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
            String todayString = formatter.format(today);
            RequestBody requestFile;

            imageFileKmReading = new File(attachmentPathKmReading);
            requestFile = RequestBody.create(MediaType.parse("image*//*"), imageFileKmReading);


            // The extension is everything from the last dot. A path without a dot makes
            // lastIndexOf return -1, and substring then throws.
            file_extension1 = attachmentPathKmReading.substring(attachmentPathKmReading.lastIndexOf("."));
            attach_image1 = "FarmerRegistrationKmReadingImage" + todayString + "_" + tsLong + file_extension1;
            uploadImage1 = MultipartBody.Part.createFormData("kmReadingImage", attach_image1, requestFile);
        }


        File imageFileFarmer = null;
        if (attachmentPathFarmer != null && !attachmentPathFarmer.isEmpty()) {
            String tsLong = System.currentTimeMillis() / 1000 + "";
            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
            String todayString = formatter.format(today);
            RequestBody requestFile;

            imageFileFarmer = new File(attachmentPathFarmer);
            requestFile = RequestBody.create(MediaType.parse("image*//*"), imageFileFarmer);


            file_extension2 = attachmentPathFarmer.substring(attachmentPathFarmer.lastIndexOf("."));
            attach_image2 = "FarmerRegistrationFarmerImage" + todayString + "_" + tsLong + file_extension2;
            uploadImage2 = MultipartBody.Part.createFormData("farmerImage", attach_image2, requestFile);
        }

        File imageFilePhotoWithFarmer = null;
        if (attachmentPathPhotoWithFarmer != null && !attachmentPathPhotoWithFarmer.isEmpty()) {
            String tsLong = System.currentTimeMillis() / 1000 + "";
            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
            String todayString = formatter.format(today);
            RequestBody requestFile;

            imageFilePhotoWithFarmer = new File(attachmentPathPhotoWithFarmer);
            requestFile = RequestBody.create(MediaType.parse("image*//*"), imageFilePhotoWithFarmer);


            file_extension3 = attachmentPathPhotoWithFarmer.substring(attachmentPathPhotoWithFarmer.lastIndexOf("."));
            attach_image3 = "FarmerRegistrationPhotoWithFarmer" + todayString + "_" + tsLong + file_extension3;
            uploadImage3 = MultipartBody.Part.createFormData("photoWithFarmer", attach_image3, requestFile);
        }

        // Either coordinate exactly 0 is treated as no fix, which matches the broadcast's default
        // extra value.
        if (lat != 0 && longitd != 0) {

            Location location1 = new Location("");//provider name is unecessary
            Location location2 = new Location("");//provider name is unecessary

            location2.setLatitude(lat);
            location2.setLongitude(longitd);
            double distance = 0;

            // The reference point is the fix saved by the last successful create or update. Before
            // any success the stored latitude is 0, the distance is skipped, and "0.0" is sent.
            SharedPreferences settings = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            location1.setLatitude(settings.getFloat("lastLatitude", (float) 0.0));
            location1.setLongitude(settings.getFloat("lastLongitude", (float) 0.0));

            if (location1.getLatitude() != 0.0) {
                // Location.distanceTo gives the straight-line distance in metres.
                distance = location1.distanceTo(location2);
            }

            String geoAddress = ClassGlobal.getGeoAddress(getActivity(), lat, longitd);

            Map<String, String> mapDetails = new HashMap<>();
            // The request carries the route history and the raw network and GPS coordinates kept
            // by ActHome's tracker, next to the fix used for this submit.
            mapDetails.put("locationHistoryString", getLocationRouteHistory());
            mapDetails.put("fld_farmer_name", fld_farmer_name);
            mapDetails.put("user_id", user_id);
            mapDetails.put("fld_category_id", "0");
            mapDetails.put("state", fld_farmer_state);
            mapDetails.put("district", fld_farmer_district);
            mapDetails.put("taluka", fld_farmer_taluka);
            mapDetails.put("fld_mobile_no", fld_farmer_mobile);
            // The total-acre field gets the same comma-joined string as selectedAcers, for example
            // "2,1.5".
            mapDetails.put("fld_total_acre", selectedAcers);
            mapDetails.put("fld_village", fld_farmer_city);
            mapDetails.put("selectedProductId", selectedProductId);
            mapDetails.put("selectedCropId", selectedCropId);
            mapDetails.put("selectedAcers", selectedAcers);
            mapDetails.put("selectedIrrigationId", selectedIrrigationId);
            mapDetails.put("selectedCattleId", selectedCattleId);
            mapDetails.put("selectedCattleCount", selectedCattleCount);
            mapDetails.put("latitude", String.valueOf(lat));
            mapDetails.put("longitude", String.valueOf(longitd));
            mapDetails.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
            mapDetails.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
            mapDetails.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
            mapDetails.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
            mapDetails.put("differenceByAndroid", String.valueOf(distance));
            mapDetails.put("contactPersonName", etContactPersonName.getText().toString());
            mapDetails.put("meetingLocation", etMeetingLocation.getText().toString());
            mapDetails.put("marketNearby", etMarketNearby.getText().toString());
            mapDetails.put("remark", "");
            mapDetails.put("geoAddress", geoAddress);
            mapDetails.put("strNetworkInfo", NetworkUtils.getNetworkInfo(getActivity()));
            mapDetails.put("strBatteryInfo", String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));
            mapDetails.put("CropDiscussion", fldCropDiscussion);
            mapDetails.put("farmerCommitment", fldFarmerCommitment);
            mapDetails.put("activityId", "2");

            // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views and
            // Toast can be touched directly.
            MyRetrofit.getRetrofitAPI().add_farmer_details(mapDetails, uploadImage1, uploadImage2, uploadImage3).enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, retrofit2.Response<BaseRetroResponse<String>> response) {
                    dialog.dismiss();

                    try {
                        // A successful body must carry a result in the form "status-tranId", for
                        // example "success-123". This splits into ["success", "123"], with 123
                        // passed to UpdateBackgroundLocation.
                        if (response.body() != null && response.body().getStatus()) {
                            String strResult = String.valueOf(response.body().getResult());
                            if (strResult != null && strResult.length() > 0) {
                                String[] msgAndTranID = strResult.split("-");
                                // The second part is read before the status is checked, so a
                                // result without a dash throws here, and the catch below shows the
                                // generic error.
                                dailyTranId = msgAndTranID[1];

                                if (msgAndTranID[0].equals("success")) {
                                    UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), dailyTranId);

                                    // After the server accepts the record, the local database is
                                    // truncated and this fix is saved as the reference point for
                                    // the next differenceByAndroid.
                                    utilities.truncateDatabase();
                                    SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putFloat("lastLatitude", (float) lat);
                                    editor.putFloat("lastLongitude", (float) longitd);
                                    editor.commit();
                                    Toast.makeText(getActivity(), "Record Added Successfully.!", Toast.LENGTH_SHORT).show();
                                    // Leaves the form by popping the back stack.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    ClassGlobal.hideKeyboard(getActivity());
                                } else {
                                    // Any status word other than "success", or an empty result,
                                    // only re-enables the button, with no message shown.
                                    btn_submit.setClickable(true);
                                }
                            } else {
                                btn_submit.setClickable(true);
                            }
                        } else {
                            // When body() is null, this line throws, and the outer catch shows the
                            // generic error message instead.
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Something went wrong..!";
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            btn_submit.setClickable(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        btn_submit.setClickable(true);
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    btn_submit.setClickable(true);
                }
            });

        } else {
            // No fix: closes the progress dialog, re-enables the button, and shows an alert whose
            // OK button only closes it.
            dialog.dismiss();
            btn_submit.setClickable(true);
            new AlertDialog.Builder(getActivity())
                    .setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }).show();
        }

    }

    /**
     * Sends the edited farmer as a Volley form POST when a non-zero fix was passed in. Otherwise
     * it shows the same location alert as the create path.
     */
    private void update_farmer_details(double lat, double longitd) {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        if (lat != 0 && longitd != 0) {
            StringRequest request = new StringRequest(Request.Method.POST, Base_Url + "update_farmer_details",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            dialog.dismiss();
                            // The receiver is removed after either outcome of the update call, so
                            // a new tap registers it afresh.
                            unregisterReceiver();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Expects a JSON object whose status is "success" or "error". Any
                                // other status dismisses the dialog silently, and unparsable JSON
                                // is only logged.
                                String status = jsonObject.getString("status");

                                if (status.equals("success")) {
                                    utilities.truncateDatabase();
                                    SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putFloat("lastLatitude", (float) lat);
                                    editor.putFloat("lastLongitude", (float) longitd);
                                    editor.commit();
                                    Toast.makeText(getActivity(), "Record Updated Successfully.!", Toast.LENGTH_SHORT).show();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    // Hiding the keyboard needs a focused view. With none,
                                    // getCurrentFocus returns null and the catch absorbs the
                                    // exception.
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status.equals("error"))
                                    Toast.makeText(getActivity(), "Not Updated", Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismiss();
                            unregisterReceiver();
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Internal Server Error..\nPlease Try Again..", Toast.LENGTH_SHORT).show();
                        }
                    }
            ) {
                // Volley calls getParams when it builds the request body, so the distance, route
                // history, geocoded address and EditText values are taken at send time.
                @Override
                protected Map<String, String> getParams() {

                    Location location1 = new Location("");//provider name is unecessary
                    Location location2 = new Location("");//provider name is unecessary

                    location2.setLatitude(lat);
                    location2.setLongitude(longitd);

                    double distance = 0;

                    SharedPreferences settings = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                    location1.setLatitude(settings.getFloat("lastLatitude", (float) 0.0));
                    location1.setLongitude(settings.getFloat("lastLongitude", (float) 0.0));

                    if (location1.getLatitude() != 0.0) {
                        distance = location1.distanceTo(location2);
                    }

                    final Map<String, String> params = new HashMap<>();

                    String locationRouteHistory = getLocationRouteHistory();
                    String geoAddress = ClassGlobal.getGeoAddress(getActivity(), lat, longitd);

                    params.put("farmerID", fld_farmer_id);
                    params.put("locationHistoryString", locationRouteHistory);
                    params.put("farmer_name", fld_farmer_name);
                    params.put("address", fld_farmer_address);
                    params.put("user_id", user_id);
                    params.put("category_id", "0");
                    params.put("state", fld_farmer_state);
                    params.put("district", fld_farmer_district);
                    params.put("taluka", fld_farmer_taluka);
                    params.put("mobile_no", fld_farmer_mobile);
                    params.put("mobile_no2", fld_farmer_mobile2);
                    // The total acre is sent empty in updates, and the acres travel in
                    // selectedAcers.
                    params.put("fld_total_acre", "");
                    params.put("email_id", fld_farmer_email);
                    params.put("selectedProductId", selectedProductId);
                    params.put("selectedCropId", selectedCropId);
                    params.put("selectedAcers", selectedAcers);
                    params.put("selectedIrrigationId", selectedIrrigationId);
                    params.put("selectedCattleId", selectedCattleId);
                    params.put("selectedCattleCount", selectedCattleCount);
                    params.put("currentProductUsed", fld_used_product);
                    params.put("latitude", String.valueOf(lat));
                    params.put("longitude", String.valueOf(longitd));
                    params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                    params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                    params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                    params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                    params.put("differenceByAndroid", String.valueOf(distance));
                    params.put("contactPersonName", etContactPersonName.getText().toString());
                    params.put("meetingLocation", etMeetingLocation.getText().toString());
                    params.put("marketNearby", etMarketNearby.getText().toString());
                    params.put("aadhaarNo", etAadhaarCard.getText().toString());
                    params.put("remark", "");
                    params.put("remarkId", strRemarkID);
                    params.put("geoAddress", geoAddress);
                    params.put("CropDiscussion", fldCropDiscussion);
                    params.put("farmerCommitment", fldFarmerCommitment);
                    params.put("BookingCommitment", fldBookingCommitment);

                    return params;
                }
            };
            // Same timeout and single retry as the other Volley calls.
            request.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.0f));
            Volley.newRequestQueue(getActivity()).add(request);

        } else {
            dialog.dismiss();
            new AlertDialog.Builder(getActivity())
                    .setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }).show();
        }

    }

    /**
     * Expects one JSON object with four arrays. Each array is parsed in its own try, so a missing
     * or bad array leaves that list empty while the others still load.
     */
    private void getCropAndIrigationDetails() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        StringRequest request = new StringRequest(Request.Method.POST, Base_Url + "getCropAndIrigationDetails",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();

                        try {
                            JSONObject jsonObj = new JSONObject(response);

                            arrayListCropDetailsLand.clear();
                            try {
                                JSONArray cropArray = jsonObj.getJSONArray("cropDetailsData");
                                for (int i = 0; i < cropArray.length(); i++) {
                                    JSONObject results = cropArray.getJSONObject(i);
                                    arrayListCropDetailsLand.add(new CropDetails(results.getString("fld_crop_id"), results.getString("fld_crop_name")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            arrayListCropDetailsCattle.clear();
                            try {
                                JSONArray cropArray = jsonObj.getJSONArray("cattleDetailsData");
                                for (int i = 0; i < cropArray.length(); i++) {
                                    JSONObject results = cropArray.getJSONObject(i);
                                    // Cattle entries use the same fld_crop_id and fld_crop_name
                                    // keys as crops and reuse the CropDetails type.
                                    arrayListCropDetailsCattle.add(new CropDetails(results.getString("fld_crop_id"), results.getString("fld_crop_name")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            arrayListIrrigationDetails.clear();
                            try {
                                JSONArray cropArray = jsonObj.getJSONArray("irrigationDetailsData");
                                // The "Select Type" placeholder is re-added at index 0 only after
                                // the irrigation array is found. getIrrigationSelectionPosition
                                // relies on index 0 as its miss value.
                                arrayListIrrigationDetails.add(new IrrigationDetails("0", "Select Type"));
                                for (int i = 0; i < cropArray.length(); i++) {
                                    JSONObject results = cropArray.getJSONObject(i);
                                    arrayListIrrigationDetails.add(new IrrigationDetails(results.getString("fld_id"), results.getString("fld_irrigation_name")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            arrayListProductDetails.clear();
                            try {
                                JSONArray cropArray = jsonObj.getJSONArray("productDetailsData");
                                for (int i = 0; i < cropArray.length(); i++) {
                                    JSONObject results = cropArray.getJSONObject(i);
                                    arrayListProductDetails.add(new ProductDetails(results.getString("fld_product_id"), results.getString("fld_product_name")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                        // In edit mode each adapter is created over the shared list and selection
                        // array before the saved ids are applied, because the setXSelected methods
                        // read the selections back through the adapter.
                        if (arrayListProductDetails.size() > 0) {
                            try {
                                if (isUpdate) {
                                    recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(getActivity(), arrayListProductDetails, sparseBooleanArrayProduct);
                                    setProductSelected(fld_product_id);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (arrayListCropDetailsLand.size() > 0) {
                            try {
                                if (isUpdate) {
                                    recyclerViewAdapterLand = new RecyclerViewAdapterCrop(getActivity(), arrayListCropDetailsLand, sparseBooleanArrayLand, arrayListIrrigationDetails);

                                    // Restores the saved crops with their acres and irrigation
                                    // ids. This also rebuilds tvCrop and the selected* strings.
                                    setCropSelected(fld_crop_id, fld_acre, fld_irrigation_id);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (arrayListCropDetailsCattle.size() > 0) {
                            try {
                                if (isUpdate) {
                                    recyclerViewAdapterCattle = new RecyclerViewAdapterCattle(getActivity(), arrayListCropDetailsCattle, sparseBooleanArrayCattle);
                                    // Restores the saved cattle ids and counts into the cattle
                                    // list and its selection array.
                                    setCattleSelected(cattleId, cattleCount);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.0f));
        Volley.newRequestQueue(getActivity()).add(request);
    }


    /**
     * Fills latitude and longitude from the last fix of ActHome's shared
     * GetLocationUsingGoogleApi. If that is unavailable, a new instance is stored on ActHome and
     * the lookup is tried again. Failing both, it reads the "currentLatitude" and
     * "currentLongitude" preference strings.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }

        // Either coordinate exactly 0.0 counts as missing and moves on to the next source.
        if (latitude == 0.0 || longitude == 0.0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }

        if (latitude == 0.0 || longitude == 0.0) {
            SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            String currentLatitude = prefs.getString("currentLatitude", "0");
            String currentLongitude = prefs.getString("currentLongitude", "0");

            // A blank string gives 0.0, and the "0" default parses to 0.0. A non-numeric stored
            // value makes parseDouble throw.
            latitude = currentLatitude.trim().length() > 0 ? Double.parseDouble(currentLatitude) : 0.0;
            longitude = currentLongitude.trim().length() > 0 ? Double.parseDouble(currentLongitude) : 0.0;
        }
    }

    //Multi Select Crop Details
    private void openMultiSelectionDialogLandDetails(TextView textViewCrop) {
        // Each opening builds a new adapter over the same crop list and selection array, so
        // earlier checks and typed acres reappear the next time the dialog is opened.
        try {
            recyclerViewAdapterLand = new RecyclerViewAdapterCrop(getActivity(), arrayListCropDetailsLand, sparseBooleanArrayLand, arrayListIrrigationDetails);
            //dialog with title and multi select list
            final Dialog dialogStateList = new Dialog(getActivity());
            dialogStateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogStateList.setContentView(R.layout.xml_popup_spinner_multiselect);
            // Touching outside does not close the dialog, so it closes only through OK or Cancel.
            // Cancel keeps any toggles made, because they were written straight into the shared
            // array.
            dialogStateList.setCanceledOnTouchOutside(false);

            final RecyclerView rvCrop = dialogStateList.findViewById(R.id.rv_crop);
            final TextView tvOk = dialogStateList.findViewById(R.id.tvOk);
            final TextView tvCancel = dialogStateList.findViewById(R.id.tvCancel);
            final TextView tvPopupTitle = dialogStateList.findViewById(R.id.tvPopupTitle);

            tvPopupTitle.setText("SELECT CROP");

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogStateList.dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String strCrop = "";
                        // The adapter was built over sparseBooleanArrayLand, so this assignment
                        // returns that same object.
                        sparseBooleanArrayLand = recyclerViewAdapterLand.getSparseBooleanArrayselectedItems();

                        // SparseBooleanArray keys come back in ascending order, so the summary
                        // follows list order rather than the order the user checked the rows.
                        for (int i = 0; i < sparseBooleanArrayLand.size(); i++) {
                            int index = sparseBooleanArrayLand.keyAt(i);

                            // Negative keys are removed and skipped, because they cannot index the
                            // list.
                            if (index < 0) {
                                sparseBooleanArrayLand.delete(index);
                                continue;
                            }

                            String cropName = arrayListCropDetailsLand.get(index).getFld_crop_name();
                            String strCropId = arrayListCropDetailsLand.get(index).getFld_crop_id();
                            String strAcer = arrayListCropDetailsLand.get(index).getAcer();
                            String irr_id = arrayListCropDetailsLand.get(index).getFld_irrigation_id();

                            // A crop without a chosen irrigation type is sent as "0".
                            if (irr_id == null) {
                                irr_id = "0";
                            }

                            if (strAcer == null) {
                                strAcer = "";
                            } else {
                                strAcer = strAcer.trim();
                            }

                            // A checked crop with a blank acre stops OK with a toast and leaves
                            // the dialog open. selected* values already written for earlier rows
                            // in this pass keep those values.
                            if (strAcer.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Enter Valid Acer Count ..!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Example: rows 0 and 3 with names A and B, ids 5 and 9 and acres "2"
                            // and "1.5" give the text "A (2), B (1.5)", selectedCropId "5,9" and
                            // selectedAcers "2,1.5".
                            if (i == 0) {
                                strCrop = cropName + " (" + strAcer + ")";
                                selectedCropId = strCropId;
                                selectedAcers = strAcer;
                                selectedIrrigationId = irr_id;

                            } else {
                                strCrop += ", " + cropName + " (" + strAcer + ")";
                                selectedCropId += "," + strCropId;
                                selectedAcers += "," + strAcer;
                                selectedIrrigationId += "," + irr_id;
                            }
                        }

                        try {
                            // With nothing checked, the placeholder text returns, and the
                            // selected* strings keep their previous values.
                            if (sparseBooleanArrayLand.size() > 0) {
                                textViewCrop.setText(strCrop);
                            } else {
                                sparseBooleanArrayLand.clear();
                                textViewCrop.setText("Select Crop *");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialogStateList.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogStateList.dismiss();
                    }
                }
            });

            // The list is attached only when crops were downloaded. Otherwise the dialog opens
            // empty.
            if (arrayListCropDetailsLand.size() > 0) {
                try {
                    rvCrop.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvCrop.setItemAnimator(new DefaultItemAnimator());
                    rvCrop.setAdapter(recyclerViewAdapterLand);
                    recyclerViewAdapterLand.notifyDataSetChanged();

                    // In edit mode the saved crop ids and acres are applied again each time the
                    // dialog opens.
                    if (isUpdate)
                        setCropSelected(fld_crop_id, fld_acre, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The layout parameters are set after show, so the full-width size applies to the
            // window that is actually displayed.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogStateList.getWindow();
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogStateList.show();
            window.setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Multi Select Cattle Details
    private void openMultiSelectionDialogCattle(TextView textViewCattle) {
        // Same flow as the crop dialog over the cattle list, with a count typed in place of the
        // acre and no irrigation value.
        try {
            recyclerViewAdapterCattle = new RecyclerViewAdapterCattle(getActivity(), arrayListCropDetailsCattle, sparseBooleanArrayCattle);
            //dialog with title and multi select list
            final Dialog dialogStateList = new Dialog(getActivity());
            dialogStateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogStateList.setContentView(R.layout.xml_popup_spinner_multiselect);
            dialogStateList.setCanceledOnTouchOutside(false);

            final RecyclerView rvCrop = dialogStateList.findViewById(R.id.rv_crop);
            final TextView tvOk = dialogStateList.findViewById(R.id.tvOk);
            final TextView tvCancel = dialogStateList.findViewById(R.id.tvCancel);
            final TextView tvPopupTitle = dialogStateList.findViewById(R.id.tvPopupTitle);

            tvPopupTitle.setText("SELECT CATTLE");

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogStateList.dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String strCattle = "";
                        sparseBooleanArrayCattle = recyclerViewAdapterCattle.getSparseBooleanArrayselectedItems();

                        for (int i = 0; i < sparseBooleanArrayCattle.size(); i++) {
                            int index = sparseBooleanArrayCattle.keyAt(i);

                            if (index < 0) {
                                sparseBooleanArrayCattle.delete(index);
                                continue;
                            }

                            String cattleName = arrayListCropDetailsCattle.get(index).getFld_crop_name();
                            String strCattleId = arrayListCropDetailsCattle.get(index).getFld_crop_id();
                            String strCount = arrayListCropDetailsCattle.get(index).getAcer();

                            // A blank count stops OK with a toast and leaves the dialog open.
                            if (strCount == null) {
                                strCount = "";
                            } else {
                                strCount = strCount.trim();
                            }

                            if (strCount.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Enter Valid Count ..!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Example: cattle ids 2 and 6 with counts "3" and "1" give
                            // selectedCattleId "2,6" and selectedCattleCount "3,1".
                            if (i == 0) {
                                strCattle = cattleName + " (" + strCount + ")";
                                selectedCattleId = strCattleId;
                                selectedCattleCount = strCount;

                            } else {
                                strCattle += ", " + cattleName + " (" + strCount + ")";
                                selectedCattleId += "," + strCattleId;
                                selectedCattleCount += "," + strCount;
                            }
                        }

                        try {
                            if (sparseBooleanArrayCattle.size() > 0) {
                                textViewCattle.setText(strCattle);
                            } else {
                                sparseBooleanArrayCattle.clear();
                                textViewCattle.setText("Select Cattle *");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialogStateList.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogStateList.dismiss();
                    }
                }
            });

            if (arrayListCropDetailsCattle.size() > 0) {
                try {
                    rvCrop.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvCrop.setItemAnimator(new DefaultItemAnimator());
                    rvCrop.setAdapter(recyclerViewAdapterCattle);
                    recyclerViewAdapterCattle.notifyDataSetChanged();

                    if (isUpdate)
                        setCattleSelected(fld_crop_id, fld_acre);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogStateList.getWindow();
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogStateList.show();
            window.setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Multi Select Product ***
    private void openMultiSelectionDialogProduct(TextView textViewProduct) {
        // Same flow as the crop dialog, but products have no quantity, so only names and ids are
        // joined.
        try {
            recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(getActivity(), arrayListProductDetails, sparseBooleanArrayProduct);
            //dialog with title and multi select list
            final Dialog dialogStateList = new Dialog(getActivity());
            dialogStateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogStateList.setContentView(R.layout.xml_popup_spinner_multiselect);
            dialogStateList.setCanceledOnTouchOutside(false);

            final RecyclerView rvCrop = dialogStateList.findViewById(R.id.rv_crop);
            final TextView tvOk = dialogStateList.findViewById(R.id.tvOk);
            final TextView tvCancel = dialogStateList.findViewById(R.id.tvCancel);
            final TextView tvPopupTitle = dialogStateList.findViewById(R.id.tvPopupTitle);

            tvPopupTitle.setText("SELECT PRODUCT (उत्पादने)");

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogStateList.dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String strProduct = "";
                        sparseBooleanArrayProduct = recyclerViewAdapterProduct.getSparseBooleanArrayselectedItems();

                        for (int i = 0; i < sparseBooleanArrayProduct.size(); i++) {
                            int index = sparseBooleanArrayProduct.keyAt(i);

                            if (index < 0) {
                                sparseBooleanArrayProduct.delete(index);
                                continue;
                            }

                            String productName = arrayListProductDetails.get(index).getFld_product_name();
                            String strProductId = arrayListProductDetails.get(index).getFld_product_id();
                            // Example: checked products with ids 4 and 7 give selectedProductId
                            // "4,7" and a comma-separated name list in tvProduct.
                            if (i == 0) {
                                strProduct = productName;
                                selectedProductId = strProductId;
                            } else {
                                strProduct += ", " + productName;
                                selectedProductId += "," + strProductId;
                            }
                        }
                        try {
                            if (sparseBooleanArrayProduct.size() > 0) {
                                textViewProduct.setText(strProduct);
                            } else {
                                // With nothing checked, the placeholder returns, and
                                // selectedProductId keeps its previous value.
                                sparseBooleanArrayProduct.clear();
                                textViewProduct.setText("Select Suggested Product (उत्पादने) *");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialogStateList.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogStateList.dismiss();
                    }
                }
            });

            if (arrayListProductDetails.size() > 0) {
                try {
                    rvCrop.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvCrop.setItemAnimator(new DefaultItemAnimator());
                    rvCrop.setAdapter(recyclerViewAdapterProduct);
                    recyclerViewAdapterProduct.notifyDataSetChanged();

                    if (isUpdate)
                        setProductSelected(fld_product_id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogStateList.getWindow();
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogStateList.show();
            window.setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Product Details
    class RecyclerViewAdapterProduct extends RecyclerView.Adapter<RecyclerViewHolderProduct> {
        /**
         * The list and selection array are the fragment's own objects, held by reference, so
         * toggles here are what the dialog OK handler reads.
         */
        ArrayList<ProductDetails> arrayListproductDetails;
        private Context context;
        private SparseBooleanArray sparseBooleanArrayselectedItems;

        RecyclerViewAdapterProduct(Context context, ArrayList<ProductDetails> arrayListproductDetails, SparseBooleanArray sparseBooleanArray) {
            this.arrayListproductDetails = arrayListproductDetails;
            this.sparseBooleanArrayselectedItems = sparseBooleanArray;
            this.context = context;
        }

        SparseBooleanArray getSparseBooleanArrayselectedItems() {
            return sparseBooleanArrayselectedItems;
        }

        /**
         * Returning the position as the view type gives each row its own type. A holder is then
         * reused only for the same position, which keeps the position captured in its listeners
         * correct.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayListproductDetails != null ? arrayListproductDetails.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolderProduct holder, final int position) {
            holder.alertTextView.setText(arrayListproductDetails.get(position).getFld_product_name());

            // The checkbox mirrors the selection array at bind time.
            if (sparseBooleanArrayselectedItems.get(position, false)) {
                holder.alertCheckbox.setChecked(true);
            } else {
                holder.alertCheckbox.setChecked(false);
            }

            // For products the whole row toggles the selection. The crop and cattle adapters
            // toggle from the checkbox itself.
            holder.rl_select_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (sparseBooleanArrayselectedItems.get(position, false)) {
                            sparseBooleanArrayselectedItems.delete(position);
                            holder.alertCheckbox.setChecked(false);
                        } else {
                            sparseBooleanArrayselectedItems.put(position, true);
                            holder.alertCheckbox.setChecked(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public RecyclerViewHolderProduct onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_multiple_spinner, parent, false);
            RecyclerViewHolderProduct vh = new RecyclerViewHolderProduct(v);
            return vh;
        }
    }

    /**
     * All three adapters share one row layout. Products hide its quantity field.
     */
    class RecyclerViewHolderProduct extends RecyclerView.ViewHolder {
        TextView alertTextView;
        CheckBox alertCheckbox;
        RelativeLayout rl_select_row;

        RecyclerViewHolderProduct(View v) {
            super(v);
            alertTextView = v.findViewById(R.id.alertTextView);
            alertCheckbox = v.findViewById(R.id.alertCheckbox);
            rl_select_row = v.findViewById(R.id.rl_select_row);
            EditText etAcer = v.findViewById(R.id.etAcer);
            etAcer.setVisibility(View.GONE);
        }
    }

    //Crop Details and Irrigation Details
    class RecyclerViewAdapterCrop extends RecyclerView.Adapter<RecyclerViewHolderCrop> {
        /**
         * Crop adapter: a checkbox plus an acre field per row, and the typed acre is stored on the
         * CropDetails item.
         */
        ArrayList<CropDetails> arrayListCropDetails;
        ArrayList<IrrigationDetails> arrayListIrrigationDetails;
        private Context context;
        private SparseBooleanArray sparseBooleanArrayselectedItems;

        RecyclerViewAdapterCrop(Context context, ArrayList<CropDetails> arrayListCropDetails, SparseBooleanArray sparseBooleanArray, ArrayList<IrrigationDetails> arrayListIrrigationDetails) {
            this.arrayListCropDetails = arrayListCropDetails;
            this.sparseBooleanArrayselectedItems = sparseBooleanArray;
            this.arrayListIrrigationDetails = arrayListIrrigationDetails;
            this.context = context;
        }

        SparseBooleanArray getSparseBooleanArrayselectedItems() {
            return sparseBooleanArrayselectedItems;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayListCropDetails != null ? arrayListCropDetails.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolderCrop holder, final int position) {
            holder.alertTextView.setText(arrayListCropDetails.get(position).getFld_crop_name());

            // On rebind, the typed acre is restored from the model, so scrolling does not lose it.
            if (arrayListCropDetails.get(position).getAcer() != null) {
                holder.etAcer.setText(arrayListCropDetails.get(position).getAcer());
            }

            if (sparseBooleanArrayselectedItems.get(position, false))
                holder.alertCheckbox.setChecked(true);
            else
                holder.alertCheckbox.setChecked(false);

            // Each bind adds another watcher to this holder. Since a holder stays at one position,
            // all of them write the same item, and the dialog OK reads the acre from there.
            holder.etAcer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    arrayListCropDetails.get(position).setAcer(holder.etAcer.getText().toString());
                }
            });

            // Toggles the shared selection for this position. The checkbox state is set explicitly
            // so it matches the array.
            holder.alertCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (sparseBooleanArrayselectedItems.get(position, false)) {
                            sparseBooleanArrayselectedItems.delete(position);
                            holder.alertCheckbox.setChecked(false);
                        } else {
                            sparseBooleanArrayselectedItems.put(position, true);
                            holder.alertCheckbox.setChecked(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public RecyclerViewHolderCrop onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_multiple_spinner, parent, false);
            RecyclerViewHolderCrop vh = new RecyclerViewHolderCrop(v);
            return vh;
        }
    }

    /**
     * Shows the quantity field with an "Acre" hint for crop rows.
     */
    class RecyclerViewHolderCrop extends RecyclerView.ViewHolder {
        TextView alertTextView;
        CheckBox alertCheckbox;
        RelativeLayout rl_select_row;
        Spinner spinnerIrrigationType;
        EditText etAcer;

        RecyclerViewHolderCrop(View v) {
            super(v);
            alertTextView = v.findViewById(R.id.alertTextView);
            alertCheckbox = v.findViewById(R.id.alertCheckbox);
            rl_select_row = v.findViewById(R.id.rl_select_row);
            etAcer = v.findViewById(R.id.etAcer);

            etAcer.setVisibility(View.VISIBLE);
            etAcer.setHint("Acre");
        }
    }


    //Cattle Details
    class RecyclerViewAdapterCattle extends RecyclerView.Adapter<RecyclerViewHolderCattle> {
        /**
         * Cattle adapter: same behaviour as the crop adapter, with the count stored through the
         * item's acre property.
         */
        ArrayList<CropDetails> arrayListCropDetails;
        private Context context;
        private SparseBooleanArray sparseBooleanArrayselectedItems;

        RecyclerViewAdapterCattle(Context context, ArrayList<CropDetails> arrayListCropDetails, SparseBooleanArray sparseBooleanArray) {
            this.arrayListCropDetails = arrayListCropDetails;
            this.sparseBooleanArrayselectedItems = sparseBooleanArray;
            this.context = context;
        }

        SparseBooleanArray getSparseBooleanArrayselectedItems() {
            return sparseBooleanArrayselectedItems;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayListCropDetails != null ? arrayListCropDetails.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolderCattle holder, final int position) {
            holder.alertTextView.setText(arrayListCropDetails.get(position).getFld_crop_name());

            if (arrayListCropDetails.get(position).getAcer() != null) {
                holder.etAcer.setText(arrayListCropDetails.get(position).getAcer());
            }

            if (sparseBooleanArrayselectedItems.get(position, false))
                holder.alertCheckbox.setChecked(true);
            else
                holder.alertCheckbox.setChecked(false);

            // Writes the typed count onto the cattle item on each edit.
            holder.etAcer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    arrayListCropDetails.get(position).setAcer(holder.etAcer.getText().toString());
                }
            });

            holder.alertCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (sparseBooleanArrayselectedItems.get(position, false)) {
                            sparseBooleanArrayselectedItems.delete(position);
                            holder.alertCheckbox.setChecked(false);
                        } else {
                            sparseBooleanArrayselectedItems.put(position, true);
                            holder.alertCheckbox.setChecked(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public RecyclerViewHolderCattle onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_multiple_spinner, parent, false);
            RecyclerViewHolderCattle vh = new RecyclerViewHolderCattle(v);
            return vh;
        }
    }

    /**
     * Shows the quantity field with a "Count" hint for cattle rows.
     */
    class RecyclerViewHolderCattle extends RecyclerView.ViewHolder {
        TextView alertTextView;
        CheckBox alertCheckbox;
        RelativeLayout rl_select_row;
        EditText etAcer;

        RecyclerViewHolderCattle(View v) {
            super(v);
            alertTextView = v.findViewById(R.id.alertTextView);
            alertCheckbox = v.findViewById(R.id.alertCheckbox);
            rl_select_row = v.findViewById(R.id.rl_select_row);
            etAcer = v.findViewById(R.id.etAcer);

            etAcer.setVisibility(View.VISIBLE);
            etAcer.setHint("Count");
        }
    }

    /**
     * Shows the waiting dialog and schedules a fallback after locationTryTimeout × 10 ms (300 ms
     * with the default of 30). If the dialog is still showing then, the fallback closes it,
     * refreshes the cached coordinates and passes them to Utilities.broadcastLocation.
     */
    private void showDialog() {
        final Context mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Getting your current location..!");
        dialog.setCancelable(false);
        dialog.show();

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The isShowing check makes the fallback do nothing once the receiver has
                    // closed the dialog for a real fix.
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
        // Created on the UI thread, so the runnable is posted to the main looper.
        pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, locationTryTimeout * 10);
    }

    /**
     * Marks every product whose id appears in the comma-separated list. It then rebuilds the
     * tvProduct summary and selectedProductId from the adapter's selection array, so
     * recyclerViewAdapterProduct must already exist.
     */
    public void setProductSelected(String product_id) {

        if (product_id != null) {
            String[] arrProduct = product_id.split(",");

            for (int i = 0; i < arrProduct.length; i++) {
                for (int index = 0; index < arrayListProductDetails.size(); index++) {
                    // A duplicated id just marks the same position again, and an unknown id marks
                    // nothing.
                    if (arrayListProductDetails.get(index).getFld_product_id().equals(arrProduct[i])) {
                        sparseBooleanArrayProduct.put(index, true);
                    }
                }
            }

            try {
                String strProduct = "";
                // When the adapter is null this throws, and the catch leaves the marks in place
                // without a rebuilt summary.
                sparseBooleanArrayProduct = recyclerViewAdapterProduct.getSparseBooleanArrayselectedItems();

                for (int i = 0; i < sparseBooleanArrayProduct.size(); i++) {
                    int index = sparseBooleanArrayProduct.keyAt(i);

                    if (index < 0) {
                        sparseBooleanArrayProduct.delete(index);
                        continue;
                    }

                    String productName = arrayListProductDetails.get(index).getFld_product_name();
                    String strProductId = arrayListProductDetails.get(index).getFld_product_id();
                    if (i == 0) {
                        strProduct = productName;
                        selectedProductId = strProductId;
                    } else {
                        strProduct += ", " + productName;
                        selectedProductId += "," + strProductId;
                    }
                }
                try {
                    if (sparseBooleanArrayProduct.size() > 0) {
                        tvProduct.setText(strProduct);
                    } else {
                        sparseBooleanArrayProduct.clear();
                        tvProduct.setText("Select Suggested Product (उत्पादने) *");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects crop ids, acres and irrigation ids as parallel lists separated by comma-space. Entry
     * i of each list belongs to the same crop, so the acre and irrigation lists need at least as
     * many entries as the crop list.
     */
    public void setCropSelected(String cropId, String acre, String irrigationId) {
        if (cropId != null) {
            try {
                String[] cropArray = cropId.split(", ");
                // A null acre or irrigation string throws here, and the outer catch leaves every
                // crop unmarked.
                String[] acresArray = acre.split(", ");
                String[] irrigationArray = irrigationId.split(", ");

                for (int i = 0; i < cropArray.length; i++) {
                    for (int j = 0; j < arrayListCropDetailsLand.size(); j++) {
                        if (arrayListCropDetailsLand.get(j).getFld_crop_id().equals(cropArray[i])) {
                            sparseBooleanArrayLand.put(j, true);
                            // The saved acre and irrigation id are written onto the matching list
                            // item, which is where the adapter and the OK handler read them.
                            arrayListCropDetailsLand.get(j).setAcer(acresArray[i]);
                            arrayListCropDetailsLand.get(j).setFld_irrigation_id(irrigationArray[i]);
                        }
                    }
                }

                try {
                    String strCrop = "";
                    // Requires recyclerViewAdapterLand. getCropAndIrigationDetails and the crop
                    // dialog create it before calling here.
                    sparseBooleanArrayLand = recyclerViewAdapterLand.getSparseBooleanArrayselectedItems();

                    for (int i = 0; i < sparseBooleanArrayLand.size(); i++) {
                        int index = sparseBooleanArrayLand.keyAt(i);

                        if (index < 0) {
                            sparseBooleanArrayLand.delete(index);
                            continue;
                        }

                        String cropName = arrayListCropDetailsLand.get(index).getFld_crop_name();
                        String strCropId = arrayListCropDetailsLand.get(index).getFld_crop_id();
                        String strAcer = arrayListCropDetailsLand.get(index).getAcer();
                        String irr_id = arrayListCropDetailsLand.get(index).getFld_irrigation_id();

                        if (strAcer == null) {
                            strAcer = "";
                        } else {
                            strAcer = strAcer.trim();
                        }

                        // A matched crop with a blank acre stops the rebuild, leaving tvCrop
                        // unchanged.
                        if (strAcer.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Enter Valid Acre Count ..!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (i == 0) {
                            strCrop = cropName + " (" + strAcer + ")";
                            selectedCropId = strCropId;
                            selectedAcers = strAcer;
                            selectedIrrigationId = irr_id;
                        } else {
                            strCrop += ", " + cropName + " (" + strAcer + ")";
                            selectedCropId += "," + strCropId;
                            selectedAcers += "," + strAcer;
                            selectedIrrigationId += "," + irr_id;
                        }
                    }

                    try {
                        if (sparseBooleanArrayLand.size() > 0) {
                            tvCrop.setText(strCrop);
                        } else {
                            sparseBooleanArrayLand.clear();
                            tvCrop.setText("Select Crop *");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks each cattle row whose id appears in the comma-space list and stores the count at the
     * same index, then rebuilds the summary and the selected cattle strings through the cattle
     * adapter.
     */
    public void setCattleSelected(String cattleId, String count) {
        if (cattleId != null) {
            try {
                String[] cattleArray = cattleId.split(", ");
                String[] countArray = count.split(", ");

                for (int i = 0; i < cattleArray.length; i++) {
                    for (int j = 0; j < arrayListCropDetailsCattle.size(); j++) {
                        if (arrayListCropDetailsCattle.get(j).getFld_crop_id().equals(cattleArray[i])) {
                            sparseBooleanArrayCattle.put(j, true);
                            arrayListCropDetailsCattle.get(j).setAcer(countArray[i]);
                        }
                    }
                }

                try {
                    String strCattle = "";
                    sparseBooleanArrayCattle = recyclerViewAdapterCattle.getSparseBooleanArrayselectedItems();

                    for (int i = 0; i < sparseBooleanArrayCattle.size(); i++) {
                        int index = sparseBooleanArrayCattle.keyAt(i);

                        if (index < 0) {
                            sparseBooleanArrayCattle.delete(index);
                            continue;
                        }

                        String cattleName = arrayListCropDetailsCattle.get(index).getFld_crop_name();
                        String strCattleId = arrayListCropDetailsCattle.get(index).getFld_crop_id();
                        String strCount = arrayListCropDetailsCattle.get(index).getAcer();

                        if (strCount == null) {
                            strCount = "";
                        } else {
                            strCount = strCount.trim();
                        }

                        // A blank count stops the rebuild with a toast.
                        if (strCount.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Enter Valid Count ..!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (i == 0) {
                            strCattle = cattleName + " (" + strCount + ")";
                            selectedCattleId = strCattleId;
                            selectedCattleCount = strCount;
                        } else {
                            strCattle += ", " + cattleName + " (" + strCount + ")";
                            selectedCattleId += "," + strCattleId;
                            selectedCattleCount += "," + strCount;
                        }
                    }

                    try {
                        if (sparseBooleanArrayCattle.size() > 0) {
                            tvCattle.setText(strCattle);
                        } else {
                            sparseBooleanArrayCattle.clear();
                            tvCattle.setText("Select Cattle Details *");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Selects the first category whose id equals the argument, without animation, and only if the
     * spinner's adapter already holds that many rows. No match leaves the selection unchanged.
     */
    public void setSpecialCategorySelected(String str_spicial_personcate) {

        for (int i = 0; i < categoryArrayList.size(); i++) {
            if (str_spicial_personcate.equals(categoryArrayList.get(i).getFld_category_id())) {
                if (spinnerSpecialPersonCategory.getAdapter().getCount() > i) {
                    spinnerSpecialPersonCategory.setSelection(i, false);
                    break;
                }
            }
        }
    }

    /**
     * Returns the index of the irrigation id in the adapter, or 0 (the "Select Type" placeholder)
     * when it is absent.
     */
    public int getIrrigationSelectionPosition(String irrigation_id) {
        for (int i = 0; i < arrayAdapterIrrigationDetails.getCount(); i++) {
            if (arrayAdapterIrrigationDetails.getItem(i).getFld_id().equals(irrigation_id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Case-insensitive match against trimmed state names, starting at index 1. A null name or a
     * miss returns 0.
     */
    private int getStatePosition(String strState) {
        if (strState == null)
            return 0;

        for (int i = 1; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getFldName().trim().equalsIgnoreCase(strState))
                return i;
        }

        return 0;
    }

    /**
     * Queries states for the search text with the user id. On success, stateArrayList is replaced
     * by the response list, so earlier clear() calls affected the old list.
     */
    public void getStates(String strSearchText) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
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
                public void onResponse(Call<BaseRetroResponse<ArrayList<State>>> call, retrofit2.Response<BaseRetroResponse<ArrayList<State>>> response) {
                    dialog.dismiss();

                    if (response.body() != null && response.body().getStatus()) {
                        stateArrayList = response.body().getResult();
                        if (stateArrayList != null && stateArrayList.size() > 0) {
                            // New registrations, or edit mode after the user typed in the field:
                            // the results go into a fresh adapter and the dropdown opens.
                            if (!isUpdate || isEntered) {
                                stateArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, stateArrayList);
                                atvStateSearch.setAdapter(stateArrayAdapter);
                                atvStateSearch.showDropDown();

                            } else {
                                // Edit-mode prefill: only the saved state id is looked for, and
                                // its name is written into the box along with the matching name
                                // and id fields.
                                for (int i = 0; i < stateArrayList.size(); i++) {
                                    String stateId = stateArrayList.get(i).getFldStateId();
                                    if (fld_farmer_state.equals(stateId)) {
                                        String stateName = stateArrayList.get(i).getFldName();
                                        atvStateSearch.setText(stateName);
                                        strSelectedStateName = stateArrayList.get(i).getFldName();
                                        strStateId = fld_farmer_state = stateArrayList.get(i).getFldStateId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // An empty result clears the box and shows the server message, or the
                            // app's error string when the message is blank.
                            atvStateSearch.setText("");
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvStateSearch.setText("");
                        // A null body or a false status also clears the box and shows a message.
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
            // An exception while building or enqueuing the call closes the dialog and shows the
            // exception text.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getStates for districts, and the request also carries strStateId as state_id.
     */
    public void getDistrict(String strSearchText) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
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
                public void onResponse(Call<BaseRetroResponse<ArrayList<District>>> call, retrofit2.Response<BaseRetroResponse<ArrayList<District>>> response) {
                    dialog.dismiss();

                    if (response.body() != null && response.body().getStatus()) {
                        districtArrayList = response.body().getResult();
                        if (districtArrayList != null && districtArrayList.size() > 0) {
                            // Update prefill matches fld_farmer_district against the returned ids.
                            // This needs strStateId, which update mode sets from the saved state
                            // id.
                            if (!isUpdate || isDistrictEntered) {
                                // A fresh adapter is built for each response, so
                                // districtArrayAdapter always matches the list the dropdown shows.
                                districtArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, districtArrayList);
                                atvDistrictSearch.setAdapter(districtArrayAdapter);
                                atvDistrictSearch.showDropDown();

                            } else {
                                for (int i = 0; i < districtArrayList.size(); i++) {
                                    String distId = districtArrayList.get(i).getFldDistId();
                                    if (fld_farmer_district.equals(distId)) {
                                        String distName = districtArrayList.get(i).getFldDistName();
                                        atvDistrictSearch.setText(distName);
                                        strSelectedDistrictName = districtArrayList.get(i).getFldDistName();
                                        strDistrictId = fld_farmer_district = districtArrayList.get(i).getFldDistId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // An empty district result clears the box, which in turn clears the
                            // taluka through the district watcher.
                            atvDistrictSearch.setText("");
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvDistrictSearch.setText("");
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * Same flow as getStates for talukas, and the request also carries strDistrictId as
     * district_id.
     */
    public void getTaluka(String strSearchText) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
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
                public void onResponse(Call<BaseRetroResponse<ArrayList<Taluka>>> call, retrofit2.Response<BaseRetroResponse<ArrayList<Taluka>>> response) {
                    dialog.dismiss();

                    if (response.body() != null && response.body().getStatus()) {
                        talukaArrayList = response.body().getResult();
                        if (talukaArrayList != null && talukaArrayList.size() > 0) {
                            if (!isUpdate || isTalukaEntered) {
                                talukaArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, talukaArrayList);
                                atvTalukaSearch.setAdapter(talukaArrayAdapter);
                                atvTalukaSearch.showDropDown();

                            } else {
                                // Edit-mode prefill looks for the saved taluka id in the response
                                // and writes its name and id.
                                for (int i = 0; i < talukaArrayList.size(); i++) {
                                    String talukaId = talukaArrayList.get(i).getFldTalukaId();
                                    if (fld_farmer_taluka.equals(talukaId)) {
                                        String talukaName = talukaArrayList.get(i).getFldName();
                                        atvTalukaSearch.setText(talukaName);
                                        strSelectedTalukaName = talukaArrayList.get(i).getFldName();
                                        strTalukaId = fld_farmer_taluka = talukaArrayList.get(i).getFldTalukaId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            atvTalukaSearch.setText("");
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        atvTalukaSearch.setText("");
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        // This branch uses requireContext, which throws IllegalStateException when
                        // the fragment is no longer attached. The other branches use getActivity.
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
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

    @Override
    public void onResume() {
        // Runs the app-wide ClassGlobal resume hook before the superclass resume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // Runs the app-wide ClassGlobal pause hook before the superclass pause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
