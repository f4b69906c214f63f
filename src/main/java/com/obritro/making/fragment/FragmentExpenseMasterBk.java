/*
 * Runs the expense entry screen: on creation it reads the user id from shared preferences, wires
 * every view in init(), and, when online, loads the user's vehicles and the list of expense
 * parameters from the server. The chosen vehicle decides whether opening and closing kilometer
 * rows appear. Kilometer edits recompute total kilometers and the travelling amount at the
 * vehicle's rate, and that amount, after a 500 ms pause, is added to the per-parameter amounts by
 * calculateTotalExpense. Closing the expense dialog checks that amounts and images are paired and
 * copies complete entries into finalListExpenseParameters, which submit requires to be non-empty
 * before it uploads a multipart request.
 */
package com.obritro.making.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.ExpenseParametersAdapterBk;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ExpenseParameters;
import com.obritro.model.Vehicle;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.ClassConnectionDetector;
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
 * Acts as the click listener for the submit button and as the adapter's OnExpenseClickListener, so
 * any amount change reported by ExpenseParametersAdapterBk recomputes the total shown in tvTotal.
 */
public class FragmentExpenseMasterBk extends Fragment implements View.OnClickListener, ExpenseParametersAdapterBk.OnExpenseClickListener {

    private View myview;
    ImageView ivFragmentHeader, ivEdit;
    TextView tvHeaderText;
    EditText et_journy_from, et_journy_to, et_starting_kilometer, et_closing_kilometer, et_total_kilometer, et_traveling_amount, etRemark;
    LinearLayout llExpenseDialog;
    private RecyclerView rvExpenseParameters;
    ArrayAdapter<String> arrayAdapterFuelType;
    ArrayAdapter<String> arrayAdapterLodgingType;
    Button btnsubmit;
    TextView tv_expenses_date;
    TextView tvTravellingAmt;
    TextView tv_total_amount, tvVehicleType, tvVehicleNumber, tvAttachment;
    Spinner spinner_traveling_mode, spinnerFuleType;
    private Calendar myCalendar;
    private String strExpenseDate, userId, userName;
    private ExpenseParametersAdapterBk expenseParametersAdapter;
    /**
     * Filled only when the dialog's close icon is pressed, with the entries that have both a
     * non-zero amount and a non-empty image path; submit refuses to send while it is empty, and it
     * is the list that is serialized and whose images are uploaded.
     */
    private ArrayList<ExpenseParameters> finalListExpenseParameters = new ArrayList<>();
    private ProgressDialog dialog;
    private ClassConnectionDetector cd;
    /**
     * Snapshot of the form taken on submit; str_starting_kilometer and str_closing_kilometer are
     * also loaded from an admin-assigned vehicle and written back into the kilometer fields each
     * time a vehicle is selected.
     */
    String str_journy_from = "", str_journy_to = "", str_starting_kilometer = "", str_closing_kilometer = "", str_traveling_mode = "", str_traveling_amount = "", str_total_kilometer = "", str_expenses_date = "", str_total_amount = "", strFuelType = "";
    /**
     * strExpenseRate holds the selected vehicle's admin rate as text and is the per-kilometer
     * multiplier in calculate_total_kilometer; an empty value or "0.00" gives a travelling amount
     * of 0.
     */
    String strExpenseRate = "",  strRemark = "";
    /**
     * Stays null until getExpenseParameters gets a non-empty result; while it is null the expense
     * dialog does not open and calculateTotalExpense leaves the total unchanged.
     */
    private ArrayList<ExpenseParameters> listExpenseParameters;
    private String attachment_path_OpeningKm = "";
    private String attachment_path_ClosingKm = "";
    private String attachment_path = "";

    TableRow tbOpeningKM, tbClosingKM, tbFuelType, tbFuelRate, tbTotalKM;
    TableRow trTravellingAmt;
    View viewOpeningKM, viewClosingKM, viewFuelType, viewFuelRate, viewTotalKM;
    TextView viewFuelExpense;

