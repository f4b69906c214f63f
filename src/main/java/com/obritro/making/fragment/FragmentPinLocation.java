/*
 * Shows dealer outlets near the device, loaded from the server in pages by an offset, and lets the
 * user search them, edit them, add remarks, pin a dealer's location, or go to the in-punch screen.
 * At start the server is asked for the punch status. A status of "1" allows the row and header
 * actions; any other value prompts for an IN punch instead. Setting a dealer location shows a wait
 * dialog, asks the shared location helper for updates, and waits for a location broadcast; a short
 * timeout hands the fragment's own coordinates to utilities.broadcastLocation instead. The
 * broadcast receiver then posts the punch, the dealer location, or both, and a successful dealer
 * post reloads the list. A latitude or longitude of zero counts as no location and stops the
 * first-page fetch and both posts.
 */
package com.obritro.making.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.in_out_fragment.FragmentInpunchDialog;
import com.obritro.making.fragment.in_out_fragment.ModelDailyTrans2;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.OutletDetails;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyAutoCompleteTextView;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
* A simple {@link Fragment} subclass.
*/
public class FragmentPinLocation extends Fragment {
  /**
   * Request code passed to enableGps when the header tap needs GPS turned on before dealer
   * registration opens.
   */
  public static final int REQUEST_ID = 222;
  View myview;
  RecyclerView rv_pin_location;
  FrameLayout xml_pin_location;
  SharedPreferences prefs;
  String user_id;
  String user_name;
  String dailyTranId;
  /**
   * Device coordinates filled by getLocation. Zero in either one makes a first-page fetch show the
   * location alert instead of calling the server, and blocks the remark screen.
   */
  double latitude, longitude;
  /**
   * Progress dialog shared by showDialog, the receiver, add_in_out_details and
   * addExistingDealerLocation. Each of the last two replaces it with a new instance before showing
   * it.
   */
  ProgressDialog dialog;
  ArrayList<HashMap<String, Object>> arrayListPinLocation;
  TextView tv_pin_location, tvHeaderText;
  ArrayList<HashMap<String, Object>> arrayListPinLocationFiltered = new ArrayList<>();
  ClassConnectionDetector cd;
  ImageView ivFragmentHeader, imgRefresh;
  Utilities utilities;
  RecyclerView.LayoutManager layoutManager;
  boolean is_login;
  LinearLayout ll_back;
  MyAutoCompleteTextView atv_dealer_name;
  /**
   * Handler and runnable for showDialog's timeout. The receiver removes the runnable when a
   * location arrives first.
   */
  private Handler pdCanceller;
  /**
   * Set by the IN choice on a row's set-location prompt. While it is true, the next location the
   * receiver gets is posted as a punch.
   */
  boolean callAddInOutFunction = false;
  boolean goForOutPin = false;
  private Runnable progressRunnable;
  /**
   * Read from preferences with a default of 30. showDialog waits this value times 10 milliseconds.
   */
  int locationTryTimeout;
  /**
   * Offset of the page being asked for. A value of 0 means a first page, which clears the rows,
   * shows the spinner and reports errors; each scroll to the end adds 25.
   */
  private long startLimit = 0;
  /** The search text of the list's first page, sent again with each later page. */
  private String pageSearchText = "";
  /**
   * Set when a scroll asks for a page and cleared in both Retrofit callbacks, so scrolling does
   * not ask again until a reply or failure arrives.
   */
  private boolean isLoadingPage = false;
  ActHome actHome;
  /**
   * True after a search of three or more characters was scheduled. It lets an emptied search box
   * pass the watcher's first check and reload the unfiltered list.
   */
  boolean isAutoCompleteTextSearched = false;
  /**
   * Rows shown by the adapter. The adapter keeps this same list, so changes made here appear after
   * notifyDataSetChanged.
   */
  private List<OutletDetails> outletList;
  private Outlet_Details_Adapter mAdapter;
  /**
   * Outlet id chosen with a row's set-location tap. When it is non-empty the receiver posts that
   * dealer's location, and a successful post empties it again.
   */
  private String dealerId = "";
  /**
   * Punch status from checkgetPunchStatus, kept as text. It stays empty until that reply arrives,
   * so until then the equals("1") checks fall through to the IN-punch prompt.
   */
  String strStatus="";
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    myview = inflater.inflate(R.layout.xml_pin_location, container, false);
    cd = new ClassConnectionDetector(getActivity());
    // Created before init, because the adapter built there keeps this instance and the search
    // watcher reads its size.
    outletList = new ArrayList<>();
    prefs = getActivity().getSharedPreferences("obritro", 0);
    // The cast requires ActHome as the host; any other host throws ClassCastException here.
    actHome = (ActHome) FragmentPinLocation.this.getActivity();
    user_id = prefs.getString("user_id", "");
    user_name = prefs.getString("user_name", "");
    is_login = prefs.getBoolean("is_login", false);
    // With the default of 30, showDialog's fallback waits 300 ms.
    locationTryTimeout = prefs.getInt("locationTryTimeout", 30);
    getLocation();
    // The status request is asynchronous. The views are wired before strStatus arrives, and taps
    // made in the meantime see it as empty.
    checkgetPunchStatus();
    init();
    return myview;
  }

  /**
   * Finds the views and wires search, paging, refresh and the header button. When online it also
   * registers the location receiver and loads the first page.
   */
  private void init() {
    ivFragmentHeader = myview.findViewById(R.id.ivFragmentHeader);
    tvHeaderText = myview.findViewById(R.id.tvHeaderText);
    tvHeaderText.setText("Dealer");
    ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The drawer is a static field on ActHome, so the fragment header toggles the host's menu.
        if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
          ActHome.drawer.closeDrawer(Gravity.LEFT);
        } else {
          ActHome.drawer.openDrawer(Gravity.LEFT);
        }
      }
    });
    imgRefresh = myview.findViewById(R.id.imgRefresh);
    arrayListPinLocation = new ArrayList<>();
    rv_pin_location = (RecyclerView) myview.findViewById(R.id.rv_pin_location);
    xml_pin_location = (FrameLayout) myview.findViewById(R.id.xml_pin_location);
    atv_dealer_name = myview.findViewById(R.id.atv_dealer_name);
    utilities = new Utilities(getActivity());
    rv_pin_location.setHasFixedSize(true);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    rv_pin_location.setLayoutManager(mLayoutManager);
    rv_pin_location.setItemAnimator(new DefaultItemAnimator());

    // Debounces typing. Each change cancels the pending timer and schedules a new 50 ms task; the
    // task that survives then waits another 2 seconds on the main thread before fetching.
    this.atv_dealer_name.addTextChangedListener(new TextWatcher() {
      private Timer timer = new Timer();
      private final long DELAY = 50;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(final CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(final Editable s) {
        try {
          // Empty text passes only after an earlier search, so clearing a box that never searched
          // does nothing.
          if ((s != null && s.length() > 0) || isAutoCompleteTextSearched) {
            try {
              final String strSearchText = atv_dealer_name.getText().toString().trim();
              // A cancelled Timer cannot schedule again, so a new one is created for each change.
              timer.cancel();
              timer = new Timer();
              timer.schedule(new TimerTask() {
                @Override
                public void run() {
                  try {
                    // A TimerTask runs on the timer's own thread, but the views and new Handler()
                    // need the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        imgRefresh.setVisibility(View.GONE);
                        // Example: "abc" with rows loaded resets to the first page and searches
                        // after 2 s. "ab" only hides the refresh icon. "" shows refresh and
                        // reloads unfiltered. When the list is empty, a search is not sent.
                        if (strSearchText.length() > 2 && outletList.size() != 0) {
                          startLimit = 0;
                          isAutoCompleteTextSearched = true;
                          new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                              // The fetch shows its own spinner again because startLimit is 0.
                              Utilities.dismissProgressDialog();
                              get_outlet_details(strSearchText);
                            }
                          }, 2000);
                        } else {
                          if (strSearchText.length() == 0) {
                            imgRefresh.setVisibility(View.VISIBLE);
              startLimit = 0;
              isAutoCompleteTextSearched = false;
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  Utilities.dismissProgressDialog();
                  get_outlet_details(strSearchText);
                }
              }, 2000);
            }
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
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    // Replaces the manager set above. The scroll listener reads its counts from this field.
    layoutManager = new LinearLayoutManager(getActivity());
    rv_pin_location.setLayoutManager(layoutManager);

    rv_pin_location.setItemAnimator(new DefaultItemAnimator());
    mAdapter = new Outlet_Details_Adapter(outletList);

    rv_pin_location.setAdapter(mAdapter);

    // Infinite scroll: when the last item is visible and at least 20 rows are loaded, the offset
    // moves by 25 and the next page is fetched with the first page's search text.
    rv_pin_location.addOnScrollListener(new RecyclerView.OnScrollListener() {
      boolean isDragging = false;

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Example: 25 rows, 5 visible starting at position 20. Since 5 + 20 >= 25, the offset
        // moves from 0 to 25. An empty list gives position -1 and is skipped.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems =
            ((LinearLayoutManager) rv_pin_location.getLayoutManager()).findFirstVisibleItemPosition();
        if ((visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0
            && outletList.size() >= 20 && !isLoadingPage) {
          // No page is asked for while one is loading.
          startLimit = startLimit + 25;
          isLoadingPage = true;
          get_outlet_details(pageSearchText);
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          isDragging = false;
        } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
          isDragging = true;
        } else if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
          isDragging = false;
        }
      }
    });
    imgRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Zeroing first means a failed read leaves no old coordinates behind, so the fetch shows
        // the location alert instead.
        latitude = 0;
        longitude = 0;
        getLocation();
        // Offline, the refresh only re-reads the location and nothing is fetched.
        if (cd.isConnectingToInternet()) {
          startLimit = 0;
          get_outlet_details("");
        }
      }
    });
    tv_pin_location = (TextView) myview.findViewById(R.id.tv_pin_location);
    tv_pin_location.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final SharedPreferences prefs =
            getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // When punched in, dealer registration opens after the GPS and permission checks;
        // otherwise the IN punch screen is offered.
        if (strStatus.equals("1")) {
          // Cleared so a later location broadcast is not posted as a punch.
          callAddInOutFunction = false;
          openPinLocationFragment(new FragmentDealerRegistration(), FragmentPinLocation.REQUEST_ID);
        }else {
          DialogInterface.OnClickListener locationDialogListener =
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                  switch (which) {
                    case Dialog.BUTTON_POSITIVE:
                      // Unlike the set-location prompt on a row, this IN choice leaves
                      // callAddInOutFunction unset.
                      replaceFragment(new FragmentInpunchDialog());
                      break;
                    case Dialog.BUTTON_NEGATIVE:
                      break;
                  }
                }
              };

          new AlertDialog.Builder(FragmentPinLocation.this.getActivity())
              .setMessage("Currently you don't have done IN Punch, " + "Do it Now?")
              .setPositiveButton("IN", locationDialogListener)
              .setNegativeButton("Later", locationDialogListener)
              .setCancelable(true)
              .setTitle("Exit")
              .show();
        }
      }
    });

    // Offline, the receiver is not registered and no page is loaded. The unregister in onDestroy
    // then throws, and that exception is ignored.
    if (cd.isConnectingToInternet()) {
      try {
        // Registered on the Activity with ContextCompat, and removed from it in onDestroy; the
        // punch replies' unregisterReceiver goes through LocalBroadcastManager and leaves it.
        ContextCompat.registerReceiver(getActivity(), localBroadcastReceiver,
            new IntentFilter(ClassGlobal.BROADCAST_NAME), ContextCompat.RECEIVER_NOT_EXPORTED);
      } catch (Exception e) {
        e.printStackTrace();
      }
      getLocation();
      get_outlet_details("");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      if (localBroadcastReceiver != null) {
        getActivity().unregisterReceiver(localBroadcastReceiver);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Called from both Volley callbacks of add_in_out_details.
   */
  public void unregisterReceiver() {
    try {
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localBroadcastReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Receives the location produced after showDialog. It cancels the showDialog timeout, and if a
   * punch was requested it posts the punch and, for a chosen dealer, the dealer location too;
   * otherwise it posts the location of a dealer chosen with "set location".
   */
  BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        // Stops showDialog's timeout so it does not broadcast a second location after this one.
        if (FragmentPinLocation.this.progressRunnable != null
            && FragmentPinLocation.this.pdCanceller != null) {
          FragmentPinLocation.this.pdCanceller.removeCallbacks(FragmentPinLocation.this.progressRunnable);
        }
        if (callAddInOutFunction) {
          if (FragmentPinLocation.this.dialog != null
              && FragmentPinLocation.this.dialog.isShowing()) {
            FragmentPinLocation.this.dialog.dismiss();
          }
          // Missing extras read as 0.0, which add_in_out_details turns into the location alert.
          double xxLatitude = intent.getDoubleExtra("latitude", 0.0);
          double xxLongitude = intent.getDoubleExtra("longitude", 0.0);
          FragmentPinLocation.this.add_in_out_details(xxLatitude, xxLongitude);
          // Cleared after one post so the next broadcast is not treated as another punch.
          callAddInOutFunction = false;
          // A dealer chosen before the punch gets its location posted with the same coordinates.
          if (dealerId.length() > 0) {
            addExistingDealerLocation(xxLatitude, xxLongitude);
          }
        } else if (dealerId.length() > 0) {
          // "Set location" tapped while punched in: post the chosen dealer's location.
          if (FragmentPinLocation.this.dialog != null && FragmentPinLocation.this.dialog.isShowing()) {
            FragmentPinLocation.this.dialog.dismiss();
          }
          addExistingDealerLocation(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0));
        } else {
          // With no punch and no dealer pending, the broadcast is ignored.
          callAddInOutFunction = false;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Posts an in or out punch through Volley, with the given coordinates plus device, network and
   * battery details. On "success" it records the date and the location and updates the menu label.
   */
  private void add_in_out_details(final double calLatitude, final double calLongitude) {
    FragmentPinLocation.this.dialog = new ProgressDialog(getActivity());
    FragmentPinLocation.this.dialog.setTitle(R.string.app_name);
    FragmentPinLocation.this.dialog.setMessage("Loading please wait..");
    FragmentPinLocation.this.dialog.setCancelable(false);
    FragmentPinLocation.this.dialog.show();
    // Zero in either coordinate skips the request and shows the location alert.
    if (calLatitude != 0 && calLongitude != 0) {
      StringRequest stringRequest = new StringRequest(Request.Method.POST,
          ClassGlobal.Base_Url + "add_in_out_details", new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          FragmentPinLocation.this.dialog.dismiss();
          FragmentPinLocation.this.unregisterReceiver();
          try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            // The result is expected as "<status>-<id>". A value without "-" leaves dailyTranId
            // empty.
            String[] resultArray = result.split("-");
            dailyTranId = resultArray.length > 1 ? resultArray[1] : "";
            // Only a "success" status continues; any other status ends silently after the dialog
            // closes. Example: "success-57" gives dailyTranId "57".
            if (resultArray[0].equals("success")) {
              // Runs after the id is parsed, so a success reply without an id passes an empty
              // string.
              UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), dailyTranId);
              utilities.truncateDatabase();
              String messageStatus = "";
              // A status of "0" shows the in-punch message; any other status, including an empty
              // one, shows the out-punch message.
              if(strStatus.equals("0")){
                messageStatus = "You are punched in successfully...!";
              }else{
                messageStatus ="You are punched out successfully...!";
              }
              Toast.makeText(getActivity(),messageStatus
                  ,Toast.LENGTH_SHORT).show();
              try {
                final Calendar cal = Calendar.getInstance();
                String strDate = new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
                SharedPreferences.Editor editor =
                    getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("attend_date", strDate);
                // Stored as floats. The getParams of the next post measures its distance from this
                // point.
                editor.putFloat("lastLatitude", (float) calLatitude);
                editor.putFloat("lastLongitude", (float) calLongitude);
                // commit writes synchronously, so the values are saved before the menu label
                // changes.
                editor.commit();
                try {
                  NavigationView navigationView = getActivity().findViewById(R.id.nav_view);
                  TextView tvInOutTxt = navigationView.findViewById(R.id.tv_in_out);
                  // strStatus itself is not changed by a punch, so the label follows the status
                  // read at start.
                  if (strStatus.equals("1")) {
                    tvInOutTxt.setText("OUT PUNCH");
                  } else {
                    tvInOutTxt.setText("IN PUNCH");
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          FragmentPinLocation.this.dialog.dismiss();
          FragmentPinLocation.this.unregisterReceiver();
          if (getActivity() != null) {
            Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!",
                Toast.LENGTH_SHORT).show();
          }
        }
      }) {
        @Override
        protected Map<String, String> getParams() {
          // The provider names are empty; these objects only carry coordinates for distanceTo.
          Location userOldLocation = new Location("");
          Location userNewLocation = new Location("");
          userNewLocation.setLatitude(calLatitude);
          userNewLocation.setLongitude(calLongitude);
          double differenceDistance = 0;
          SharedPreferences prefs =
              getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
          userOldLocation.setLatitude(prefs.getFloat("lastLatitude", 0.0f));
          userOldLocation.setLongitude(prefs.getFloat("lastLongitude", 0.0f));
          // A stored latitude of 0 means there is no earlier point, and 0 is sent. Otherwise the
          // value is the distanceTo result in metres.
          if (userOldLocation.getLatitude() != 0) {
            differenceDistance = userOldLocation.distanceTo(userNewLocation);
          }
          String locationHistoryString =
              Utilities.getLocationRouteHistory();
          // Resolved inside getParams, so the address lookup runs while the request is being sent.
          String strGeoAddress =
              ClassGlobal.getGeoAddress(getActivity(), calLatitude, calLongitude);
          Map<String, String> params = new HashMap<>();
          params.put("user_id", user_id);
          // A status of "0" sends in_out_status 1; any other value, including an empty one, sends
          // 2.
          if (strStatus.equals("0")) {
            params.put("in_out_status", "1");
          } else {
            params.put("in_out_status", "2");
          }
          params.put("latitude", String.valueOf(calLatitude));
          params.put("longitude", String.valueOf(calLongitude));
          // Read from the static tracker that getLocation created most recently.
          params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
          params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
          params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
          params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
          params.put("differenceByAndroid", String.valueOf(differenceDistance));
          params.put("locationHistoryString", locationHistoryString);
          params.put("geoAddress", strGeoAddress);
          params.put("strNetworkInfo", NetworkUtils.getNetworkInfo(getActivity()));
          params.put("strBatteryInfo",
              String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));
          return params;
        }
      };
      // Allows 25 s per attempt, with Volley's default retry count and backoff.
      stringRequest.setRetryPolicy(new DefaultRetryPolicy(
          25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      // A new request queue is created for each punch.
      RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
      requestQueue.add(stringRequest);
    } else {
      FragmentPinLocation.this.dialog.dismiss();
      new AlertDialog.Builder(getActivity())
          .setTitle("Unable to get Current Location.!")
          .setMessage(
              "Please check your GPS connection, Internet connection or Location Permissions." +
                  " \nAllow all permissions then restart application and Try Again..!")
          .setCancelable(false)
          .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
          })
          .show();
    }
  }

  /**
   * Fetches nearby outlets for the current offset. A first page with no coordinates closes the
   * progress spinner, shows the location dialog and returns.
   */
  private void get_outlet_details(String strSearchText) {
    try {
      // Only a first page resets the remembered search text, shows the spinner and checks the
      // location.
      if (startLimit == 0) {
        pageSearchText = strSearchText;
        Utilities.showProgressDialog(getActivity());
        if (latitude == 0 || longitude == 0) {
          new AlertDialog.Builder(getActivity())
              .setTitle("Unable to get Current Location.!")
              .setMessage(
                  "Please check your GPS connection, Internet connection or Location Permissions." +
                      " \nAllow all permissions then restart application and Try Again..!")
              .setCancelable(false)
              .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
              })
              .show();
          Utilities.dismissProgressDialog();
          return;
        }
      }
      HashMap<String, String> params = new HashMap<>();
      params.put("user_id", user_id);
      params.put("latitude", String.valueOf(latitude));
      params.put("longitude", String.valueOf(longitude));
      params.put("startLimit", String.valueOf(startLimit));
      // Later pages receive pageSearchText from the scroll listener.
      params.put("searchText", strSearchText);
      MyRetrofit.getRetrofitAPI()
          .getNearByOutlets(params)
          .enqueue(new Callback<BaseRetroResponse<List<OutletDetails>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<List<OutletDetails>>> call,
                retrofit2.Response<BaseRetroResponse<List<OutletDetails>>> response) {
              // Cleared on a reply or a failure so scrolling can ask for the next page.
              isLoadingPage = false;
              // startLimit is read when the reply arrives. A first-page reply replaces the rows; a
              // later reply appends to them.
              if (startLimit == 0) {
                Utilities.dismissProgressDialog();
                outletList.clear();
              }
              if (response.code() == 200) {
                if (response.body() != null && response.body().getStatus()) {
                  if (response.body().getResult() != null &&
                      response.body().getResult().size() > 0) {
                    // The keyboard is hidden only when rows arrive.
                    ClassGlobal.hideKeyboard(FragmentPinLocation.this.getActivity());
                    Utilities.dismissProgressDialog();
                    outletList.addAll(response.body().getResult());
                    mAdapter.notifyDataSetChanged();
                  } else {
                    // An empty first page clears the shown rows. An empty later page leaves them
                    // and only shows the toast.
                    if (startLimit == 0) {
                      mAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(getActivity(), "No Match Record Found", Toast.LENGTH_SHORT)
                        .show();
                  }
                } else {
                  // Errors on later pages produce no message.
                  if (startLimit == 0) {
                    String message = "Something went wrong";
                    // Also reached when the body is null, which gets the fallback message.
                    if (response.body() != null && (response.body().getMessage() != null) &&
                        (!response.body().getMessage().isEmpty())) {
                      message = response.body().getMessage();
                    }
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                  }
                }
              } else {
                if (startLimit == 0) {
                  Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
              }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<List<OutletDetails>>> call, Throwable t) {
              isLoadingPage = false;
              if (startLimit == 0) {
                Utilities.dismissProgressDialog();
                if (getActivity() != null) {
                  Toast
                      .makeText(getActivity(), "Internal Server Error.!Please Try Later.!",
                          Toast.LENGTH_SHORT)
                      .show();
                }
              }
            }
          });
    } catch (Exception e) {
      if (startLimit == 0) {
        Utilities.dismissProgressDialog();
      }
      e.printStackTrace();
    }
  }

  /**
   * Opens the given fragment on the back stack only when the GPS provider is on and a location
   * permission is granted. Otherwise it asks for GPS to be enabled or shows a permission message.
   */
  public void openPinLocationFragment(Fragment fragment, final int REQUEST_ID) {
    try {
      LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // If enableGps returns true, the fragment is not opened in this call.
        if (!ActHome.getLocationUsingGoogleApi.enableGps(getActivity(), REQUEST_ID)) {
          final AlertDialog.Builder gpsAlert = new AlertDialog.Builder(getActivity());
          gpsAlert.setMessage("Your GPS seems to be disabled, do you want to enable it?")
              .setCancelable(false)
              .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                  FragmentPinLocation.this.startActivity(
                      new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
              })
              .setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                  dialog.cancel();
                }
              });
          final AlertDialog alert = gpsAlert.create();
          alert.show();
        }
      } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
      ) != 0) {
        new AlertDialog.Builder(getActivity())
            .setMessage("Please allow location permission from setting and try again..!")
            .setCancelable(false)
            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {

              }
            })
            .show();
      } else {
        FragmentTransaction transaction =
            getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        // Back returns to this list.
        transaction.addToBackStack(null);
        transaction.commit();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fills latitude and longitude from the shared location helper on ActHome, and creates a new
   * helper when the current one has no location. It also creates a fresh GPSTracker, which the
   * posts read for their network and GPS values.
   */
  public void getLocation() {
    ActHome.gpsTracker = new GPSTracker(requireContext());
    // When the helper has no location, the coordinates keep their earlier values, which may be
    // zero.
    if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
      latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
      longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
    } else {
      ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
    }
    // The second read runs only while a coordinate is still zero. If the first read failed, it
    // uses the helper created just above.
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
   * Shows a non-cancelable wait dialog and schedules a fallback. If the dialog is still showing
   * after locationTryTimeout × 10 ms (300 ms with the default of 30), the fallback closes it,
   * re-reads the location and broadcasts the fragment's coordinates.
   */
  private void showDialog() {
    Context mContext = FragmentPinLocation.this.getActivity();
    FragmentPinLocation.this.dialog = new ProgressDialog(mContext);
    FragmentPinLocation.this.dialog.setTitle(R.string.app_name);
    FragmentPinLocation.this.dialog.setMessage("Getting your current location..!");
    FragmentPinLocation.this.dialog.setCancelable(false);
    FragmentPinLocation.this.dialog.show();
    FragmentPinLocation.this.progressRunnable = new Runnable() {
      @Override
      public void run() {
        try {
          // A dialog that is no longer showing means the location path already finished, so
          // nothing is broadcast.
          if (FragmentPinLocation.this.dialog != null && FragmentPinLocation.this.dialog.isShowing()) {
            FragmentPinLocation.this.dialog.dismiss();
            getLocation();
            utilities.broadcastLocation(mContext, latitude, longitude);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    FragmentPinLocation.this.pdCanceller = new Handler();
    FragmentPinLocation.this.pdCanceller.postDelayed(FragmentPinLocation.this.progressRunnable, FragmentPinLocation.this.locationTryTimeout * 10);
  }

  /**
   * Binds each OutletDetails to a row with name, owner and three actions. It keeps the fragment's
   * outletList itself rather than a copy of it.
   */
  class Outlet_Details_Adapter extends RecyclerView.Adapter<FragmentPinLocation.MyViewHolder> {
    List<OutletDetails> outletDetailsList;

    public Outlet_Details_Adapter(List<OutletDetails> outletList) {
      this.outletDetailsList = outletList;
    }

    @Override
    public FragmentPinLocation.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item_pin_location, parent, false);
      return new FragmentPinLocation.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FragmentPinLocation.MyViewHolder holder, final int position) {
      final OutletDetails outletDetailsLists = outletDetailsList.get(position);
      String latitude = outletDetailsLists.getFldLatitude();
      String longitude = outletDetailsLists.getFldLongitude();
      double distance = 0, radius = 0;
      String definedRadius = outletDetailsLists.getDefinedRadius();
      String outletDistance = outletDetailsLists.getOutletDistance();
      try {
        // Both parses share one try. If the radius fails to parse, the distance is never parsed,
        // both stay 0, and 0 >= 0 marks the row as in range.
        radius = Double.parseDouble(definedRadius);
        distance = Double.parseDouble(outletDistance);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      holder.tv_owner.setText(outletDetailsLists.getFldOutletPerson());
      holder.tv_name.setText(outletDetailsLists.getFldOutletName());
      holder.llSetLocation.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // When punched in, the dealer is remembered and a location request starts; the receiver
          // then posts the result to the server.
          if (strStatus.equals("1")) {
            dealerId = outletDetailsLists.getFldOutletId();
            setDealerLocation();
          } else {
            DialogInterface.OnClickListener locationDialogListener =
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(final DialogInterface dialog, final int which) {
                    switch (which) {
                      case Dialog.BUTTON_POSITIVE:
                        // Unlike the header and edit prompts, this IN choice sets
                        // callAddInOutFunction.
                        callAddInOutFunction = true;
                        replaceFragment(new FragmentInpunchDialog());
                        break;
                      case Dialog.BUTTON_NEGATIVE:
                        break;
                    }
                  }
                };

            new AlertDialog.Builder(FragmentPinLocation.this.getActivity())
                .setMessage("Currently You don't have done IN Punch, " + "Do it Now?")
                .setPositiveButton("IN", locationDialogListener)
                .setNegativeButton("Later", locationDialogListener)
                .setCancelable(false)
                .setTitle("Exit")
                .show();
          }
        }
      });

      holder.ll_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Coordinates that are empty or exactly "0.00000000" count as no location, so editing is
          // refused; other spellings of zero pass.
          if (latitude.length() ==0 || latitude.equalsIgnoreCase("0.00000000")
              || longitude.length() == 0 || longitude.equalsIgnoreCase("0.00000000")){
            new AlertDialog.Builder(FragmentPinLocation.this.getActivity())
                .setMessage("Please set dealer location before editing.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                })
                .setCancelable(false)
                .setTitle("SET LOCATION")
                .show();
          }else {
            if (strStatus.equals("1")) {
              Bundle bundle = new Bundle();
              bundle.putParcelable("list", outletDetailsList.get(position));
              bundle.putString("is_update", "yes");
              // Clearing the search box runs the text watcher. After an earlier search, that also
              // schedules an unfiltered reload.
              atv_dealer_name.setText("");
              startLimit = 0;
              FragmentDealerRegistration fragmentDealerRegistration =
                  new FragmentDealerRegistration();
              fragmentDealerRegistration.setArguments(bundle);
              FragmentTransaction transaction =
                  getActivity().getSupportFragmentManager().beginTransaction();
              transaction.replace(R.id.content_frame, fragmentDealerRegistration);
              transaction.addToBackStack(null);
              transaction.commit();
            } else {
              DialogInterface.OnClickListener locationDialogListener =
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                      switch (which) {
                        case Dialog.BUTTON_POSITIVE:
                          replaceFragment(new FragmentInpunchDialog());
                          break;
                        case Dialog.BUTTON_NEGATIVE:
                          break;
                      }
                    }
                  };

              new AlertDialog.Builder(FragmentPinLocation.this.getActivity())
                  .setMessage("Currently You don't have done IN Punch, " + "Do it Now?")
                  .setPositiveButton("IN", locationDialogListener)
                  .setNegativeButton("Later", locationDialogListener)
                  .setCancelable(false)
                  .setTitle("Exit")
                  .show();
            }
          }
        }
      });

      // Example: radius 100 and distance 40 show the pin and enable remarks; distance 150 hides
      // the pin and makes the remark area unclickable. The units follow the server's values.
      if (radius >= distance) {
        holder.imgPinLocation.setVisibility(View.VISIBLE);
        holder.ll_add_remark.setClickable(true);
        holder.ll_add_remark.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (strStatus.equals("1")) {
              // The remark screen needs a device location; zero in either coordinate shows a toast
              // instead.
              if (FragmentPinLocation.this.latitude != 0 && FragmentPinLocation.this.longitude != 0) {
                String customerShopType = outletDetailsLists.getFldOutletId();
                Bundle bundle = new Bundle();
                bundle.putString("outlet_id", customerShopType);
                bundle.putDouble("latitude", FragmentPinLocation.this.latitude);
                bundle.putDouble("longitude", FragmentPinLocation.this.longitude);
                FragmentAddRemarkDealer fragment = new FragmentAddRemarkDealer();
                fragment.setArguments(bundle);
                FragmentTransaction transaction =
                    getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
              } else {
                Toast
                    .makeText(getActivity(),
                        "Please check your GPS connection and try again..!",
                        Toast.LENGTH_SHORT)
                    .show();
              }
            } else {
              DialogInterface.OnClickListener locationDialogListener =
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                      switch (which) {
                        case Dialog.BUTTON_POSITIVE:
                          replaceFragment(new FragmentInpunchDialog());
                          break;
                        case Dialog.BUTTON_NEGATIVE:
                          break;
                      }
                    }
                  };

              new AlertDialog.Builder(FragmentPinLocation.this.getActivity())
                  .setMessage("Currently You don't have done IN Punch, " + "Do it Now?")
                  .setPositiveButton("IN", locationDialogListener)
                  .setNegativeButton("Later", locationDialogListener)
                  .setCancelable(false)
                  .setTitle("Exit")
                  .show();
            }
          }
        });
      } else {
        holder.imgPinLocation.setVisibility(View.GONE);
        holder.ll_add_remark.setClickable(false);
      }
    }

    @Override
    public int getItemCount() {
      return outletDetailsList != null ? outletDetailsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
      // Returning the position gives each row its own view type, so a holder is rebound only at
      // the position it was created for.
      return position;
    }
  }

  /**
   * Caches the row's views, which are looked up once per holder.
   */
  private class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView imgPinLocation;
    TextView tv_owner, tv_name;
    LinearLayout ll_edit, ll_add_remark,llSetLocation;

    MyViewHolder(View itemView) {
      super(itemView);
      imgPinLocation = itemView.findViewById(R.id.imgPinLocation);
      tv_owner = itemView.findViewById(R.id.tv_owner);
      tv_name = itemView.findViewById(R.id.tv_name);
      ll_edit = itemView.findViewById(R.id.ll_edit);
      ll_add_remark = itemView.findViewById(R.id.ll_add_remark);
      llSetLocation = itemView.findViewById(R.id.llSetLocation);
    }
  }

  /**
   * Posts the chosen dealer's location through Retrofit, with device, network and battery details.
   * On success it stores the point as the last location, clears dealerId and reloads the list.
   */
  private void addExistingDealerLocation(final double calLatitude, final double calLongitude) {
    FragmentPinLocation.this.dialog = new ProgressDialog(getActivity());
    FragmentPinLocation.this.dialog.setTitle(R.string.app_name);
    FragmentPinLocation.this.dialog.setMessage("Loading please wait..");
    FragmentPinLocation.this.dialog.show();
    FragmentPinLocation.this.dialog.setCancelable(false);
    // Refreshes the fields and the GPSTracker that the network and GPS parameters below read.
    getLocation();
    if (calLatitude != 0 && calLongitude != 0) {
      try {
        Location userOldLocation = new Location("");
        Location userNewLocation = new Location("");
        userNewLocation.setLatitude(calLatitude);
        userNewLocation.setLongitude(calLongitude);
        double differenceDistance = 0;
        SharedPreferences prefs =
            getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userOldLocation.setLatitude(prefs.getFloat("lastLatitude", 0.0f));
        userOldLocation.setLongitude(prefs.getFloat("lastLongitude", 0.0f));
        if (userOldLocation.getLatitude() != 0) {
          differenceDistance = userOldLocation.distanceTo(userNewLocation);
        }
        String locationHistoryString = Utilities.getLocationRouteHistory();
        String strGeoAddress = ClassGlobal.getGeoAddress(getActivity(), calLatitude, calLongitude);
        HashMap<String, String> params = new HashMap<>();
        params.put("dealerId", dealerId);
        params.put("userId", user_id);
        params.put("locationHistoryString", locationHistoryString);
        params.put("latitude", String.valueOf(calLatitude));
        params.put("longitude", String.valueOf(calLongitude));
        params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
        params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
        params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
        params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
        params.put("geoAddress", strGeoAddress);
        params.put("differenceByAndroid", String.valueOf(differenceDistance));
        params.put("mobile_info", "");
        params.put("mobile_imei", "");
        params.put("strNetworkInfo", NetworkUtils.getNetworkInfo(getActivity()));
        params.put("strBatteryInfo",
            String.valueOf(BatteryUtils.getBatteryPercentage(getActivity())));
        MyRetrofit.getRetrofitAPI()
            .addExistingDealerLocation(params)
            .enqueue(new Callback<BaseRetroResponse>() {
              @Override
              public void onResponse(Call<BaseRetroResponse> call,
                  retrofit2.Response<BaseRetroResponse> response) {
                try {
                  FragmentPinLocation.this.dialog.dismiss();
                  // Retrofit gives a body only for successful responses, so a null body covers
                  // HTTP errors.
                  if (response.body() != null) {
                    if (response.code() == 200) {
                      BaseRetroResponse responseBody = response.body();
                      Toast.makeText(getActivity(), responseBody.getMessage(), Toast.LENGTH_SHORT)
                          .show();
                      SharedPreferences.Editor editor =
                          getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE)
                              .edit();
                      // Becomes the reference point for the next difference sent.
                      editor.putFloat("lastLatitude", (float) calLatitude);
                      editor.putFloat("lastLongitude", (float) calLongitude);
                      editor.commit();
                      dealerId = "";
                      // Reloads with the current startLimit. It shows the spinner and replaces the
                      // rows only when that value is 0.
                      get_outlet_details("");
                    } else {
                      Toast
                          .makeText(getActivity(),
                              "Failed to update dealer location, please try again later",
                              Toast.LENGTH_SHORT)
                          .show();
                    }
                  } else {
                    Toast
                        .makeText(getActivity(),
                            "Failed to update dealer location, please try again later",
                            Toast.LENGTH_SHORT)
                        .show();
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Call<BaseRetroResponse> call, Throwable t) {
                // A failure closes the dialog without a message, and dealerId stays set.
                FragmentPinLocation.this.dialog.dismiss();
              }
            });
      } catch (Exception e) {
      }
    } else {
      FragmentPinLocation.this.dialog.dismiss();
      new AlertDialog.Builder(getActivity())
          .setTitle("Unable to get Current Location.!")
          .setMessage("Please check your GPS connection, Internet connection or" +
              " Location Permissions. \nAllow all permissions then restart application and Try Again..!")
          .setCancelable(false)
          .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
          })
          .show();
    }
  }

  /**
   * Resets the helper's static counters and flag, shows the wait dialog, then asks the shared
   * helper for location updates. The result arrives through the receiver or through showDialog's
   * fallback.
   */
  private void setDealerLocation() {
    GetLocationUsingGoogleApi.locationCallCount = 0;
    GetLocationUsingGoogleApi.locationRequestCount = 0;
    GetLocationUsingGoogleApi.checkLocationForCount = true;
    showDialog();
    ActHome.getLocationUsingGoogleApi.mRequestLocationUpdates();
  }

  private void replaceFragment(Fragment fragment) {
    if (ActHome.drawer != null) {
      ActHome.drawer.closeDrawer(Gravity.LEFT);
    }
    FragmentManager fm = getActivity().getSupportFragmentManager();
    // Pops every back-stack entry first, so back from the new screen does not return to fragments
    // stacked above the base.
    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(R.id.content_frame, fragment);
    transaction.addToBackStack(null);
    transaction.commit();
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
   * Fetches the user's last transaction to learn the punch status, showing its own wait dialog
   * until the reply arrives.
   */
  private void checkgetPunchStatus() {
    // A local dialog, separate from the shared dialog field.
    ProgressDialog dialog=ClassGlobal.showProgressDialog(getActivity(),"Please wait while loading...");
      HashMap<String, String> params = new HashMap<>();
  params.put("userId", user_id);
  MyRetrofit.getRetrofitAPI().
  getLastTransactionForStatus(params).enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {
  @Override
  public void onResponse(Call<BaseRetroResponse<ModelDailyTrans2>> call,
  retrofit2.Response<BaseRetroResponse<ModelDailyTrans2>> response) {
      dialog.dismiss();
      if (response.isSuccessful() && response.body() != null) {
          if (response.body().getStatus() && response.body().getResult() != null) {
              // fld_in_out_status becomes strStatus as text, so later checks compare against "0"
              // and "1". A reply without a result leaves it unchanged.
              strStatus = String.valueOf(response.body().getResult().getFldInOutStatus());
              System.out.println("strStatus" + strStatus);
          }
      } else {
          // A failed HTTP reply, or a successful one with no body, shows the HTTP message.
          Toast.makeText(getActivity(), "Request fail: " + response.message(), Toast.LENGTH_SHORT).show();
      }

  }

      @Override
      public void onFailure(Call<BaseRetroResponse<ModelDailyTrans2>> call, Throwable t) {
    dialog.dismiss();
          if (getActivity() != null) {
            // getString needs an attached fragment, so the message is shown only while the
            // activity is present.
            Toast.makeText(getActivity(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
          }
      }
  });
  }
}
