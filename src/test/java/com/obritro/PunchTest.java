package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obritro.camera.PhotoActivity;
import com.obritro.location.Common;
import com.obritro.location.MyLocationService;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.in_out_fragment.FragmentInpunchDialog;
import com.obritro.making.fragment.in_out_fragment.FragmentOutpunchDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stub.backend.Store;

/** Punching in and out from the home's drawer row, with a photo and the km reading; the day's status read back. */
@Config(shadows = {LocationTest.FusedStandIn.class, LocationTest.GeocoderStandIn.class})
public class PunchTest extends AppTestBase {

    // Every test starts with the permissions granted and a fresh GPS fix at 20.0059, 73.7910 with
    // 8 m accuracy, stamped now.
    @Before
    public void deviceWithAFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.0059);
        fix.setLongitude(73.7910);
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(fix);
        // This static outlives a test, so it is reset to the status a fresh start would have.
        ActHome.in_out_status = "1"; // as in a new process
        // Binding the location service hands over the service itself, as Android does in-process.
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        // Makes the app's bindService to MyLocationService deliver this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyLocationService.class),
                service.onBind(new Intent(app, MyLocationService.class)));
    }

    private static ActHome home(String userId, String name) {
        ActHomeTest.logIn(userId, name);
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Takes the photo in PhotoActivity and hands its result to the screen that asked for it. */
    private static void takePhoto(ActHome home) {
        home.findViewById(R.id.ivSelfieImage).performClick();
        // The same intent is handed back to receiveResult, which matches the result to the request
        // that started PhotoActivity.
        Intent asked = shadowOf(home).getNextStartedActivity();
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, asked).setup().get();
        photo.findViewById(R.id.camera_capture_button).performClick();
        // The capture button finishes PhotoActivity, leaving its result intent to pass back.
        assertTrue(photo.isFinishing());
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialogs ignore a tap within 2 s of the last one (and of the clock's start, which Robolectric sets near 0). */
    private static void submit(ActHome home) {
        // The 3 s step puts the clock past the 2 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.findViewById(R.id.btnSubmit).performClick();
    }

    private static void type(ActHome home, int id, String text) {
        ((TextView) home.findViewById(id)).setText(text);
    }

    /** Whether one of the app's message dialogs shown so far says this. */
    private static boolean shownMessage(String text) {
        // All dialogs shown so far are searched, so a message still counts after a later dialog
        // appears.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.textMessage);
            if (message != null && message.getText().toString().equals(text)) return true;
        }
        return false;
    }

    private static List<JsonObject> punches(String userId) {
        return backend.store.where("attendance", "fld_user_id", userId);
    }

    @Test
    public void punchInThenOutWithPhotoAndKm() {
        // Counted first, so index before is this test's in punch even if the stub already holds
        // rows for user 2.
        int before = punches("2").size();
        ActHome home = home("2", "Sunil Patil");
        // Lets the start-up calls finish before the punch begins.
        waitUntil(() -> !backend.store.where("mobile_info", "fld_user_id", "2").isEmpty()); // the mobile info update
        assertEquals("IN PUNCH", ActHome.tv_in_out.getText().toString());

        home.findViewById(R.id.tr_in_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActHomeTest.shown(home) instanceof FragmentInpunchDialog);
        type(home, R.id.etOpeningKm, "1200");
        type(home, R.id.etRemark, "Nashik dealers");
        takePhoto(home);
        submit(home);
        waitUntil(() -> shownMessage("Punched In Successfully"));

        JsonObject in = punches("2").get(before);
        assertEquals("1", Store.str(in, "fld_in_out_status"));
        assertEquals("1200", Store.str(in, "fld_starting_km"));
        // The latitude comes from the simulated fix.
        assertEquals("20.0059", Store.str(in, "fld_latitude"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(in, "fld_selfie_image")).length() > 0);
        assertEquals("OUT PUNCH", ActHome.tv_in_out.getText().toString());
        // Location updates start after the in punch and stop after the out punch.
        waitUntil(() -> Common.requestingLocationUpdates(RuntimeEnvironment.getApplication()));

        // A new start reads the day's status back and offers the out punch, with the morning's km.
        home = home("2", "Sunil Patil");
        // Waits for the status read back from the server before opening the punch screen.
        waitUntil(() -> "2".equals(ActHome.in_out_status));
        home.findViewById(R.id.tr_in_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActHomeTest.shown(home) instanceof FragmentOutpunchDialog);
        ActHome shown = home;
        // The opening km is prefilled from the morning's in punch.
        waitUntil(() -> "1200".equals(((TextView) shown.findViewById(R.id.etOpeningKm)).getText().toString()));
        type(home, R.id.etClosingKm, "1265");
        type(home, R.id.etRemark, "Back at office");
        takePhoto(home);
        submit(home);
        waitUntil(() -> punches("2").size() == before + 2);

        JsonObject out = punches("2").get(before + 1);
        assertEquals("2", Store.str(out, "fld_in_out_status"));
        assertEquals("1265", Store.str(out, "fld_closing_km"));
        assertFalse(Store.str(out, "fld_selfie_image").isEmpty());
        waitUntil(() -> "IN PUNCH".equals(ActHome.tv_in_out.getText().toString()));
        waitUntil(() -> !Common.requestingLocationUpdates(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void punchIsRefusedWithoutKmOrPhotoBeforeAnyCall() {
        ActHome home = home("2", "Sunil Patil");
        // Counted after start-up, so only a punch from this test could change it.
        int before = punches("2").size();
        home.findViewById(R.id.tr_in_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(home, R.id.etRemark, "Nashik dealers");
        // The first tap has no km and the second has no photo. Both are refused before any row is
        // stored.
        submit(home);
        assertTrue(shownMessage("Please Enter Opening Kilometer Manually..!"));
        type(home, R.id.etOpeningKm, "1200");
        submit(home);
        assertTrue(shownMessage("Please take Selfie/Odometer..!"));
        assertEquals(before, punches("2").size());
    }

    @Test
    public void serverRefusalIsShown() {
        // The stub does not know user 99 and answers with the "Unknown user" message.
        ActHome home = home("99", "Nobody Known");
        home.findViewById(R.id.tr_in_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(home, R.id.etOpeningKm, "10");
        type(home, R.id.etRemark, "Office");
        takePhoto(home);
        submit(home);
        waitUntil(() -> shownMessage("Unknown user"));
        assertTrue(punches("99").isEmpty());
    }

    @Test
    public void offlineStartAsksTheServerNothing() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home("98", "Offline Phone");
        // A real-time pause gives any request started off the main looper time to land before the
        // check that none arrived.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.store.where("mobile_info", "fld_user_id", "98").isEmpty());
        assertEquals("IN PUNCH", ActHome.tv_in_out.getText().toString());
    }
}
