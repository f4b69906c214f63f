package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentAddRemarkFarmer;
import com.obritro.making.fragment.FragmentEditFarmer;
import com.obritro.making.fragment.FragmentFarmerRegistration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import stub.backend.Store;

public class FarmersTest extends AppTestBase {

    /** Logged in as demo, punched in today, with a GPS fix near Pune: the state every field job starts from. */
    static ActHome fieldDay() {
        // Every field job starts here, so the login, the punch, the location and the activity are
        // set up in this order for each test.
        ActHomeTest.logIn("1", "Ravi Kumar");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The punch is inserted only when user 1 has none for today, so a second call in the same
        // run adds no second attendance row.
        if (backend.store.where("attendance", r -> "1".equals(Store.str(r, "fld_user_id")) && today.equals(Store.str(r, "fld_date"))).isEmpty()) {
            JsonObject punch = new JsonObject();
            punch.addProperty("fld_user_id", "1");
            punch.addProperty("fld_in_out_status", "1");
            punch.addProperty("fld_date", today);
            backend.store.insert("attendance", "fld_daily_tran_id", punch);
        }
        // Permission and provider are set before the activity is built, so the screen finds a
        // location already available when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5090);
        fix.setLongitude(73.9262);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        return Robolectric.buildActivity(ActHome.class).setup().get();
    }

