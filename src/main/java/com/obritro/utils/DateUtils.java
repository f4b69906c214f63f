package com.obritro.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker for a form field: the picked date comes back through SetDateTime.setDate in the
 * format asked for.
 */
public class DateUtils {

    private final Context mContext;
    private final Activity mActivity;
    private final SetDateTime setDateTime;

    public interface SetDateTime {
        void setDate(String date);

        void setTime(String time);
    }

    public DateUtils(Context context, Activity activity, SetDateTime setDateTime) {
        this.mContext = context;
        this.mActivity = activity;
        this.setDateTime = setDateTime;
    }

    public void getDate(final String format) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity != null ? mActivity : mContext,
                (view, year, month, dayOfMonth) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, month, dayOfMonth);
                    setDateTime.setDate(new SimpleDateFormat(format, Locale.ENGLISH).format(picked.getTime()));
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * "dd-MM-yyyy" as shown in the form to "yyyy-MM-dd" as stored; text that does not parse is
     * returned as it is.
     */
    public static String getDatabaseDateFormat(String date) {
        try {
            Date parsed = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }
}
