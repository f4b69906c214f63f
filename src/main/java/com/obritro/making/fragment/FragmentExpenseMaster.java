/*
 * Lets a user enter one day's expense claim and post it as one multipart request: a travel mode
 * from a server vehicle list, opening and closing kilometres, a travelling amount, a remark, and
 * expense rows that each need an amount and a bill image. init wires the views, loads vehicles and
 * rows from the server and sets the listeners. Kilometre edits feed calculate_total_kilometer,
 * which writes the travelling amount, and that field's delayed watcher feeds
 * calculateTotalExpense. The rows in listExpenseParameters are shared by the page adapter, the
 * pop-up dialog adapter and the image-pick result. onClick copies the form into the str_ fields
 * and validates them, and only then calls add_details_expenses_master, which reads those fields.
 */
package com.obritro.making.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.ExpenseParametersAdapterBk;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ExpenseParameters;
import com.obritro.model.Vehicle;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentExpenseMaster extends Fragment implements OnClickListener, ExpenseParametersAdapterBk.OnExpenseClickListener {
    /**
     * Row index of the expense row whose bill image is being picked. It is static so the static
     * addMedia can set it and onActivityResult can read it when the pick returns.
     */
    private static int adapterPosition;
    /**
     * Both lists are cleared at the start of every addMedia call.
     */
    public static ArrayList<String> mResults = new ArrayList<>();
    public static ArrayList<String> mCropResults = new ArrayList<>();
    public static String imageStoragePath = "";

    Spinner spinner_traveling_mode, spinnerFuleType;
    EditText et_total_kilometer, et_journy_from, et_journy_to, et_starting_kilometer, et_closing_kilometer;
    /**
     * Submission values. onClick fills these from the form just before add_details_expenses_master
     * reads them. str_starting_kilometer and str_closing_kilometer are also preloaded from the
     * locked vehicle in getVehicleType and written back into the fields by the vehicle spinner.
     */
    String str_journy_from = "", str_journy_to = "", str_starting_kilometer = "", str_closing_kilometer = "", str_traveling_mode = "", str_traveling_amount = "", str_total_kilometer = "", str_expenses_date = "", str_total_amount = "";
    TextView tv_expenses_date, tv_total_amount;
    Button btnsubmit;
    View viewOpeningKM, viewClosingKM, viewTotalKM, viewFuelType, viewFuelRate;
    TableRow tbOpeningKM, tbClosingKM, tbTotalKM, tbFuelType, tbFuelRate;
    EditText et_traveling_amount;

    TextView tvTravellingAmt;
    String strFuelType = "";
    String strRemark = "";
    EditText etRemark;
    TableRow trTravelingAmount;
    TableRow trTravellingAmt;

    private String headQuarterDaAmount = "";
    /**
     * Expense rows from the server. The page adapter and the dialog adapter are both built over
     * this list, so amounts and images set in either land on the same objects. onClick replaces it
     * with the adapter's list before submitting.
     */
    private ArrayList<ExpenseParameters> listExpenseParameters = new ArrayList<>();
    /**
     * Rows that have both a non-zero amount and a non-empty image name. It is rebuilt by the
     * dialog's close button and again by add_details_expenses_master, which serializes it.
     */
    private final ArrayList<ExpenseParameters> finalListExpenseParameters = new ArrayList<>();
    /**
     * Holds whichever adapter was built last, the page's or the dialog's. onActivityResult
     * refreshes it and onClick reads its rows.
     */
    private ExpenseParametersAdapterBk expenseParametersAdapter;
    private RecyclerView rvExpenseParameters;
    ImageView ivEdit;
    TextView tvVehicleType;
    TextView tvVehicleNumber;
    TextView tvAttachment;
    private final String attachment_path_OpeningKm = "";
    private final String attachment_path_ClosingKm = "";
    private final String attachment_path = "";
    /**
     * Both are taken from the selected vehicle. strExpenseRate is the per-kilometre rate used by
     * calculate_total_kilometer. strPublicTransport is the vehicle's opening/closing km flag: "0"
     * hides the kilometre rows and skips the kilometre checks on submit.
     */
    String strExpenseRate = "", strPublicTransport = "";
    /**
     * Admin vehicle type id of the vehicle last visited in getVehicleType. Null or "0" keeps the
     * spinner selectable; any other value locks the spinner to that vehicle.
     */
    String adminVehicleTypeId="";
    File file;
    TextView viewFuelExpense;
    private final int PICK__REQUEST = 1;
    File compressedImageFile;
    /**
     * Last total computed by calculateTotalExpense. This value, not the text shown on screen, is
     * sent as total_amount.
     */
    double totalSum = 0;
    LinearLayout llExpenseDialog;

    /**
     * Set while the expense dialog is open, so a second tap on llExpenseDialog does not open
     * another dialog.
     */
    private boolean isExpenseDialogShown = false;
    private View myview;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    private ClassConnectionDetector cd;
    private String userId, userName, strExpenseDate;
    /**
     * Set by the dialog close check when a row has an amount without an image, or an image without
     * an amount.
     */
    private boolean isEntered = false;
    private ProgressDialog dialog;
    private Calendar myCalendar;
    private double daAmount = 0;
    ArrayAdapter<Vehicle> vehicleArrayAdapter;
    ArrayAdapter<String> arrayAdapterFuelType, arrayAdapterLodgingType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_expense_master, container, false);
        cd = new ClassConnectionDetector(getActivity());
        // User id and name come from the "obritro" preferences. userId must be read before init,
        // because getVehicleType sends it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");
        userName = sharedPreferences.getString("user_name", "");
        init();
        // Replaces the thread policy with one that permits everything, so StrictMode flags no disk
        // or network work done on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        return myview;
    }

    public void init() {
        ((ActHome) requireActivity()).checkPunchStatus();
        ivFragmentHeader = myview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = myview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Expense Entry");

        // Toggles the left drawer held statically by ActHome.
        ivFragmentHeader.setOnClickListener(v -> {
            if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                ActHome.drawer.closeDrawer(Gravity.LEFT);
            } else {
                ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });

        rvExpenseParameters = myview.findViewById(R.id.rvExpenseParameters);
        llExpenseDialog = myview.findViewById(R.id.llexpenseDialog);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvExpenseParameters.setLayoutManager(linearLayoutManager);
        // expenseParametersAdapter is still null on first creation. getExpenseParameters attaches
        // an adapter once the rows arrive.
        rvExpenseParameters.setAdapter(expenseParametersAdapter);

        // Fuel type choices, attached to spinnerFuleType at the end of init. onClick reads the
        // selected choice into strFuelType.
        arrayAdapterFuelType = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterFuelType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterFuelType.addAll("Petrol");
        arrayAdapterFuelType.addAll("Diesel");

        arrayAdapterLodgingType = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterLodgingType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterLodgingType.addAll("Plan 1");
        arrayAdapterLodgingType.addAll("Plan 2");
        arrayAdapterLodgingType.addAll("Plan 3");


        tv_expenses_date = myview.findViewById(R.id.tv_expenses_date);
        et_total_kilometer = myview.findViewById(R.id.et_total_kilometer);
        tv_total_amount = myview.findViewById(R.id.tvTotal);
        et_journy_from = myview.findViewById(R.id.et_journy_from);
        et_journy_to = myview.findViewById(R.id.et_journy_to);
        et_starting_kilometer = myview.findViewById(R.id.et_starting_kilometer);
        et_closing_kilometer = myview.findViewById(R.id.et_closing_kilometer);
        et_traveling_amount = myview.findViewById(R.id.et_traveling_amount);
        etRemark = myview.findViewById(R.id.etRemark);
        spinner_traveling_mode = myview.findViewById(R.id.spinner_traveling_mode);
        spinnerFuleType = myview.findViewById(R.id.spinnerFuleType);

        tbFuelType = myview.findViewById(R.id.tbFuelType);
        tbFuelRate = myview.findViewById(R.id.tbFuelRate);
        tbOpeningKM = myview.findViewById(R.id.tbOpeningKM);
        tbClosingKM = myview.findViewById(R.id.tbClosingKM);
        tbTotalKM = myview.findViewById(R.id.tbTotalKM);

        viewOpeningKM = myview.findViewById(R.id.viewOpeningKM);
        viewClosingKM = myview.findViewById(R.id.viewClosingKM);
        viewTotalKM = myview.findViewById(R.id.viewTotalKM);
        viewFuelType = myview.findViewById(R.id.viewFuelType);
        viewFuelRate = myview.findViewById(R.id.viewFuelRate);

        tvVehicleType = myview.findViewById(R.id.tvVehicleType);
        tvVehicleNumber = myview.findViewById(R.id.tvVehicleNumber);
        tvAttachment = myview.findViewById(R.id.tvAttachment);
        ivEdit = myview.findViewById(R.id.ivEdit);

        viewFuelExpense = myview.findViewById(R.id.viewFuelExpense);
        tvTravellingAmt = myview.findViewById(R.id.tvTravellingAmt);
        trTravelingAmount = myview.findViewById(R.id.trTravelingAmount);

        // Opens the expense rows in a full-width pop-up. The flag stops a second dialog from
        // opening. The dialog is not cancelable, so only ivClose dismisses it.
        llExpenseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpenseDialogShown) {
                    return;
                } else {
                    isExpenseDialogShown = true;
                }
                int bg = R.style.DialogAnimation;
                //  create a dialog box
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getAttributes().windowAnimations = bg;
                dialog.setContentView(R.layout.expense_dialog);
                dialog.setCancelable(false);
                ImageView ivClose = dialog.findViewById(R.id.ivClose);

                // dialog box with list of Parameters
                RecyclerView rvExpenseParameters = dialog.findViewById(R.id.rvExpenseParameters);

                // A new adapter over the same listExpenseParameters replaces the field. Later
                // image picks and submit therefore go through the dialog's adapter, while the page
                // list still shows the same row objects.
                expenseParametersAdapter = new ExpenseParametersAdapterBk(getActivity(), listExpenseParameters, FragmentExpenseMaster.this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                rvExpenseParameters.setLayoutManager(linearLayoutManager);
                rvExpenseParameters.setAdapter(expenseParametersAdapter);
                expenseParametersAdapter.notifyDataSetChanged();

                ivClose.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close check: the first row with an image but amount 0, or an amount but
                        // no image, shows a toast, sets isEntered and keeps the dialog open. For
                        // example, rows (100 with image) and (0 with image) stop at the second
                        // row.
                        isEntered = false;
                        finalListExpenseParameters.clear();
                        if (listExpenseParameters.size() > 0) {
                            for (ExpenseParameters expenseParameters : listExpenseParameters) {
                                if (expenseParameters.getFldImageName() != null && expenseParameters.getAmount() == 0) {
                                    Toast.makeText(getActivity(), "Please insert amount for selected image..!", Toast.LENGTH_SHORT).show();
                                    isEntered = true;
                                    break;
                                }

                                if (expenseParameters.getAmount() != 0 && expenseParameters.getFldImageName() == null) {
                                    Toast.makeText(getActivity(), "Please select image for inserted amount..!", Toast.LENGTH_SHORT).show();
                                    isEntered = true;
                                    break;
                                }
                            }

                            // Rebuilds finalListExpenseParameters from complete rows even when the
                            // check failed. The list is rebuilt again on submit.
                            if (listExpenseParameters.size() > 0) {
                                int i = 0;
                                for (ExpenseParameters expenseParameters : listExpenseParameters) {
                                    if (expenseParameters.getAmount() != 0 &&
                                            expenseParameters.getFldImageName() != null &&
                                            !expenseParameters.getFldImageName().isEmpty()) {
                                        finalListExpenseParameters.add(listExpenseParameters.get(i));
                                    }
                                    i++;
                                }
                            }

                            // Dismiss only when no row failed. With an empty parameter list the
                            // dialog is dismissed directly.
                            if (!isEntered) {
                                dialog.dismiss();
                                isEntered = false;
                            }
                        } else {
                            dialog.dismiss();
                        }
                        // The flag is cleared on every tap of ivClose, whether or not the dialog
                        // was dismissed.
                        isExpenseDialogShown = false;
                    }
                });
                // Sets the width to match the parent and the height to wrap content. These layout
                // parameters are applied to the window after show.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
        });

        // Unlocks the vehicle spinner that getVehicleType locked, hides the edit icon and
        // recomputes the total. Does nothing while offline.
        ivEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet()) {
                    spinner_traveling_mode.setEnabled(true);
                    ivEdit.setVisibility(View.GONE);
                    calculateTotalExpense();
                    if (vehicleArrayAdapter != null)
                        vehicleArrayAdapter.notifyDataSetChanged();
                }
            }
        });

        totalKilometerTextChangeListener(et_starting_kilometer);
        totalKilometerTextChangeListener(et_closing_kilometer);

        // Debounce: every edit cancels the pending Timer and schedules a new one, so
        // calculateTotalExpense runs once, 500 ms after the edits stop. Edits made by
        // calculate_total_kilometer trigger it too. The timer runs on a background thread, so the
        // work is posted to the UI thread. If the fragment is detached, getActivity() is null and
        // the exception is caught and printed.
        et_traveling_amount.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 500; // milliseconds
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String travellingAmt = et_traveling_amount.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (travellingAmt.length() > 0) {
                                            calculateTotalExpense();
                                        } else {
                                            calculateTotalExpense();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        // Defaults the expense date to today. It is shown as day-month-year with the weekday name,
        // and kept in strExpenseDate as year-month-day for the server.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy EEEE");
        String currdate = sdf.format(c.getTime());
        tv_expenses_date.setText(currdate);

        SimpleDateFormat sdfServerFormat = new SimpleDateFormat("yyyy-MM-dd");
        strExpenseDate = sdfServerFormat.format(c.getTime());

        btnsubmit = myview.findViewById(R.id.bt_submit);
        btnsubmit.setOnClickListener(this);

        tv_expenses_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today, and its minimum date is two days back, so earlier
                // dates cannot be chosen. myCalendar is created here and written by the date
                // listener, so the listener relies on this click having run first.
                myCalendar = Calendar.getInstance();
                DatePickerDialog d = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, -2);
                d.getDatePicker().setMinDate(c.getTimeInMillis());
                d.show();
            }

        });

        // Vehicles and expense rows load only when online. Otherwise both stay empty, and submit
        // sends nothing because it needs at least one row.
        if (cd.isConnectingToInternet()) {
            getVehicleType();
            getExpenseParameters();
        }
        tv_expenses_date.setFocusable(false);

        // Reacts to the chosen vehicle. When its opening/closing km flag is "0", the kilometre
        // rows are hidden and the travelling amount and total km can be typed. Otherwise the
        // kilometre rows show, and both fields are disabled because calculate_total_kilometer
        // fills them. In both cases the stored km values are written back into the fields and the
        // totals are recomputed.
        spinner_traveling_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Vehicle vehicle = (Vehicle) spinner_traveling_mode.getSelectedItem();
                if (vehicle != null) {
                    strPublicTransport = vehicle.getFld_opening_closing_km();
                    strExpenseRate = vehicle.getFld_vehicle_rate_admin();
                    if (strPublicTransport.equals("0")) {
                        // The null check covers both the "Company Car" and the "Company Bike"
                        // comparisons.
                        if (vehicle.getFld_vehicle_type() != null && (vehicle.getFld_vehicle_type().equalsIgnoreCase("Company Car") || vehicle.getFld_vehicle_type().equalsIgnoreCase("Company Bike"))) {
                            trTravelingAmount.setVisibility(View.GONE);
                        } else {
                            trTravelingAmount.setVisibility(View.VISIBLE);
                        }
                        // The km fields are made non-focusable only when the amount row is
                        // visible, that is, for vehicles other than Company Car and Company Bike.
                        if (trTravelingAmount.getVisibility() == View.VISIBLE) {
                            et_starting_kilometer.setFocusable(false);
                            et_closing_kilometer.setFocusable(false);
                        }
                        et_starting_kilometer.setText(str_starting_kilometer);
                        et_closing_kilometer.setText(str_closing_kilometer);
                        // Clears the travelling amount. calculate_total_kilometer, at the end of
                        // this method, writes it again from the km fields.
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
                    // Recomputes the km and travelling amount from the fields just written.
                    // Writing the amount also triggers the total through the amount watcher.
                    calculate_total_kilometer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerFuleType.setAdapter(arrayAdapterFuelType);
        tv_expenses_date.setFocusable(false);
    }

    /**
     * Loads the user's vehicles and sets the spinner state from them. A non-cancelable progress
     * dialog covers the screen until the call returns or fails.
     */
    private void getVehicleType() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        try {
            Call<BaseRetroResponse<ArrayList<Vehicle>>> baseRetroResponseCall = MyRetrofit.getRetrofitAPI().getVehicleType(map);
            baseRetroResponseCall.enqueue(new Callback<BaseRetroResponse<ArrayList<Vehicle>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Response<BaseRetroResponse<ArrayList<Vehicle>>> response) {
                    dialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            ArrayList<Vehicle> vehicleList = response.body().getResult();
                            if (vehicleList.size() > 0) {
                                // Every vehicle without an admin type id (null or "0") rebuilds
                                // the adapter and selects itself, so with only such vehicles the
                                // last one stays selected and the spinner is free. The first
                                // vehicle with an admin type id is selected, the spinner is locked
                                // and the loop stops. For ids "0", "4", "0", index 0 is selected,
                                // then index 1 is locked and the loop stops.
                                for (int i = 0; i < vehicleList.size(); i++) {
                                    adminVehicleTypeId = vehicleList.get(i).getFld_vehicle_type_id_admin();
                                    if (adminVehicleTypeId == null || adminVehicleTypeId.equals("0") ) {
                                        ivEdit.setVisibility(View.GONE);
                                        vehicleArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, vehicleList);
                                        vehicleArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setEnabled(true);
                                        spinner_traveling_mode.setSelection(i);
                                    } else {
                                        // For a locked vehicle that uses opening/closing km, its
                                        // starting and closing km are kept, to be written into the
                                        // fields after the loop.
                                        if (!vehicleList.get(i).getFld_opening_closing_km().equals("0")) {
                                            str_starting_kilometer = vehicleList.get(i).getFld_starting_km();
                                            str_closing_kilometer = vehicleList.get(i).getFld_closing_km();

                                            tbOpeningKM.setVisibility(View.VISIBLE);
                                            tbClosingKM.setVisibility(View.VISIBLE);
                                            viewOpeningKM.setVisibility(View.VISIBLE);
                                            viewClosingKM.setVisibility(View.VISIBLE);

                                        } else {
                                            tbOpeningKM.setVisibility(View.GONE);
                                            tbClosingKM.setVisibility(View.GONE);
                                            tbFuelType.setVisibility(View.GONE);
                                            tbFuelRate.setVisibility(View.GONE);

                                            viewOpeningKM.setVisibility(View.GONE);
                                            viewClosingKM.setVisibility(View.GONE);

                                            viewFuelType.setVisibility(View.GONE);
                                            viewFuelRate.setVisibility(View.GONE);

                                        }
                                        // The edit icon lets the user unlock the spinner again;
                                        // see ivEdit.
                                        ivEdit.setVisibility(View.VISIBLE);
                                        vehicleArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, vehicleList);
                                        vehicleArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setSelection(i);
                                        spinner_traveling_mode.setEnabled(false);
                                        break;
                                    }
                                }
                                // Writing the km fields fires their watchers, which recompute the
                                // kilometres and the travelling amount.
                                calculateTotalExpense();
                                et_starting_kilometer.setText(str_starting_kilometer);
                                et_closing_kilometer.setText(str_closing_kilometer);

                            } else {
                                Toast.makeText(getActivity(), "No Record Found..!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Falls back to a fixed message when the server sends none.
                            String message = "Unable to get vehicle details";
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                message = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Throwable t) {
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
     * Stores the picked date in myCalendar, which the tv_expenses_date click created, and updates
     * both the displayed date and the server date.
     */
    private final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String formatDay = "dd-MM-yyyy EEEE";
            SimpleDateFormat sdf = new SimpleDateFormat(formatDay);
            tv_expenses_date.setText(sdf.format(myCalendar.getTime()));

            SimpleDateFormat sdfServerFormat = new SimpleDateFormat("yyyy-MM-dd");
            strExpenseDate = sdfServerFormat.format(myCalendar.getTime());
        }
    };

    /**
     * Loads the expense rows with no request parameters. Success with rows binds a new page
     * adapter. Success with no rows, or a false status, pops this fragment off the back stack. Any
     * other HTTP code only shows its message.
     */
    private void getExpenseParameters() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        HashMap<String, String> map = new HashMap<>();
        try {
            Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> baseRetroResponseCall = MyRetrofit.getRetrofitAPI().getExpenseParameters(map);
            baseRetroResponseCall.enqueue(new Callback<BaseRetroResponse<ArrayList<ExpenseParameters>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Response<BaseRetroResponse<ArrayList<ExpenseParameters>>> response) {
                    dialog.dismiss();
                    if (response.code() == 200) {
                        BaseRetroResponse<ArrayList<ExpenseParameters>> resultResponse = response.body();
                        if (resultResponse.getStatus()) {
                            // Replaces the list object, so an adapter built earlier over the old
                            // list no longer sees these rows.
                            listExpenseParameters = resultResponse.getResult();
                            if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
                                expenseParametersAdapter = new ExpenseParametersAdapterBk(getActivity(), listExpenseParameters, FragmentExpenseMaster.this);
                                rvExpenseParameters.setAdapter(expenseParametersAdapter);
                                expenseParametersAdapter.notifyDataSetChanged();
                            } else {
                                getActivity().getSupportFragmentManager().popBackStack();
                                Toast.makeText(getActivity(), "No Records Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                            Toast.makeText(getActivity(), resultResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.i("ERROR:", resultResponse.getMessage());
                        }
                    } else {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        Log.i("ERROR:", response.message());
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Throwable t) {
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
     * Posts the claim. It must run after onClick has filled the str_ fields and
     * calculateTotalExpense has set totalSum. Each complete row adds one file part named
     * "pictures[]", built from its image path. The same rows go as a JSON array in expenseJson, so
     * files and rows keep the same order.
     */
    private void add_details_expenses_master(ArrayList<ExpenseParameters> finalExpenseParameters) {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();

        // The rows sent are the rows entered, on the page or in the dialog, kept as the dialog's
        // close keeps them: a non-zero amount with its bill.
        finalListExpenseParameters.clear();
        for (ExpenseParameters expenseParameters : finalExpenseParameters) {
            if (expenseParameters.getAmount() != 0 && expenseParameters.getFldImageName() != null
                    && !expenseParameters.getFldImageName().isEmpty()) {
                finalListExpenseParameters.add(expenseParameters);
            }
        }
        if (finalListExpenseParameters != null && finalListExpenseParameters.size() > 0) {
            for (ExpenseParameters expenseParameters : finalListExpenseParameters) {
                if (expenseParameters.getFldImageName() != null) {
                    partArrayList.add(Utilities.prepareFilePart(getActivity(), "pictures[]", expenseParameters.getFldImageName()));
                }
            }
        }

        // Gson serializes the filtered rows using the list's generic element type.
        Gson gson = new Gson();
        JsonElement element = gson.toJsonTree(finalListExpenseParameters, new TypeToken<List<ExpenseParameters>>() {
        }.getType());
        JsonArray expenseJsonArray = element.getAsJsonArray();

        // Each text field is sent as a text/plain part. visited_place and journy_from both carry
        // the journey-from text.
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
        map.put("expenseJson", toRequestBody(expenseJsonArray.toString()));
        map.put("remark", toRequestBody(strRemark));
        map.put("activityId", toRequestBody("7"));

        Call<BaseRetroResponse<String>> baseRetroResponseCall = MyRetrofit.getRetrofitAPI().add_expense_details(map, partArrayList);
        baseRetroResponseCall.enqueue(new Callback<BaseRetroResponse<String>>() {
            // On success: shows the server message, calls updateBackgroundLocation with "0",
            // leaves the screen and hides the keyboard. Exceptions here are printed and reported
            // with the generic error message.
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                dialog.dismiss();
                try {
                    if (response.body() != null && response.body().getStatus()) {
                        String message = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            message = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), "0");
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        String message = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            message = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Submit: copies every form field into the str_ fields, then checks, in this order, the
     * visited place, opening km, closing km, closing not below opening, and a total above zero. It
     * stops at the first failure with a toast. The claim is posted only after all checks pass, and
     * only when online with at least one row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {

            str_expenses_date = tv_expenses_date.getText().toString().trim();
            str_total_kilometer = et_total_kilometer.getText().toString().trim();
            str_total_amount = tv_total_amount.getText().toString().trim();
            str_journy_from = et_journy_from.getText().toString().trim();
            str_journy_to = et_journy_to.getText().toString().trim();
            str_starting_kilometer = et_starting_kilometer.getText().toString().trim();
            str_closing_kilometer = et_closing_kilometer.getText().toString().trim();
            Object selectedMode = spinner_traveling_mode.getSelectedItem();
            str_traveling_mode = selectedMode != null ? selectedMode.toString() : "";
            str_traveling_amount = et_traveling_amount.getText().toString().trim();
            strRemark = etRemark.getText().toString().trim();
            strFuelType = spinnerFuleType.getSelectedItem().toString();

            // The three values are parsed in order. The first failure is printed, and that value
            // and the ones after it stay 0. For starting 1250 and closing 1200 the claim is
            // rejected; a blank closing field leaves both at 0, which passes this comparison.
            double total = 0;
            double closing_km = 0;
            double starting_km = 0;
            try {
                total = str_total_amount.length() != 0 ? Double.parseDouble(str_total_amount) : 0;
                closing_km = Double.parseDouble(str_closing_kilometer);
                starting_km = Double.parseDouble(str_starting_kilometer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String strVisitedPlace = et_journy_from.getText().toString().trim();

            // Takes the rows from the adapter, when one exists.
            if (expenseParametersAdapter != null)
                listExpenseParameters = expenseParametersAdapter.getList();

            if (strVisitedPlace.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Visited Place!", Toast.LENGTH_SHORT).show();
                et_journy_from.requestFocus();

            } else if ((str_starting_kilometer.length() == 0 || str_closing_kilometer.equals("0")) && !strPublicTransport.equals("0")
                    && !str_traveling_mode.equals("Company Car") && !str_traveling_mode.equals("Company Bike")//Manually Km Entry
                    ) {
                Toast.makeText(getActivity(), "Please Enter Opening Kilometer Manually..!", Toast.LENGTH_SHORT).show();
                et_starting_kilometer.requestFocus();

            } else if ((str_closing_kilometer.length() == 0 || str_closing_kilometer.equals("0")) && !strPublicTransport.equals("0")
                    && !str_traveling_mode.equals("Company Car") && !str_traveling_mode.equals("Company Bike")//Manually Km Entry
                    ) {
                Toast.makeText(getActivity(), "Please Enter Closing Kilometer Manually..!!", Toast.LENGTH_SHORT).show();
                et_closing_kilometer.requestFocus();

            } else if (closing_km < starting_km) {
                Toast.makeText(getActivity(), "Closing KM cannot be less than Starting KM", Toast.LENGTH_SHORT).show();

            } else if (total <= 0 && !str_traveling_mode.equals("Company Car") && !str_traveling_mode.equals("Company Bike")) {
                Toast.makeText(getActivity(), "Total Amount should be greater than 0  ....!", Toast.LENGTH_SHORT).show();

            } else if (cd.isConnectingToInternet()) {
                if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
                    add_details_expenses_master(listExpenseParameters);
                }
            }
        }
    }

    /**
     * Wraps a string as a text/plain request body for one multipart field.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * Recomputes the kilometres on every character change in the given field. It is used for both
     * the opening and the closing km field.
     */
    public void totalKilometerTextChangeListener(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculate_total_kilometer();
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Derives the total km and the travelling amount. If both fields parse and closing exceeds
     * opening, the difference is rounded to whole km and multiplied by the rate. Example: opening
     * 1200, closing 1250.4 and rate "3.5" give 50.4 km, rounded to 50, and an amount of 175.0. A
     * closing value not above opening, a blank field or a bad number gives 0 km. A missing, empty
     * or "0.00" rate gives an amount of 0.0.
     */
    private void calculate_total_kilometer() {
        String str_starting_kilometer = et_starting_kilometer.getText().toString().trim();
        String str_closing_kilometer = et_closing_kilometer.getText().toString().trim();
        double tot_km = 0;
        try {
            if (str_starting_kilometer.length() != 0 && str_closing_kilometer.length() != 0) {
                double starting_km = Double.parseDouble(str_starting_kilometer);
                double closing_km = Double.parseDouble(str_closing_kilometer);
                if (starting_km < closing_km) {
                    tot_km = closing_km - starting_km;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            int km = (int) Math.round(tot_km);
            float tot_amt = 0;
            if (strExpenseRate != null && !strExpenseRate.isEmpty() && !strExpenseRate.equals("0.00"))
                tot_amt = km * Float.parseFloat(strExpenseRate);
            // Setting the amount fires its watcher, which recomputes the overall total after the
            // delay.
            et_traveling_amount.setText(String.valueOf(tot_amt));
            et_total_kilometer.setText(String.valueOf(km));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when both the storage read and the storage write permissions are granted.
     */
    public boolean checkPermissions(Context context) {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called by the row adapter when a row changes; recomputes the total.
     */
    @Override
    public void onClick(int position) {
        calculateTotalExpense();
    }

    /**
     * The total is the sum of the row amounts plus the travelling amount. Rows of 100 and 50 with
     * a travelling amount of 175.0 give 325.0. With no rows nothing is recomputed, and totalSum
     * and the shown total keep their previous values.
     */
    public void calculateTotalExpense() {
        if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
            double amount = 0, sum = 0;
            for (int i = 0; i < listExpenseParameters.size(); i++) {
                amount += listExpenseParameters.get(i).getAmount();
            }
            if (et_traveling_amount.getText().toString().length() > 0) {
                // A travelling amount that is not a number counts as 0.
                try {
                    sum = Double.parseDouble(et_traveling_amount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            totalSum = amount + sum;
            tv_total_amount.setText(ClassGlobal.roundTargetexp(totalSum, 2));
        }
    }


    public static void addMedia(int requestCode, Activity activity, int adapterPosition) {
        mCropResults.clear();
        mResults.clear();
        FragmentExpenseMaster.adapterPosition = adapterPosition;
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                intent.setAction(MediaStore.ACTION_PICK_IMAGES);
            } else {
                intent.setAction(Intent.ACTION_PICK);
            }
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Handles only successful results with data and request code 1111. It resolves the picked URI
     * to a file path, stores that path as the image name of the row at adapterPosition, and
     * refreshes the current adapter. A null path from getPath is stored unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 1111) {
                Uri selectedImageUri = data.getData();
                String selectedImagePath = getPath(selectedImageUri);
                listExpenseParameters.get(adapterPosition).setFldImageName(selectedImagePath);
                expenseParametersAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the file path from the media DATA column of the first row for the URI. Returns null
     * when the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    /**
     * The ClassGlobal background hook runs before the superclass call, here and in onPause.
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
