/*
 * Shows the remark history for one farmer and lets the user add a new remark with work type,
 * outcome and a photo, sent together with the device's current location. On creation it reads
 * farmer_id from the arguments and settings from the "obritro" preferences, seeds a location, and
 * loads past remarks by a Volley POST into a RecyclerView. Submitting validates the fields;
 * refreshLocation then registers a receiver, asks ActHome's location helper for fresh updates and
 * starts a timeout. The first location broadcast after that makes the receiver call
 * submit_remark_farmer, which posts the form and optional photo through Retrofit. The isProcessing
 * and callSubmitFunction flags and the single shared progress dialog tie these asynchronous steps
 * together.
 */
package com.obritro.making.fragment;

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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Needs ActHome as its host: onCreateView casts the activity to it, and the code relies on
 * ActHome's static drawer, location helper, GPS tracker and attachment holder.
 */
public class FragmentAddRemarkFarmer extends Fragment {

    DatePickerDialog picker;
    LinearLayout ll_back, ll_logo;
    TextView tvChequeDate, tvHeaderText;
    /**
     * Disabled while a submit is in flight and enabled again on each failure path; on success the
     * fragment is popped instead.
     */
    private Button btn_submit;
    private String status;
    RecyclerView rv_pin_location;
    /**
     * Remark rows from the server, each a map keyed by the server's fld_ field names; created
     * empty in onCreateView and filled by Parse_Remark_list_farmer.
     */
    ArrayList<HashMap<String, Object>> MyArrList_Remark;
    ClassConnectionDetector cd;
    /**
     * One field is reused by the list load, the location wait and the submit, and each new
     * ProgressDialog replaces the reference, so later dismiss calls act on the newest dialog.
     */
    private ProgressDialog dialog;
    private String user_id;
    private EditText etRemark, etWorkType, etOutcome;
    /**
     * Static, so each onCreateView rebinds them to the new view; the visibility of
     * ivViewPhotoWithFarmerRemark is what the submit check uses to decide that a photo was picked.
     */
    public static ImageView ivSelectPhotoWithFarmer, ivViewPhotoWithFarmerRemark;
    private LinearLayout llPhotoWithFarmer;

    public static SpeechRecognizer speechRecognizer;
    public static Intent speechRecognizerIntent;
    ImageView ivDealerNameMic;
    /**
     * Passed to Utilities.isMicEnabled when the mic area of the remark field is touched.
     */
    public static boolean isMicEnabled = false;

    private String str_remark;
    private String attach_image1;
    ImageView ivFragmentHeader;
    GPSTracker gps;
    /**
     * Filled by getLocation and read by the timeout runnable; submit_remark_farmer works from its
     * own parameters instead.
     */
    double latitude, longitude;
    private String farmer_id;
    private View rootview;
    /**
     * Set true by refreshLocation and reset to false on failure; while it is true, submit clicks
     * return at once.
     */
    private boolean isProcessing = false;
    /**
     * The pending timeout from showDialog and its Handler; the receiver removes the runnable so
     * the fallback cannot fire after a real location arrives.
     */
    private Runnable progressRunnable;
    private Handler pdCanceller;
    /**
     * Read from preferences with default 30; showDialog multiplies it by 10 to get the delay in
     * milliseconds, so the default waits 300 ms.
     */
    int locationTryTimeout;
    Utilities utilities;
    /**
     * Armed by refreshLocation and cleared by the receiver, so only the first broadcast after
     * arming triggers a submit.
     */
    private boolean callSubmitFunction = false;
    /**
     * Second part of the server's result string; passed to UpdateBackgroundLocation on success.
     */
    String dailyTranId;
    private String strWorkType = "", strOutcome = "";
    ActHome actHome;

