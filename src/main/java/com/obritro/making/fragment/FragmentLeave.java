/*
 * Lets the logged-in user file a leave request through two date fields filled by picker dialogs,
 * two spinners for leave type and leave reason category, a free-text reason and a submit button.
 * init reads the stored user id from the "obritro" preferences and wires every listener. The
 * submit handler validates the inputs in a fixed order before insertLeaveDetails posts them with
 * Retrofit. selectDate serves both date fields: it writes the picked day through the shared
 * calendar field and, once both dates are set, locks the leave type to a full day when they span
 * at least one day. A successful post pops the fragment off the back stack.
 */
package com.obritro.making.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLeave extends Fragment {
    String userId;
    View rootview;
    String strFromDate, strToDate, strReason;
    private ProgressDialog dialog;
    private ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    Spinner spLeaveType, spLeaveReason;
    EditText etFromDate, etToDate, etReason, et_remark;
    /**
     * Parsed from the two date fields each time a picker closes with both filled; used only to
     * compute diffInDays.
     */
    Date toDateSelction = null, fromDateSelection = null;
    /**
     * Whole days from the from-date to the to-date, by integer division of the millisecond gap, so
     * a same-day range gives 0.
     */
    int diffInDays;
    /**
     * Empty until a spinner reports a selection; while position 0 is chosen they hold the
     * placeholder text, which submit treats as no choice.
     */
    String strLeaveType = "", strLeaveReason = "", remark;
    Button btnSubmit;
    TableRow trLeaveType;
    private String status, user_id;
    ArrayAdapter<String> arrayAdapterLeaveType,arrayAdapterLeaveReason;
    long longFromDate;

    /**
     * Shared by every picker dialog: each pick is written into it and the next dialog opens on
     * that day, so it carries the last chosen date between pickers.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_leave, container, false);
        cd = new ClassConnectionDetector(getActivity());

        // Replaces the main thread's StrictMode policy with one that permits every operation, so
        // disk or network work on this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        init();
        return rootview;
    }

    private void init() {

        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        spLeaveReason = rootview.findViewById(R.id.spLeaveReason);
        tvHeaderText.setText("Add Leave");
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
        spLeaveType = (Spinner) rootview.findViewById(R.id.spLeaveType);
        etFromDate = (EditText) rootview.findViewById(R.id.etFromDate);
        etToDate = (EditText) rootview.findViewById(R.id.etToDate);
        etReason = (EditText) rootview.findViewById(R.id.etReason);
        btnSubmit = (Button) rootview.findViewById(R.id.btnSubmit);
        trLeaveType = (TableRow) rootview.findViewById(R.id.trLeaveType);

        // Same preferences file and key that FragmentLeaveList reads; a missing id yields an empty
        // string, which is still sent with the request.
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = preferences.getString("user_id", "");

        // TYPE_NULL keeps the soft keyboard from editing the dates, so their text comes from
        // selectDate in the dd-MM-yyyy form that the parsers below expect.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        // Index 0 is a placeholder prompt; selectDate relies on index 1 being "Full Day" when it
        // forces the selection.
        arrayAdapterLeaveType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterLeaveType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterLeaveType.addAll(new String[]{"Select Leave Type *" });
        arrayAdapterLeaveType.addAll(new String[]{"Full Day" });
        arrayAdapterLeaveType.addAll(new String[]{"First Half Day" });
        arrayAdapterLeaveType.addAll(new String[]{"Second Half Day" });
        spLeaveType.setAdapter(arrayAdapterLeaveType);

        // Placeholder at index 0 again; the submit check compares against this exact text, so the
        // two strings must stay in step.
        arrayAdapterLeaveReason = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterLeaveReason.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterLeaveReason.addAll(new String[]{"Select Leave Reason Type *" });
        arrayAdapterLeaveReason.addAll(new String[]{"Sick Leave" });
        arrayAdapterLeaveReason.addAll(new String[]{"Casual Leave" });
        arrayAdapterLeaveReason.addAll(new String[]{"Privilege Leave" });
        arrayAdapterLeaveReason.addAll(new String[]{"Compo Off" });
        spLeaveReason.setAdapter(arrayAdapterLeaveReason);

        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        final String cDate = sdf.format(Calendar.getInstance().getTime());

        Calendar calendar = Calendar.getInstance();

        etFromDate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Tomorrow's timestamp, at the current time of day, is the minimum handed to the
                // picker.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.add(Calendar.DAY_OF_YEAR, 1);

                selectDate(etFromDate,myCalendar.getTimeInMillis());
                // Clearing the to-date forces it to be picked again against the new from-date,
                // which could otherwise fall after it.
                etToDate.setText("");
            }
        });
        etToDate.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {

                // The to-date picker needs a from-date to bound it, so it refuses to open while
                // the from-date is blank.
                if (!etFromDate.getText().toString().trim().isEmpty()) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        // Its millis become the picker's minimum, so the earliest selectable
                        // to-date is the from-date itself; a parse failure is only logged and no
                        // picker opens.
                        Date d = sdf.parse(etFromDate.getText().toString());

                        selectDate(etToDate,d.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter From Date.!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        spLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strLeaveType = spLeaveType.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });

        spLeaveReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strLeaveReason = spLeaveReason.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Validation runs top to bottom and stops at the first failing rule, each showing
                // its own toast; the request is sent only when all rules pass.
                strFromDate = etFromDate.getText().toString().trim();
                strToDate = etToDate.getText().toString().trim();
                strReason = etReason.getText().toString().trim();

                final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");
                Date FromDate = null, ToDate = null;
                // Both fields are parsed before the blank checks; blank text fails to parse and is
                // only logged, and the blank checks below stop such input before the comparison.
                try {
                    ToDate = dt.parse(strToDate);
                    FromDate = dt.parse(strFromDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (strFromDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter From Date.!", Toast.LENGTH_SHORT).show();
                    etFromDate.requestFocus();

                } else if (strToDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter To Date.!", Toast.LENGTH_SHORT).show();
                    etToDate.requestFocus();

                } else if (FromDate.compareTo(ToDate) > 0) {
                    Toast.makeText(getActivity(), "From Date must be Less than To Date.!", Toast.LENGTH_SHORT).show();
                } else if (strLeaveType.equals("Select Leave Type *") || strLeaveType.equals("")) {
                    Toast.makeText(getActivity(), "Please Select Leave Type..!", Toast.LENGTH_SHORT).show();
                } else if (strLeaveReason.equals("Select Leave Reason Type *") || strLeaveReason.equals("")) {
                    Toast.makeText(getActivity(), "Please Select Leave Reason Type..!", Toast.LENGTH_SHORT).show();
                } else if (strReason.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Leave Reason..!", Toast.LENGTH_SHORT).show();
                    etReason.requestFocus();
                } else {
                    // With no connection the click ends here without any message.
                    if (cd.isConnectingToInternet()) {
                        insertLeaveDetails();
                    }

                }

            }
        });


    }

    /**
     * Posts the form values held in the str* fields, set by the submit handler, as a map of six
     * named parameters and reports the server's reply; the non-cancelable progress dialog blocks
     * further taps until a callback dismisses it.
     */
    public void insertLeaveDetails() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try{

            HashMap<String,String> map=new HashMap<>();
            map.put("userId",userId);
            map.put("fromdate",strFromDate);
            map.put("todate",strToDate);
            map.put("leavetype",strLeaveType);
            map.put("leaveReason",strLeaveReason);
            map.put("reason",strReason);




            // enqueue runs the call off the main thread and delivers onResponse or onFailure back
            // on it.
            MyRetrofit.getRetrofitAPI().addLeaveDetails(map).enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        dialog.dismiss();
                        // Success needs both a parsed body and a true status flag; the server's
                        // message is then shown and the fragment leaves the back stack, returning
                        // to the previous screen.
                        if (response.body() != null && response.body().getStatus()){
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getActivity().getSupportFragmentManager().popBackStack();
                            ClassGlobal.hideKeyboard(getActivity());
                        } else {
                            // Falls back to a generic text when the server sends no message or an
                            // empty one.
                            String msg=(response.body().getMessage()==null||response.body().getMessage().isEmpty())?"Something Went Wrong..!":response.body().getMessage();
                            Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while handling the reply ends in the generic error toast.
                        e.printStackTrace();
                        Toast.makeText(getActivity(),R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse> call, Throwable t) {
                    dialog.dismiss();
                    // Toasts only while still attached, since getActivity returns null after
                    // detachment.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(),R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }catch (Exception e){
            // Catches exceptions raised while building or enqueuing the call.
            Toast.makeText(getActivity(),R.string.error_message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a date picker for the given field, starting on the shared calendar's day, and on a
     * pick writes the day as dd-MM-yyyy. When both fields then hold dates it recomputes
     * diffInDays: a from-date and to-date two days apart give 172,800,000 ms / 86,400,000 = 2, so
     * the leave type is set to Full Day and disabled; equal dates give 0 and re-enable the
     * spinner, keeping whatever it shows.
     */
    public void selectDate(final EditText editText,final long minDate){

        DatePickerDialog datePickerDialog =new  DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based like Calendar.MONTH, so the three values are
                // stored unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                datePicker.setMinDate(minDate);
                editText.setText(sdf.format(calendar.getTime()));

                if (editText.equals(etFromDate)){
                    longFromDate=calendar.getTimeInMillis();
                }

                try {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                    // The range rule runs only when both fields have text; picking a new from-date
                    // clears the to-date first, so the rule is skipped then.
                    if (!etToDate.getText().toString().equals("") && !etFromDate.getText().toString().equals("")) {

                        toDateSelction = sdf1.parse(etToDate.getText().toString());
                        fromDateSelection = sdf1.parse(etFromDate.getText().toString());

                        long diff = toDateSelction.getTime() - fromDateSelection.getTime();
                        // 1000*60*60*24 = 86,400,000 ms per day; dropping the remainder counts
                        // only whole days.
                        diffInDays = (int) (diff / (1000 * 60 * 60 * 24));
                        if (diffInDays >= 1) {
                            spLeaveType.setSelection(1);
                            spLeaveType.setEnabled(false);
                            // The row background marks the locked state; the else branch restores
                            // the normal border.
                            trLeaveType.setBackgroundResource(R.drawable.background_color);

                        } else {
                            spLeaveType.setEnabled(true);
                            trLeaveType.setBackgroundResource(R.drawable.border_edittext);
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("Select Date");

        // Once a from-date is set, every picker opened from here, the from-date one included, is
        // bounded below by the minDate argument passed in.
        if (etFromDate.getText().toString().trim().length()>0){
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();
        } else {
            // Without a from-date the floor is the present moment, so today stays selectable.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }
    @Override
    public void onResume() {
        // Calls the shared ClassGlobal hook before the superclass; onPause calls its counterpart
        // the same way.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
