package com.obritro.making.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.databinding.FragmentLiveLocationBinding;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.LiveLocation;
import com.obritro.model.ModelReportingPerson;
import com.obritro.utils.App;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.SharedPref;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLiveLocation extends Fragment {
    private static final String TAG = "FragmentLiveLocation";


    private FragmentLiveLocationBinding binding;
    float ZOOM_LEVEL = 17f;
    private boolean isZoomEnabled = true;
    private Socket socket;
    private GoogleMap map;
    private Marker userMarker;
    CameraUpdate cameraUpdate;
    CameraPosition.Builder cameraPosBuilder;
    private LatLng lastLocation;
    private final Gson gson = new Gson();
    private String roomName="location";
    private FusedLocationProviderClient client;
    TextInputLayout tilSelectUser;
    String userId;
    private ProgressDialog progressUserResponse;
    private int streamingUserId;
    private final Handler userResponseHandler = new Handler();
    private final Runnable userResponseRunnable = () -> {
        if (progressUserResponse != null && progressUserResponse.isShowing())
            progressUserResponse.dismiss();
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Failed to connect").setMessage("Looks like user not connected to internet").setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {

                    dialog.dismiss();
                }).setNegativeButton("Retry", (dialog, which) -> {
                    sendCommand(userId,1);
                });
        AlertDialog dialog = alert.create();
        dialog.show();
    };

    private final Handler checkConnectionHandler = new Handler();
    private final Runnable checkConnectionRunnable = () -> {
        progressUserResponse.dismiss();
        ClassGlobal.getAlertDialog(getContext(),"User Disconnected","Lost connection with user").show();
    };

     private final Emitter.Listener onError = args -> Log.d(TAG, "onError: " + Arrays.toString(args));

    private final Emitter.Listener onConnect = args -> {

        Log.d(TAG, "onConnect: " + Arrays.toString(args));
        socket.emit("subscribe", gson.toJson(getUserData()));
    };
    private final Emitter.Listener onLocUpdate = args -> {

        checkConnectionHandler.removeCallbacks(checkConnectionRunnable);
        LiveLocation location = gson.fromJson(args[0].toString(), LiveLocation.class);
        String longitude = SharedPref.getInstance(getContext()).getString("Longitude");
        if (longitude != null) {
            if (longitude.equals(String.valueOf(location.getLongitude()))) {
                checkConnectionHandler.postDelayed(checkConnectionRunnable, 10 * 1000);
            }
        }


        if ((progressUserResponse != null) && (progressUserResponse.isShowing())) {
            progressUserResponse.dismiss();
            userResponseHandler.removeCallbacks(userResponseRunnable);
        }

        Gson gson = new Gson();

        if (args.length == 0) return;

        Log.d(TAG, "onLocUpdate: " + location.getLongitude());
        SharedPref.getInstance(getContext()).saveString("Longitude", String.valueOf(location.getLongitude()));
        updateMarker(location);
    };
    private final OnMapReadyCallback callback = googleMap -> {

      map = googleMap; 
      try {
        if (userMarker==null) {
            map.setMyLocationEnabled(true);
            map.setContentDescription(SharedPref.getInstance(getContext()).getString("user_name"));
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(this.loc1.getLatitude(),this.loc1.getLongitude()), ZOOM_LEVEL);
            map.animateCamera(update);
        }else {
            map.setMyLocationEnabled(false);
        }
       
        
      } catch (Exception e) {
        e.printStackTrace();
      }

        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true); // my location pointer
        map.getUiSettings().setMapToolbarEnabled(true);
        map.getUiSettings().setAllGesturesEnabled(true);


        map.setOnMarkerClickListener(marker -> {
            LatLng position = marker.getPosition();
            marker.setSnippet(ClassGlobal.getGeoAddress(getContext(), position.latitude, position.longitude));
            return false;
           });

           View locationButton = ((View) (this.binding.mapView).findViewById(Integer.parseInt("1")).getParent())
            .findViewById(Integer.parseInt("2")); // get "My Location" button
    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
