/*
 * Static helpers and shared settings used across the app: server addresses, date patterns and
 * request codes, runtime permission checks, Geocoder lookups, number rounding and formatting,
 * themed dialogs, multipart upload parts and a pause/resume timeout. Every member is static, so
 * the mutable fields act as process-wide state. getOnPouseBackground records the pause time in
 * strPauseTime and sets strPausestatusIs, and getOnResumeBackground reads both, so the pause call
 * must come first for the timeout to be checked. Network failures flow from showResponseError
 * through getError, which turns an exception into a message, and on into showErrorDialog.
 */
package com.obritro;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.NoConnectionError;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.obritro.making.activity.ActHome;
import com.obritro.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no instance state; all members are used through the class name.
 */
public class ClassGlobal {

    public static final String dateFormat = "yyyy-MM-dd";
    /**
     * SimpleDateFormat patterns where "hh" is the 12-hour clock and "aa" the AM/PM marker, so
     * 14:05 prints as 02:05 PM.
     */
    public static final String timeFormat = "hh:mm aa";
    public static final String DF_YYYY_MM_DD_HH_MM_SS_A = "yyyy-MM-dd hh:mm:ss a";

    public static final String APP_NAME = "Crop Connect";
    public static String BROADCAST_NAME = "com.obritro.ON_LOCATION_CHANGED";
    /**
     * Mutable statics, so any code can change the server addresses for the whole process.
     */
    public static String Base_Url = "http://backend.example/app/mobileapi/mobile_app_test/";
    public static String IMAGE_URL = "http://backend.example/app/uploads/";

    // Constant of directory name
    public static String DIRECTORY_NAME = "obritro";
    /**
     * Built from DIRECTORY_NAME once at class initialization, giving "db_obritro"; a later change
     * to DIRECTORY_NAME does not update it.
     */
    public static String GREENDAO = "db_" + DIRECTORY_NAME;
    public static final String PREFERENCES = "obritro";

    /**
     * Mutable flag shared across screens; it keeps its value until code assigns it again or the
     * process restarts.
     */
    public static boolean ISDealerSelected = false;

    /**
     * Numeric codes from 1001 upward; the first six are mutable statics while the rest are final
     * constants, and only the final ones can be used as switch case labels.
     */
    public static int FARMER_REGISTRATION_IMAGE = 1001;
    public static int KM_READING_IMAGE = 1002;
    public static int CHEQUE_IMAGE_NAME = 1003;
    public static int ORDER_IMAGE_NAME = 1004;
    public static int DEALER_IMAGE_PROOF = 1005;
    public static int SHOP_IMAGE = 1006;
    public static final int MEETING_IMAGE = 1007;
    public static final int FUEL_BILL_IMAGE = 1008;
    public static final int COUPON_IMAGE = 1009;
    public static final int Feild_IMAGE = 1010;
    public static final int PLOT_IMAGE = 1011;
    public static final int VISITOR_IMAGE = 1012;
    public static final int ROUGHING = 1013;
    public static final int PLOT_WITH_SELF = 1014;
    public static final int PHOTO_WITH_DEALER = 1016;
    public static final int BILL_PROOOF_IMAGE = 1015;
    public static final int EXPENSE_IMAGES = 1016;
    public static final int VEHICLE_HIRED_CHARGES = 1017;
    public static final int SNACKS_CHARGES = 1018;
    public static final int TENT_CHARGES = 1019;
    public static final int HOTEL_CHARGES = 1020;
    public static final int MISC_CHARGES = 1021;
    public static final int RECORD_VIDEO = 1022;


    /**
     * Second block of codes in the 1110 to 1113 range, apart from the 1001 to 1022 block.
     */
    public static final int PLANT_IMAGE = 1111;
    public static final int MALE_IMAGE = 1112;
    public static final int FEMALE_IMAGE = 1113;
    public static final int FLOWERING_CROP_IMAGE = 1110;


    /**
     * Pause bookkeeping: strPauseTime holds the time text taken after the comma of the formatted
     * pause moment, and strPausestatusIs becomes "Yes" once getOnPouseBackground has run. The
     * initial "null" text cannot be parsed as a time.
     */
    public static String strPauseTime = "null";
    public static String strPausestatusIs = "No";
    public static boolean IS_DISPATCH_DETAILS_OPEN = false;
    public static String selectedDealerName = "";
    public static String SIGNATURE_IMAGE_NAME = "";
    public static String FROM_WHICH_FRAGMENT = "";

