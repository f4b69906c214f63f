package com.obritro.utils;

import android.os.Handler;
import android.os.Looper;

import com.obritro.ClassGlobal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one Retrofit API on ClassGlobal.Base_Url; it is built again when Base_Url changes.
 */
public class MyRetrofit {

    private static RetrofitAPI retrofitAPI;
    private static String builtForUrl;

    /**
     * Synchronized so that two threads cannot build two clients at once.
     */
    public static synchronized RetrofitAPI getRetrofitAPI() {
        // Rebuilt whenever ClassGlobal.Base_Url differs from the URL it was built for, for example
        // after Base_Url is pointed at another path. Retrofit requires the base URL to end in "/".
        if (retrofitAPI == null || !ClassGlobal.Base_Url.equals(builtForUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            // Callbacks of enqueued calls run on the main thread, so they can touch views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Scalars first: String parts and Call<String> go as plain text, the rest through Gson.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ClassGlobal.Base_Url)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            retrofitAPI = retrofit.create(RetrofitAPI.class);
            builtForUrl = ClassGlobal.Base_Url;
        }
        return retrofitAPI;
    }
}
