/*
 * Shows the logged-in user's farmers as a paged, searchable list and opens registration, edit and
 * add-remark screens from it. onCreateView reads the user id from shared preferences and takes a
 * location fix, then init wires the views and loads the first page. checkgetPunchStatus then fills
 * strStatus asynchronously, and every action checks it. getFarmerList shares startLimit and
 * isLoadingPage with the search watcher and the scroll listener: an offset of 0 replaces the list,
 * and any other offset appends to it. Location is read into latitude and longitude from the
 * locator held statically by ActHome.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.in_out_fragment.FragmentInpunchDialog;
import com.obritro.making.fragment.in_out_fragment.ModelDailyTrans2;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.FarmerDetails;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyAutoCompleteTextView;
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

/**
 * Its fields hold the state shared by the search watcher, the scroll listener, the network
 * callbacks and the adapter's click handlers.
 */
public class FragmentEditFarmer extends Fragment {

    private View myview;
    ClassConnectionDetector cd;
    /**
     * Passed to enableGps as its request code when the add button opens registration.
     */
    public static final int REQUEST_ID = 222;
    TextView tvHeaderText;
    ImageView ivFragmentHeader, imgRefresh;
    TextView btnAddFarmer;
    /**
     * This same list instance is handed to the adapter in init, so clear, addAll and
     * notifyDataSetChanged in getFarmerList change the rows on screen; assigning a new list here
     * would detach the adapter.
     */
    private List<FarmerDetails> farmerDetailsList;
    RecyclerView recyclerView;
    MyAutoCompleteTextView atv_farmer_name;
    String user_name, user_id;
    RecycleFarmerAdapter farmerAdapter;
    /**
     * Offset sent to the server. A value of 0 means a first page: a progress dialog is shown, the
     * list is cleared on response and error toasts appear. Any other value appends a page
     * silently.
     */
    private long startLimit = 0;
    /**
     * Set true by the scroll listener before a page request and reset on every path through
     * getFarmerList, so scrolling starts only one page request at a time.
     */
    private boolean isLoadingPage = false;
    /**
     * A value of 0 counts as unknown; adding a remark needs both coordinates to be non-zero.
     */
    double latitude, longitude;
    RecyclerView.LayoutManager layoutManager;
    boolean is_login;
    /**
     * True while the list shows the results of a search of more than 2 characters. It lets the
     * watcher react when the text is cleared, and it makes paging send the search text.
     */
    boolean isAutoCompleteTextSearched = false;
    SharedPreferences prefs;
    boolean callAddInOutFunction = false;
    /**
     * Empty until checkgetPunchStatus responds. Only "1" allows registration, edit and remark; any
     * other value, including empty after a failed request, shows the IN punch prompt.
     */
    String strStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_edti_farmer, container, false);

        // A missing user_id becomes "" and is still sent to the server by both requests.
        prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        user_id = prefs.getString("user_id", "");
        user_name = prefs.getString("user_name", "");
        is_login = prefs.getBoolean("is_login", false);
        // Runs before init so the locator exists; init calls getLocation again before the first
        // load.
        getLocation();
        init();
        // Called after init, so the first list request is already queued and strStatus stays empty
        // until this response arrives.
        checkgetPunchStatus();
        return myview;
    }

    /**
     * Must run after myview is inflated. It wires the header, list, add button, search box,
     * refresh icon and scroll paging, then loads the first page if a connection exists.
     */
    public void init() {
        //Initiated header view
        ivFragmentHeader = myview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = myview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Farmer");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the drawer held statically by ActHome.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        cd = new ClassConnectionDetector(getActivity());
        btnAddFarmer = myview.findViewById(R.id.btnAddFarmer);
        atv_farmer_name = myview.findViewById(R.id.atv_dealer_name);
        farmerDetailsList = new ArrayList<>();
        imgRefresh = myview.findViewById(R.id.imgRefresh);

        //Initiated recycle view
        recyclerView = myview.findViewById(R.id.recycleFarmer);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        farmerAdapter = new RecycleFarmerAdapter(getActivity(), farmerDetailsList);
        recyclerView.setAdapter(farmerAdapter);

        btnAddFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "1" is the state in which actions are allowed; otherwise the user is asked to do
                // an IN punch first.
                if (strStatus.equals("1")) {
                    callAddInOutFunction = false;
                    openPinLocationFragment(new FragmentFarmerRegistration(), REQUEST_ID);
                } else {
                    // -1 is DialogInterface.BUTTON_POSITIVE ("IN"), which clears the back stack
                    // and shows the in-punch screen through replaceFragment; -2 is BUTTON_NEGATIVE
                    // ("Later"), which only closes the dialog.
                    DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            switch (i) {
                                case -1:
                                    replaceFragment(new FragmentInpunchDialog());
                                    break;
                                case -2:
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // This prompt can be cancelled; the prompts on list rows use
                    // setCancelable(false).
                    builder.setMessage("Currently you don't have done IN Punch, Do it Now?").
                            setPositiveButton("IN", o).setNegativeButton("Later", o).setCancelable(true).setTitle("Exit")
                            .show();

                }
            }
        });

        //Auto Complete Text View Search
        atv_farmer_name.addTextChangedListener(new TextWatcher() {
            // One timer per watcher. Each edit cancels and replaces it, so only the last edit
            // inside a 50 ms window runs.
            private Timer timer = new Timer();
            private final long DELAY = 50;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored unless a search is active. This means clearing after a
                // search reloads the full list, but an empty field before any search does nothing.
                if ((s == null || s.length() <= 0) && !isAutoCompleteTextSearched) {
                    return;
                }
                try {
                    // The text is captured at edit time and trimmed, so "  ab " has length 2 and
                    // triggers nothing.
                    final String strSearchText = atv_farmer_name.getText().toString().trim();
                    // A cancelled Timer cannot schedule again, which is why a new one is created
                    // each time.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // The TimerTask runs on the timer's background thread, but
                                        // the views and the Handler need the main thread. If the
                                        // fragment is detached, getActivity returns null and the
                                        // exception is caught below.
                                        getActivity().runOnUiThread(new Runnable() {
                                            public void run() {
                                                imgRefresh.setVisibility(View.GONE);
                                                // Searches only after more than 2 characters. Text
                                                // of 1 or 2 characters does nothing.
                                                if (strSearchText.length() > 2) {
                                                    // Resetting the offset makes the response clear the
                                                    // list and show the progress dialog.
                                                    startLimit = 0;
                                                    isAutoCompleteTextSearched = true;
                                                    // The Handler is created on the main thread and
                                                    // posts 2000 ms later; these posts are never
                                                    // cancelled. If typing is slower than 50 ms per key,
                                                    // "abc" and then "abcd" each send their own request
                                                    // 2 s after their edit.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Dismisses any open dialog first; getFarmerList
                                                            // then shows a new one because startLimit is 0.
                                                            Utilities.dismissProgressDialog();
                                                            getFarmerList(strSearchText);
                                                        }
                                                    }, 2000);

                                                } else if (strSearchText.length() == 0) {
                                                    imgRefresh.setVisibility(View.VISIBLE);
                                                    startLimit = 0;
                                                    isAutoCompleteTextSearched = false;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Utilities.dismissProgressDialog();
                                                            getFarmerList(strSearchText);
                                                        }
                                                    }, 2000);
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
        });
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Reload the location and the farmer list
                latitude = 0;
                longitude = 0;
                getLocation();
                // With no connection, the list is not reloaded and no message is shown.
                if (cd.isConnectingToInternet()) {
                    startLimit = 0;
                    getFarmerList("");
                }
            }
        });

        //Perform recycleView Scrolling
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isDragging = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 8 rows visible with the first at position 17 gives 8 + 17 = 25, which
                // is at least a total of 25, so the next page loads.
                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                final int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Paging needs at least 20 loaded rows, so a short first page never pages.
                // pastVisiblesItems is -1 when no row is shown.
                if ((visibleItemCount + pastVisiblesItems >= totalItemCount) && pastVisiblesItems >= 0 && farmerDetailsList.size() >= 20 && !isLoadingPage) {
                    // The offset grows by 25 per page. A page loaded while a search is shown is
                    // fetched with that search text.
                    startLimit = startLimit + 25;
                    isLoadingPage = true;
                    // The search text is read again at scroll time, not taken from the last
                    // search.
                    getFarmerList(isAutoCompleteTextSearched ? atv_farmer_name.getText().toString().trim() : "");
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    isDragging = false;
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    isDragging = true;
                } else if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                    isDragging = false;
                }
            }
        });

        //Load location and farmer list
        if (cd.isConnectingToInternet()) {
            getLocation();
            getFarmerList("");
        }
    }

    /**
     * Posts user_id, startLimit and searchText, then clears the list on a first page before
     * appending the result. For example, startLimit 0 replaces the rows, and startLimit 25 adds
     * the next rows below the existing ones.
     */
    public void getFarmerList(String strSearchText) {
        try {
            // Only the first page blocks with a progress dialog, so scroll paging does not
            // interrupt the list.
            if (startLimit == 0) {
                Utilities.showProgressDialog(getActivity());
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("user_id", user_id);
            hashMap.put("startLimit", String.valueOf(startLimit));
            hashMap.put("searchText", strSearchText);

            MyRetrofit.getRetrofitAPI().getFramerList(hashMap).enqueue(new Callback<BaseRetroResponse<List<FarmerDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<FarmerDetails>>> call, Response<BaseRetroResponse<List<FarmerDetails>>> response) {
                    // Reset before any other check, so that an empty or failed page still lets
                    // scrolling request again.
                    isLoadingPage = false;
                    // Clearing in the callback, not before the call, keeps the old rows visible
                    // while the request runs.
                    if (startLimit == 0) {
                        Utilities.dismissProgressDialog();
                        farmerDetailsList.clear();
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getStatus()) {
                            ClassGlobal.hideKeyboard(getActivity());
                            Utilities.dismissProgressDialog();
                            // Both branches append and refresh. An empty result also shows "No
                            // Record Found", including on later pages.
                            if (response.body().getResult().size() > 0) {
                                farmerDetailsList.addAll(response.body().getResult());
                                farmerAdapter.notifyDataSetChanged();
                            } else {
                                farmerDetailsList.addAll(response.body().getResult());
                                farmerAdapter.notifyDataSetChanged();
                                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A false status on a first page leaves the list already cleared, so
                            // the refresh shows an empty list.
                            if (startLimit == 0)
                                farmerAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "No Match Record Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-200 reply on a later page is silent and keeps the rows already
                        // loaded.
                        if (startLimit == 0) {
                            farmerAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<FarmerDetails>>> call, Throwable t) {
                    isLoadingPage = false;
                    // Failures on later pages are silent; the loaded rows stay.
                    if (startLimit == 0) {
                        Utilities.dismissProgressDialog();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions while building or enqueuing the request, such as a null activity.
            isLoadingPage = false;
            if (startLimit == 0)
                Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Opens the given fragment only after two gates pass: the GPS provider is enabled, and then
     * fine or coarse location permission is granted. The parameter REQUEST_ID shadows the field of
     * the same name.
     */
    public void openPinLocationFragment(Fragment fragment, int REQUEST_ID) {
        try {
            boolean enabled;
            LocationManager service = (LocationManager)
                    getActivity().getSystemService(Context.LOCATION_SERVICE);
            enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!enabled) {
                // Asks ActHome's locator to enable GPS with this request code. When it reports
                // true, this tap ends here without opening the fragment.
                boolean status = ActHome.getLocationUsingGoogleApi.enableGps(getActivity(), REQUEST_ID);
                if (!status) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                    // Sends the user to the system location settings screen;
                                    // nothing is opened on return.
                                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();


                }

            } else {
                // The message appears only when both permissions are denied; either one being
                // granted is enough to proceed.
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    new AlertDialog.Builder(getActivity())
                            .setMessage("Please allow location permission from setting" +
                                    " and try again..!")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                // "Ok" only closes the dialog.
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show();
                } else {
                    // The fragment instance is kept on the back stack while its view is destroyed.
                    // On return, onCreateView runs init again with this offset, so 0 makes that
                    // load a fresh first page.
                    startLimit = 0;
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.content_frame, fragment);
                    // Back navigation returns to this list.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the last fix from ActHome's static locator. If none is available, it replaces the
     * locator with a new one, then checks once more when either coordinate is still 0. A fix that
     * lies exactly on latitude 0 or longitude 0 is treated as missing.
     */
    public void getLocation() {
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                && ActHome.getLocationUsingGoogleApi.getLocation() != null) {

            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }
        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                    && ActHome.getLocationUsingGoogleApi.getLocation() != null) {

                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }
    }

    /**
     * Holds the name text, pin icon, edit area and add-remark area of one xml_edit_farmer_row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFarmerName;
        ImageView imgPinLocation;
        LinearLayout llFarmerEdit, ll_add_remark;

        ViewHolder(View itemView) {
            super(itemView);
            imgPinLocation = itemView.findViewById(R.id.imgPinLocation);
            tvFarmerName = itemView.findViewById(R.id.tv_name);
            llFarmerEdit = itemView.findViewById(R.id.ll_edit);
            ll_add_remark = itemView.findViewById(R.id.ll_add_remark);
        }
    }

    /**
     * An inner class, so its handlers read the fragment's strStatus, latitude, longitude and
     * startLimit directly. It reads rows from the fragment's list by reference.
     */
    private class RecycleFarmerAdapter extends RecyclerView.Adapter<ViewHolder> {

        Context context;
        List<FarmerDetails> farmerDetailsList;

        public RecycleFarmerAdapter(Context context, List<FarmerDetails> farmerDetailsArrayList) {
            this.context = context;
            this.farmerDetailsList = farmerDetailsArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xml_edit_farmer_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position is captured at bind time, and the click handlers use it to look up the
            // row again.
            final FarmerDetails farmerDetails = farmerDetailsList.get(position);
            holder.tvFarmerName.setText(farmerDetails.getFld_farmer_name());
            holder.llFarmerEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (strStatus.equals("1")) {
                        // Passes the row's farmer as "list" and is_update "yes" to the same
                        // registration fragment that the add button opens with no arguments.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("list", farmerDetailsList.get(position));
                        bundle.putString("is_update", "yes");
                        startLimit = 0;
                        FragmentFarmerRegistration fragment = new FragmentFarmerRegistration();
                        fragment.setArguments(bundle);
                        // Clearing the search box fires the text watcher. When a search is active,
                        // this ends the search state and schedules a reload of the full list.
                        atv_farmer_name.setText("");
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content_frame, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialoginterface, int i) {
                                switch (i) {
                                    case -1:
                                        replaceFragment(new FragmentInpunchDialog());
                                        break;
                                    case -2:
                                        break;
                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Currently You don't have done IN Punch, Do it Now?").
                                setPositiveButton("IN", o).setNegativeButton("Later", o).setCancelable(false).
                                setTitle("Exit").show();
                    }
                }
            });
            holder.ll_add_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Open Add Remark Farmer
                    if (strStatus.equals("1")) {
                        // Uses the coordinates from the last getLocation call; no new fix is taken
                        // here.
                        if (latitude != 0 && longitude != 0) {
                            String farmer_id = farmerDetailsList.get(position).getFarmerId();
                            Bundle bundle = new Bundle();
                            bundle.putString("farmer_id", farmer_id);
                            bundle.putDouble("latitude", latitude);
                            bundle.putDouble("longitude", longitude);
                            FragmentAddRemarkFarmer fragment = new FragmentAddRemarkFarmer();
                            fragment.setArguments(bundle);
                            atv_farmer_name.setText("");
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                            // Uses add rather than replace, so the list fragment stays in the
                            // container beneath the remark screen and keeps its view.
                            transaction1.add(R.id.content_frame, fragment);
                            transaction1.addToBackStack(null);
                            transaction1.commit();
                        } else {
                            // Only a message is shown; no new location attempt is made.
                            Toast.makeText(getActivity(), "Please check your GPS connection and try again..!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialoginterface, int i) {
                                switch (i) {
                                    case -1:
                                        replaceFragment(new FragmentInpunchDialog());
                                        break;
                                    case -2:
                                        break;
                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Currently You don't have done IN Punch, Do it Now?").
                                setPositiveButton("IN", o).setNegativeButton("Later", o).setCancelable(false).setTitle("Exit")
                                .show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return farmerDetailsList.size();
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

    /**
     * Shows a blocking progress dialog and asks the server for the user's last transaction, sent
     * under the key "userId". strStatus is set only when the reply is successful, has a true
     * status and has a non-null result.
     */
    private void checkgetPunchStatus() {
        final ProgressDialog progressDialog = ClassGlobal.showProgressDialog(getActivity(),
                "Please wait while loading...");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        MyRetrofit.getRetrofitAPI().getLastTransactionForStatus(map)
                .enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<ModelDailyTrans2>> call, Response<BaseRetroResponse<ModelDailyTrans2>> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() && response.body().getResult() != null) {
                                // The status is turned into a string, so a value of 1 compares
                                // equal to "1" in the click handlers.
                                strStatus = String.valueOf(response.body().getResult().getFldInOutStatus());
                                System.out.println("strStatus" + strStatus);
                            }
                        } else {
                            // An unsuccessful HTTP reply shows its message. A successful reply
                            // with a false status leaves strStatus unchanged and shows nothing.
                            Toast.makeText(getActivity(), "Request fail: " + response.message(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<ModelDailyTrans2>> call, Throwable t) {
                        progressDialog.dismiss();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Closes the drawer, empties the whole back stack, then shows the fragment as a new back stack
     * entry. This makes back from the in-punch screen return to the container's base content, not
     * to this list.
     */
    private void replaceFragment(Fragment fragment) {
        if (ActHome.drawer != null) {
            ActHome.drawer.closeDrawer(Gravity.LEFT);
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The pop is queued and runs before the commit below, which is also queued, so the new
        // fragment is added after the stack is emptied.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
