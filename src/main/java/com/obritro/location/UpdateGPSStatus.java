/*
 * Uploads the stored GPS records for the current user. updateGpsStatus saves the context, the user
 * id and a repository in static fields, then asks the repository for all records, passing a new
 * instance as the callback. setGpsInfo turns the records into a JSON array and posts it with the
 * user id through Retrofit, asynchronously.
 */
package com.obritro.location;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.obritro.database.gps.GpsInfo;
import com.obritro.database.gps.GpsRepository;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.MyRetrofit;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateGPSStatus implements GpsRepository.SetGpsInfo {

    /**
     * These are static, so each updateGpsStatus call overwrites them, and a callback still pending
     * uses whatever values were set last.
     */
    private static String userId;
    private static Context mContext;
    private static GpsRepository gpsRepository;

    /**
     * The user id defaults to "" when none is stored in the "obritro" preferences; the upload is
     * still sent.
     */
    public static void updateGpsStatus(Context context) {
        mContext = context;
        userId = context.getSharedPreferences("obritro", 0).getString("user_id", "");
        gpsRepository = new GpsRepository(context);
        UpdateGPSStatus updateGPSStatus = new UpdateGPSStatus();
        updateGPSStatus.getAllGpsInfo();
    }

    public void getAllGpsInfo() {
        gpsRepository.getGpsInfo(this);
    }

    @Override
    public void setGpsInfo(List<GpsInfo> gpsInfos) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic list type for serialization; an empty list becomes "[]"
        // and is posted all the same.
        JsonElement element = gson.toJsonTree(gpsInfos, new TypeToken<List<GpsInfo>>() {
        }.getType());
        String strAllGpsInfo = element.getAsJsonArray().toString();

        Log.d("AllLocations", strAllGpsInfo);

        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("strAllGpsInfo", strAllGpsInfo);

            // enqueue returns at once. On Android, Retrofit runs onResponse and onFailure on the
            // main thread.
            MyRetrofit.getRetrofitAPI().addGpsInfo(params).enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                if (response.body().getStatus()) {
                                    // The rows sent are deleted only after HTTP 200 with a body
                                    // whose status is true; on any other response or failure they
                                    // stay for the next call.
                                    gpsRepository.removeUploaded();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse> call, Throwable t) {

                }
            });

        } catch (Exception e) {

        }
    }
}
