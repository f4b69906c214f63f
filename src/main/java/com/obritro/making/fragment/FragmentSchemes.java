/*
 * Shows a filtered, paged list of schemes, with filters for scheme type, state and a date range.
 * The schemes are loaded from the server through Retrofit. When the view is created, init wires
 * every control, reads the user fields from shared preferences and fetches the scheme types for
 * the spinner. Typing a state name fetches matching states into a dropdown, and picking one sets
 * the state id. The date pickers fill both date fields and parse them into Date fields. Search
 * checks all filters and requests the first page, and scrolling to the bottom requests later
 * pages. Each page's scheme details are appended to one flat list that SchemesAdapter shows.
 */
package com.obritro.making.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.SchemesAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ModelSchemeDetails;
import com.obritro.model.ModelSchemeTypes;
import com.obritro.model.ModelSchemes;
import com.obritro.model.State;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.MyRetrofit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSchemes extends Fragment {
    /*
     * ImageView
     * */
    ImageView ivFragmentHeader, imgShare;

    /*
     * TextView
     * */
    TextView tvHeaderText;

    /*
     * Button
     * */
    Button btnSearch;

    /*
     * RecyclerView
     * */
    RecyclerView recyclerView;

    /*
     * Spinner
     * */
    Spinner spSchemeType;

    /*
     * AutoCompleteTextView
     * */
    AutoCompleteTextView atvStateSearch;

    View rootview;
    /**
     * strStateId and strStringTypeId are empty until a state or a real scheme type is picked, and
     * Search refuses to run while either is empty. They are read when each request is built, so a
     * page loaded later by scrolling uses their current values. strFromDate and strToDate are
     * copied from the fields only when Search is pressed.
     */
    String userId, userType, strStateName, strStateId = "", strStringTypeId = "", strFromDate = "", strToDate = "";
    boolean isLogin;

    /*
     * ClassConnectionDetector
     * */
    ClassConnectionDetector cd;

    /*
     * ArrayAdapter
     * */
    private ArrayAdapter<ModelSchemeTypes> modelSchemeTypesArrayAdapter;
    /**
     * Rebuilt on each successful state lookup; the dropdown's item click reads the chosen State
     * from it.
     */
    private ArrayAdapter<State> stateArrayAdapter;

    /*
     * ArrayList
     * */
    ArrayList<State> stateArrayList = new ArrayList<>();
    ArrayList<ModelSchemeTypes> schemeTypesArrayList = new ArrayList<>();
    /**
     * Holds only the schemes of the most recent page, because each response replaces it; the
     * scroll listener uses its size to decide whether another page may exist.
     */
    ArrayList<ModelSchemes> schemesArrayList = new ArrayList<>();
    /**
     * Flattened scheme details from every page loaded since the last first page; this is the list
     * handed to SchemesAdapter.
     */
    ArrayList<ModelSchemeDetails> schemeDetailsArrayList = new ArrayList<>();

    /*
     * SchemesAdapter
     * */
    SchemesAdapter schemesAdapter;

    private EditText etFromDate, etToDate;
    /**
     * Offset sent as startLimit: 0 for a search, then raised by 25 for each scrolled page, giving
     * 0, 25, 50 and so on.
     */
    private long startLimit = 0;
    /**
     * Set only by scroll paging and cleared in both callbacks of getSchemes, so at most one
     * scrolled page is requested at a time.
     */
    private boolean isLoadingPage = false;

    /**
     * Shared by every date picker, so a picker opens on the last date chosen in either field.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Both Date fields are set together, and only once both text fields hold a date.
     */
    Date toDateSelection = null;
    Date fromDateSelection = null;

    int diffInDays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run after inflation, since every lookup it makes goes through rootview.
        rootview = inflater.inflate(R.layout.xml_schemes, container, false);
        init();
        return rootview;
    }


    public void init() {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        atvStateSearch = rootview.findViewById(R.id.atvStateSearch);
        btnSearch = rootview.findViewById(R.id.btnSearch);
        spSchemeType = rootview.findViewById(R.id.spSchemeType);
        etFromDate = rootview.findViewById(R.id.etFromDate);
        etToDate = rootview.findViewById(R.id.etToDate);
        tvHeaderText.setText("Schemes");

        // The header image toggles the drawer owned by ActHome, closing it if open and opening it
        // otherwise.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        cd = new ClassConnectionDetector(getActivity());

        // Empty strings and false are the fallbacks when the preferences have never been written;
        // only userId is sent on, in the state lookup.
        SharedPreferences pref = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = pref.getString("user_id", "");
        userType = pref.getString("user_type", "");
        isLogin = pref.getBoolean("is_login", false);

        recyclerView = rootview.findViewById(R.id.recyclerView);

        // Created here but attached to the RecyclerView only when getSchemes receives results,
        // where it is replaced by a new adapter.
        schemesAdapter = new SchemesAdapter(getActivity(), schemeDetailsArrayList, strStringTypeId);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isDragging = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                // Returns -1 when no row is laid out, which the check below excludes.
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // True when the last row is on screen. For example, with 5 rows visible, the first
                // visible row at position 20 and 25 rows in total, 5 + 20 >= 25, so the next page
                // is considered.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    if (pastVisiblesItems >= 0) {
                        // Paging only kicks in once the current result holds at least 20 schemes;
                        // smaller results are taken as complete, so reaching the bottom of them
                        // fetches nothing. No page is asked for while one is loading.
                        if (schemesArrayList.size() >= 20 && !isLoadingPage) {
                            // Raised before the request so that getSchemes sends the new offset; a
                            // first page at 0 leads to a request at 25.
                            startLimit += 25;
                            if (cd.isConnectingToInternet()) {
                                isLoadingPage = true;
                                getSchemes();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //End
                    isDragging = false;
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    //Scrolling
                    isDragging = true;
                } else if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                    //Was Scrolling
                    isDragging = false;
                }
            }
        });

        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 0);
        // Every date field is written and parsed with this dd-MM-yyyy pattern, so the field text
        // must keep it for the later parses to succeed.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String CurrentDate = sdf.format(c.getTime());
        // With no input type the keyboard cannot edit the fields; their text only comes from the
        // picker or from the default set here.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);
        // The from-date starts as today, while the to-date starts empty and must be picked before
        // Search will run.
        etFromDate.setText(CurrentDate);

        etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, 2);

                // The from-date picker's minimum is one second before the click.
                long minDateInMillis = System.currentTimeMillis() - 1000;

                selectDate(etFromDate, minDateInMillis);
                // Clearing the to-date whenever the from-date picker opens forces a new to-date,
                // which is then bounded by the new from-date.
                etToDate.setText("");
            }
        });

        etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The to-date picker needs a from-date to use as its minimum.
                if (!etFromDate.getText().toString().trim().isEmpty()) {
                    SimpleDateFormat format1 = null;
                    try {
                        format1 = new SimpleDateFormat("dd-MM-yyyy");
                        // Parsing gives midnight at the start of the from-day, so the to-date
                        // picker allows that same day and every day after it.
                        Date date1 = format1.parse(etFromDate.getText().toString());
                        selectDate(etToDate, date1.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter From Date.!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strFromDate = etFromDate.getText().toString().trim();
                strToDate = etToDate.getText().toString().trim();

                // Checks run in this order: to-date present, from-date not after to-date, scheme
                // type chosen, state chosen, then connectivity. Only the first failing check shows
                // a toast.
                if (strFromDate.length() > 0 && strToDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter To Date.!", Toast.LENGTH_SHORT).show();
                    etToDate.requestFocus();
                } else if (fromDateSelection.compareTo(toDateSelection) > 0) {
                    Toast.makeText(getActivity(), "Please Enter Greater  To Date.!", Toast.LENGTH_SHORT).show();
                } else if (strStringTypeId != null && strStringTypeId.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select scheme type..!", Toast.LENGTH_SHORT).show();
                } else if (strStateId != null && strStateId.isEmpty()) {
                    Toast.makeText(getActivity(), "Please search state name..!", Toast.LENGTH_SHORT).show();
                } else if (cd.isConnectingToInternet()) {
                    // A new search restarts at offset 0, so getSchemes clears the rows shown
                    // before and does not append to them.
                    startLimit = 0;
                    getSchemes();
                }
            }
        });

        /*
         * atvStateSearch.
         * */
        atvStateSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the id of the State the user picked from the dropdown adapter built by
                // getStates.
                strStateId = stateArrayAdapter.getItem(i).getFldStateId();
            }
        });

        /*
         * spSchemeType
         * */

        spSchemeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ModelSchemeTypes modelSchemeTypes = (ModelSchemeTypes) spSchemeType.getSelectedItem();
                if (modelSchemeTypes != null) {
                    // A type whose id is "0" counts as no type, so Search then asks the user to
                    // select a scheme type.
                    if (modelSchemeTypes.getFld_scheme_type_id().equals("0")) {
                        strStringTypeId = "";
                    } else {
                        strStringTypeId = modelSchemeTypes.getFld_scheme_type_id();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Debounces state lookups. Each edit cancels the pending timer and schedules a new task
        // 2000 ms later, so a lookup only happens once typing pauses for two seconds.
        atvStateSearch.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            private final long DELAY = 2000; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    strStateName = atvStateSearch.getText().toString().trim();
                    timer.cancel();
                    // A cancelled Timer cannot take new tasks, so a fresh one is needed for each
                    // edit.
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // The task runs on the Timer's own thread; it stops if the
                                    // fragment has no activity, and otherwise moves its work to
                                    // the UI thread.
                                    final Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Three or more characters start a lookup, but only
                                                // while stateArrayList is empty. Clearing the field
                                                // resets strStateId, so Search again requires a
                                                // state.
                                                if (strStateName.length() > 2) {
                                                    if (stateArrayList.size() == 0) {
                                                        getStates(strStateName);
                                                    }
                                                } else if (strStateName.length() == 0) {
                                                    strStateId = "";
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


        // Scheme types load once, when the view is created; until they arrive the spinner is empty
        // and strStringTypeId stays empty.
        if (cd.isConnectingToInternet()) {
            getSchemeTypes();
        }

    }

    /*
     * Select from date and to date
     * */
    public void selectDate(final EditText editText, final long minDate) {
        // Shows a date picker whose chosen date is written into editText, then refreshes the
        // parsed Date fields and the day gap when both fields hold a date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Writes the picked day into the shared calendar, which also sets the starting
                // date of the next picker.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText.setText(sdf.format(calendar.getTime()));

                try {
                    SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
                    // Both fields must hold a date, since the comparison in Search reads these two
                    // Date fields.
                    if (!etToDate.getText().toString().equals("") && !etFromDate.getText().toString().equals("")) {
                        toDateSelection = format1.parse(etToDate.getText().toString());
                        fromDateSelection = format1.parse(etFromDate.getText().toString());
                        // The millisecond gap is divided by 86,400,000 and truncated. From the 1st
                        // to the 5th of a month gives 345,600,000 ms, which is 4 days.
                        diffInDays = (int) ((toDateSelection.getTime() - fromDateSelection.getTime()) / (1000 * 60 * 60 * 24));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("Select Date");
        // Once a from-date exists, the minimum is the one the caller gives: now for the from-date,
        // the from-date itself for the to-date.
        if (etFromDate.getText().toString().trim().length() > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();
        } else {
            // With no from-date yet, the minimum is the current moment instead of the caller's
            // minDate.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }

    /**
     * Looks up states matching the typed text for the current user. A modal, non-cancelable
     * progress dialog shows until the call ends.
     */
    public void getStates(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("user_id", userId);
            stringStringHashMap.put("searchText", strSearchText);
            MyRetrofit.getRetrofitAPI().get_state(stringStringHashMap).enqueue(new Callback<BaseRetroResponse<ArrayList<State>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<State>>> call, Response<BaseRetroResponse<ArrayList<State>>> response) {
                    // The dialog is dismissed before the activity check, so it closes even when
                    // the fragment has been detached.
                    dialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null && response.body().getStatus()) {
                        // The response list replaces stateArrayList, so a non-empty result ends
                        // further lookups from the text watcher.
                        stateArrayList = response.body().getResult();
                        if (stateArrayList != null && stateArrayList.size() > 0) {
                            stateArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, stateArrayList);
                            atvStateSearch.setAdapter(stateArrayAdapter);
                            // A new adapter is built from the result and the dropdown is opened at
                            // once, instead of waiting for the next keystroke.
                            atvStateSearch.showDropDown();
                        }
                    } else {
                        String error_message;
                        // The server's message is used when present and non-empty; otherwise the
                        // app's generic error string is shown.
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            error_message = response.body().getMessage();
                        } else {
                            error_message = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), error_message, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<State>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            // Reached only if building or enqueuing the request throws; the exception text is
            // shown to the user.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches every scheme type with an empty parameter map and fills the spinner. Uses the same
     * dialog and error handling as getStates.
     */
    public void getSchemeTypes() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            MyRetrofit.getRetrofitAPI().getSchemesTypes(stringStringHashMap).enqueue(new Callback<BaseRetroResponse<ArrayList<ModelSchemeTypes>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelSchemeTypes>>> call, Response<BaseRetroResponse<ArrayList<ModelSchemeTypes>>> response) {
                    dialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null && response.body().getStatus()) {
                        // The spinner gets a new adapter only for a non-empty result; its
                        // selection listener then turns the selected item into strStringTypeId.
                        schemeTypesArrayList = response.body().getResult();
                        if (schemeTypesArrayList != null && schemeTypesArrayList.size() > 0) {
                            modelSchemeTypesArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, schemeTypesArrayList);
                            spSchemeType.setAdapter(modelSchemeTypesArrayAdapter);
                        }
                    } else {
                        String error_message;
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            error_message = response.body().getMessage();
                        } else {
                            error_message = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), error_message, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelSchemeTypes>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the page of schemes at startLimit for the current filters. It hides the keyboard
     * and shows a non-cancelable progress dialog until the callback runs.
     */
    public void getSchemes() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ClassGlobal.hideKeyboard(getActivity());

        try {
            Map<String, String> map = new HashMap<>();
            map.put("schemeTypeId", strStringTypeId);
            map.put("stateId", strStateId);
            map.put("fromDate", strFromDate);
            map.put("toDate", strToDate);
            // The offset travels as a decimal string, for example "25" for the second page.
            map.put("startLimit", String.valueOf(startLimit));

            MyRetrofit.getRetrofitAPI().getSchemes(map).enqueue(new Callback<BaseRetroResponse<ArrayList<ModelSchemes>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelSchemes>>> call, Response<BaseRetroResponse<ArrayList<ModelSchemes>>> response) {
                    progressDialog.dismiss();
                    // Cleared before the activity check, so scroll paging can start again whatever
                    // happens next.
                    isLoadingPage = false;
                    if (getActivity() == null) {
                        return;
                    }
                    // The lists are cleared before the body is checked, so a failed or empty first
                    // page leaves the list on screen empty rather than showing the previous
                    // results. A later page adds its rows to those already shown.
                    if (startLimit == 0) {
                        schemeDetailsArrayList.clear();
                    }
                    schemesArrayList.clear();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            // The response list replaces schemesArrayList, and its size decides
                            // whether scrolling may request more pages.
                            schemesArrayList = response.body().getResult();
                            if (schemesArrayList.size() > 0) {
                                for (int i = 0; i < schemesArrayList.size(); i++) {
                                    // Each scheme adds all of its details as separate rows. For
                                    // example, two schemes with 3 and 2 details add 5 rows.
                                    schemeDetailsArrayList.addAll(schemesArrayList.get(i).getSchemeDetails());
                                }
                                // A new adapter is attached on each page, bound to the accumulated
                                // rows and the current scheme type id.
                                schemesAdapter = new SchemesAdapter(getActivity(), schemeDetailsArrayList, strStringTypeId);
                                recyclerView.setAdapter(schemesAdapter);
                                schemesAdapter.notifyDataSetChanged();
                            } else {
                                schemesAdapter.notifyDataSetChanged();
                                Toast.makeText(getActivity(), "No Schemes found.!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            schemesAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "No Schemes found.!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Errors while reading the response are caught here, so the dialog is
                        // dismissed again and a generic error is shown.
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelSchemes>>> call, Throwable t) {
                    progressDialog.dismiss();
                    // On failure the rows already shown are kept.
                    isLoadingPage = false;
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        // Calls ClassGlobal.getOnResumeBackground with the activity before the superclass's
        // onResume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // Calls ClassGlobal.getOnPouseBackground before the superclass's onPause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
