/*
 * Wraps one app-wide SharedPreferences file in a lazily created singleton that saves strings,
 * floats, booleans, integers and Gson-serialized objects, and reads them back. The preferences and
 * editor are static and set up once by the first getInstance call. Every save then goes through
 * that shared editor and commits synchronously.
 */
package com.obritro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPref {
    private static SharedPref instance;
    private static SharedPreferences mMyPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * The context is used only the first time; contexts passed later are ignored.
     */
    private SharedPref(Context context) {
        if (mMyPreferences == null) {
            mMyPreferences = context.getSharedPreferences("obritro", Context.MODE_PRIVATE);
            editor = mMyPreferences.edit();
        }
    }

    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        // commit() writes synchronously, so saving on the main thread blocks it until the write
        // finishes.
        editor.commit();
    }

    /**
     * Function to save float value to shared preference
     **/
    public void saveFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Values other than String or Integer write nothing, though commit still runs.
     */
    public void saveValue(String key, Object obj) {
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        }
        editor.commit();
    }

    public String getString(String key) {
        return mMyPreferences.getString(key, null);
    }

    /**
     * Function to get float value from shared preference
     **/
    public Float getFloat(String key) {
        // A missing key yields 0f, boxed as a Float.
        return mMyPreferences.getFloat(key, 0);
    }

    public boolean getBoolean(String key) {
        return mMyPreferences.getBoolean(key, false);
    }

    public void saveModel(Object mT) {
        Gson gson = new Gson();
        String json = gson.toJson(mT);
        // The key is the runtime class's simple name, so one object is stored per class name.
        saveString(mT.getClass().getSimpleName(), json);
    }

    public <T> T getModel(Class<T> classOfT) {
        Gson gson = new Gson();
        String json = mMyPreferences.getString(classOfT.getSimpleName(), null);
        if (json != null) {
            T model = gson.fromJson(json, classOfT);
            return model;
        } else {
            return null;
        }
    }
}
