package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentLeave;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.backend.Store;

/** The day's expense (km from the day's punches) and leave apply / list. */
public class ExpensesLeaveTest extends AppTestBase {

    private static ActHome open(String userId, String name, int row) {
        ActHomeTest.logIn(userId, name);
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        home.findViewById(row).performClick();
        // Idled so the fragment for the drawer row is shown before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(ActHome home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Posts straight to the stub backend, as the app's punch would. The two punches of a rider
     * differ by 50 km.
     */
    private static void punch(String userId, String status, String km) throws Exception {
        FormBody body = new FormBody.Builder().add("user_id", userId).add("in_out_status", status)
                .add("strStartingClosingKm", km).add("latitude", "18.52").add("longitude", "73.85").build();
        new OkHttpClient().newCall(new Request.Builder().url(backend.address()
                + "/app/mobileapi/mobile_app_test/add_in_out_details").post(body).build()).execute().close();
    }

    private static List<JsonObject> rows(String table, String key, String value) {
        return backend.store.where(table, key, value);
    }

    /** The phone's media store, as the gallery's pick is read back: the picked file's path. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static and set by each test before the pick, since the provider is built by Robolectric.
         */
        static String picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers any query with one row holding only the picked path. This suits a one-column
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picked});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The app only reads from the media store, so writes do nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** An employee of their own, so other tests' punches don't mix in, who rode 50 km today on an own bike. */
    private static String rider(String name) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("fld_adm_name", name);
        user.addProperty("user_type", "Employee");
        // This vehicle type is what shows as "Own Bike" on the expense screen.
        user.addProperty("fld_vehicle_type_id_admin", "1");
        // insert returns the new row's id, which is used as the user id for punches and lookups.
        String id = backend.store.insert("users", "fld_id", user);
        punch(id, "1", "1200");
        punch(id, "2", "1250");
        return id;
    }

    /** The rider's expense screen with the day's km in and the journey typed. */
    private static ActHome expenseOfTheRide(String id, String name) {
        ActHome home = open(id, name, R.id.tr_expenses_master);
        // Waits for the km from the punches and the total. 50 km came to 150.00 here.
        waitUntil(() -> text(home, R.id.et_starting_kilometer).equals("1200") && text(home, R.id.tvTotal).equals("150.00"));
        ((EditText) home.findViewById(R.id.et_journy_from)).setText("Hadapsar");
        ((EditText) home.findViewById(R.id.et_journy_to)).setText("Baramati");
        return home;
    }

    @Test
    public void expenseRowTypedOnThePageIsSentWithItsBill() throws Exception {
        String id = rider("Anil Shinde");
        ActHome home = expenseOfTheRide(id, "Anil Shinde");
        RecyclerView heads = home.findViewById(R.id.rvExpenseParameters);
        File bill = File.createTempFile("lodging_bill", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", bill);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        MediaStoreStandIn.picked = bill.getPath();
        OrdersTest.row(heads, 0).findViewById(R.id.ivImage).performClick();
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) OrdersTest.row(heads, 0).findViewById(R.id.etExpenseValue)).setText("300");
        ((EditText) OrdersTest.row(heads, 2).findViewById(R.id.etExpenseValue)).setText("1");
        home.findViewById(R.id.bt_submit).performClick();
        waitUntil(() -> !rows("expenses", "user_id", id).isEmpty());

        JsonObject row = rows("expenses", "user_id", id).get(0);
        // 451 is 150 for the km, plus 300 in row 0, plus 1 in row 2.
        assertEquals("451.0", Store.str(row, "total_amount"));
        // expenseJson is an array whose first entry is row 0, the daily allowance.
        JsonObject daily = JsonParser.parseString(Store.str(row, "expenseJson")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Daily Allowance", Store.str(daily, "fld_exp_name"));
        assertEquals(300, daily.get("Amount").getAsDouble(), 0);
        // The bill must reach the upload directory under the name stored in pictures[].
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(row, "pictures[]")).isFile());
    }

    @Test
    public void expenseTakesTheDaysKmAndIsStored() throws Exception {
        String id = rider("Vijay More");
        ActHome home = expenseOfTheRide(id, "Vijay More");
        Spinner mode = home.findViewById(R.id.spinner_traveling_mode);
        assertEquals("Own Bike", mode.getSelectedItem().toString());
        assertEquals("1250", text(home, R.id.et_closing_kilometer));
        assertEquals("50", text(home, R.id.et_total_kilometer));
        home.findViewById(R.id.bt_submit).performClick();
        waitUntil(() -> !rows("expenses", "user_id", id).isEmpty());
        // The success toast follows the stored row, so it is waited for separately.
        waitUntil(() -> "Expense added successfully".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject row = rows("expenses", "user_id", id).get(0);
        assertEquals("Own Bike", Store.str(row, "travaling_mode"));
        assertEquals("50", Store.str(row, "total_kilometer"));
        assertEquals("150.0", Store.str(row, "total_amount"));
        assertEquals("Hadapsar", Store.str(row, "visited_place"));
        // No fragment shown means the form closed after the submission.
        assertNull(ActHomeTest.shown(home));
    }

    @Test
    public void expenseWithoutVisitedPlaceIsRefusedBeforeAnyCall() {
        ActHome home = open("1", "Ravi Kumar", R.id.tr_expenses_master);
        waitUntil(() -> ((Spinner) home.findViewById(R.id.spinner_traveling_mode)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.rvExpenseParameters)).getAdapter() != null);
        home.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please Enter Visited Place!", ShadowToast.getTextOfLatestToast());
        // Refused before any call, so no row exists for the user.
        assertTrue(rows("expenses", "user_id", "1").isEmpty());
    }

    @Test
    public void leaveAppliedShowsAsPendingInTheList() {
        ActHome home = open("1", "Ravi Kumar", R.id.trLeave);
        ((EditText) home.findViewById(R.id.etFromDate)).setText("10-03-2031");
        ((EditText) home.findViewById(R.id.etToDate)).setText("12-03-2031");
        ((Spinner) home.findViewById(R.id.spLeaveType)).setSelection(1);
        ((Spinner) home.findViewById(R.id.spLeaveReason)).setSelection(2);
        ((EditText) home.findViewById(R.id.etReason)).setText("Family function");
        // Idled so the spinner selection listeners run before the submit.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject row = rows("leaves", "fld_from_date", "10-03-2031").get(0);
        assertEquals("Full Day", Store.str(row, "fld_leave_type"));
        // Selection 1 of the type spinner and selection 2 of the reason spinner are these two
        // values.
        assertEquals("Casual Leave", Store.str(row, "fld_leave_reason"));

        home.findViewById(R.id.trLeaveList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("10-03-2031", ((TextView) list.getChildAt(0).findViewById(R.id.tvFromDate)).getText().toString());
        assertEquals("Family function", ((TextView) list.getChildAt(0).findViewById(R.id.tvReason)).getText().toString());
        // A new leave is listed as Pending.
        assertEquals("Pending", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void overlappingLeaveShowsTheServersRefusal() {
        JsonObject taken = new JsonObject();
        taken.addProperty("fld_user_id", "1");
        taken.addProperty("fld_from_date", "01-05-2031");
        taken.addProperty("fld_to_date", "03-05-2031");
        taken.addProperty("fld_status", "1");
        // An approved leave from 01-05 to 03-05. The new one on 03-05 overlaps its last day.
        backend.store.insert("leaves", "fld_leave_id", taken);

        ActHome home = open("1", "Ravi Kumar", R.id.trLeave);
        ((EditText) home.findViewById(R.id.etFromDate)).setText("03-05-2031");
        ((EditText) home.findViewById(R.id.etToDate)).setText("03-05-2031");
        ((Spinner) home.findViewById(R.id.spLeaveType)).setSelection(2);
        ((Spinner) home.findViewById(R.id.spLeaveReason)).setSelection(2);
        ((EditText) home.findViewById(R.id.etReason)).setText("Bank work");
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Leave already"));
        assertEquals("Leave already applied from 01-05-2031 to 03-05-2031", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal, and nothing is stored.
        assertTrue(ActHomeTest.shown(home) instanceof FragmentLeave);
        assertTrue(rows("leaves", "fld_from_date", "03-05-2031").isEmpty());
    }
}