    /**
     * Shared app bar reference that stays null until some code assigns it.
     */
    public static AppBarLayout ll_appbar;

    /**
     * True only when camera, read storage and write storage are all granted; one missing
     * permission makes it false.
     */
    public static boolean checkPermissions(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Checks the camera permission alone, without the storage permissions that checkPermissions
     * also requires.
     */
    public static boolean checkPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * With isVisible true the positive button reads Yes on the warning background and the No
     * button is made visible; with false only the positive text changes to Okay and the No button
     * keeps whatever visibility the layout gives it.
     */
    public static void showWarningDialog(Context context, String message, View.OnClickListener onClickListener, boolean isVisible) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warning_dailog, null);
        Button button = view.findViewById(R.id.buttonNo);
        builder.setView(view);
        ((TextView) view.findViewById(R.id.textTitle)).setText(context.getString(R.string.app_name));
        ((TextView) view.findViewById(R.id.textMessage)).setText(message);
        ((ImageView) view.findViewById(R.id.imageIcon)).setImageResource(R.drawable.warning);
        if (isVisible) {
            ((Button) view.findViewById(R.id.buttonYes)).setText(context.getString(R.string.yes));
            ((Button) view.findViewById(R.id.buttonYes)).setBackground(AppCompatResources.getDrawable(context,R.drawable.button_warning_background));
            button.setText(context.getString(R.string.no));
            button.setVisibility(View.VISIBLE);
        } else {
            ((Button) view.findViewById(R.id.buttonYes)).setText(context.getString(R.string.okay));
        }
        final AlertDialog alertDialog = builder.create();
        // The dialog is dismissed before the listener runs, so the callback can open another
        // dialog; a null listener just closes it.
        view.findViewById(R.id.buttonYes).setOnClickListener(view1 -> {
            alertDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view1);
            }
        });
        // The No button only closes the dialog and never calls the listener.
        button.setOnClickListener(view1 -> alertDialog.dismiss());
        // Outside touches are blocked only when a window exists; the transparent background lets
        // the inflated layout draw its own background.
        if (alertDialog.getWindow() != null) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }

    // Requests storage permissions that are not yet granted
    public static void AllowPermissions(Activity activity) {
        // Collects only the storage permissions still missing, so a user who already granted one
        // is asked only for the other.
        int loc_permission1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int loc_permission2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> requestPermissions = new ArrayList<>();
        if (loc_permission1 != PackageManager.PERMISSION_GRANTED) {
            requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (loc_permission2 != PackageManager.PERMISSION_GRANTED) {
            requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Skips the system request when nothing is missing; results come back to the activity's
        // permission callback with request code 1.
        if (!requestPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, requestPermissions.toArray(new String[requestPermissions.size()]), 1);
        }
    }

    /**
     * On API 29 and later only background location is checked and fine location is not looked at;
     * below 29 fine location alone decides.
     */
    public static boolean checkLocPermission(Context context) {
        int permission;
        if (Build.VERSION.SDK_INT >= 29)
            permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        else
            permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return (permission == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns the first address line of the best match, or "No Address Found" when the lookup
     * yields nothing or throws, for example with no network. Geocoder lookups block, so this
     * belongs off the main thread.
     */
    public static String getGeoAddress(Context context, double lati, double longi) {
        String s = "No Address Found";
        try {
            Geocoder gc = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gc.getFromLocation(lati, longi, 1);
            if (addresses != null && addresses.size() > 0) {
                s = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Scales by 10^precision, rounds, then scales back, the same arithmetic as round. Example:
     * 3.14159 with precision 2 becomes 314.159, rounds to 314 and returns 3.14. Negative precision
     * throws IllegalArgumentException.
     */
    public static double roundFromString(double d, int precision) {
        if (precision < 0)
            throw new IllegalArgumentException();
        long exp = (long) Math.pow(10, precision);
        return (double) Math.round(d * exp) / exp;
    }


    public static void shareFile(File f, Context a) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type is guessed from the file extension; guessContentTypeFromName returns null
        // for unknown extensions, which leaves the type unset.
        intent.setType(URLConnection.guessContentTypeFromName(f.getName()));
        // The authority must match the FileProvider declared in the manifest, and getUriForFile
        // throws IllegalArgumentException for a file outside its configured paths.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(a, "com.obritro.fileprovider", f)); //image path
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        a.startActivity(Intent.createChooser(intent, "Share File"));
    }

    /**
     * Math.round rounds halves toward positive infinity, so round(-2.5, 0) uses factor 1, rounds
     * to -2 and returns -2.0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Formats with the default locale, so the decimal separator may be a comma. Example: 2.5 with
     * places 2 gives "2.50". Negative places build an invalid pattern such as "%.-1f", which
     * throws, and "0.00" is returned.
     */
    public static String roundTarget(double value, int places) {
        String a = "0.00";
        try {
            a = String.format("%." + places + "f", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return a;
    }


    /**
     * When nothing has focus a new unattached View stands in; posting defers the hide call to that
     * view's message queue.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            View finalView = view;
            view.post(() -> mgr.hideSoftInputFromWindow(finalView.getWindowToken(), 0));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the whole first Address, or null when none is found or the lookup throws, so callers
     * must null-check. A null location throws inside the try and also ends with null.
     */
    public static Address getAddress(Context context, Location mLocation) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {

            List<Address> addresses = geocoder.getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins every address line with newlines and trim drops the last one. getMaxAddressLineIndex
     * is -1 when there are no lines, so the result is empty. The address must not be null.
     */
    public static String getStringAddress(Address address) {
        StringBuilder fullAddress = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            fullAddress.append(address.getAddressLine(i)).append("\n");
        }
        return fullAddress.toString().trim();
    }

    /**
     * Returns null for a null or empty path so callers can skip the part. The upload name is key,
     * date, "_", epoch seconds, then the text from the last dot, e.g. key "photo" and a path
     * ending ".jpg" give photo, date, "_", seconds, ".jpg". A path with no dot makes lastIndexOf
     * -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static MultipartBody.Part getMultipartBodyFromImgPath(String imgPath, String key) {
        if (imgPath == null || imgPath.isEmpty()) return null;
        String date = DateUtils.getCurrentDate("ddMMyyyy");
        String timestamp = Long.toString(System.currentTimeMillis() / 1000L);
        File originalFile = new File(imgPath);
        return MultipartBody.Part.createFormData(key, key + date + "_" + timestamp + imgPath.substring(imgPath.lastIndexOf(".")), RequestBody.create(MediaType.parse("image*//*"), originalFile));
    }

    /**
     * Builds, but does not show, a framework dialog with Cancel and Yes that Back cannot dismiss;
     * a null listener makes Yes simply dismiss.
     */
    public static android.app.AlertDialog getAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveButtonListener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }

        builder.setMessage(message);

        builder.setCancelable(false);

        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton("Yes", positiveButtonListener == null ? (dialog, which) -> {
            dialog.dismiss();
        } : positiveButtonListener);

        return builder.create();
    }

    /**
     * Single OK variant with the same non-cancelable setup; the caller must call show().
     */
    public static android.app.AlertDialog getAlertDialog(Context context, String title, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }

        builder.setMessage(message);

        builder.setCancelable(false);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });

        return builder.create();
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap for a map marker. Drawables
     * with no intrinsic size, such as a ColorDrawable reporting -1, make createBitmap throw
     * IllegalArgumentException.
     */
    public static BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Order matters: UnknownHostException and SocketTimeoutException are IOException subclasses,
     * so they are tested before the general IOException branch. Anything else yields "Unknown
     * Error : " plus the localized message, which can read "null".
     */
    public static String getError(Throwable e) {
        if (e instanceof NoConnectionError) {
            return "Looks like you are not connected to internet. Please check your internet connectivity.";
        } else if (e instanceof UnknownHostException) {
            return "Looks like you are not connected to internet. Please check your internet connectivity.";
        } else if (e instanceof SocketTimeoutException) {
            return "Poor internet connectivity. Please check your internet connectivity...! Response not received..!";
        } else if (e instanceof IOException) {
            return "Poor internet connectivity. Please check your internet connectivity...! Response not received..!";
        } else {
            return "Unknown Error : " + e.getLocalizedMessage();
        }
    }

    /**
     * Shown at once and not cancelable; the caller must keep and dismiss the returned dialog.
     */
    public static ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);

        progressDialog.show();
        return progressDialog;
    }

    /**
     * Same formatting and fallback as roundTarget.
     */
    public static String roundTargetexp(double value, int places) {
        String a = "0.00";
        try {
            a = String.format("%." + places + "f", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return a;
    }

    // Returns to the home screen when the app was paused for more than 30 minutes
    public static void getOnResumeBackground(Context mContext) {
        // Runs only after getOnPouseBackground set the flag. The flag is never reset here, so
        // later resumes keep comparing against the same pause time until the next pause.
        if (ClassGlobal.strPausestatusIs.equals("Yes")) {
            // Formats now and keeps the text after the comma, the same shape as strPauseTime; both
            // are then parsed with "HH:mm a", so only the time of day is compared and the date is
            // ignored.
            DateFormat df = new SimpleDateFormat("dd MM yyyy, HH:mm a");
            new SimpleDateFormat("dd MM yyyy, HH:mm a");
            Calendar calobj = Calendar.getInstance();
            String date2 = df.format(calobj.getTime());
            date2 = date2.split(",")[1];

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm a");

            Date date11, date22;
            try {
                date11 = sdf.parse(date2);

                try {
                    date22 = sdf.parse(ClassGlobal.strPauseTime);
                    assert date11 != null;
                    // Example: paused at 14:05 and resumed at 14:40 gives 35 minutes, above 30, so
                    // the home screen starts; resumed at 14:30 gives 25 and nothing happens. A
                    // resume time not after the pause time, such as one past midnight, skips the
                    // check.
                    if (date11.after(date22)) {
                        long sec = (date11.getTime() - date22.getTime());
                        // Integer division truncates, so 30 minutes 59 seconds counts as 30 and
                        // does not pass the greater-than-30 test.
                        int min = (int) (sec / (60 * 1000));
                        if (min > 30) {
                            mContext.startActivity(new Intent(mContext, ActHome.class));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks the app as paused and stores the current time of day; the split drops the date part
     * before the comma.
     */
    public static void getOnPouseBackground() {
        ClassGlobal.strPausestatusIs = "Yes";
        DateFormat df = new SimpleDateFormat("dd MM yyyy, HH:mm a");

        Calendar calobj = Calendar.getInstance();
        String date2 = df.format(calobj.getTime());
        date2 = date2.split(",")[1];
        ClassGlobal.strPauseTime = date2;
    }

    /**
     * Error dialog with a single Okay button and error icon; the listener runs after dismissal.
     * Unlike the warning and success dialogs it leaves the outside-touch setting unchanged.
     */
    public static void showErrorDialog(Context context,String message,View.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_error_dailog,null);
        builder.setView(view);
        ((TextView) view.findViewById(R.id.textTitle)).setText(context.getString(R.string.app_name));
        ((TextView) view.findViewById(R.id.textMessage)).setText(message);
        ((Button) view.findViewById(R.id.buttonAction)).setText(context.getString(R.string.okay));
        ((ImageView) view.findViewById(R.id.imageIcon)).setImageResource(R.drawable.error);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.buttonAction).setOnClickListener(view1 -> {
            alertDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view1);
            }
        });
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }

    /**
     * Same flow as showErrorDialog with the success layout and icon, but outside touches are
     * blocked and show is skipped when the dialog is already showing.
     */
    public static void showSuccessDialog(Context context,String message,View.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_success_dailog,null);
        builder.setView(view);
        ((TextView) view.findViewById(R.id.textTitle)).setText(context.getString(R.string.app_name));
        ((TextView) view.findViewById(R.id.textMessage)).setText(message);
        ((Button) view.findViewById(R.id.buttonAction)).setText(context.getString(R.string.okay));
        ((ImageView) view.findViewById(R.id.imageIcon)).setImageResource(R.drawable.done);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.buttonAction).setOnClickListener(view1 -> {
            alertDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view1);
            }
        });
        if (alertDialog.getWindow() != null) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if(alertDialog != null && !alertDialog.isShowing()) alertDialog.show();
    }






    /**
     * Turns the throwable into a user message via getError, then shows it in the error dialog.
     */
    public static void showResponseError(Activity activity,Throwable throwable,View.OnClickListener onClickListener){
        showErrorDialog(activity, getError(throwable), onClickListener);
    }

    /**
     * Shows the given message as it is, with no mapping.
     */
    public static void showResponseError(Activity activity,String message,View.OnClickListener onClickListener){
        showErrorDialog(activity, message, onClickListener);
    }

}