    ArrayAdapter<Vehicle> vehicleArrayAdapter;
    /**
     * Holds the admin vehicle type id of the last vehicle examined by the loop in getVehicleType.
     */
    String adminVehicleTypeId = "";
    private int PICK__REQUEST = 1;
    /**
     * Parameter amounts plus the travelling amount, as last computed by calculateTotalExpense; the
     * upload sends this number as total_amount rather than the text shown in tvTotal.
     */
    double totalSum = 0.0;
    /**
     * Set to true when the close-icon check finds an amount without an image or an image without
     * an amount, which keeps the dialog open.
     */
    private boolean isEntered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_expense_master_bk, container, false);
        cd = new ClassConnectionDetector(getActivity());
        // Both keys fall back to an empty string when the user details were never saved.
        SharedPreferences sp = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = sp.getString("user_id", "");
        userName = sp.getString("user_name", "");
        // init() finds every view on myview, so it must run after the layout is inflated above.
        init();
        // Relaxes the StrictMode policy of the calling thread so that disk or network work done on
        // it is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return myview;
    }

    public void init() {
        ivFragmentHeader = myview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = myview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Expense Entry");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left navigation drawer held statically by ActHome.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        rvExpenseParameters = myview.findViewById(R.id.rvExpenseParameters);
        llExpenseDialog = myview.findViewById(R.id.llexpenseDialog);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvExpenseParameters.setLayoutManager(mLayoutManager);
        // expenseParametersAdapter is still null at this point; the adapter holding data is set on
        // this list once getExpenseParameters returns.
        rvExpenseParameters.setAdapter(expenseParametersAdapter);

        // Fuel type choices are fixed to these two entries and shown through spinnerFuleType.
        arrayAdapterFuelType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterFuelType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterFuelType.addAll("Petrol");
        arrayAdapterFuelType.addAll("Diesel");

        arrayAdapterLodgingType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterLodgingType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterLodgingType.addAll("Plan 1");
        arrayAdapterLodgingType.addAll("Plan 2");
        arrayAdapterLodgingType.addAll("Plan 3");

        tv_expenses_date = myview.findViewById(R.id.tv_expenses_date);
        et_total_kilometer = myview.findViewById(R.id.et_total_kilometer);
        tv_total_amount = myview.findViewById(R.id.tvTotal);
        et_journy_from = (EditText) myview.findViewById(R.id.et_journy_from);
        et_journy_to = (EditText) myview.findViewById(R.id.et_journy_to);
        et_starting_kilometer = (EditText) myview.findViewById(R.id.et_starting_kilometer);
        et_closing_kilometer = (EditText) myview.findViewById(R.id.et_closing_kilometer);
        et_traveling_amount = (EditText) myview.findViewById(R.id.et_traveling_amount);
        etRemark = (EditText) myview.findViewById(R.id.etRemark);
        spinner_traveling_mode = (Spinner) myview.findViewById(R.id.spinner_traveling_mode);
        spinnerFuleType = (Spinner) myview.findViewById(R.id.spinnerFuleType);
        tbFuelType = (TableRow) myview.findViewById(R.id.tbFuelType);
        tbFuelRate = (TableRow) myview.findViewById(R.id.tbFuelRate);
        tbOpeningKM = (TableRow) myview.findViewById(R.id.tbOpeningKM);
        tbClosingKM = (TableRow) myview.findViewById(R.id.tbClosingKM);
        tbTotalKM = (TableRow) myview.findViewById(R.id.tbTotalKM);
        viewOpeningKM = (View) myview.findViewById(R.id.viewOpeningKM);
        viewClosingKM = (View) myview.findViewById(R.id.viewClosingKM);
        viewTotalKM = (View) myview.findViewById(R.id.viewTotalKM);
        viewFuelType = (View) myview.findViewById(R.id.viewFuelType);
        viewFuelRate = (View) myview.findViewById(R.id.viewFuelRate);
        tvVehicleType = (TextView) myview.findViewById(R.id.tvVehicleType);
        tvVehicleNumber = (TextView) myview.findViewById(R.id.tvVehicleNumber);
        tvAttachment = (TextView) myview.findViewById(R.id.tvAttachment);
        ivEdit = (ImageView) myview.findViewById(R.id.ivEdit);
        viewFuelExpense = (TextView) myview.findViewById(R.id.viewFuelExpense);
        tvTravellingAmt = (TextView) myview.findViewById(R.id.tvTravellingAmt);

        // Opens a dialog over the same listExpenseParameters objects, so amounts and images edited
        // there are the values later read through getList() and summed by calculateTotalExpense.
        llExpenseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listExpenseParameters == null) {
                    return;
                }
                final Dialog dialog1 = new Dialog(getActivity());
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog1.setContentView(R.layout.expense_dialog);
                // Not cancelable, so the only way out is the close icon, which runs the amount and
                // image check before dismissing.
                dialog1.setCancelable(false);
                ImageView ivClose = (ImageView) dialog1.findViewById(R.id.ivClose);
                RecyclerView rvExpenseParameters = (RecyclerView) dialog1.findViewById(R.id.rvExpenseParameters);
                // A new adapter replaces the field, so later adapter callbacks and getList() on
                // submit go through the dialog's adapter.
                expenseParametersAdapter = new ExpenseParametersAdapterBk(getActivity(), listExpenseParameters, FragmentExpenseMasterBk.this);
                rvExpenseParameters.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvExpenseParameters.setAdapter(expenseParametersAdapter);
                expenseParametersAdapter.notifyDataSetChanged();
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Both the flag and the final list are reset on every close press, so the
                        // result of an earlier press cannot carry over.
                        isEntered = false;
                        finalListExpenseParameters.clear();
                        if (listExpenseParameters.size() > 0) {

                            // Every entry needs both an amount and an image, or neither
                            for (ExpenseParameters expenseParameters : listExpenseParameters) {
                                // For example an entry with an image path but amount 0 shows the
                                // "insert amount" toast, sets isEntered and stops the scan at that
                                // entry.
                                if (expenseParameters.getFldImageName() != null && expenseParameters.getAmount() == 0) {
                                    Toast.makeText(getActivity(), "Please insert amount for selected image..!", Toast.LENGTH_SHORT).show();
                                    isEntered = true;
                                    break;
                                } else if (expenseParameters.getAmount() != 0 && expenseParameters.getFldImageName() == null) {
                                    Toast.makeText(getActivity(), "Please select image for inserted amount..!", Toast.LENGTH_SHORT).show();
                                    isEntered = true;
                                    break;
                                }
                            }
                            // Collects entries with a non-zero amount and a non-null, non-empty
                            // image path; i walks in step with the for-each so get(i) is the
                            // current entry. This pass also runs after a mismatch, so the final
                            // list can hold the valid entries while the dialog stays open.
                            if (listExpenseParameters.size() > 0) {
                                int i = 0;
                                for (ExpenseParameters expenseParameters : listExpenseParameters) {
                                    if (expenseParameters.getAmount() != 0.0 && (!(expenseParameters.getFldImageName() == null)
                                            && !expenseParameters.getFldImageName().isEmpty())) {
                                        finalListExpenseParameters.add(listExpenseParameters.get(i));
                                    }
                                    i++;
                                }
                            }
                            // The dialog closes only when no entry failed the pairing check.
                            if (!isEntered) {
                                dialog1.dismiss();
                                isEntered = false;
                            }
                        }
                    }
                });

                // Copies the dialog's window attributes and widens them to the full screen width;
                // they are applied after show() so the sizes take effect on the shown window.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog1.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog1.show();
                dialog1.getWindow().setAttributes(lp);

            }
        });

        // ivEdit is shown only when an admin-assigned vehicle locked the spinner; tapping it while
        // online clears the kilometer and amount fields, unlocks the spinner and hides itself so
        // another vehicle can be chosen.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet()) {
                    // Clearing the stored kilometers means the next vehicle selection writes empty
                    // fields back instead of the admin vehicle's readings.
                    str_starting_kilometer = "";
                    str_closing_kilometer = "";
                    et_starting_kilometer.setText("");
                    et_closing_kilometer.setText("");
                    et_traveling_amount.setText("");
                    spinner_traveling_mode.setEnabled(true);
                    ivEdit.setVisibility(View.GONE);
                    if (vehicleArrayAdapter != null) {
                        vehicleArrayAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Both kilometer fields share a watcher that recomputes total kilometers and the
        // travelling amount on every character typed.
        totalKilometerTextChangeListener(et_starting_kilometer);
        totalKilometerTextChangeListener(et_closing_kilometer);

        et_traveling_amount.addTextChangedListener(new TextWatcher() {
            // Debounce: each edit cancels the pending timer and schedules a new one 500 ms out, so
            // typing "120" quickly gives one recalculation half a second after the last digit.
            private Timer timer = new Timer();
            private final long DELAY = 500; // milliseconds

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    final String travellingAmt = et_traveling_amount.getText().toString().trim();
                    // A cancelled Timer cannot schedule new tasks, so a fresh one replaces it each
                    // time.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // The TimerTask runs on the timer's thread, so the
                                        // recalculation is posted to the UI thread before it
                                        // touches views; any exception here is only printed.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An empty amount skips the recalculation, leaving
                                                // the previous total on screen.
                                                if (travellingAmt.length() > 0) {
                                                    calculateTotalExpense();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        // The expense date defaults to today: the label shows day-month-year with the weekday
        // name, while strExpenseDate keeps the yyyy-MM-dd form that is uploaded.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("dd-MM-yyyy EEEE");
        String formattedDate = ft.format(c.getTime());
        tv_expenses_date.setText(formattedDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        strExpenseDate = dateFormat.format(c.getTime());

        btnsubmit = (Button) myview.findViewById(R.id.bt_submit);
        btnsubmit.setOnClickListener(this);


        tv_expenses_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts on today and its minimum is two days back, so today, the two
                // previous days and any later day can be chosen; no maximum is set.
                myCalendar = Calendar.getInstance();
                DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, -2);
                long minDate = c.getTimeInMillis();
                mDatePicker.getDatePicker().setMinDate(minDate);
                mDatePicker.show();
            }
        });
        // Both server loads run only when a connection is detected; offline, the vehicle spinner
        // has no adapter and the expense list stays null.
        if (cd.isConnectingToInternet()) {
            getVehicleType();
            getExpenseParameters();
        }

        tv_expenses_date.setFocusable(false);
        // A vehicle whose opening/closing flag is "0" does not track kilometers: the kilometer and
        // fuel rows are hidden and the amount and total kilometer fields become editable. Any
        // other value shows the kilometer rows and locks those two fields, since they are derived
        // from the readings. Fuel rows are not made visible here.
        spinner_traveling_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Vehicle vehicle = (Vehicle) spinner_traveling_mode.getSelectedItem();
                if (vehicle != null) {
                    String openingclosingKM = vehicle.getFld_opening_closing_km();
                    strExpenseRate = vehicle.getFld_vehicle_rate_admin();
                    // In this branch the kilometer fields are restored first and the amount is
                    // cleared last, so the amount ends empty; in the other branch the amount is
                    // cleared first and the restored readings then refill it through the kilometer
                    // watcher.
                    if (openingclosingKM.equals("0")) {
                        et_starting_kilometer.setText(str_starting_kilometer);
                        et_closing_kilometer.setText(str_closing_kilometer);
                        et_traveling_amount.setText("");
                        tbOpeningKM.setVisibility(View.GONE);
                        tbClosingKM.setVisibility(View.GONE);
                        tbFuelType.setVisibility(View.GONE);
                        tbFuelRate.setVisibility(View.GONE);
                        tbTotalKM.setVisibility(View.GONE);
                        viewOpeningKM.setVisibility(View.GONE);
                        viewClosingKM.setVisibility(View.GONE);
                        viewFuelType.setVisibility(View.GONE);
                        viewFuelRate.setVisibility(View.GONE);
                        et_traveling_amount.setEnabled(true);
                        et_total_kilometer.setEnabled(true);
                    } else {
                        et_traveling_amount.setText("");
                        et_starting_kilometer.setText(str_starting_kilometer);
                        et_closing_kilometer.setText(str_closing_kilometer);
                        tbOpeningKM.setVisibility(View.VISIBLE);
                        tbClosingKM.setVisibility(View.VISIBLE);
                        viewOpeningKM.setVisibility(View.VISIBLE);
                        viewClosingKM.setVisibility(View.VISIBLE);
                        tbTotalKM.setVisibility(View.VISIBLE);
                        et_traveling_amount.setEnabled(false);
                        et_total_kilometer.setEnabled(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The fuel spinner gets its fixed adapter only after the vehicle listener is attached.
        spinnerFuleType.setAdapter(arrayAdapterFuelType);
        tv_expenses_date.setFocusable(false);
    }

    /**
     * Fetches the user's vehicles behind a blocking progress dialog. Vehicles without an admin
     * type id (null or "0") are offered in an enabled spinner; the first vehicle with another id
     * is selected, its readings stored, the spinner locked, ivEdit shown and the loop ends. For
     * example [A with "0", B with "5"] first selects A, then selects and locks B. With no assigned
     * vehicle the last one stays selected.
     */
    private void getVehicleType() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("userId", userId);
        try {
            Call<BaseRetroResponse<ArrayList<Vehicle>>> call = MyRetrofit.getRetrofitAPI().getVehicleType(hashmap);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<Vehicle>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Response<BaseRetroResponse<ArrayList<Vehicle>>> response) {
                    dialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            ArrayList<Vehicle> listVehicle = response.body().getResult();
                            // An empty vehicle list only shows a toast, leaving the spinner
                            // without an adapter.
                            if (listVehicle.size() > 0) {
                                // Stop at the first vehicle type assigned by the admin and lock the spinner on it
                                for (int i = 0; i < listVehicle.size(); i++) {
                                    adminVehicleTypeId = listVehicle.get(i).getFld_vehicle_type_id_admin();
                                    if (adminVehicleTypeId == null || adminVehicleTypeId.equals("0")) {
                                        ivEdit.setVisibility(View.GONE);
                                        vehicleArrayAdapter = new ArrayAdapter<Vehicle>(getActivity(), R.layout.spinner_dropdown, listVehicle);
                                        vehicleArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setEnabled(true);
                                        spinner_traveling_mode.setSelection(i);

                                    } else {
                                        String openCloseKM = listVehicle.get(i).getFld_opening_closing_km();
                                        if (openCloseKM.equals("0")) {
                                            tbOpeningKM.setVisibility(View.GONE);
                                            tbClosingKM.setVisibility(View.GONE);
                                            tbFuelType.setVisibility(View.GONE);
                                            tbFuelRate.setVisibility(View.GONE);
                                            viewOpeningKM.setVisibility(View.GONE);
                                            viewClosingKM.setVisibility(View.GONE);
                                            viewFuelType.setVisibility(View.GONE);
                                            viewFuelRate.setVisibility(View.GONE);
                                        } else {
                                            // Only a kilometer-tracked assigned vehicle supplies
                                            // stored readings; otherwise str_starting_kilometer
                                            // and str_closing_kilometer keep their previous
                                            // values.
                                            str_starting_kilometer = listVehicle.get(i).getFld_starting_km();
                                            str_closing_kilometer = listVehicle.get(i).getFld_closing_km();
                                            tbOpeningKM.setVisibility(View.VISIBLE);
                                            tbClosingKM.setVisibility(View.VISIBLE);
                                            viewOpeningKM.setVisibility(View.VISIBLE);
                                            viewClosingKM.setVisibility(View.VISIBLE);
                                        }
                                        ivEdit.setVisibility(View.VISIBLE);
                                        vehicleArrayAdapter = new ArrayAdapter<Vehicle>(getActivity(), R.layout.spinner_dropdown, listVehicle);
                                        vehicleArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setSelection(i);
                                        spinner_traveling_mode.setEnabled(false);
                                        break;
                                    }
                                }
                                // Writing the readings fires the kilometer watchers, which
                                // recompute total kilometers and the travelling amount at the
                                // selected rate.
                                et_starting_kilometer.setText(str_starting_kilometer);
                                et_closing_kilometer.setText(str_closing_kilometer);

                            } else {
                                Toast.makeText(getActivity(), "No Record Found..!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String msg = "Unable to get vehicle details";
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                msg = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Throwable t) {
                    dialog.dismiss();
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
     * Loads the expense parameter list with an empty request map. On HTTP 200 with a true status
     * and a non-empty list it stores the list and attaches an adapter to the inline list; a false
     * status or an empty list pops the back stack and leaves this screen, and another HTTP code
     * only shows a toast.
     */
    private void getExpenseParameters() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        HashMap<String, String> hashmap = new HashMap<>();
        try {
            Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call = MyRetrofit.getRetrofitAPI().getExpenseParameters(hashmap);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<ExpenseParameters>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Response<BaseRetroResponse<ArrayList<ExpenseParameters>>> response) {
                    dialog.dismiss();
                    if (response.code() == 200) {
                        BaseRetroResponse<ArrayList<ExpenseParameters>> responseBaseRetroResponse = response.body();
                        if (responseBaseRetroResponse.getStatus()) {
                            listExpenseParameters = responseBaseRetroResponse.getResult();
                            if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
                                expenseParametersAdapter = new ExpenseParametersAdapterBk(getActivity(), listExpenseParameters, FragmentExpenseMasterBk.this);
                                rvExpenseParameters.setAdapter(expenseParametersAdapter);
                                expenseParametersAdapter.notifyDataSetChanged();
                            } else {
                                getActivity().getSupportFragmentManager().popBackStack();
                                Toast.makeText(getActivity(), "No Records Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                            Toast.makeText(getActivity(), responseBaseRetroResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.i("ERROR:", responseBaseRetroResponse.getMessage());
                        }
                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        Log.i("ERROR:", response.message());
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Throwable t) {
                    dialog.dismiss();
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
     * myCalendar is created in the date label's click handler before the picker is shown, so it
     * exists when this runs; both the label and strExpenseDate are updated from the picked day.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat ft = new SimpleDateFormat("dd-MM-yyyy EEEE");
            tv_expenses_date.setText(ft.format(myCalendar.getTime()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            strExpenseDate = dateFormat.format(myCalendar.getTime());
        }
    };

    /**
     * Submit checks, in order: an adapter exists, a visited place is given, opening and closing
     * readings are present and non-zero (skipped for "Public Transport" or a vehicle not tracking
     * kilometers), closing is not below opening, the shown total is above 0, the final list is
     * non-empty and a connection is detected. Offline, nothing happens.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            if (expenseParametersAdapter == null) {
                Toast.makeText(getActivity(), "Please Enter AtLeast One Expense..!", Toast.LENGTH_SHORT).show();
                return;
            }
            listExpenseParameters = expenseParametersAdapter.getList();
            str_expenses_date = tv_expenses_date.getText().toString().trim();
            str_total_kilometer = et_total_kilometer.getText().toString().trim();
            str_total_amount = tv_total_amount.getText().toString().trim();
            str_journy_from = et_journy_from.getText().toString().trim();
            str_journy_to = et_journy_to.getText().toString().trim();
            str_starting_kilometer = et_starting_kilometer.getText().toString().trim();
            str_closing_kilometer = et_closing_kilometer.getText().toString().trim();
            // The travelling mode is the selected Vehicle's toString() text, which the checks
            // below compare with "Public Transport".
            str_traveling_mode = spinner_traveling_mode.getSelectedItem().toString();
            str_traveling_amount = et_traveling_amount.getText().toString().trim();
            strRemark = etRemark.getText().toString().trim();
            strFuelType = spinnerFuleType.getSelectedItem().toString();
            double total_amount = 0, opening_KM = 0, closing_KM = 0;
            // Closing is parsed before opening, so an empty closing reading throws first and
            // leaves both at 0, making the closing-below-opening check pass.
            try {
                if (str_total_amount.length() != 0) {
                    total_amount = Double.parseDouble(str_total_amount);
                }
                closing_KM = Double.parseDouble(str_closing_kilometer);
                opening_KM = Double.parseDouble(str_starting_kilometer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String visitedPlace = et_journy_from.getText().toString().trim();
            // Kilometer checks apply unless the selected vehicle's opening/closing flag is exactly
            // "0".
            boolean kmTracked = !"0".equals(((Vehicle) spinner_traveling_mode.getSelectedItem()).getFld_opening_closing_km());
            listExpenseParameters = expenseParametersAdapter.getList();

            // The visited place is taken from the journey-from field.
            if (visitedPlace.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Visited Place!", Toast.LENGTH_SHORT).show();
                et_journy_from.requestFocus();

            } else if ((str_starting_kilometer.length() == 0 || str_starting_kilometer.equals("0")) && !str_traveling_mode.equals("Public Transport") && kmTracked) {
                Toast.makeText(getActivity(), "Please Enter Opening Kilometer Manually..!", Toast.LENGTH_SHORT).show();
                et_starting_kilometer.requestFocus();

            } else if ((str_closing_kilometer.length() == 0 || str_closing_kilometer.equals("0")) && !str_traveling_mode.equals("Public Transport") && kmTracked) {
                Toast.makeText(getActivity(), "Please Enter Closing Kilometer Manually..!!", Toast.LENGTH_SHORT).show();
                et_closing_kilometer.requestFocus();

            } else if (closing_KM < opening_KM) {
                // For example opening 1200 and closing 1150 stops here with a toast and nothing is
                // sent.
                Toast.makeText(getActivity(), "Closing KM cannot be less than Starting KM", Toast.LENGTH_SHORT).show();
            } else if (total_amount <= 0) {
                Toast.makeText(getActivity(), "Total Amount should be greater than 0  ....!", Toast.LENGTH_SHORT).show();
            } else if (finalListExpenseParameters == null || finalListExpenseParameters.size() == 0) {
                Toast.makeText(getActivity(), "Please Enter AtLeast One Expense..!", Toast.LENGTH_SHORT).show();
            } else if (cd.isConnectingToInternet()) {
                if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
                    add_details_expenses_master(listExpenseParameters);
                }
            }
        }
    }

    /**
     * Builds the upload from the str_ fields captured on submit, strExpenseDate, totalSum and
     * finalListExpenseParameters; the progress dialog is kept in a field so the callbacks can
     * dismiss it.
     */
    private void add_details_expenses_master(ArrayList<ExpenseParameters> finalExpenseParameters) {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        Date date_n = Calendar.getInstance().getTime();
        SimpleDateFormat dFormate = new SimpleDateFormat("ddMMyyyy");
        String str_date_n = dFormate.format(date_n);

        // Adds one file part per final entry that has an image path, all under the field name
        // "pictures[]", in the same order as the entries in the JSON array.
        ArrayList<MultipartBody.Part> imageParts = new ArrayList<>();
        if (finalListExpenseParameters != null && finalListExpenseParameters.size() > 0) {
            for (ExpenseParameters expenseParameters : finalListExpenseParameters) {
                if (expenseParameters.getFldImageName() != null) {
                    imageParts.add(Utilities.prepareFilePart(getActivity(), "pictures[]", expenseParameters.getFldImageName()));
                }
            }
        }

        // Gson turns the final entries into a JSON array that travels as the text field
        // expenseJson beside the images.
        Gson gson = new Gson();
        JsonArray jsonArray = gson.toJsonTree(finalListExpenseParameters, new TypeToken<List<ExpenseParameters>>() {
        }.getType()).getAsJsonArray();
        // Every form value is wrapped as a text/plain body; the journey-from text is sent as both
        // visited_place and journy_from, and activityId is the fixed value "7".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", toRequestBody(userId));
        map.put("expenses_date", toRequestBody(String.valueOf(strExpenseDate)));
        map.put("starting_kilometer", toRequestBody(str_starting_kilometer));
        map.put("visited_place", toRequestBody(str_journy_from));
        map.put("closing_kilometer", toRequestBody(str_closing_kilometer));
        map.put("travaling_amount", toRequestBody(str_traveling_amount));
        map.put("travaling_mode", toRequestBody(str_traveling_mode));
        map.put("journy_from", toRequestBody(str_journy_from));
        map.put("journy_to", toRequestBody(str_journy_to));
        map.put("total_kilometer", toRequestBody(str_total_kilometer));
        map.put("total_amount", toRequestBody(String.valueOf(totalSum)));
        map.put("expenseJson", toRequestBody(jsonArray.toString()));
        map.put("remark", toRequestBody(strRemark));
        map.put("activityId", toRequestBody("7"));
        MyRetrofit.getRetrofitAPI().add_expense_details(map, imageParts).enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                dialog.dismiss();
                try {
                    // On a true status the server's message is shown, UpdateBackgroundLocation is
                    // called with "0", the fragment is popped and the keyboard hidden; any
                    // exception in handling shows the generic error toast.
                    if (response.body() != null && response.body().getStatus()) {
                        String msg = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            msg = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), "0");
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        String msg = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            msg = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Wraps a string in a text/plain RequestBody so it can be sent as a named part of the
     * multipart form.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * Recalculation runs in onTextChanged, so each keystroke in either kilometer field updates
     * total kilometers and the travelling amount.
     */
    public void totalKilometerTextChangeListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculate_total_kilometer();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Total kilometers are closing minus opening only when both fields parse and closing is
     * larger; otherwise 0. The total is rounded to an int and multiplied by strExpenseRate.
     * Example: 1000 and 1045.6 give 45.6, rounded to 46; at rate "3.5" the amount becomes "161.0"
     * and total kilometers "46".
     */
    private void calculate_total_kilometer() {
        String opening_KM = et_starting_kilometer.getText().toString().trim();
        String closing_KM = et_closing_kilometer.getText().toString().trim();
        double starting_km = 0;
        double closing_km = 0;
        double total_km = 0;

        try {
            if (opening_KM.length() != 0 && closing_KM.length() != 0) {
                starting_km = Double.parseDouble(opening_KM);
                closing_km = Double.parseDouble(closing_KM);
                if (starting_km < closing_km) {
                    total_km = closing_km - starting_km;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            int round_total_km = (int) Math.round(total_km);
            float total_amt = 0;
            // A rate that is empty or "0.00" leaves the amount at 0; a rate that does not parse
            // throws and leaves both fields as they were.
            if ((strExpenseRate != null && !strExpenseRate.isEmpty()) && !strExpenseRate.equals("0.00")) {
                total_amt = round_total_km * Float.parseFloat(strExpenseRate);
            }
            // Setting the amount text fires the amount watcher, which schedules the debounced
            // total recalculation.
            et_traveling_amount.setText(String.valueOf(total_amt));
            et_total_kilometer.setText(String.valueOf(round_total_km));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when both external storage read and write permissions are granted.
     */
    public boolean checkPermissions(Context context) {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private static int adapterPosition;

    /**
     * mResults holds the image paths to compress in onActivityResult, mCropResults collects the
     * compressed paths and imageStoragePath keeps the latest one; all three are static and shared
     * by every instance of this fragment.
     */
    public static ArrayList<String> mResults = new ArrayList<>();
    public static ArrayList<String> mCropResults = new ArrayList<>();
    public static String imageStoragePath = "";

    File file;
    File compressedImageFile;

    /**
     * Called by the adapter when an expense entry changes, so the displayed total follows each
     * edit.
     */
    @Override
    public void onClick(int position) {
        calculateTotalExpense();

    }

    /**
     * Adds every parameter's amount to the travelling amount field and shows the sum. For example
     * amounts 150 and 80.5 with a travelling amount of "161.0" give 391.5 in tvTotal and totalSum.
     * With a null or empty list the total is left as it was.
     */
    public void calculateTotalExpense() {
        double totalexpenses = 0.0, totalAmount = 0.0;
        if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
            for (int i = 0; i < listExpenseParameters.size(); i++) {
                totalexpenses = totalexpenses + listExpenseParameters.get(i).getAmount();
            }
            if (et_traveling_amount.getText().toString().length() > 0) {
                totalAmount = Double.parseDouble(et_traveling_amount.getText().toString().trim());
            }
            totalSum = totalexpenses + totalAmount;
            tv_total_amount.setText(String.valueOf(totalSum));
        }
    }

    /**
     * Handles request code 1111: each path in mResults is compressed by Luban to at most 500 KB.
     * Each success refreshes the gallery, records the path and stores it on the entry at
     * adapterPosition before redrawing the list. Compression runs asynchronously, so when several
     * files finish, the last one to succeed is the path the entry keeps; errors are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            for (int i = 0; i < mResults.size(); i++) {
                compressedImageFile = new File(mResults.get(i));
                Luban.compress(getActivity(), compressedImageFile)
                        .setMaxSize(500)                // limit the final image size（unit：Kb）
                        .putGear(4)
                        .launch(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file != null) {
                                    imageStoragePath = file.getAbsolutePath();
                                    CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                                    mCropResults.add(imageStoragePath);
                                    listExpenseParameters.get(adapterPosition).setFldImageName(imageStoragePath);
                                    expenseParametersAdapter.notifyDataSetChanged();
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
     * The shared background helper is called before the base class resumes the fragment.
     */
    @Override
    public void onResume() {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    /**
     * The matching pause helper is called before the base class pauses the fragment.
     */
    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
