/*
 * Records a field activity done near a dealer or distributor and sends it to the server. The user
 * picks a dealer, and optionally a state, district and taluka, from server-backed autocomplete
 * fields, types the visit details and attaches photos, then everything goes out as one multipart
 * request. Each autocomplete field waits two seconds after the last edit before it queries, and
 * the picked item's id is kept in a string field that later queries and the submit read. Photos
 * arrive through onActivityResult and are compressed for a preview. Their paths are parked on
 * ActHome.observationAttachmentPath until submitDealerDistributorDetails reads them back.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.model.District;
import com.obritro.model.State;
import com.obritro.model.Taluka;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * Keeps all form state in instance fields. The listeners built in init write these fields, and the
 * network callbacks and the submit handler read them.
 */
public class FragmentOtherActivityNearDealer extends Fragment {

    /**
     * Root of the inflated layout. init finds every view through it, so it must be set before init
     * runs.
     */
    View rootview;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    private AutoCompleteTextView atvDealerName;
    private ArrayAdapter<DealerName> dealerNameArrayAdapter;
    EditText etResponsiblePerson, etMarketMandi, etMobileNumber, etDiscussionAbout, etWorkDone, etOutput, etKMReading, etManualDistance,
            etWorkDetails;
    AutoCompleteTextView atvStateSearch, atvDistrict, atvTaluka;
    /**
     * These six views are static, so one set is shared by every instance of this fragment class.
     * The visibility of ivImageForDealerDistributor and ivImageShopWithBoardName acts as the
     * "photo attached" flag that the submit handler checks.
     */
    public static ImageView ivImageForDealerDistributor, ivSelectImageForDealerDistributor, ivViewKmReading, ivSelectKmReading, ivImageShopWithBoardName, ivSelectImageForImageShopWithBoardName;
    TextView tvImageForDealerDistributor, tvKmReading;
    Button btnSubmit;
    ActHome actHome;
    ClassConnectionDetector cd;
    Utilities utilities;
    String strRemarkID = "";
    /**
     * Holds the uncompressed capture path while compression runs, then switches to the compressed
     * file's path once compression succeeds.
     */
    String imageStoragePath = "";
    /**
     * Extensions and generated upload names for the three photos, rebuilt on each submit from
     * whichever stored paths are present.
     */
    String fileExtension1 = "", fileExtension2 = "", fileExtension3 = "", attachImage1, attachImage2, attachImage3;
    /**
     * Multipart parts for the three photos. Each part is reassigned only when its stored path is
     * non-empty; otherwise it keeps whatever value it already had.
     */
    MultipartBody.Part uploadImage1 = null, uploadImage2 = null, uploadImage3 = null;
    /**
     * Cached search results. While a list is non-empty, its text watcher re-shows the cached
     * entries instead of calling the server. Picking a state swaps in new empty district and
     * taluka lists so those get fetched again.
     */
    ArrayList<State> stateArrayList = new ArrayList<>();
    ArrayList<District> districtArrayList = new ArrayList<>();
    ArrayList<Taluka> talukaArrayList = new ArrayList<>();
    private ArrayAdapter<State> stateArrayAdapter;
    private ArrayAdapter<District> districtArrayAdapter;
    private ArrayAdapter<Taluka> talukaArrayAdapter;
    private String strStateName = "";
    /**
     * Ids of the picked state, district and taluka, sent as filters by getDistrict and getTaluka.
     * Picking a parent sets the child ids to "0". The *Name fields hold the latest typed text, not
     * the picked name.
     */
    private String strStateId = "";
    private String strDistrictName = "";
    private String strDistrictId = "";
    private String strTalukaName = "";
    private String strTalukaId = "";
    private String attachmentDealerDistributorProofImage;
    private String attachmentPathKmReading;
    private String attachmentShopBoardImage;
    /**
     * Id of the picked dealer. Every edit of the dealer text clears it, and only a list pick sets
     * it, so the submit can proceed only after a dealer was chosen from the dropdown.
     */
    String strDealerId = "";
    /**
     * Snapshot values. The submit handler reads them from the text fields on each click, and the
     * item pickers fill the selected names.
     */
    String strSelectedStateName, strSelectedDistrictName,strSelectedTalukaName="", strWorkDetails, strDiscussionAbout, strWorkDone, strOutput, strKmReading, strManualDistance,  strResponsiblePerson, strMarketMandi, strMobileNo, strDealerName;
    /**
     * Replaced in init by the "user_id" preference, which falls back to an empty string when the
     * key is absent.
     */
    String userId = "0";
    /**
     * Latest non-empty dealer result from getDealerList. The dealer watcher can re-show it from
     * here.
     */
    List<DealerName> dealerArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and listener setup in init needs this inflated root, so init is called only
        // after inflation and before the view is returned.
        rootview = inflater.inflate(R.layout.xml_neardealer_distributor, container, false);
        Bundle bundle = getArguments();
        init();
        return rootview;
    }

    /**
     * Looks up every view, reads the user id, and attaches the debounced search watchers, the item
     * pickers, the photo buttons and the submit validation. It reads rootview, so onCreateView
     * must have inflated it first.
     */
    public void init() {
        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("ACTIVITY NEAR DEALER DISTRIBUTOR");
        // Toggles ActHome's static left drawer: closes it when it is open, opens it otherwise.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((ActHome.drawer.isDrawerOpen(Gravity.LEFT))) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // The cast assumes the hosting activity is ActHome. The photo buttons rely on it for the
        // permission check and the camera choice dialog.
        actHome = (ActHome) getActivity();
        // The id comes from the private "obritro" preferences. An empty string results when the
        // key is missing, and that value is still sent as the user id in every request below.
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = preferences.getString("user_id", "");
        cd = new ClassConnectionDetector(getActivity());
        etResponsiblePerson = (EditText) rootview.findViewById(R.id.etResponsiblePerson);
        etMarketMandi = (EditText) rootview.findViewById(R.id.etMarketMandi);
        etMobileNumber = (EditText) rootview.findViewById(R.id.etMobileNumber);
        etDiscussionAbout = (EditText) rootview.findViewById(R.id.etDiscussionAbout);
        etWorkDone = (EditText) rootview.findViewById(R.id.etWorkDone);
        etOutput = (EditText) rootview.findViewById(R.id.etOutput);
        etKMReading = (EditText) rootview.findViewById(R.id.etKMReading);
        etManualDistance = (EditText) rootview.findViewById(R.id.etManualDistance);
        atvStateSearch = (AutoCompleteTextView) rootview.findViewById(R.id.atvStateSearch);
        etWorkDetails = (EditText) rootview.findViewById(R.id.etWorkDetails);
        atvDistrict = (AutoCompleteTextView) rootview.findViewById(R.id.atvDistrict);
        atvTaluka = (AutoCompleteTextView) rootview.findViewById(R.id.atvTaluka);
        tvImageForDealerDistributor = (TextView) rootview.findViewById(R.id.tvImageForDealerDistributor);
        ivSelectImageForDealerDistributor = (ImageView) rootview.findViewById(R.id.ivSelectImageForDealerDistributor);
        ivViewKmReading = (ImageView) rootview.findViewById(R.id.ivViewKmReading);
        ivSelectKmReading = (ImageView) rootview.findViewById(R.id.ivSelectKmReading);
        ivImageForDealerDistributor = (ImageView) rootview.findViewById(R.id.ivImageForDealerDistributor);
        ivSelectImageForImageShopWithBoardName = (ImageView) rootview.findViewById(R.id.ivSelectPacketPhoto);
        ivImageShopWithBoardName = (ImageView) rootview.findViewById(R.id.ivViewPacketPhoto);
        tvKmReading = (TextView) rootview.findViewById(R.id.tvKmReading);
        // The submit button is found under the id btnAddFarmer in this layout.
        btnSubmit = (Button) rootview.findViewById(R.id.btnAddFarmer);
        atvDealerName = (AutoCompleteTextView) rootview.findViewById(R.id.atvDealerName);

        // Debounced dealer search. Each edit stores the trimmed text, clears the picked id,
        // cancels the pending task and schedules a new one DELAY ms later, so only the last edit
        // in a burst reaches the server. For example, typing "abc" and then "abcd" within two
        // seconds cancels the first task and searches only "abcd".
        atvDealerName.addTextChangedListener(new TextWatcher() {

            // Wait in milliseconds between the last keystroke and the search.
            private final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    strDealerName = atvDealerName.getText().toString().trim();
                    strDealerId = "";
                    // A cancelled Timer rejects new tasks, so a fresh Timer is created after every
                    // cancel.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on the Timer's background thread. It stops when the
                            // fragment is no longer attached, and otherwise hops to the UI thread,
                            // because adapters and dropdowns may only be touched there.
                            final Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The server is queried for each edited text longer than 2
                                        // characters; picking a dealer sets strDealerId, so the
                                        // picked name is not searched again.
                                        if (strDealerName.length() > 2 && strDealerId.isEmpty())
                                            getDealerList(strDealerName);
                                        else {
                                            // With a short text, or once a dealer is picked, the
                                            // cached list is shown only when the id equals "0". In
                                            // every other case nothing happens.
                                            if (strDealerId.equals("0")) {
                                                dealerNameArrayAdapter  = new ArrayAdapter<DealerName>(getActivity(), R.layout.spinner_dropdown);
                                                dealerNameArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                                dealerNameArrayAdapter.addAll(dealerArrayList);
                                                atvDealerName.setAdapter(dealerNameArrayAdapter);
                                                atvDealerName.showDropDown();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The dealer is read by adapter position, so dealerNameArrayAdapter must be the adapter
        // currently attached to this field. Each search result replaces that adapter.
        atvDealerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                strDealerId = dealerNameArrayAdapter .getItem(i).getOutlet_id();
            }
        });


        // Same debounce for the state field, but the server is queried only while stateArrayList
        // is empty. Once a list is cached, later pauses just rebuild an adapter from the cache and
        // open it. For example, "ab" (2 characters) only re-shows the cache, while "abc" calls
        // getStates if nothing is cached yet.
        atvStateSearch.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    strStateName = atvStateSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            final Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (strStateName.length() > 2 && stateArrayList.size() == 0)
                                            getStates(strStateName);
                                        else {

                                            // This adapter starts empty and is filled with addAll
                                            // from the cache, so an empty cache opens a dropdown
                                            // with no entries.
                                            stateArrayAdapter = new ArrayAdapter<State>(getActivity(), R.layout.spinner_dropdown);
                                            stateArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                            stateArrayAdapter.addAll(stateArrayList);
                                            atvStateSearch.setAdapter(stateArrayAdapter);
                                            atvStateSearch.showDropDown();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Picking a state records its id and name, then resets district and taluka. New empty
        // lists force the next district and taluka searches to go to the server, and both ids
        // become "0" until new picks are made.
        atvStateSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                strStateId = stateArrayAdapter.getItem(i).getFldStateId();
                strSelectedStateName = stateArrayAdapter.getItem(i).getFldName();
                districtArrayList = new ArrayList<>();
                talukaArrayList = new ArrayList<>();
                // Clearing the text triggers the district watcher, but an empty text is too short
                // to query, so the reset only reopens an empty list after the delay.
                atvDistrict.setText("");
                strDistrictId = "0";
                atvTaluka.setText("");
                strTalukaId = "0";
            }
        });

        // District search with the same debounce and cache rule as the state field. getDistrict
        // filters the query by strStateId, which is still an empty string if no state has been
        // picked.
        atvDistrict.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    strDistrictName = atvDistrict.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            final Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (strDistrictName.length() > 2 && districtArrayList.size() == 0)
                                            getDistrict(strDistrictName);
                                        else {

                                            districtArrayAdapter = new ArrayAdapter<District>(getActivity(), R.layout.spinner_dropdown);
                                            districtArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                            districtArrayAdapter.addAll(districtArrayList);
                                            atvDistrict.setAdapter(districtArrayAdapter);
                                            atvDistrict.showDropDown();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Picking a district records its id and name, clears the taluka text and sets its id to
        // "0", so the taluka filter follows the new district.
        atvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                strDistrictId = districtArrayAdapter.getItem(i).getFldDistId();
                strSelectedDistrictName = districtArrayAdapter.getItem(i).getFldDistName();
                atvTaluka.setText("");
                strTalukaId = "0";
            }
        });
        // Taluka search, the same pattern again, with getTaluka filtering by strDistrictId.
        atvTaluka.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    strTalukaName = atvTaluka.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            final Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (strTalukaName.length() > 2 && talukaArrayList.size() == 0)
                                            getTaluka(strTalukaName);
                                        else {

                                            talukaArrayAdapter = new ArrayAdapter<Taluka>(getActivity(), R.layout.spinner_dropdown);
                                            talukaArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                            talukaArrayAdapter.addAll(talukaArrayList);
                                            atvTaluka.setAdapter(talukaArrayAdapter);
                                            atvTaluka.showDropDown();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Records the picked taluka's id and name from the current adapter position.
        atvTaluka.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                strTalukaId = talukaArrayAdapter.getItem(i).getFldTalukaId();
                strSelectedTalukaName = talukaArrayAdapter.getItem(i).getFldName();
            }
        });
        // Opens the dealer/distributor proof photo choice only when ActHome's permission check
        // returns true. The global tag is written before the dialog opens.
        ivSelectImageForDealerDistributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentOtherActivityDealerDistributorPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        // Same flow for the shop-with-board photo, under its own tag value.
        ivSelectImageForImageShopWithBoardName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentOtherActivityImageWithShopPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        // Reads and trims every text field, then checks them in a fixed order and stops at the
        // first failure with a toast: picked dealer, discussion text, work done text, proof photo,
        // shop photo. For example, with a dealer picked but the discussion empty, only "Please
        // Enter Discussion About" shows and focus moves to that field.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strResponsiblePerson = etResponsiblePerson.getText().toString().trim();
                strMarketMandi = etMarketMandi.getText().toString().trim();
                strMobileNo = etMobileNumber.getText().toString().trim();
                strWorkDetails = etWorkDetails.getText().toString().trim();
                strDiscussionAbout = etDiscussionAbout.getText().toString().trim();
                strWorkDone = etWorkDone.getText().toString().trim();
                strOutput = etOutput.getText().toString().trim();
                strKmReading = etKMReading.getText().toString().trim();
                strManualDistance = etManualDistance.getText().toString().trim();

                // A non-empty id exists only after a dropdown pick, because any edit of the dealer
                // text clears it.
                if (strDealerId != null && !strDealerId.equals("")) {
                    if (strDiscussionAbout.length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter Discussion About", Toast.LENGTH_SHORT).show();
                        etDiscussionAbout.requestFocus();
                    } else if (strWorkDone.length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter Work Done", Toast.LENGTH_SHORT).show();
                        etWorkDone.requestFocus();
                    } else if (ivImageForDealerDistributor.getVisibility() != View.VISIBLE) {
                        Toast.makeText(getActivity(), "Please Select Dealer Distributor Image", Toast.LENGTH_SHORT).show();
                    } else if (ivImageShopWithBoardName.getVisibility() != View.VISIBLE) {
                        Toast.makeText(getActivity(), "Please Select Shop Image", Toast.LENGTH_SHORT).show();
                    } else if (cd.isConnectingToInternet()) {
                        submitDealerDistributorDetails();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter Shop Name", Toast.LENGTH_SHORT).show();
                    atvDealerName.requestFocus();
                }
            }
        });
    }

    /**
     * Shows a progress dialog the user can't cancel, then sends user_id and the search text
     * asynchronously. The dialog is dismissed on success, on server error, on failure and in the
     * catch, so input stays blocked until the call settles.
     */
    public void getStates(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("searchText", strSearchText);
            // On Android, Retrofit's enqueue runs these callbacks on the main thread, so views are
            // updated directly here.
            MyRetrofit.getRetrofitAPI().get_state(map).enqueue(new Callback<BaseRetroResponse<ArrayList<State>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<State>>> call, Response<BaseRetroResponse<ArrayList<State>>> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        // The server list replaces the cache the state watcher checks, so a
                        // non-empty result stops further state queries. An empty list leaves the
                        // current adapter as it was.
                        stateArrayList = response.body().getResult();

                        if (stateArrayList != null && stateArrayList.size() > 0) {
                            stateArrayAdapter = new ArrayAdapter<State>(getActivity(), R.layout.spinner_dropdown, stateArrayList);
                            atvStateSearch.setAdapter(stateArrayAdapter);
                            atvStateSearch.showDropDown();
                        }
                    } else {
                        // Uses the server's message when present and non-empty, otherwise the
                        // generic error_message string.
                        String message = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }

                // Covers network and parsing failures. The toast is skipped when the fragment is
                // detached.
                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<State>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing the call reach this catch;
            // request failures go to onFailure.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getStates, adding state_id so results come from the picked state. A successful
     * non-empty list fills the district cache and dropdown.
     */
    public void getDistrict(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("searchText", strSearchText);
            map.put("state_id", strStateId);
            MyRetrofit.getRetrofitAPI().get_district(map).enqueue(new Callback<BaseRetroResponse<ArrayList<District>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<District>>> call, Response<BaseRetroResponse<ArrayList<District>>> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        // Once this list is non-empty, the district watcher stops querying until a
                        // new state pick replaces the list.
                        districtArrayList = response.body().getResult();

                        if (districtArrayList != null && districtArrayList.size() > 0) {
                            districtArrayAdapter = new ArrayAdapter<District>(getActivity(), R.layout.spinner_dropdown, districtArrayList);
                            atvDistrict.setAdapter(districtArrayAdapter);
                            atvDistrict.showDropDown();
                        }
                    } else {
                        String message = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) ? response.body().getMessage() : getResources().getString(R.string.error_message);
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
     * Same flow once more, with district_id as the filter. Results fill the taluka cache and
     * dropdown.
     */
    public void getTaluka(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("searchText", strSearchText);
            map.put("district_id", strDistrictId);
            MyRetrofit.getRetrofitAPI().get_taluka(map).enqueue(new Callback<BaseRetroResponse<ArrayList<Taluka>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Taluka>>> call, Response<BaseRetroResponse<ArrayList<Taluka>>> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        talukaArrayList = response.body().getResult();

                        if (talukaArrayList != null && talukaArrayList.size() > 0) {
                            talukaArrayAdapter = new ArrayAdapter<Taluka>(getActivity(), R.layout.spinner_dropdown, talukaArrayList);
                            atvTaluka.setAdapter(talukaArrayAdapter);
                            atvTaluka.showDropDown();
                        }
                    } else {
                        String message = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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

    /**
     * Handles the three photo request codes from ClassGlobal, and only for RESULT_OK. Each branch
     * takes the captured file from ActHome.fragmentCompressedImageFile, compresses a copy with
     * Luban, shows the copy as the preview, stores the pre-compression path for the submit, and
     * clears the shared file reference.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ClassGlobal.DEALER_IMAGE_PROOF) {
                // The path is captured before compression because onSuccess uses it for the stored
                // path and the gallery refresh. If the shared file is null, the previous
                // imageStoragePath stays.
                if (ActHome.fragmentCompressedImageFile != null)
                    imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
                // Compression runs asynchronously with a size cap of 500 and the custom gear. When
                // onError fires, neither the preview nor the stored path changes, so the submit
                // check still asks for this photo.
                Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile).setMaxSize(500).putGear(Luban.CUSTOM_GEAR).launch(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ivImageForDealerDistributor.setImageBitmap(bitmap);
                        ivImageForDealerDistributor.setVisibility(View.VISIBLE);
                        // The stored value is the uncompressed capture path, not the compressed
                        // file. This stored path is what submitDealerDistributorDetails uploads as
                        // uploadImage2.
                        ActHome.observationAttachmentPath.setDealerDistributorProofImage(imageStoragePath);

                        if (file != null) {
                            CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                            // imageStoragePath moves to the compressed file only after the gallery
                            // refresh. Clearing the shared reference stops a later result from
                            // reusing this capture.
                            imageStoragePath = file.getAbsolutePath();
                            ActHome.fragmentCompressedImageFile = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } else if (requestCode == ClassGlobal.KM_READING_IMAGE) {
                // Same steps for the KM reading photo. Its path is stored through
                // setKmReadingImage and uploaded as uploadImage1 when present.
                if (ActHome.fragmentCompressedImageFile != null)
                    imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
                Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile).setMaxSize(500).putGear(Luban.CUSTOM_GEAR).launch(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ivViewKmReading.setVisibility(View.VISIBLE);
                        ivViewKmReading.setImageBitmap(bitmap);
                        ActHome.observationAttachmentPath.setKmReadingImage(imageStoragePath);

                        if (file != null) {
                            CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                            imageStoragePath = file.getAbsolutePath();
                            ActHome.fragmentCompressedImageFile = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } else if (requestCode == ClassGlobal.SHOP_IMAGE) {
                // Same steps for the shop-with-board photo. Its preview's visibility satisfies the
                // shop image check, and its path is uploaded as uploadImage3.
                if (ActHome.fragmentCompressedImageFile != null)
                    imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
                Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile).setMaxSize(500).putGear(Luban.CUSTOM_GEAR).launch(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ivImageShopWithBoardName.setVisibility(View.VISIBLE);
                        ivImageShopWithBoardName.setImageBitmap(bitmap);
                        ActHome.observationAttachmentPath.setShopBoardImage(imageStoragePath);

                        if (file != null) {
                            CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                            imageStoragePath = file.getAbsolutePath();
                            ActHome.fragmentCompressedImageFile = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        }
    }

    /**
     * Builds up to three photo parts from the paths stored on ActHome.observationAttachmentPath,
     * puts the text fields into a map and sends one multipart request. The progress dialog is
     * dismissed in both callbacks.
     */
    private void submitDealerDistributorDetails() {
        final ProgressDialog progressDialogForExpenses = new ProgressDialog(getActivity());
        progressDialogForExpenses.setTitle(R.string.app_name);
        progressDialogForExpenses.setMessage("Loading please wait..");
        progressDialogForExpenses.setCancelable(false);
        progressDialogForExpenses.show();
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // The date stamp (ddMMyyyy) and the current epoch second make up each upload name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
        String formattedDate = dateFormat.format(date);
        attachmentDealerDistributorProofImage = ActHome.observationAttachmentPath.getDealerDistributorProofImage();
        attachmentPathKmReading = ActHome.observationAttachmentPath.getKmReadingImage();
        attachmentShopBoardImage = ActHome.observationAttachmentPath.getShopBoardImage();
        // For example, a stored path ending in "cap.jpg" gives fileExtension1 ".jpg" and a name of
        // "DealerDistributorKmReadingImage", then the ddMMyyyy date, "_", the seconds and ".jpg".
        // A path with no dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        if (attachmentPathKmReading != null && !attachmentPathKmReading.isEmpty()) {
            Long timestamp = System.currentTimeMillis() / 1000;
            String strTimeStamp = timestamp.toString();
            File filePhoto1 = new File(attachmentPathKmReading);
            fileExtension1 = attachmentPathKmReading.substring(attachmentPathKmReading.lastIndexOf("."));
            attachImage1 = "DealerDistributorKmReadingImage" + formattedDate + "_" + strTimeStamp + fileExtension1;
            // The form field name uploadImage1, 2 or 3 marks the slot of each part. OkHttp reads
            // the file only when the request body is written, so the file must still exist at send
            // time.
            uploadImage1 = MultipartBody.Part.createFormData("uploadImage1", attachImage1, RequestBody.create(MediaType.parse("image*//*"), filePhoto1));
        }
        if (attachmentDealerDistributorProofImage != null && !attachmentDealerDistributorProofImage.isEmpty()) {
            Long timestamp = System.currentTimeMillis() / 1000;
            String strTimeStamp = timestamp.toString();
            File filePhoto2 = new File(attachmentDealerDistributorProofImage);
            fileExtension2 = attachmentDealerDistributorProofImage.substring(attachmentDealerDistributorProofImage.lastIndexOf("."));
            attachImage2 = "DealerDistributorProofImage" + formattedDate + "_" + strTimeStamp + fileExtension2;
            uploadImage2 = MultipartBody.Part.createFormData("uploadImage2", attachImage2, RequestBody.create(MediaType.parse("image*//*"), filePhoto2));
        }
        if (attachmentShopBoardImage != null && !attachmentShopBoardImage.isEmpty()) {
            Long timestamp = System.currentTimeMillis() / 1000;
            String strTimeStamp = timestamp.toString();
            File filePhoto3 = new File(attachmentShopBoardImage);
            fileExtension3 = attachmentShopBoardImage.substring(attachmentShopBoardImage.lastIndexOf("."));
            attachImage3 = "AttachmentShopBoardImage" + formattedDate + "_" + strTimeStamp + fileExtension3;
            uploadImage3 = MultipartBody.Part.createFormData("uploadImage3", attachImage3, RequestBody.create(MediaType.parse("image*//*"), filePhoto3));
        }
        // Only these text values are sent. strShopId carries the picked dealer's outlet id.
        Map<String, String> map = new HashMap<>();
        map.put("strShopId", strDealerId);
        map.put("workDetails", strWorkDetails);
        map.put("discussionAbout", strDiscussionAbout);
        map.put("workDone", strWorkDone);
        map.put("output", strOutput);
        map.put("kmReading", strKmReading);
        map.put("manualDistance", strManualDistance);
        map.put("userId", userId);
        // Every submit from this screen sends this fixed activityId.
        map.put("activityId", "15");
        MyRetrofit.getRetrofitAPI().submitDealerDistributor(map, uploadImage1, uploadImage2, uploadImage3).enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                progressDialogForExpenses.dismiss();
                try {
                    // On success the fragment is popped off the back stack, which returns to the
                    // previous screen, and the keyboard is hidden.
                    if (response.body()!= null && response.body().getStatus()) {

                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        // This branch also runs when the body is null. getMessage then throws, and
                        // the catch shows error_message instead.
                        String message = (response.body().getMessage() != null && !response.body().getMessage().isEmpty())? response.body().getMessage() : "Something went wrong..!";
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                progressDialogForExpenses.dismiss();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dealer search: sends user_id, the text and a startLimit of "0". A non-empty result replaces
     * dealerArrayList and opens the dropdown, while an empty result leaves the previous list and
     * adapter in place.
     */
    private void getDealerList(String searchText) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            Map<String, String> map = new HashMap();
            map.put("user_id", userId);
            map.put("searchText", searchText);
            map.put("startLimit", "0");
            MyRetrofit.getRetrofitAPI().getDealer(map).enqueue(new Callback<BaseRetroResponse<List<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<DealerName>>> call, Response<BaseRetroResponse<List<DealerName>>> response) {
                    progressDialog.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        // Each non-empty result replaces both the list and the adapter, which the
                        // item click listener reads by position.
                        dealerArrayList = response.body().getResult();
                        if (dealerArrayList != null && dealerArrayList.size() > 0) {

                            dealerNameArrayAdapter = new ArrayAdapter<DealerName>(getActivity(), R.layout.spinner_dropdown, dealerArrayList);
                            atvDealerName.setAdapter(dealerNameArrayAdapter);
                            atvDealerName.showDropDown();
                        }

                    } else {
                        progressDialog.dismiss();
                        String message = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }

                // The local dialog is dismissed here and a fixed server error text is shown, but
                // only while the fragment is still attached.
                @Override
                public void onFailure(Call<BaseRetroResponse<List<DealerName>>> call, Throwable t) {
                    progressDialog.dismiss();
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * In both onResume and onPause, the ClassGlobal call runs before the superclass call.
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