    /**
     * Read from ActHome.observationAttachmentPath at submit time, not at selection time.
     */
    private String attachmentPathPhotoWithFarmer = "";
    private String file_extension1 = "";
    private String imageStoragePath = "";
    /**
     * Stays null when there is no photo path; it is a field, so a part built by an earlier submit
     * on this fragment is kept.
     */
    MultipartBody.Part uploadImage1 = null;
    /**
     * The compressed image made in onActivityResult.
     */
    File file;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the hosting activity is not ActHome.
        actHome = (ActHome) getActivity();
        rootview = inflater.inflate(R.layout.xml_add_remark, container, false);
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);

        tvHeaderText.setText("Farmer Remark");
        // Toggles the drawer held in ActHome's static field.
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
        utilities = new Utilities(getActivity());
        cd = new ClassConnectionDetector(getActivity());
        // Stored in a static field; a new recognizer is made on every view creation.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        Bundle bundle = getArguments();
        if (null != bundle) {
            // farmer_id stays null when the argument is missing, and is sent as-is in both
            // requests.
            farmer_id = bundle.getString("farmer_id");
        }
        // Seeds the latitude and longitude fields early so the timeout fallback has a value even
        // if no fresh fix comes.
        getLocation();
        SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        user_id = prefs.getString("user_id", "");
        locationTryTimeout = prefs.getInt("locationTryTimeout", 30);
        rv_pin_location = rootview.findViewById(R.id.rv_remark);

        etRemark = rootview.findViewById(R.id.etCommitment);
        tvChequeDate = rootview.findViewById(R.id.tvChequeDate);

        etWorkType = rootview.findViewById(R.id.etWorkType);
        etOutcome = rootview.findViewById(R.id.etOutcome);

        llPhotoWithFarmer = rootview.findViewById(R.id.llPhotoWithFarmer);
        ivViewPhotoWithFarmerRemark = rootview.findViewById(R.id.ivViewPhotoWithFarmer);
        ivSelectPhotoWithFarmer = rootview.findViewById(R.id.ivSelectPhotoWithFarmer);

        // Records this fragment's name in ClassGlobal.FROM_WHICH_FRAGMENT, then asks ActHome to
        // open its camera selection dialog; this fragment's onActivityResult handles the resulting
        // request code 1016.
        ivSelectPhotoWithFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentAddRemarkFarmer";
                actHome.openCameraSelectionDialog();
            }
        });

        // The hit test indexes compound drawable 2, the right-hand one, so etRemark's layout must
        // give it that drawable; touches elsewhere return false and reach normal text editing.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch on the trailing (mic) drawable toggles speech input
                if (event.getRawX() >= (etRemark.getRight() - etRemark.getCompoundDrawables()[2].getBounds().width())) {
                    Utilities.isMicEnabled(getContext(), isMicEnabled, etRemark);
                    return true;
                }
                return false;
            }
        });

        MyArrList_Remark = new ArrayList<HashMap<String, Object>>();

        final Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        sdf.format(myCalendar.getTime());

        btn_submit = rootview.findViewById(R.id.btnAddFarmer);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while an earlier submit is still waiting for location or the
                // server.
                if (isProcessing) {
                    return;
                }
                // Trimmed values are saved to fields because submit_remark_farmer runs later, from
                // the broadcast receiver, not from this click.
                str_remark = etRemark.getText().toString().trim();
                strWorkType = etWorkType.getText().toString().trim();
                strOutcome = etOutcome.getText().toString().trim();
                // Checks run in order and the first failure shows a toast and stops; a remark of
                // only spaces trims to empty and fails here.
                if (str_remark.length() < 1) {
                    Toast.makeText(getActivity(), "Please Enter Remark..!", Toast.LENGTH_SHORT).show();
                    etRemark.requestFocus();
                } else if (strWorkType.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Work Type..!", Toast.LENGTH_SHORT).show();
                    etWorkType.requestFocus();
                } else if (strOutcome.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Outcome..!", Toast.LENGTH_SHORT).show();
                    etOutcome.requestFocus();
                } else if (ivViewPhotoWithFarmerRemark.getVisibility() != View.VISIBLE) {
                    Toast.makeText(getActivity(), "Please Select Photo With Farmer", Toast.LENGTH_SHORT).show();
                } else {
                    // When offline the click does nothing further and shows no message.
                    if (cd.isConnectingToInternet()) {
                        refreshLocation();
                    }
                }


            }
        });
        // Past remarks are loaded only if the device is online when the view is created.
        if (cd.isConnectingToInternet()) {
            get_farmer_remark_list();
        }

        return rootview;
    }


    /**
     * Disables the button and sets isProcessing before anything else so a second tap cannot start
     * another location wait.
     */
    private void refreshLocation() {
        btn_submit.setEnabled(false);
        isProcessing = true;
        // Registration errors are caught and printed so the wait and location request still go
        // ahead.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the progress dialog and the timeout that provides a fallback location.
        showDialog();
        // Resets the helper's static counters and counting flag before requesting updates, so this
        // attempt starts its counting from zero.
        GetLocationUsingGoogleApi.locationCallCount = 0;
        GetLocationUsingGoogleApi.locationRequestCount = 0;
        GetLocationUsingGoogleApi.checkLocationForCount = true;
        ActHome.getLocationUsingGoogleApi.mRequestLocationUpdates();
        // Set after the request; onReceive runs on the main thread only after this method returns,
        // so the flag is armed before any broadcast is handled.
        callSubmitFunction = true;
    }

    /**
     * Cancels the pending timeout first so the fallback cannot send a second location, then
     * submits once if armed; missing extras default to 0, which submit_remark_farmer treats as no
     * location.
     */
    BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (progressRunnable != null && pdCanceller != null) {
                    pdCanceller.removeCallbacks(progressRunnable);
                }
                if (callSubmitFunction) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    submit_remark_farmer(latitude, longitude);
                    // Cleared after submitting so further location broadcasts do not submit the
                    // remark again.
                    callSubmitFunction = false;
                } else {
                    callSubmitFunction = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Posts farmer_id as a form field to the farmer_remark_list endpoint; a new request queue is
     * built on each call.
     */
    private void get_farmer_remark_list() {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "farmer_remark_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before parsing, and parse errors are handled inside
                // Parse_Remark_list_farmer.
                dialog.dismiss();
                try {
                    Parse_Remark_list_farmer(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                }
            }
        })

        {

            @Override
            protected Map<String, String> getParams() {
                // A null farmer_id is put into the map as a null value.
                HashMap hashMap = new HashMap();
                hashMap.put("farmer_id", farmer_id);
                return hashMap;
            }
        };
        // Allows 60000 ms, that is 60 s, per attempt, with Volley's default retry count and
        // backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getActivity()).add(stringRequest);

    }

    /**
     * Status "success" with rows fills the list, "success" with an empty array and "no_records"
     * show toasts, any other status does nothing, and any exception, including a missing fld_
     * field or bad JSON, shows the no-connection toast.
     */
    private void Parse_Remark_list_farmer(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            status = jsonObject.getString("status");

            if (status.equals("success")) {
                JSONArray jArray = jsonObject.getJSONArray("data");
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json = jArray.getJSONObject(i);
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("fld_adm_name", json.getString("fld_adm_name"));
                        map.put("fld_farmer_name", json.getString("fld_farmer_name"));
                        map.put("fld_date", json.getString("fld_date"));
                        map.put("fld_time", json.getString("fld_time"));
                        map.put("fld_remark", json.getString("fld_remark"));
                        // Rows are appended; since the list is new for each view, one load per
                        // view does not duplicate rows.
                        MyArrList_Remark.add(map);

                    }
                    // The adapter keeps the same list reference, so it shows exactly the rows
                    // added above.
                    Remark_List_Adapter adapter = new Remark_List_Adapter(MyArrList_Remark);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    rv_pin_location.setLayoutManager(mLayoutManager);
                    rv_pin_location.setItemAnimator(new DefaultItemAnimator());
                    rv_pin_location.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "No records found..!", Toast.LENGTH_SHORT).show();
                }
            } else if (status.equals("no_records")) {
                Toast.makeText(getActivity(), "No record found..!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "No internet connection..!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Binds each remark map to a row showing the admin name, the reformatted date with time, and
     * the remark text.
     */
    class Remark_List_Adapter extends RecyclerView.Adapter<Remark_List_Adapter.MyViewHolder> {
        ArrayList<HashMap<String, Object>> MyArrList_pin_location = new ArrayList<HashMap<String, Object>>();

        public Remark_List_Adapter(ArrayList<HashMap<String, Object>> MyArrList) {
            MyArrList_pin_location = MyArrList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_remark, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(itemView);
            return myViewHolder;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final String str_emp_name = MyArrList_pin_location.get(position).get("fld_adm_name").toString();
            final String str_date = MyArrList_pin_location.get(position).get("fld_date").toString();
            final String str_time = MyArrList_pin_location.get(position).get("fld_time").toString();
            final String str_remark = MyArrList_pin_location.get(position).get("fld_remark").toString();

            // Server date is yyyy-MM-dd; show it as dd-MM-yyyy
            String showDate = "-";
            // "0000-00-00" shows "-"; a date with fewer than three dash-separated parts throws,
            // and the empty catch keeps "-".
            if (!str_date.equals("0000-00-00")) {
                try {
                    String[] sd = str_date.split("-");
                    showDate = sd[2] + "-" + sd[1] + "-" + sd[0];
                } catch (Exception e) {
                }
            }

            holder.tv_emp_name.setText(str_emp_name);
            // Date and time go on two lines of the same view.
            holder.tv_date.setText(showDate + "\n" + str_time);
            holder.tv_remark.setText(str_remark);

        }

        /**
         * A null list yields zero rows.
         */
        @Override
        public int getItemCount() {
            if (MyArrList_pin_location != null) {
                return MyArrList_pin_location.size();
            } else
                return 0;
        }


        /**
         * Returning the position gives every row its own view type, so holders are not reused
         * between positions; onCreateViewHolder ignores the type, so all rows use the same layout.
         */
        @Override
        public int getItemViewType(int pos) {
            return pos;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_date, tv_emp_name, tv_remark;

            MyViewHolder(View view) {
                super(view);
                tv_date = view.findViewById(R.id.tv_date);
                tv_emp_name = view.findViewById(R.id.tv_emp_name);
                tv_remark = view.findViewById(R.id.tv_remark);

            }
        }


    }

    /**
     * The receiver is registered only on submit; if it never was, unregistering throws
     * IllegalArgumentException, which unregisterReceiver catches and prints.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (localBroadcastReceiver != null) {
                unregisterReceiver();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Also catches the case where getActivity returns null after the fragment has detached.
     */
    public void unregisterReceiver() {
        try {
            getActivity().unregisterReceiver(localBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs from the broadcast receiver with the fix to send; it builds the optional photo part,
     * checks the coordinates, fills the form map and enqueues the Retrofit call.
     */
    private void submit_remark_farmer(double latitude, double longitude) {

        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        // The path is read now, so a photo stored after selection is the one uploaded.
        attachmentPathPhotoWithFarmer = ActHome.observationAttachmentPath.getFarmerRemarkImage();

        if (attachmentPathPhotoWithFarmer != null && !attachmentPathPhotoWithFarmer.isEmpty()) {
            // Builds the upload name as the prefix, the day in ddMMyyyy, "_", Unix seconds and the
            // extension; a path ending ".jpg" gives the extension ".jpg" with its dot.
            long time = System.currentTimeMillis() / 1000;
            String timestamp = Long.valueOf(time).toString();
            Calendar c = Calendar.getInstance();
            Date date = c.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            String date1 = dateFormat.format(date);
            File file = new File(attachmentPathPhotoWithFarmer);
            file_extension1 = attachmentPathPhotoWithFarmer.substring(attachmentPathPhotoWithFarmer.lastIndexOf("."));
            attach_image1 = "FarmerRegistrationPhotoWithFarmer" + date1 + "_" + timestamp + file_extension1;
            RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
            // The photo goes in the multipart field "selfie_capture_image".
            uploadImage1 = MultipartBody.Part.createFormData("selfie_capture_image", attach_image1, requestFile);
        }

        double differenceLocation = 0.0;

        // Either coordinate being exactly 0.0, as when the broadcast lacked extras, leads to the
        // alert branch.
        if (latitude != 0.0 && longitude != 0.0) {
            try {
                Map<String, String> stringMap = new HashMap<>();
                Location prevLocation = new Location("");
                Location currLocation = new Location("");

                currLocation.setLatitude(latitude);
                currLocation.setLongitude(longitude);

                SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                // These are saved as floats by the success handler; a stored latitude of 0 means
                // no earlier position, so the distance stays 0.0.
                prevLocation.setLatitude(prefs.getFloat("lastLatitude", 0.0f));
                prevLocation.setLongitude(prefs.getFloat("lastLongitude", 0.0f));

                if (prevLocation.getLatitude() != 0.0) {
                    // Location.distanceTo returns metres, and the value is sent as a string.
                    differenceLocation = prevLocation.distanceTo(currLocation);
                }

                String locationHistoryString = Utilities.getLocationRouteHistory();
                String geoAddress = ClassGlobal.getGeoAddress(getActivity(), latitude, longitude);

                stringMap.put("locationHistoryString", locationHistoryString);
                stringMap.put("differenceByAndroid", String.valueOf(differenceLocation));
                stringMap.put("user_id", user_id);
                stringMap.put("farmer_id", farmer_id);
                stringMap.put("remark", str_remark);
                stringMap.put("latitude", String.valueOf(latitude));
                stringMap.put("longitude", String.valueOf(longitude));
                // The network and GPS readings from ActHome.gpsTracker are sent along with the
                // chosen coordinates.
                stringMap.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                stringMap.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                stringMap.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                stringMap.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                stringMap.put("geoAddress", geoAddress);
                stringMap.put("strNetworkInfo", NetworkUtils.getNetworkInfo(getActivity()));
                stringMap.put("strBatteryInfo", String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));

                stringMap.put("workType", strWorkType);
                stringMap.put("outcome", strOutcome);

                // The same activityId value goes with every remark from this screen.
                stringMap.put("activityId", "6");

                // Sends the form map and the photo part, which is null when no attachment path
                // existed.
                Call<BaseRetroResponse<String>> call = MyRetrofit.getRetrofitAPI().addRemarkFarmer(stringMap, uploadImage1);

                call.enqueue(new Callback<BaseRetroResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<String>> call, retrofit2.Response<BaseRetroResponse<String>> response) {
                        // The dialog is dismissed first on every response, before its content is
                        // checked.
                        dialog.dismiss();

                        try {
                            // A false status shows the server's message, or a default when it is
                            // empty, and enables submit again.
                            if (response.body() != null && response.body().getStatus()) {
                                String result = String.valueOf(response.body().getResult());

                                if (result != null && result.length() > 0) {
                                    // Result is "<status>-<dailyTranId>"
                                    String[] sd = result.split("-");
                                    // For "success-123", sd[0] is "success" and dailyTranId is
                                    // "123"; a result without a dash has no sd[1], which throws,
                                    // and the catch below shows the error toast and enables submit
                                    // again.
                                    dailyTranId = sd[1];

                                    if (sd[0].equals("success")) {
                                        // On success it updates background location with the
                                        // transaction id, truncates the local database, and saves
                                        // these coordinates as the previous position used for the
                                        // next distance.
                                        UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), dailyTranId);
                                        utilities.truncateDatabase();

                                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE).edit();
                                        editor.putFloat("lastLatitude", (float) latitude);
                                        editor.putFloat("lastLongitude", (float) longitude);
                                        // commit writes synchronously, so the position is stored
                                        // before the screen is popped.
                                        editor.commit();

                                        Toast.makeText(getActivity(), "Record Submitted Successfully.!", Toast.LENGTH_SHORT).show();
                                        // Returns to the previous screen in the back stack.
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        ClassGlobal.hideKeyboard(getActivity());
                                    } else if (sd[0].equals("error")) {
                                        Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                String message = "Something went wrong..!";
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    message = response.body().getMessage();
                                }
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                btn_submit.setClickable(true);
                                btn_submit.setEnabled(true);
                                isProcessing = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                            btn_submit.setClickable(true);
                            btn_submit.setEnabled(true);
                            isProcessing = false;
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                        dialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        }
                        btn_submit.setClickable(true);
                        btn_submit.setEnabled(true);
                        isProcessing = false;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                btn_submit.setClickable(true);
                btn_submit.setEnabled(true);
                isProcessing = false;
            }
        } else {
            // Dismisses the progress dialog before the alert and restores the button and
            // isProcessing so the user can try again.
            dialog.dismiss();
            btn_submit.setClickable(true);
            btn_submit.setEnabled(true);
            isProcessing = false;
            // The alert is shown only after the button is enabled again, so the user can retry
            // after dismissing it.
            new AlertDialog.Builder(getActivity())
                    .setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        }
    }


    /**
     * Takes the fix from ActHome's location helper, creating a new helper in that static field
     * when it is missing or has no location, tries once more if a coordinate is still 0, and
     * finally falls back to stored preferences.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }

        if (latitude == 0.0 || longitude == 0.0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }

        // Fall back to the last stored location
        if (latitude == 0.0 || longitude == 0.0) {
            SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
            String strLatitude = prefs.getString("currentLatitude", "0");
            String strLongitude = prefs.getString("currentLongitude", "0");

            // Blank stored strings become 0.0; a stored value must parse as a number, and the
            // default "0" gives 0.0.
            latitude = strLatitude.trim().length() > 0 ? Double.parseDouble(strLatitude) : 0.0;
            longitude = strLongitude.trim().length() > 0 ? Double.parseDouble(strLongitude) : 0.0;
        }
    }


    /**
     * Shows a non-cancelable wait dialog and schedules the fallback; the runnable does anything
     * only while the dialog is still showing, so once the receiver has dismissed it nothing is
     * sent.
     */
    private void showDialog() {
        final Context mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Getting your current location..!");
        dialog.setCancelable(false);
        dialog.show();

        // If no location broadcast arrives in time, broadcast the best known location instead
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        // Refreshes the latitude and longitude fields before passing them to
                        // utilities.broadcastLocation.
                        getLocation();
                        utilities.broadcastLocation(mContext, latitude, longitude);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        pdCanceller = new Handler();
        // With the default locationTryTimeout of 30 this fires after 300 ms.
        pdCanceller.postDelayed(progressRunnable, locationTryTimeout * 10);
    }

    /**
     * Handles only a successful result for request code 1016: it compresses the captured file,
     * shows it as the preview, refreshes the gallery and records the compressed path in
     * ActHome.observationAttachmentPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1016) {
            if (ActHome.fragmentCompressedImageFile != null) {
                imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
            }

            try {
                Bitmap bitmap;
                // Compressor reads ActHome.fragmentCompressedImageFile; an IOException leaves the
                // preview hidden, so submit still asks for a photo.
                file = new Compressor(getActivity()).compressToFile(ActHome.fragmentCompressedImageFile);
                String filePath = file.getAbsolutePath();
                bitmap = BitmapFactory.decodeFile(filePath);
                // Making the preview visible is what lets the submit check pass.
                ivViewPhotoWithFarmerRemark.setVisibility(View.VISIBLE);
                ivViewPhotoWithFarmerRemark.setImageBitmap(bitmap);
                if (file != null) {
                    // The gallery is refreshed with the original path before imageStoragePath is
                    // switched to the compressed file.
                    CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                    imageStoragePath = file.getAbsolutePath();
                    ActHome.observationAttachmentPath.setPhotoWithFarmer(imageStoragePath);
                    // Cleared so the same capture is not picked up again by a later result.
                    ActHome.fragmentCompressedImageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        // Calls the ClassGlobal hook before super.onResume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // Calls the ClassGlobal hook before super.onPause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
