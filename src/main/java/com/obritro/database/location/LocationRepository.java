package com.obritro.database.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The background location track on the phone (SQLite table "locations"), until LocationHelper
 * uploads it and clears it.
 */
public class LocationRepository {

    private static final String TABLE = "locations";

    private final LocationDbHelper dbHelper;
    private long lastReadId;

    public interface SetLocations {
        void setLocations(List<MyLocation> locations);
    }

    public LocationRepository(Context context) {
        dbHelper = new LocationDbHelper(context.getApplicationContext());
    }

    public void insertLocation(MyLocation location) {
        ContentValues values = new ContentValues();
        values.put("latitude", location.getLatitude());
        values.put("longitude", location.getLongitude());
        values.put("time", location.getTime());
        values.put("accuracy", location.getAccuracy());
        values.put("provider", location.getProvider());
        values.put("address", location.getAddress());
        values.put("distance", location.getDistance());
        dbHelper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Hands every stored point, oldest first, to the callback.
     */
    public void getLocations(SetLocations callback) {
        List<MyLocation> locations = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                lastReadId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                MyLocation location = new MyLocation();
                location.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")));
                location.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")));
                location.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
                location.setAccuracy(cursor.getString(cursor.getColumnIndexOrThrow("accuracy")));
                location.setProvider(cursor.getString(cursor.getColumnIndexOrThrow("provider")));
                location.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                location.setDistance(cursor.getString(cursor.getColumnIndexOrThrow("distance")));
                locations.add(location);
            }
        }
        callback.setLocations(locations);
    }

    /**
     * Removes the rows handed out by the last getLocations call, keeping those stored since.
     */
    public void removeUploaded() {
        dbHelper.getWritableDatabase().delete(TABLE, "_id <= ?", new String[]{String.valueOf(lastReadId)});
    }

    private static class LocationDbHelper extends SQLiteOpenHelper {

        LocationDbHelper(Context context) {
            super(context, "location_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL,"
                    + " time INTEGER, accuracy TEXT, provider TEXT, address TEXT, distance TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
