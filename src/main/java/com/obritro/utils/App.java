package com.obritro.utils;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.obritro.ClassGlobal;
import com.obritro.greendaodb.DaoMaster;
import com.obritro.greendaodb.DaoSession;

import org.greenrobot.greendao.database.Database;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The application: points the app at the backend, starts Firebase and holds the greenDAO session.
 */
public class App extends Application {

    private static final String TAG = "App";
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // The backend setting: -Dobritro.backend=http://host:port replaces the default server.
        String backend = System.getProperty("obritro.backend");
        if (backend != null && !backend.isEmpty()) {
            ClassGlobal.Base_Url = backend + "/app/mobileapi/mobile_app_test/";
            ClassGlobal.IMAGE_URL = backend + "/app/uploads/";
        }

        // Firebase is set up in code with local placeholder values (the API key only has the
        // shape Firebase checks). Crashlytics collection is off in the manifest
        // (firebase_crashlytics_collection_enabled), so reports stay on the device and nothing is
        // sent at start-up.
        try {
            if (FirebaseApp.getApps(this).isEmpty()) {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApplicationId("1:0:android:0")
                        .setApiKey("A00000000000000000000000000000000000000")
                        .setProjectId("local-placeholder")
                        .build();
                FirebaseApp.initializeApp(this, options);
            }
        } catch (Exception e) {
            Log.e(TAG, "Firebase init", e);
        }
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, ClassGlobal.GREENDAO);
            Database db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    /**
     * Sends a live-location command ("1" start, "2" stop) for an employee, as FragmentLiveLocation
     * does, without any dialog since it runs when the screen goes away.
     */
    public void sendCommand(String userId, int command) {
        Map<String, String> map = new HashMap<>();
        map.put("empId", userId);
        map.put("command", String.valueOf(command));
        MyRetrofit.getRetrofitAPI().sendCommand(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d(TAG, "sendCommand: " + response.code());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "sendCommand: ", t);
            }
        });
    }
}