// position on right bottom
    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    rlp.setMargins(0, 0, 30, 280);


      map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
          @Override
          public boolean onMyLocationButtonClick() {
              userId = null;
              map.setMyLocationEnabled(true);
              socket.emit("unsubscribe", gson.toJson(getUserData()));
              sendCommand(String.valueOf(streamingUserId), 2);
              streamingUserId = 0;
              roomName = "location";
            System.out.println("call=33333333333333333");

              if (userMarker != null) userMarker.hideInfoWindow();
              binding.atvUsers.removeSelection();
              binding.atvUsers.setVisibility(View.GONE);
              return false;
          }
      });

      map.setOnCameraMoveListener(() -> {
          CameraPosition cam = map.getCameraPosition();
          ZOOM_LEVEL = cam.zoom;
          if (cam.zoom < 12) {
              this.btnZoomOut.setVisibility(View.VISIBLE);
          } else {
              this.btnZoomOut.setVisibility(View.GONE);
          }

          Log.i(TAG, "Zoom: " + cam.zoom);
      });

        if (!this.socket.connected())
            this.socket.connect();

        Log.i(TAG,"callback: ");

    };
    Button btnZoomOut;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
       binding = FragmentLiveLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initView();
        getCurrentLocation();

        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(callback);

        tilSelectUser = view.findViewById(R.id.tilSelectUser);

          btnZoomOut = view.findViewById(R.id.btnZoomIn);
        btnZoomOut.setOnClickListener(v -> {
              if (map != null && (userId != null ? loc != null : loc1 != null)) {
          CameraUpdate update;
          if(userId!=null) {
              update = CameraUpdateFactory.newLatLngZoom
                    (new LatLng(loc.getLatitude(),loc.getLongitude()), 17);
          }else {
            update = CameraUpdateFactory.newLatLngZoom
            (new LatLng(loc1.getLatitude(),loc1.getLongitude()), 17);

          }
           
              map.animateCamera(update);
          }

          });


        createSocket();
        getUsers();
    }

    private void initView() {
        Activity activity = getActivity();
        client= LocationServices.getFusedLocationProviderClient(activity);   
    }

    private void createSocket()
    {
        try {
            if (this.socket == null)
                this.socket = IO.socket(System.getProperty("obritro.socket", "http://live-tracking.example:3000"));

            this.socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "Socket connected successfully!");
                }
            });

            this.socket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "Socket connection error: " + args[0]);
                }
            });

            this.socket.on("connect_timeout", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "Socket connection timed out");
                }
            });

            this.socket.on(Socket.EVENT_CONNECT, onConnect);
            this.socket.on("locUpdate", onLocUpdate);
            this.socket.connect();


        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Failed to connect: " + e.getMessage());
        }
    }

    private void updateMarker(LiveLocation myLocation)
    {
        if(getActivity()!= null)
            getActivity().runOnUiThread(() -> {
                LatLng newLatlng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());

                if (this.lastLocation != null) {
                    animateMarker(this.lastLocation, newLatlng, myLocation, false);
                }

                this.lastLocation = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());

                cameraPosBuilder = new CameraPosition.Builder().target(newLatlng);
                cameraPosBuilder.zoom(this.ZOOM_LEVEL);
                cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosBuilder.build());
                map.animateCamera(cameraUpdate);

            });
    }

    LiveLocation loc;
    public android.location.Location loc1;

    public void animateMarker(final LatLng startPosition, final LatLng toPosition,
            LiveLocation location,
            final boolean hideMarker) {
        Log.i(TAG,"animateMarker: "+location.getUserName());
        loc=location;
        if(userMarker==null)
        {

            userMarker = map.addMarker(new MarkerOptions()
                    .position(startPosition).title(location.getUserName())
            .snippet(location.getAddress()).icon(ClassGlobal.getMarkerIconFromDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_person_pin_24, getActivity().getTheme()))));
        }
        if(userMarker!=null) {
            userMarker.setTitle(location.getUserName());
        }

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 1000;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * toPosition.longitude + (1 - t)
                        * startPosition.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startPosition.latitude;
