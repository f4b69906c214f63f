/*
 * Runs the punch in/out screen. It collects a selfie, a kilometre reading, a remark and,
 * optionally, a list of team members, then passes them to ActHome as Intent extras. It reads the
 * stored opening reading and user_id from the "obritro" SharedPreferences. On punch in (status
 * "1") it saves the entered reading back under openingKm, and a later punch out (status "2") reads
 * that value as the lower bound for the closing reading. For team search, typing is debounced by a
 * Timer, then getEmployeeList fetches matches over Retrofit and fills the dropdown. Picking a
 * match appends it to selectedEmployeeArrayList unless that id is already present. The static
 * ActHome.in_out_status and ActHome.isSelfieTaken flags are shared with the host activity and
 * decide which fields show and whether submit may proceed.
 */
package com.obritro.making.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.EmployeeListAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.EmployeeDetails;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentCustomSelfieDialog  extends Fragment {

    View rootView;
    /**
     * Public and static, so it can be reached without an instance of this fragment. Each
     * onCreateView replaces it with the newest inflated view.
     */
    public static ImageView ivSelfieImage;
    private CheckBox cbTeam;
    private EditText etPunchRemark;
    private Button btnSubmit, btnCancel;
    LinearLayout llWorkingWithTeam;
    LinearLayout layout1;
    ActHome actHome;
    private TextView tvOpeningKm, tvStartingKmStatus;
    LinearLayout llOpeningKm;
    EditText editStartingClosingKmAmount;
    /**
     * Raw text saved at punch in. It is "0" when nothing was saved yet.
     */
    String openingKms;
    /**
     * Boxed Float so that null can mean "no valid reading". The submit checks rely on that null.
     */
    Float startingKm, closingKm;
    ClassConnectionDetector cd;

    private RecyclerView rvTeamMembers;
    private AutoCompleteTextView atvEmployeeName;
    private ArrayAdapter<EmployeeDetails> employeeArrayAdapter;
    List<EmployeeDetails> employeeArrayList = new ArrayList<>();
    /**
     * Team members chosen through the dropdown. Employee ids in it are kept unique by the item
     * click handler, and the list is sent to ActHome as a parcelable extra.
     */
    ArrayList<EmployeeDetails> selectedEmployeeArrayList = new ArrayList<>();
    private LinearLayout llTeam;
    private boolean isWorkingWithTeam = false;


    /**
     * Reset to false on every pick, then set to true if the picked id is already in the list.
     */
    private boolean isEntered = false;
    String strSelectedEmployeeName = "", strEmployeeId = "", strEmployeeName = "";
    String user_id = "";

    String strStartingClosingKmAmount = "", openingKm = "";

    String strPunchRemark = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView  = inflater.inflate(R.layout.custom_dialog_selfie_inout, container, false);
        // With no saved openingKm the default "0" parses to 0. On punch out, any positive closing
        // reading then passes the comparison.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        openingKms = sharedPreferences.getString("openingKm", "0");
        user_id =  sharedPreferences.getString("user_id","");
        init();
        return rootView;
    }

    private void init() {
        ivSelfieImage = (ImageView) rootView.findViewById(R.id.ivSelfieImage);
        cbTeam = (CheckBox) rootView.findViewById(R.id.cbTeam);
        etPunchRemark = (EditText) rootView.findViewById(R.id.etPunchRemark);
        btnSubmit =  (Button) rootView.findViewById(R.id.btnSubmit);
        btnCancel =  (Button) rootView.findViewById(R.id.btnCancel);
        layout1 =  (LinearLayout) rootView.findViewById(R.id.layout1);
        tvOpeningKm = (TextView) rootView.findViewById(R.id.tvOpeningKm);
        llOpeningKm = (LinearLayout) rootView.findViewById(R.id.llOpeningKm);
        tvStartingKmStatus = (TextView) rootView.findViewById(R.id.tvStartingKmStatus);
        editStartingClosingKmAmount = (EditText) rootView.findViewById(R.id.editStartingClosingKmAmount);


        rvTeamMembers = (RecyclerView) rootView.findViewById(R.id.rvTeamMembers);
        atvEmployeeName = (AutoCompleteTextView) rootView.findViewById(R.id.atvEmployeeName);
        llTeam = (LinearLayout) rootView.findViewById(R.id.llTeam);
        llWorkingWithTeam = (LinearLayout) rootView.findViewById(R.id.llWorkingWithTeam);

        cd = new ClassConnectionDetector(getActivity());

        actHome = (ActHome) getActivity();
        // Status "1" labels the field as the opening reading and keeps the team section. Status
        // "2" labels it as the closing reading, shows the saved opening value and hides the team
        // section. Any other value leaves the layout as inflated.
        if (ActHome.in_out_status.equals("1"))
        {
            tvStartingKmStatus.setText("Opening KM's:*");
            layout1.setVisibility(View.GONE);
        }
        else if (ActHome.in_out_status.equals("2"))
        {
            llWorkingWithTeam.setVisibility(View.GONE);

            // Non-numeric stored text leaves startingKm null. The closing check in submit then
            // has no opening reading to compare with and is skipped.
            try {
                startingKm = Float.valueOf(openingKms);
            } catch (Exception e) {
                e.printStackTrace();
            }


            tvOpeningKm.setText(openingKms);
            tvStartingKmStatus.setText("Closing KM's*");
            llOpeningKm.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);

        }

        // Clearing isSelfieTaken means the next attempt must take a new selfie before submit
        // passes. The screen is left by starting ActHome again, not by popping this fragment.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActHome.isSelfieTaken = false;
                Intent intent = new Intent(getActivity(),ActHome.class);
                startActivity(intent);
            }
        });



        // Checking shows the team panel and attaches the search watcher and the pick handler.
        // Unchecking hides the panel, clears the last picked id and name, and marks the punch as
        // not with a team.
        cbTeam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbTeam.isChecked()) {
                    isWorkingWithTeam = true;
                    employeeArrayList.clear();
                    llTeam.setVisibility(View.VISIBLE);
                    atvEmployeeName.addTextChangedListener(new TextWatcher() {
                        // A cancelled Timer cannot schedule again, so each keystroke cancels the
                        // pending one and creates a fresh Timer. Only the last keystroke's task
                        // runs, 1000 ms later.
                        private Timer timer = new Timer();
                        private final long DELAY = 1000; // milliseconds

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) { }

                        @Override
                        public void afterTextChanged(final Editable s) {
                            try {
                                // Stored in a field that the delayed task reads, so the search
                                // always uses the latest trimmed text. For example, typing "ram"
                                // quickly ends in a single search for "ram".
                                strEmployeeName = atvEmployeeName.getText().toString().trim();
                                timer.cancel();
                                timer = new Timer();
                                timer.schedule(
                                        new TimerTask() {
                                            @Override
                                            public void run() {
                                                // TimerTask runs on a background thread, so the UI
                                                // work is handed back to the main thread. If the
                                                // fragment is detached by then, getActivity()
                                                // returns null and the search is skipped.
                                                final Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // At least three characters are needed. "ra" fires
                                                            // no request, "ram" does.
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
                                        DELAY);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    atvEmployeeName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position indexes the adapter built from the most recent search
                            // response.
                            strEmployeeId = employeeArrayAdapter.getItem(position).getStrEmployeeId();
                            strSelectedEmployeeName = employeeArrayAdapter.getItem(position).getStrUserName();
                            rvTeamMembers.setVisibility(View.VISIBLE);
                            // Clearing the text also fires afterTextChanged with an empty string.
                            // That schedules a task which skips the search because the length is
                            // 0.
                            atvEmployeeName.setText("");
                            isEntered = false;
                            // A linear scan by employee id. A repeat pick only shows a toast and
                            // leaves the list unchanged.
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
                                    // A new adapter and a 3-column grid are set on every
                                    // successful addition, so the grid always reflects the whole
                                    // list.
                                    EmployeeListAdapter adapter = new EmployeeListAdapter(selectedEmployeeArrayList);
                                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                                    rvTeamMembers.setLayoutManager(manager);
                                    rvTeamMembers.setItemAnimator(new DefaultItemAnimator());
                                    rvTeamMembers.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty list cannot hold a duplicate, so the first pick is
                                // added without a scan.
                                selectedEmployeeArrayList.add(new EmployeeDetails(strEmployeeId, strSelectedEmployeeName));
                                EmployeeListAdapter adapter = new EmployeeListAdapter(selectedEmployeeArrayList);
                                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                                rvTeamMembers.setLayoutManager(manager);
                                rvTeamMembers.setItemAnimator(new DefaultItemAnimator());
                                rvTeamMembers.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    llTeam.setVisibility(View.GONE);
                    strEmployeeId = "";
                    strSelectedEmployeeName = "";
                    isWorkingWithTeam = false;
                }
            }
        });

        // Checks run in a fixed order: selfie, kilometre value, closing above opening on punch
        // out, then remark. The first failure shows its toast and stops the submit.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsing happens before validation, so empty or bad input leaves closingKm
                // null, and the kilometre check below asks for it again.
                strStartingClosingKmAmount = editStartingClosingKmAmount.getText().toString();
                try {
                    closingKm = Float.valueOf(editStartingClosingKmAmount.getText().toString());
                } catch (Exception e) {
                    closingKm = null;
                    e.printStackTrace();
                }

                strPunchRemark = etPunchRemark.getText().toString().trim();

                if (!ActHome.isSelfieTaken) {
                    Toast.makeText(getActivity(), "Please take selfie..!", Toast.LENGTH_SHORT).show();
                } else if (editStartingClosingKmAmount.length() == 0 || closingKm == null) {
                    Toast.makeText(getActivity(), "Please Enter Kilometer Manually..!", Toast.LENGTH_SHORT).show();
                    editStartingClosingKmAmount.requestFocus();
                } else if (ActHome.in_out_status.equals("2") && startingKm != null && (closingKm <= startingKm)) {
                    Toast.makeText(getActivity(), "Closing Km Cannot less than Opening Km", Toast.LENGTH_SHORT).show();
                }   else if (strPunchRemark.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Remark.", Toast.LENGTH_SHORT).show();
                    etPunchRemark.requestFocus();
                }  else {

                    // Only punch in saves the reading, and it saves the raw text. commit() writes
                    // synchronously, so the value is stored before ActHome starts.
                    if (ActHome.in_out_status.equals("1")) {
                        String openingkm = editStartingClosingKmAmount.getText().toString();

                        SharedPreferences pref = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString("openingKm", openingkm);
                        edit.commit();
                    }




                    // Results travel as extras on a fresh ActHome Intent. The team list is sent
                    // even when isWorkingWithTeam is false.
                    Intent intent = new Intent(getActivity(), ActHome.class);
                    intent.putExtra("strStartingClosingKmAmount", strStartingClosingKmAmount);
                    intent.putExtra("strPunchRemark", strPunchRemark);
                    intent.putExtra("isWorkingWithTeam", isWorkingWithTeam);
                    intent.putParcelableArrayListExtra("selectedEmployeeArrayList", selectedEmployeeArrayList);
                    startActivity(intent);
                }
            }
        });

        ivSelfieImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassGlobal.FROM_WHICH_FRAGMENT = "";
                actHome.openCameraSelectionDialog();
            }
        });

    }


    /* To get employee list using retrofit */
    private void getEmployeeList(String strSearchText) {
        // The progress dialog shown here is dismissed in each callback and in the catch below, so
        // every path closes it.
        Utilities.showProgressDialog(getActivity());
        try {
            // Request parameters are the search text and the stored user_id, which is "" when none
            // was saved.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("searchText", strSearchText);
            hashMap.put("userId", user_id);
            MyRetrofit.getRetrofitAPI().getEmployeeListForSelfie(hashMap).enqueue(new Callback<BaseRetroResponse<List<EmployeeDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<EmployeeDetails>>> call, Response<BaseRetroResponse<List<EmployeeDetails>>> response) {
                    Utilities.dismissProgressDialog();
                    // A response can arrive after the fragment is detached. In that case no UI
                    // work is done.
                    if (getActivity() == null) {
                        return;
                    }
                    // Cleared first, then replaced by the response result. A null or empty result
                    // keeps the adapter from the previous search on the field.
                    employeeArrayList.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        employeeArrayList = response.body().getResult();
                        if (employeeArrayList != null && employeeArrayList.size() > 0) {
                            employeeArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, employeeArrayList);
                            atvEmployeeName.setAdapter(employeeArrayAdapter);
                            atvEmployeeName.showDropDown();
                        }
                    } else {
                        Utilities.dismissProgressDialog();
                        String errorMsg = "" ;
                        // The server's message is shown when it is non-empty. Otherwise the
                        // generic error string resource is shown.
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            errorMsg = response.body().getMessage() ;
                        }else{
                            errorMsg = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<EmployeeDetails>>> call, Throwable t) {
                    Utilities.dismissProgressDialog();
                    // Called for network errors or a response that cannot be converted. Only the
                    // toast and the dialog dismissal happen.
                    Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }



    @Override
    public void onResume() {
        // The ClassGlobal hooks run before the super calls, on resume and on pause alike.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
