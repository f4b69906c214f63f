package com.obritro.database.gps;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS on/off changes on the phone (SQLite table "gps_info"), until UpdateGPSStatus uploads them
 * and clears them.
 */
public class GpsRepository {

    private static final String TABLE = "gps_info";

    private final GpsDbHelper dbHelper;
    private long lastReadId;

    public interface SetGpsInfo {
        void setGpsInfo(List<GpsInfo> gpsInfos);
    }

    public GpsRepository(Context context) {
        dbHelper = new GpsDbHelper(context.getApplicationContext());
    }

    /**
     * Hands every stored row, oldest first, to the callback.
     */
    public void getGpsInfo(SetGpsInfo callback) {
        List<GpsInfo> gpsInfos = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                lastReadId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                gpsInfos.add(new GpsInfo(cursor.getString(cursor.getColumnIndexOrThrow("gps_status")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("time"))));
            }
        }
        callback.setGpsInfo(gpsInfos);
    }

    /**
     * Removes the rows handed out by the last getGpsInfo call, keeping those stored since.
     */
    public void removeUploaded() {
        dbHelper.getWritableDatabase().delete(TABLE, "_id <= ?", new String[]{String.valueOf(lastReadId)});
    }

    private static class GpsDbHelper extends SQLiteOpenHelper {

        GpsDbHelper(Context context) {
            super(context, "gps_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, gps_status TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
