/*
 * Uploads the locally stored locations to the server and clears them once the server accepts them.
 * The constructor reads the user id from the "obritro" preferences and builds a
 * LocationRepository. getAllLocations starts the flow by asking the repository for stored
 * locations, with this object as the callback. setLocations then serializes the list to a JSON
 * array and sends it with userId and dailyTranId through Retrofit's asynchronous addLocation call.
 * Only a response with HTTP 200 and a true status triggers removeUploaded, so on any other outcome
 * the locations remain stored.
 */
package com.obritro.location;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.database.location.LocationRepository;
import com.obritro.database.location.MyLocation;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.MyRetrofit;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationHelper implements LocationRepository.SetLocations {

    LocationRepository locationRepository;
    private Context mContext;
    private String userId;
    private String dailyTranId;

    public LocationHelper(Context context,String dailyTranId) {
        mContext = context;
        // If no user_id is saved, this is the empty string, and that empty value is sent as
        // userId.
        userId = mContext.getSharedPreferences("obritro",Context.MODE_PRIVATE).getString("user_id", "");
        locationRepository = new LocationRepository(mContext);
        this.dailyTranId = dailyTranId;
    }

    public void getAllLocations() {
        // The result comes back through setLocations and not as a return value.
        locationRepository.getLocations(this);
    }

    @Override
    public void setLocations(List<MyLocation> listLocations) {
        // The TypeToken keeps the List<MyLocation> element type so that Gson serializes each
        // element as a MyLocation.
        JsonArray objLocation = new Gson().toJsonTree(listLocations,
                new TypeToken<List<MyLocation>>() {
                }.getType()).getAsJsonArray();

        Log.d("AllLocations",objLocation.toString());

        try {
            // The keys are the request field names that addLocation sends, and the location list
            // travels as a single JSON string.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId",userId);
            hashMap.put("strAllLocations",objLocation.toString());
            hashMap.put("dailyTranId",dailyTranId);
            // enqueue returns at once, and the outcome arrives in one of the two callbacks below.
            MyRetrofit.getRetrofitAPI().addLocation(hashMap).enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        // Uploaded locations are removed from the local store once the server accepts them
                        if(response.body()!=null && (response.code() == 200 && response.body().getStatus())){

                            // This runs only after both the HTTP 200 check and the body's status
                            // flag pass, so a rejected upload leaves the records for a later
                            // attempt.
                            locationRepository.removeUploaded();

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // On a network failure nothing is removed, so the stored locations stay in place.
                @Override
                public void onFailure(Call<BaseRetroResponse> call, Throwable t) {

                }
            });
        } catch (Exception ex) {

        }
    }
}
