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
 * Date picker with optional earliest and latest dates, and date text conversions. The picker is
 * static (screens call it on the class), so it answers the screen that built the last instance.
 */
public class DateTimeUtils {

    private static Context mContext;
    private static Activity mActivity;
    private static SetDateTime setDateTime;

    public interface SetDateTime {
        void setDate(String date);

        void setTime(String time);
    }

    public DateTimeUtils(Context context, Activity activity, SetDateTime callback) {
        mContext = context;
        mActivity = activity;
        setDateTime = callback;
    }

    /**
     * Shows a date picker; minDate and maxDate are in the same format, or null for no limit.
     */
    public static void getDate(final String format, String minDate, String maxDate) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        final SetDateTime callback = setDateTime;
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity != null ? mActivity : mContext,
                (view, year, month, dayOfMonth) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, month, dayOfMonth);
                    callback.setDate(dateFormat.format(picked.getTime()));
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Date min = parse(dateFormat, minDate);
        if (min != null) {
            datePickerDialog.getDatePicker().setMinDate(min.getTime());
        }
        Date max = parse(dateFormat, maxDate);
        if (max != null) {
            datePickerDialog.getDatePicker().setMaxDate(max.getTime());
        }
        datePickerDialog.show();
    }

    private static Date parse(SimpleDateFormat dateFormat, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return dateFormat.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }

    /**
     * Server date "yyyy-MM-dd" to "dd-MM-yyyy" for display; other text is returned as it is.
     */
    public static String getNormalDateFormat(String serverDate) {
        Date date = parse(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH), serverDate);
        if (date == null) {
            return serverDate;
        }
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Parses value with pattern; null when it does not parse.
     */
    public static Date getDateFromString(String pattern, String value) {
        return parse(new SimpleDateFormat(pattern, Locale.ENGLISH), value);
    }
}