if(userMarker!=null) {

    userMarker.setPosition(new LatLng(lat, lng));
}


                if (t < 1.0) {

                    handler.postDelayed(this, 16);
                } else {
                  

                    if (hideMarker) {
                        userMarker.setVisible(false);
                    } else {
                        userMarker.setVisible(true);
                    }
                }
            }
        });
    }



    private Map<String, String> getUserData() {

        Map<String, String> config = new HashMap<>();

        config.put("roomName", roomName);
        config.put("userName", "Admin");

        return config;
    }

    /**getting the user list for selection*/
    private void getUsers() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharedPref.getInstance(getContext()).getString("user_id"));
        MyRetrofit.getRetrofitAPI().getReportingEmployees(map)
                .enqueue(new Callback<BaseRetroResponse<ArrayList<ModelReportingPerson>>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<ArrayList<ModelReportingPerson>>> call, Response<BaseRetroResponse<ArrayList<ModelReportingPerson>>> response) {
                        if (response.isSuccessful()) {
                            ArrayAdapter<ModelReportingPerson> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown);
                            arrayAdapter.addAll(response.body().getResult());
                            binding.atvUsers.setAdapter(arrayAdapter);
                            binding.atvUsers.setOnItemClickListener((parent, view, position, id) -> {
                                binding.atvUsers.setVisibility(View.VISIBLE);
                                switchStream();

                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<ArrayList<ModelReportingPerson>>> call, Throwable t) {
                        Log.e(TAG, "onFailure: ", t);
                        if (getActivity() != null)
                            Toast.makeText(getContext(), "Fail to connect" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /***** this function is used to stop current running stream and start new stream for selected user location*/
    private void switchStream() {
        ModelReportingPerson selectedUser = (ModelReportingPerson) binding.atvUsers.getSelectedItem();
        userId = selectedUser.getFldId();
        socket.emit("unsubscribe", gson.toJson(getUserData()));
        sendCommand(String.valueOf(streamingUserId), 2);
        roomName="location"+userId;
        sendCommand(userId, 1);
        System.out.println("call=22222222222222");

        if (userMarker != null) userMarker.hideInfoWindow();

    }



    private void sendCommand(String userId, int command) {
        ProgressDialog progressDialog = ClassGlobal.showProgressDialog(getContext(), "Connecting to device..");
        Map<String, String> map = new HashMap<>();
        map.put("empId", userId);
        map.put("command", String.valueOf(command));
        MyRetrofit.getRetrofitAPI().sendCommand(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                System.out.println("response="+response.message());
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (command == 1) {
                        progressUserResponse = ClassGlobal.showProgressDialog(getContext(),
                                "Waiting for user response");
                        socket.emit("subscribe", gson.toJson(getUserData()));
                        streamingUserId=Integer.parseInt(userId);
                        userResponseHandler.postDelayed(userResponseRunnable, 20 * 1000);
                    }
                } else {
                    Toast.makeText(getContext(), "Invalid response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                progressDialog.dismiss();
                String error = ClassGlobal.getError(t);
                if (getActivity() != null)
                    Toast.makeText(getContext(), "Fail to connect" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        Log.i(TAG,"onStart: ");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG,"onStop: ");
        if(getActivity()!=null)
        ((App)getActivity().getApplication()).sendCommand(String.valueOf(streamingUserId),2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy: ");
        userResponseHandler.removeCallbacks(userResponseRunnable);
        checkConnectionHandler.removeCallbacks(checkConnectionRunnable);
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }

    }

    public void getCurrentLocation() {
        // Check permissions each time to ensure your app has permissions to access the location device
        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

                client.getLastLocation().addOnSuccessListener(new OnSuccessListener<android.location.Location>() {
                    @Override
                    public void onSuccess(android.location.Location location) {
                        loc1=location;

                    }
                });

        }

    @Override
    public void onResume() {
        Log.i(TAG,"onResume: ");
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();


        if(socket!=null)
        {
            if(socket.connected())
            {
                socket.emit("subscribe", gson.toJson(getUserData()));
            }else
            {
                socket.connect();
            }
        }
        if(streamingUserId>0) {
            sendCommand(String.valueOf(streamingUserId), 1);
        }
        System.out.println("call=4444444444444444444444");
    }

    @Override
    public void onPause() {
        Log.i(TAG,"onPause: ");
        socket.emit("unsubscribe", gson.toJson(getUserData()));
        ClassGlobal.getOnPouseBackground();
        super.onPause();



    }

}