    /** Lets the app's delayed work (debounce timers, location time-outs) run: real time for Timers, looper time for Handlers. */
    static void idle(long millis) {
        // Waits in real time first so Timer tasks can post to the main looper, then advances the
        // looper by the same span so those posts and any Handler delays run.
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends View> T view(ActHome home, int id) {
        return ActHomeTest.shown(home).requireView().findViewById(id);
    }

    /** Types into a search box, waits for the server's suggestions and picks the first, as a tap on the drop-down does. */
    static void choose(AutoCompleteTextView box, String typed) {
        box.setText(typed);
        // Waits until the first suggestion starts with what was typed, so an adapter still holding
        // an earlier query's items is not picked.
        waitUntil(() -> box.getAdapter() != null && box.getAdapter().getCount() > 0
                && box.getAdapter().getItem(0).toString().startsWith(typed));
        // The drop-down puts the chosen item's text in the box before the click listener runs. The
        // listener gets a null parent and view, so it can only use the position and the box.
        box.setText(box.getAdapter().getItem(0).toString());
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle(1200); // the screen's 1 s search timers run while it is still shown, as at a person's pace
    }

    static ActHome farmerList() {
        ActHome home = fieldDay();
        home.findViewById(R.id.tr_farmer).performClick();
        idle(300);
        return home;
    }

    static String listed(ActHome home, int recycler) {
        RecyclerView rv = view(home, recycler);
        // Without a measure and layout the RecyclerView has no bound children. The 480 x 4000 area
        // limits the listed rows to those that fit in it.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Builds names each followed by a bar, for example "Sanjay Pawar|Vithal Jadhav|".
            s.append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText()).append('|');
        }
        return s.toString();
    }

    /** The row of a list showing this name, once the list has it. */
    static View row(ActHome home, int recycler, String name) {
        // The trailing bar stops a name from matching when it is only the start of a longer name.
        waitUntil(() -> listed(home, recycler).contains(name + "|"));
        // The index in the split list equals the child index because listed walks the children in
        // order. The list must not change between the two calls.
        return ((RecyclerView) view(home, recycler)).getChildAt(Arrays.asList(listed(home, recycler).split("\\|")).indexOf(name));
    }

    private static void fillNewFarmer(ActHome home, String name, String mobile) {
        // On the list screen this id opens the registration form. On the form the same id submits
        // it.
        view(home, R.id.btnAddFarmer).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentFarmerRegistration);
        ((EditText) view(home, R.id.etFarmerName)).setText(name);
        ((EditText) view(home, R.id.etContactNo)).setText(mobile);
        choose(view(home, R.id.atvStateSearch), "Maha");
        choose(view(home, R.id.atvDistrict), "Pun");
        choose(view(home, R.id.atvTaluka), "Hav");
        ((EditText) view(home, R.id.etVillage)).setText("Loni Kalbhor");
    }

    /** Ticks the first crops of the land dialog, one for each acreage given. */
    private static void pickCrops(ActHome home, String... acres) {
        view(home, R.id.trLandDetails).performClick();
        idle(100);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_crop);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        // The dialog needs at least as many crop rows as acreages given, since getChildAt returns
        // null past the last child. Each acreage is typed before its row is ticked.
        for (int i = 0; i < acres.length; i++) {
            View row = rv.getChildAt(i);
            ((EditText) row.findViewById(R.id.etAcer)).setText(acres[i]);
            row.findViewById(R.id.alertCheckbox).performClick();
        }
        dialog.findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void registeredFarmerIsListedAndGetsARemark() throws Exception {
        ActHome home = farmerList();
        fillNewFarmer(home, "Sanjay Pawar", "9822000011");
        pickCrops(home, "2.5");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        // A successful submit returns to the farmer list, which must then show the new name.
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentEditFarmer && listed(home, R.id.recycleFarmer).contains("Sanjay Pawar"));
        assertEquals("Record Added Successfully.!", ShadowToast.getTextOfLatestToast());
        JsonObject farmer = backend.store.find("farmers", "fld_mobile_no", "9822000011");
        assertEquals("Loni Kalbhor", Store.str(farmer, "fld_city"));
        // One ticked crop on the first row with "2.5" acres is stored as crop id "1" and acre
        // "2.5".
        assertEquals("1", Store.str(farmer, "fld_crop_id"));
        assertEquals("2.5", Store.str(farmer, "fld_acre"));
        assertEquals("1", Store.str(farmer, "fld_taluka_id"));

        // The remark: the row's Remark button, a photo with the farmer as the camera screens leave it, then submit.
        row(home, R.id.recycleFarmer, "Sanjay Pawar").findViewById(R.id.ll_add_remark).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentAddRemarkFarmer);
        File photo = File.createTempFile("remark", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A remark photo needs both the visible preview and the attachment path, as the camera
        // screens leave them.
        FragmentAddRemarkFarmer.ivViewPhotoWithFarmerRemark.setVisibility(View.VISIBLE);
        ActHome.observationAttachmentPath.setFarmerRemarkImage(photo.getAbsolutePath());
        ((EditText) view(home, R.id.etCommitment)).setText("Interested in TH-101");
        ((EditText) view(home, R.id.etWorkType)).setText("Demo plot");
        ((EditText) view(home, R.id.etOutcome)).setText("Will book 5 packets");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        // The remark is sent asynchronously, so the test waits for its row before reading it.
        waitUntil(() -> !backend.store.where("farmer_remarks", "fld_farmer_id", Store.str(farmer, "fld_farmer_id")).isEmpty());
        JsonObject remark = backend.store.where("farmer_remarks", "fld_farmer_id", Store.str(farmer, "fld_farmer_id")).get(0);
        assertEquals("Interested in TH-101", Store.str(remark, "fld_remark"));
        // The remark carries the logged-in user's name from fieldDay.
        assertEquals("Ravi Kumar", Store.str(remark, "fld_adm_name"));
    }

    @Test
    public void editedFarmerIsSavedWithItsPlaceAndCrops() {
        JsonObject farmer = new JsonObject();
        // Multi-valued fields are comma-space lists that pair by position: crops "1, 3" with acres
        // "2, 4" give crop 1 on 2 acres and crop 3 on 4, shown on edit as "Tomato (2), Cotton
        // (4)".
        for (String[] kv : new String[][]{{"fld_user_id", "1"}, {"fld_farmer_name", "Vithal Jadhav"}, {"fld_mobile_no", "9822000022"},
                {"fld_state_id", "1"}, {"fld_dist_id", "1"}, {"fld_taluka_id", "2"}, {"fld_city", "Supe"},
                {"fld_crop_id", "1, 3"}, {"fld_acre", "2, 4"}, {"fld_irrigation_id", "1, 3"}, {"fld_product_id", "1"},
                {"fld_commitment_about_booking", ""}}) {
            farmer.addProperty(kv[0], kv[1]);
        }
        String id = backend.store.insert("farmers", "fld_farmer_id", farmer);
        ActHome home = farmerList();
        row(home, R.id.recycleFarmer, "Vithal Jadhav").findViewById(R.id.ll_edit).performClick();
        // The edit form loads the saved place and crops before the checks, so this wait is longer
        // than the others.
        idle(2500);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentFarmerRegistration);
        assertEquals("Baramati", ((TextView) view(home, R.id.atvTaluka)).getText().toString());
        assertEquals("Tomato (2), Cotton (4)", ((TextView) view(home, R.id.tvCrop)).getText().toString());
        ((EditText) view(home, R.id.et_address)).setText("Near the temple, Supe");
        ((EditText) view(home, R.id.et_mobile_no2)).setText("9822000023");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentEditFarmer);
        assertEquals("Record Updated Successfully.!", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.store.find("farmers", "fld_farmer_id", id);
        assertEquals("Near the temple, Supe", Store.str(saved, "fld_address"));
        assertEquals("9822000023", Store.str(saved, "fld_mobile_no2"));
        // Taluka, crops and acres are not touched on the edit screen and must be saved back
        // unchanged.
        assertEquals("2", Store.str(saved, "fld_taluka_id"));
        assertEquals("1, 3", Store.str(saved, "fld_crop_id"));
        assertEquals("2, 4", Store.str(saved, "fld_acre"));
    }

    @Test
    public void newFarmerWithTwoCropsShowsBothOnEdit() {
        ActHome home = farmerList();
        fillNewFarmer(home, "Meena Kadam", "9822000055");
        pickCrops(home, "1", "3");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentEditFarmer && listed(home, R.id.recycleFarmer).contains("Meena Kadam"));
        row(home, R.id.recycleFarmer, "Meena Kadam").findViewById(R.id.ll_edit).performClick();
        idle(2500);
        // The first two crop rows of the dialog with 1 and 3 acres read back on edit in that
        // order.
        assertEquals("Tomato (1), Chilli (3)", ((TextView) view(home, R.id.tvCrop)).getText().toString());
    }

    @Test
    public void farmerWithoutTalukaIsRefusedBeforeAnyCall() {
        ActHome home = farmerList();
        int before = backend.store.rows("farmers").size();
        view(home, R.id.btnAddFarmer).performClick();
        idle(300);
        ((EditText) view(home, R.id.etFarmerName)).setText("Kiran Gaikwad");
        ((EditText) view(home, R.id.etContactNo)).setText("9822000033");
        choose(view(home, R.id.atvStateSearch), "Maha");
        choose(view(home, R.id.atvDistrict), "Pun");
        view(home, R.id.btnAddFarmer).performClick();
        // Checked without idling: the taluka rule is tested on the click itself, before any
        // request.
        assertEquals("Please Select Taluka", ShadowToast.getTextOfLatestToast());
        idle(500);
        // The row count is still unchanged after 500 ms, so no request was made.
        assertEquals(before, backend.store.rows("farmers").size());
    }

    @Test
    public void alreadyRegisteredMobileShowsTheServersRefusal() {
        JsonObject known = new JsonObject();
        // The existing farmer belongs to user 2, so the refusal is on the mobile number alone,
        // whoever registered it.
        known.addProperty("fld_user_id", "2");
        known.addProperty("fld_farmer_name", "Ramesh Shinde");
        known.addProperty("fld_mobile_no", "9822000044");
        backend.store.insert("farmers", "fld_farmer_id", known);
        ActHome home = farmerList();
        fillNewFarmer(home, "Ramesh S.", "9822000044");
        pickCrops(home, "1");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        // String.valueOf keeps the check from failing on a null text before any toast is shown.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("already registered"));
        assertTrue(ActHomeTest.shown(home) instanceof FragmentFarmerRegistration);
        // Still exactly one farmer with that number, so the refused entry was not stored.
        assertEquals(1, backend.store.where("farmers", "fld_mobile_no", "9822000044").size());
    }
}
