/*
 * Shows the login form, posts the trimmed username and password with a device description string
 * to the server's user_login endpoint, and on success saves the session in the "obritro" shared
 * preferences, starts ActHome and finishes the hosting activity. onCreateView builds the views and
 * calls getMobileInfo, which fills the mobileInfo field that getParams later sends. The button
 * runs sign_up, which validates input and checks connectivity before LoginUser queues the request.
 * The response handler branches on the status field and, for successful logins, on whether
 * user_type is "Dealer"; non-dealer users get a larger set of location settings saved.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GetLocationUsingGoogleApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentLogin extends Fragment {

    View rootView;
    EditText et_password, et_username;
    Button btn_sign_up;
    LinearLayout xml_login;
    /**
     * Filled by sign_up from the text fields and read later by getParams when Volley builds the
     * request body; user_type is set only when the status is success.
     */
    String str_username, str_password, user_type;
    ArrayList<HashMap<String, Object>> MyArrList_Login;
    ClassConnectionDetector cd;
    ProgressDialog dialog;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Device description parts built by getMobileInfo; they start empty so a step that throws
     * leaves its part out of mobileInfo instead of adding the text null.
     */
    private String mobileInfo = "", model = "", apkVersion = "", apiVersion = "",
            sdkVersion = "", firebaseToken = "";

    public FragmentLogin() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_login, container, false);
        cd = new ClassConnectionDetector(getActivity());
        MyArrList_Login = new ArrayList<HashMap<String, Object>>();
        // Hides ActHome's bottom navigation through its static field while the login form is
        // shown.
        ActHome.llBottomNavigationItems.setVisibility(View.GONE);
        init();
        // Runs after init, so mobileInfo is built before the user can press the button.
        getMobileInfo();
        return rootView;
    }

    private void init() {
        xml_login = (LinearLayout) rootView.findViewById(R.id.xml_login);
        et_password = rootView.findViewById(R.id.etUserPassword);
        et_username = rootView.findViewById(R.id.etUserName);
        btn_sign_up = rootView.findViewById(R.id.btn_sign_up);

        btn_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign_up();
            }
        });

    }

    /**
     * Checks run in order: an empty username wins over an empty password, so one press shows one
     * message. Both values are trimmed, so a password of only spaces counts as empty. With no
     * connection nothing is shown and no request is sent.
     */
    private void sign_up() {

        str_username = et_username.getText().toString().trim();
        str_password = et_password.getText().toString().trim();

        if (str_username.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Username", Toast.LENGTH_SHORT).show();
            et_username.requestFocus();
        } else if (str_password.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Password", Toast.LENGTH_SHORT).show();
            et_password.requestFocus();
        } else if (cd.isConnectingToInternet()) {
            LoginUser();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, then queues a POST whose form fields come from
     * getParams; both callbacks dismiss the dialog first, so it stays up only while the request is
     * pending.
     */
    private void LoginUser() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "user_login",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        try {
                            JSONObject json_login = new JSONObject(response);
                            // The status value picks the branch below; a status not matched by any
                            // branch leaves the screen unchanged with no message.
                            String message = json_login.getString("status");
                            if (message.equals("success")) {
                                user_type = json_login.getString("user_type");
                            }

                            // The && short-circuits, so user_type is read only when the status is
                            // success, the one case where it was set above. Any getString, getInt
                            // or getDouble on a missing key throws JSONException, which is caught
                            // below and keeps the user on this screen.
                            if (message.equals("success") && !user_type.equals("Dealer")) {

                                String userId = json_login.getString("user_id");
                                String user_name = json_login.getString("user_name");
                                String user_type = json_login.getString("user_type");
                                String fld_department_id = json_login.getString("fld_department_id");
                                int minLocationRadius = json_login.getInt("minLocationRadius");
                                int minLocationCheckCount = json_login.getInt("minLocationCheckCount");
                                double lastLatitude = json_login.getDouble("lastLatitude");
                                double lastLongitude = json_login.getDouble("lastLongitude");
                                int locationTryTimeout = json_login.getInt("locationTryTimeout");
                                int fld_is_reporting_to_emp = json_login.getInt("fld_is_reporting_to_emp");

                                // Copies the server limits into static fields of
                                // GetLocationUsingGoogleApi for the running process; the same
                                // values are also saved in preferences below.
                                GetLocationUsingGoogleApi.MIN_LOCATION_RADIUS = minLocationRadius;
                                GetLocationUsingGoogleApi.MIN_LOCATION_CHECK_COUNT = minLocationCheckCount;

                                // The punch value is only checked for presence; today's date is stored as the attendance date
                                String inPunchDate = "";
                                if (json_login.has("inPunch")) {
                                    String inPunch = json_login.getString("inPunch");
                                    Calendar cal = Calendar.getInstance();
                                    SimpleDateFormat simpleDateFormatInPunchDate = new SimpleDateFormat("dd-MM-yyyy");
                                    inPunchDate = simpleDateFormatInPunchDate.format(cal.getTime());
                                }

                                // commit writes synchronously, so every key is stored before
                                // ActHome starts and this activity finishes. Coordinates are
                                // narrowed to float because SharedPreferences has no double type,
                                // which drops precision beyond about seven significant digits.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE).edit();
                                editor.putString("user_id", userId);
                                editor.putString("user_name", user_name);
                                editor.putString("user_type", user_type);
                                editor.putString("attend_date", inPunchDate);
                                editor.putBoolean("is_login", true);
                                editor.putInt("minLocationRadius", minLocationRadius);
                                editor.putInt("minLocationCheckCount", minLocationCheckCount);
                                editor.putInt("locationTryTimeout", locationTryTimeout);
                                editor.putFloat("lastLatitude", (float) lastLatitude);
                                editor.putFloat("lastLongitude", (float) lastLongitude);
                                editor.putString("userLoginName", str_username);
                                editor.putString("userDepartment", fld_department_id);
                                editor.putInt("isReportingToEmp", fld_is_reporting_to_emp);
                                editor.commit();
                                Intent intent = new Intent(getActivity(), ActHome.class);
                                startActivity(intent);
                                getActivity().finish();

                            } else if (message.equals("success") && user_type.equals("Dealer")) {

                                String userId = json_login.getString("user_id");
                                String userName = json_login.getString("user_name");

                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE).edit();
                                editor.putString("user_id", userId);
                                editor.putString("user_name", userName);
                                editor.putString("user_type", user_type);
                                editor.putBoolean("isAttend", false);
                                editor.putString("attend_date", "");
                                editor.putBoolean("is_login", true);
                                editor.putString("user_type", user_type);
                                editor.putString("userLoginName", str_username);
                                editor.commit();

                                Intent intent = new Intent(getActivity(), ActHome.class);
                                startActivity(intent);
                                getActivity().finish();

                            } else if (message.equals("invalid_user")) {
                                Toast.makeText(getActivity(), "Invalid Username or password..!!", Toast.LENGTH_SHORT).show();
                            } else if (message.equals("error")) {
                                Toast.makeText(getActivity(), "Invalid Username or password..!!", Toast.LENGTH_SHORT).show();
                            } else if (message.equals("deactive_user")) {
                                Toast.makeText(getActivity(), "Account Activation is required by Admin.!!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        // getActivity returns null once the fragment is detached, so the toast is
                        // skipped in that case.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                        }
                    }
                })

        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", str_username);
                params.put("password", str_password);
                params.put("mobileInfo", mobileInfo);
                return params;
            }
        };

        // 25 second initial timeout with Volley's default retry count and backoff multiplier. A
        // new RequestQueue is created for each login attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.add(stringRequest);

    }

    /**
     * Builds mobileInfo as MODEL_ plus the device name, then #APK_ with the app version name,
     * #API_ with the SDK level and #OS_ with the release string. For example manufacturer Maker
     * with model X1 gives MODEL_Maker X1, while a model that already starts with Maker, such as
     * Maker X1, is not prefixed again; startsWith is case-sensitive. Each step has its own try, so
     * one failure leaves only that part empty.
     */
    private void getMobileInfo() {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model1 = Build.MODEL;
            if (model1.startsWith(manufacturer)) {
                model = "MODEL_" + model1;
            } else {
                model = "MODEL_" + manufacturer + " " + model1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            apkVersion = "#APK_" + pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            apiVersion = "#API_" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The token arrives asynchronously in the listener and is kept only in firebaseToken;
            // mobileInfo is assembled below without it.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        firebaseToken = task.getResult();
                        System.out.println("fcmtoke==" + firebaseToken);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sdkVersion = "#OS_" + Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mobileInfo = model + apkVersion + apiVersion + sdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
