/*
 * Shows the remark history for one outlet and lets the user submit a new dealer remark, optionally
 * with cheque details, tagged with a freshly obtained location. On creation it reads outlet_id and
 * reference coordinates from the arguments, loads the remark list and the bank names when a
 * connection is reported, and prepares the follow-up and cheque inputs. A valid submit tap calls
 * refreshLocation, which registers localBroadcastReceiver, shows a progress dialog and asks the
 * location helper held by ActHome for updates. The first broadcast that arrives while
 * callSubmitFunction is set calls submit_remark with its coordinates, and a timer started by
 * showDialog supplies the last known position if none comes first. The dialog field, isProcessing
 * and callSubmitFunction are shared by these steps and are reset by the submit response or its
 * failure.
 */
package com.obritro.making.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.anthonyfdev.dropdownview.DropDownView;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.model.Bank;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAddRemarkDealer extends Fragment {

    private View rootview;
    private FrameLayout xml_add_remark;
    /**
     * Holds the status string of the last remark list response; Parse_Remark_ist compares it with
     * "success" and "no_records".
     */
    private String status;
    /**
     * Shared by get_remark_list, showDialog and submit_remark, each of which replaces it with a
     * new ProgressDialog; the receiver and the timeout task dismiss whatever instance it holds at
     * that moment, while getBankNames uses its own local dialog.
     */
    private ProgressDialog dialog;
    /**
     * user_id comes from the "obritro" preferences with an empty default, and outlet_id from the
     * fragment arguments; both are sent with the remark, and outlet_id also selects the remark
     * list.
     */
    private String user_id, outlet_id;
    /**
     * Rows of the remark list, one map per record with the five fld_ keys; Parse_Remark_ist
     * appends to it and the adapter reads this same list.
     */
    ArrayList<HashMap<String, Object>> MyArrList_Remark;
    RecyclerView rv_pin_location;
    private EditText etRemark, etChequeAmt, etBankName, etChequeNo, etDepositedBankBranch, etWorkType, etOutcome;
    TextView tvChequeDate, tvFollowUpDate, tvHeaderText;
    private Button btn_submit;
    /**
     * Captured at the moment of a valid submit tap, together with strWorkType and strOutcome, so
     * edits made while the location is awaited are not sent for these three fields.
     */
    private String str_remark;
    Utilities utilities;
    ClassConnectionDetector cd;
    DatePickerDialog picker;
    Spinner spinnerChequeDepositBank, spFollowType;
    /**
     * Built only when the bank request succeeds; until then the deposit bank spinner has no
     * adapter.
     */
    ArrayAdapter<Bank> bankArrayAdapter;
    private ArrayAdapter<String> arrayAdapterFollowUp;
    DropDownView dropDownView;
    CheckBox checkBox;
    View expandedView;
    View collapsedView;
    ImageView ivFragmentHeader, ivSearchMic;
    LinearLayout ll_logo, ll_back;
    /**
     * Static, so one recognizer and one intent are held per class rather than per fragment;
     * onCreateView creates a new recognizer each time the view is built.
     */
    private static SpeechRecognizer speechRecognizer;
    private static Intent speechRecognizerIntent;
    private static boolean isMicEnabled = false;
    /**
     * True from refreshLocation until the submit response, a request error, or a zero coordinate
     * in submit_remark; while true, submit taps are ignored.
     */
    private boolean isProcessing = false;
    /**
     * Armed by refreshLocation and cleared by the receiver, so one tap leads to at most one
     * submit_remark call even if several location broadcasts arrive.
     */
    private boolean callSubmitFunction = false;
    /**
     * Taken from the part after the dash in the add_remark status and passed to
     * UpdateBackgroundLocation.
     */
    String dailyTranId;
    /**
     * Reference coordinates from the arguments that onResume measures the current fix against;
     * they stay 0 when no arguments are given.
     */
    double myoldlatitude;
    double myoldlongititude;
    /**
     * Last position read by getLocation; they keep their previous values when no location is
     * available, starting at 0.
     */
    double latitude;
    double longitude;
    GPSTracker gps;
    private String strWorkType = "";
    private String strOutcome = "";
    /**
     * Shared by selectDate for both date fields, so the picker opens on whatever date was last
     * chosen in either field, or today before any choice.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * The timeout task and its handler from showDialog; the receiver removes the task so it does
     * not fire after a real location has been delivered.
     */
    private Runnable progressRunnable;
    private Handler pdCanceller;
    /**
     * Read from preferences with a default of 30 and multiplied by 10 in showDialog to give a
     * delay in milliseconds.
     */
    int locationTryTimeout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_add_remark_dealer, container, false);
        ivFragmentHeader = (ImageView)rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView)rootview.findViewById(R.id.tvHeaderText);
        tvFollowUpDate = (TextView)rootview.findViewById(R.id.tvFollowUpDate);
        spFollowType = (Spinner)rootview.findViewById(R.id.spFollowType);
        tvHeaderText.setText("Dealer Remark");

        // A fresh recognizer is created on each view creation and stored in the static field.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header icon toggles the left drawer, which is held statically by ActHome.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT) ) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });


        utilities = new Utilities(getActivity());
        cd = new ClassConnectionDetector(getActivity());

        // The follow-up spinner offers Visit, Phone and Mail in that order; a spinner starts on
        // its first entry, so Visit is sent unless the user changes it.
        arrayAdapterFollowUp = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterFollowUp.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Visit);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Phone);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Mail);
        spFollowType.setAdapter(arrayAdapterFollowUp);

        // Without arguments, outlet_id stays null and the reference coordinates stay 0, which
        // turns off the distance check in onResume.
        if (getArguments() != null) {
            outlet_id = getArguments().getString("outlet_id");
            myoldlatitude = getArguments().getDouble("latitude");
            myoldlongititude = getArguments().getDouble("longitude");
        }
        // Called early so latitude and longitude hold a fix, or a new helper has been created,
        // before the user can submit.
        getLocation();

        SharedPreferences preferences  = getActivity().getSharedPreferences("obritro",0);
        user_id = preferences.getString("user_id","");
        locationTryTimeout = preferences.getInt("locationTryTimeout", 30);

        xml_add_remark = (FrameLayout) rootview.findViewById(R.id.xml_add_remark);
        rv_pin_location = (RecyclerView) rootview.findViewById(R.id.rv_remark);
        rv_pin_location.setNestedScrollingEnabled(false);
        etRemark = (EditText) rootview.findViewById(R.id.etCommitment);
        etWorkType = (EditText) rootview.findViewById(R.id.etWorkType);
        etOutcome = (EditText) rootview.findViewById(R.id.etOutcome);

        dropDownView = (DropDownView) rootview.findViewById(R.id.dropDownView);
        // Header and body of the cheque drop-down are inflated separately with no parent; the
        // cheque inputs and the checkbox are looked up inside these views, not in rootview.
        collapsedView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_drop_down_header, null, false);
        expandedView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_drop_down_expanded, null, false);

        dropDownView.setHeaderView(collapsedView);
        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // Spins the body one full turn when it opens; the header turns back from -360 to 0
                // when it closes.
                ObjectAnimator.ofFloat(expandedView, View.ROTATION.getName(), 0f, 360f).start();
            }

            @Override
            public void onCollapseDropDown() {
                ObjectAnimator.ofFloat(collapsedView, View.ROTATION.getName(), -360f, 0f).start();
            }
        });

        // A touch on the right-hand drawable of the remark field toggles the microphone
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; a touch whose x lies
                // within that drawable's width from the right edge counts as a mic tap. Returning
                // true consumes the touch, so it does not also reach the text field's normal
                // handling.
                if (event.getRawX() >= (etRemark.getRight() - etRemark.getCompoundDrawables()[2].getBounds().width())) {
                    Utilities.isMicEnabled(getContext(), isMicEnabled, etRemark);
                    return true;
                }
                return false;
            }
        });

        tvChequeDate = (TextView) expandedView.findViewById(R.id.tvChequeDate);
        etChequeAmt = (EditText) expandedView.findViewById(R.id.etChequeAmt);
        etBankName = (EditText) expandedView.findViewById(R.id.etBankName);
        spinnerChequeDepositBank = (Spinner) expandedView.findViewById(R.id.spinnerChequeDepositBank);
        etChequeNo = (EditText) expandedView.findViewById(R.id.etChequeNo);
        etDepositedBankBranch = (EditText) expandedView.findViewById(R.id.etDepositedBankBranch);
        checkBox = (CheckBox) collapsedView.findViewById(R.id.checkBox);

        // This local Calendar shadows the field, so the follow-up date starts as today in
        // dd-MM-yyyy without changing the date selectDate opens on.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        tvFollowUpDate.setText(format.format(calendar.getTime()));

        tvFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(tvFollowUpDate);
            }
        });

        // Both branches toggle the drop-down, so any change of the checkbox opens a closed
        // drop-down and closes an open one, the same as a tap on the header.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    if (dropDownView.isExpanded()) {
                        dropDownView.collapseDropDown();
                    } else {
                        dropDownView.expandDropDown();
                    }
                } else {
                    if (dropDownView.isExpanded()) {
                        dropDownView.collapseDropDown();
                    } else {
                        dropDownView.expandDropDown();
                    }
                }
            }
        });

        collapsedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                } else {
                    dropDownView.expandDropDown();
                }
            }
        });


        tvChequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(tvChequeDate);
            }
        });

        // Created once per view creation; rows loaded later are appended to it.
        MyArrList_Remark = new ArrayList();

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());

        btn_submit = (Button) rootview.findViewById(R.id.btnAddFarmer);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a submit is under way; refreshLocation also disables the
                // button.
                if (isProcessing) {
                    return;
                }
                str_remark = etRemark.getText().toString().trim();
                strWorkType = etWorkType.getText().toString().trim();
                strOutcome = etOutcome.getText().toString().trim();

                // Checks run in the order remark, work type, outcome, and only the first empty
                // field is reported and focused. When all are filled but no connection is
                // reported, the tap does nothing.
                if (str_remark.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Remark..!", Toast.LENGTH_SHORT).show();
                    etRemark.requestFocus();
                } else if (strWorkType.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Work Type..!", Toast.LENGTH_SHORT).show();
                    etWorkType.requestFocus();
                } else if (strOutcome.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Outcome..!", Toast.LENGTH_SHORT).show();
                    etOutcome.requestFocus();
                } else if (cd.isConnectingToInternet()) {
                    // Does not submit directly: it starts the location request, and the submission
                    // happens in localBroadcastReceiver.
                    refreshLocation();
                }

            }
        });

        // Both loads are skipped when no connection is reported, leaving the list empty and the
        // bank spinner without an adapter.
        if (cd.isConnectingToInternet()){
            get_remark_list();
            getBankNames();
        }

        return rootview;
    }

    /**
     * Prepares free-form dictation in the device's default language and attaches a listener that
     * clears the field with a Listening hint when speech starts and writes the first recognition
     * result into it. The method stores the intent and the listener but makes no call to start
     * listening.
     */
    private void startSpeechToText(final EditText textview) {
        speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        speechRecognizerIntent.putExtra("android.speech.extra.DICTATION_MODE", true);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {
                textview.setText("");
                textview.setHint("Listening...");
            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onResults(Bundle bundle) {
                ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Takes the first entry, the recognizer's top candidate.
                textview.setText(data.get(0));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
    }

    /**
     * Loads bank names into the deposit bank spinner through the Retrofit API, showing a
     * non-cancellable dialog held in a local variable so it stays separate from the shared dialog
     * field.
     */
    private void getBankNames() {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("searchText", "");
            MyRetrofit.getRetrofitAPI().getBankDetails(map).enqueue(new Callback<BaseRetroResponse<ArrayList<Bank>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Bank>>> call, Response<BaseRetroResponse<ArrayList<Bank>>> response) {
                    dialog.dismiss();
                    // Only a non-null body whose status is true fills the spinner; ArrayAdapter
                    // shows each Bank by its toString.
                    if (response.body() != null && response.body().getStatus()) {
                        ArrayList<Bank> list = response.body().getResult();
                        bankArrayAdapter = new ArrayAdapter<Bank>(getActivity(), R.layout.spinner_dropdown, list);
                        bankArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                        spinnerChequeDepositBank.setAdapter(bankArrayAdapter);
                        bankArrayAdapter.notifyDataSetChanged();
                    } else {
                        // A null body reaches this branch and gets the fallback message.
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Unable to get bank details";
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Bank>>> call, Throwable t) {
                    dialog.dismiss();
                    // getActivity is checked because the callback can arrive after the fragment
                    // has been detached, when it returns null.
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
     * Starts the location-then-submit sequence. The button is disabled and isProcessing set first,
     * so a second tap cannot start it again. Because onReceive runs on the main thread, setting
     * callSubmitFunction at the end still happens before any broadcast is handled.
     */
    private void refreshLocation() {
        btn_submit.setEnabled(false);
        isProcessing = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later the receiver is registered as not exported, so broadcasts
                // from other apps do not reach it. A registration failure is only logged, and the
                // dialog and location request still go ahead.
                getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showDialog();
        // Resets the shared counters and turns on counting in GetLocationUsingGoogleApi before
        // requesting updates from the instance held by ActHome.
        GetLocationUsingGoogleApi.locationCallCount = 0;
        GetLocationUsingGoogleApi.locationRequestCount = 0;
        GetLocationUsingGoogleApi.checkLocationForCount = true;
        ActHome.getLocationUsingGoogleApi.mRequestLocationUpdates();
        callSubmitFunction = true;
    }

    /**
     * Opens a date picker for the given TextView on the date in the shared calendar field; on
     * selection it stores the chosen day in that calendar and writes it as dd-MM-yyyy with the US
     * locale.
     */
    public void selectDate(final TextView textView) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                datePicker.setMinDate(System.currentTimeMillis());
                textView.setText(sdf.format(calendar.getTime()));
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("Select Date");
        datePickerDialog.show();
    }

    /**
     * Posts outlet_id to remark_list with Volley and passes the raw response to Parse_Remark_ist;
     * the loading dialog goes into the shared dialog field.
     */
    private void get_remark_list() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading.. !");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url+"remark_list",
                new com.android.volley.Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing; Parse_Remark_ist handles its own errors, and
                        // anything else thrown is only logged.
                        dialog.dismiss();
                        try {
                            Parse_Remark_ist(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("outlet_id", outlet_id);
                return params;
            }

        };
        // Volley waits 60 s on the first attempt and allows one retry; with a backoff multiplier
        // of 1.0 the timeout doubles, so the retry waits 120 s.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // A new request queue is created for each call rather than reused.
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.add(postRequest);
    }

    /**
     * Only a status of "success" with a non-empty data array yields rows; an empty array and a
     * "no_records" status each show a toast, and any other status shows nothing. Each record must
     * carry all five fields. If one does not, getString throws, records added before it stay in
     * MyArrList_Remark, no adapter is attached and the catch shows its toast.
     */
    private void Parse_Remark_ist(String response) {
        try {
            JSONObject json_main = new JSONObject(response);
            status = json_main.getString("status");
            if (status.equals("success")) {
                JSONArray jsonArr_result = json_main.getJSONArray("data");
                if (jsonArr_result.length() > 0) {
                    for(int i=0; i < jsonArr_result.length(); i++) {
                        JSONObject obj = jsonArr_result.getJSONObject(i);
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("fld_adm_name", obj.getString("fld_adm_name"));
                        map.put("fld_outlet_name", obj.getString("fld_outlet_name"));
                        map.put("fld_date", obj.getString("fld_date"));
                        map.put("fld_time", obj.getString("fld_time"));
                        map.put("fld_remark", obj.getString("fld_remark"));
                        MyArrList_Remark.add(map);
                    }
                    // A new adapter is attached over the shared list each time a parse succeeds.
                    FragmentAddRemarkDealer.Remark_List_Adapter adapter = new FragmentAddRemarkDealer.Remark_List_Adapter(MyArrList_Remark);
                    RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                    rv_pin_location.setLayoutManager(RecyclerViewLayoutManager);
                    rv_pin_location.setItemAnimator(new DefaultItemAnimator());
                    rv_pin_location.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(getActivity(), "No records found..!", Toast.LENGTH_SHORT).show();
                }
            } else if (status.equals("no_records")) {
                Toast.makeText(getActivity(), "No record found..!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "No internet connection..!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The receiver field is assigned when the fragment is constructed, so the null check always
     * passes; the unregister call that follows is also reached when no submit was ever started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (localBroadcastReceiver != null)
                unregisterReceiver();
        } catch (Exception e) { }
    }

    /**
     * Shared by onDestroy and both submit listeners; any exception, including the one Android
     * throws for a receiver that is not registered, is logged and swallowed.
     */
    public void unregisterReceiver() {
        try {
            getActivity().unregisterReceiver(localBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Receives the refreshed location and submits the remark with it
    BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Cancels the pending timeout first, so the fallback from showDialog does not fire
                // after a real location has arrived.
                if (progressRunnable != null && pdCanceller != null) {
                    pdCanceller.removeCallbacks(progressRunnable);
                }

                // Broadcasts that arrive when no submit is armed are ignored. The location dialog
                // is dismissed before submit_remark replaces the dialog field with its own.
                if (callSubmitFunction) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Missing extras read as 0, which submit_remark treats as no location.
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    submit_remark(latitude, longitude);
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
     * Sends the remark with the given coordinates to add_remark, or, when either coordinate is
     * exactly 0, shows an alert and releases the button. The success and error listeners both
     * dismiss the dialog, re-enable the button, clear isProcessing and unregister the receiver
     * before anything else, so the form is usable again whatever the response contains.
     */
    private void submit_remark(final double latitude, final double longitude) {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading..!");
        dialog.setCancelable(false);
        dialog.show();
        if (latitude != 0 && longitude != 0) {
            StringRequest postRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "add_remark",
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            dialog.dismiss();
                            btn_submit.setEnabled(true);
                            isProcessing = false;
                            unregisterReceiver();
                            try {
                                JSONObject json_main = new JSONObject(response);
                                String getData = json_main.getString("status");

                                // The status is expected as "word-id", for example "success-123"
                                // giving dailyTranId "123". A status without a dash has no index 1
                                // and leaves dailyTranId empty.
                                String[] getVariTmpId = getData.split("-");
                                dailyTranId = getVariTmpId.length > 1 ? getVariTmpId[1] : "";

                                // Only a first part of "success" completes the flow; "error" shows
                                // a toast, and any other value leaves the form open without a
                                // message.
                                if (getVariTmpId[0].equals("success")) {


                                    // Runs the background location update with the transaction id,
                                    // then calls utilities.truncateDatabase; the route history
                                    // sent with this request was already read in getParams when
                                    // the request was built.
                                    UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), dailyTranId);
                                    utilities.truncateDatabase();

                                    SharedPreferences.Editor prefsEditor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE).edit();
                                    // Stored as floats, which keep about seven significant digits;
                                    // this pair becomes the reference point for
                                    // differenceByAndroid on the next submit.
                                    prefsEditor.putFloat("lastLatitude", (float) latitude);
                                    prefsEditor.putFloat("lastLongitude", (float) longitude);
                                    prefsEditor.commit();

                                    Toast.makeText(getActivity(), "Record Submitted Successfully.!", Toast.LENGTH_SHORT).show();
                                    // Leaves the screen by popping the back stack; hiding the
                                    // keyboard afterwards is best-effort, since getCurrentFocus
                                    // can be null and the exception is only logged.
                                    getActivity().getSupportFragmentManager().popBackStack();

                                    try {
                                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (getVariTmpId[0].equals("error")) {
                                    Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismiss();
                            btn_submit.setEnabled(true);
                            isProcessing = false;
                            unregisterReceiver();
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();

                    Location locationB = new Location("");
                    locationB.setLatitude(latitude);
                    locationB.setLongitude(longitude);

                    // Straight-line distance in metres from the last successful submit position to
                    // the new one; it stays 0 while no latitude has been stored, since the
                    // preference default is 0. For example, a stored point 0.001 degrees of
                    // latitude away gives about 111 m.
                    double differenceByAndroid = 0;

                    SharedPreferences preferences = getActivity().getSharedPreferences("obritro", 0);
                    Location myLocation = new Location("");
                    myLocation.setLatitude(preferences.getFloat("lastLatitude", 0));
                    myLocation.setLongitude(preferences.getFloat("lastLongitude", 0));

                    if (myLocation.getLatitude() != 0) {
                        differenceByAndroid = myLocation.distanceTo(locationB);
                    }
                    String locationHistoryString = utilities.getLocationRouteHistory();

                    String geoAddress = ClassGlobal.getGeoAddress(getActivity(), latitude, longitude);
                    String strChequeDepoBankName = "";
                    // The placeholder entry, compared without case, is sent as an empty bank name;
                    // any other selected bank is sent by its display text.
                    if (!spinnerChequeDepositBank.getSelectedItem().toString().equalsIgnoreCase("SELECT DEPOSIT BANK NAME")){
                        strChequeDepoBankName = spinnerChequeDepositBank.getSelectedItem().toString();
                    }

                    params.put("locationHistoryString", locationHistoryString);
                    params.put("differenceByAndroid", String.valueOf(differenceByAndroid));
                    params.put("user_id", user_id);
                    params.put("outlet_id", outlet_id);
                    params.put("remark", str_remark);
                    params.put("latitude", String.valueOf(latitude));
                    params.put("longitude", String.valueOf(longitude));
                    // Network and GPS fixes are read separately from the shared tracker in ActHome
                    // and sent alongside the chosen coordinates.
                    params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                    params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                    params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                    params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                    params.put("chequeNo", etChequeNo.getText().toString());
                    params.put("chequeAmt", etChequeAmt.getText().toString());
                    params.put("bankName",etBankName.getText().toString());
                    params.put("chequeDepoBankName",strChequeDepoBankName);
                    params.put("chequeDate",tvChequeDate.getText().toString());
                    params.put("geoAddress",geoAddress);
                    params.put("chequeDepoBankBranchName",etDepositedBankBranch.getText().toString());
                    params.put("strNetworkInfo",NetworkUtils.getNetworkInfo(getActivity()));
                    params.put("strBatteryInfo", String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));
                    params.put("followUpType", spFollowType.getSelectedItem().toString());
                    params.put("followUpDate", tvFollowUpDate.getText().toString());
                    params.put("workType", strWorkType);
                    params.put("outcome", strOutcome);
                    params.put("activityId", "5");

                    return params;
                }
            };
            // Same timeouts as the remark list request: 60 s, then one retry at 120 s.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            RequestQueue queue = Volley.newRequestQueue(getActivity());
            queue.add(postRequest);
        } else {
            dialog.dismiss();
            btn_submit.setEnabled(true);
            isProcessing = false;
            new AlertDialog.Builder(getActivity())
                    .setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Labels for the follow-up spinner; the selected label itself is sent as followUpType.
     */
    public static class FOLLOWUP_TYPE {
        public static String Visit = "Visit";
        public static String Phone = "Phone";
        public static String Mail = "Mail";
    }

    /**
     * Binds each map of the remark list to a row showing fld_adm_name, the reordered date with
     * fld_time below it, and the remark text.
     */
    class Remark_List_Adapter extends RecyclerView.Adapter<FragmentAddRemarkDealer.Remark_List_Adapter.MyViewHolder> {
        /**
         * The same list object that was passed in, not a copy, so rows appended to
         * MyArrList_Remark appear here after a notify.
         */
        ArrayList<HashMap<String, Object>> MyArrList_pin_location;

        Remark_List_Adapter(ArrayList<HashMap<String, Object>> MyArr) {
            this.MyArrList_pin_location = MyArr;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_emp_name, tv_date, tv_remark;

            MyViewHolder(View view) {
                super(view);
                tv_date = (TextView) view.findViewById(R.id.tv_date);
                tv_emp_name = (TextView) view.findViewById(R.id.tv_emp_name);
                tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            }
        }

        @Override
        public FragmentAddRemarkDealer.Remark_List_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remark, parent, false);
            return new FragmentAddRemarkDealer.Remark_List_Adapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(FragmentAddRemarkDealer.Remark_List_Adapter.MyViewHolder holder, final int position) {
            final String outlet_name = MyArrList_pin_location.get(position).get("fld_adm_name").toString();
            final String fld_date = MyArrList_pin_location.get(position).get("fld_date").toString();
            final String fld_time = MyArrList_pin_location.get(position).get("fld_time").toString();
            final String remark = MyArrList_pin_location.get(position).get("fld_remark").toString();

            // A fld_date of "0000-00-00" stays "-"; otherwise the three dash-separated parts are
            // reversed, so 1-2-3 shows as 3-2-1. A value with fewer than three parts throws inside
            // the try and also leaves "-".
            String date = "-";
            if (!fld_date.equals("0000-00-00")) {
                try {
                    String str_date = fld_date;
                    String[] arrSql = str_date.split("-");

                    str_date = arrSql[2]+"-"+arrSql[1]+"-"+arrSql[0];
                    date = str_date;
                } catch (Exception e) { }
            }

            holder.tv_emp_name.setText(outlet_name);
            holder.tv_date.setText(date+"\n"+fld_time);
            holder.tv_remark.setText(remark);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return MyArrList_pin_location != null ? MyArrList_pin_location.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView only
            // reuses a holder for the same position.
            return position;
        }
    }

    /**
     * Copies the latest location from the helper held statically in ActHome into latitude and
     * longitude. It creates a new helper there when none exists, when the helper reports it cannot
     * locate, or when it has no location yet. The second block runs only when either coordinate is
     * still 0 and repeats the same check, now against any helper the first block just created.
     * When nothing is found, the fields keep their previous values.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }

        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }
    }

    /**
     * Shows the location wait dialog in the shared field and schedules the fallback task on a
     * Handler bound to the calling thread's looper. The task acts only while that dialog is still
     * showing, which means the receiver has not dismissed it yet.
     */
    private void showDialog() {
        Context mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Getting your current location..!");
        dialog.setCancelable(false);
        dialog.show();

        // If no location arrives in time, broadcast the last known one instead
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();

                        getLocation();
                        // The coordinates come from getLocation and can still be 0 when no fix
                        // exists, in which case submit_remark shows its location alert.
                        utilities.broadcastLocation(mContext, latitude, longitude);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        pdCanceller = new Handler();
        // With the default locationTryTimeout of 30 this posts the task 300 ms later; a stored
        // value of 1000 would give 10 s.
        pdCanceller.postDelayed(progressRunnable, locationTryTimeout * 10);
    }

    /**
     * getLocation runs first so the distance check uses the newest fix.
     * ClassGlobal.getOnResumeBackground is called before super.onResume, and onPause makes its
     * matching call before super.onPause.
     */
    @Override
    public void onResume() {
        getLocation();

        Location locationA = new Location("locationA");
        locationA.setLatitude(myoldlatitude);
        locationA.setLongitude(myoldlongititude);

        Location locationB = new Location("locationA");
        locationB.setLatitude(latitude);
        locationB.setLongitude(longitude);

        // distanceTo gives metres over the earth's surface; 0.0001 degrees of latitude is about 11
        // m, just enough to pass the 10 m limit below.
        double distance = locationA.distanceTo(locationB);

        // If the current fix is more than 10 metres from the coordinates passed in the arguments,
        // ActHome is started again. When the arguments or the fix are missing they read as 0,
        // and no check is made.
        if (distance > 10 && latitude != 0 && longitude != 0 && myoldlatitude != 0 && myoldlongititude != 0) {
            Intent view_outlate_page = new Intent(getActivity(), ActHome.class);
            getActivity().startActivity(view_outlate_page);
        }
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
