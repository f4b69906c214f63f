package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.obritro.database.location.LocationRepository;
import com.obritro.database.location.MyLocation;
import com.obritro.location.MyLocationService;
import com.obritro.location.UpdateBackgroundLocation;
import com.obritro.making.activity.ActHome;
import com.obritro.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.socket.client.Socket;
import stub.backend.LiveSocket;
import stub.backend.Store;

/** The background track: a device fix kept by the location service and uploaded; a manager watching it live. */
@Config(shadows = {LocationTest.FusedStandIn.class, LocationTest.GeocoderStandIn.class})
public class LocationTest extends AppTestBase {
    static LiveSocket live;

    /**
     * Stand-in for Google Play services' fused location provider, which can't answer under Robolectric:
     * LocationServices hands out a client that serves the platform LocationManager's GPS fixes
     * (ShadowLocationManager in the tests).
     */
    /** The device's geocoder service: one address line for any fix (Robolectric's finds none). */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {
        static boolean offline; // then it finds no address, as Robolectric's

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, String.format(Locale.US, "Near %.4f, %.4f", latitude, longitude));
            return offline ? List.of() : List.of(address);
        }
    }

    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class FusedStandIn {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Map<Object, LocationListener> listeners = new HashMap<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                                return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            case "requestLocationUpdates":
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                                listeners.put(callback, listener);
                                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, (Looper) args[2]);
                                return Tasks.forResult(null);
                            case "removeLocationUpdates":
                                LocationListener removed = listeners.remove(args[0]);
                                if (removed != null) lm.removeUpdates(removed);
                                return Tasks.forResult(null);
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void simulateFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(6);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Object> keptOnThePhone() {
        List<Object> rows = new ArrayList<>();
        new LocationRepository(app()).getLocations(rows::addAll);
        return rows;
    }

    @Before
    public void grantLocation() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (live == null) live = LiveSocket.start(0, backend.store);
        System.setProperty("obritro.socket", live.address());
    }

    @Test
    public void serviceKeepsTheFixAndThePunchUploadsIt() {
        ActHomeTest.logIn("2", "Sunil Patil");
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        service.onBind(new Intent(app(), MyLocationService.class));
        service.requestLocationUpdates();
        GeocoderStandIn.offline = true; // the fix is kept without an address
        simulateFix(19.9975, 73.7898);
        GeocoderStandIn.offline = false;
        assertEquals(1, keptOnThePhone().size());

        UpdateBackgroundLocation.updateBackgroundLocation(app(), "41");
        MyLocation later = new MyLocation(); // a fix kept while the upload is on its way
        later.setLatitude(20.0113);
        new LocationRepository(app()).insertLocation(later);
        waitUntil(() -> !backend.store.where("location_points", "fld_daily_tran_id", "41").isEmpty());
        JsonObject point = backend.store.where("location_points", "fld_daily_tran_id", "41").get(0);
        assertEquals("2", Store.str(point, "fld_user_id"));
        assertEquals("19.9975", Store.str(point, "latitude"));
        settle();
        assertEquals(1, keptOnThePhone().size());
        assertEquals(20.0113, ((MyLocation) keptOnThePhone().get(0)).getLatitude(), 0);
        service.removeLocationUpdates();
    }

    @Test
    public void managerSeesTheEmployeesUploadedPosition() throws InterruptedException {
        ActHomeTest.logIn("2", "Sunil Patil");
        LocationRepository phone = new LocationRepository(app());
        MyLocation point = new MyLocation();
        point.setLatitude(20.0113);
        point.setLongitude(73.7625);
        point.setAddress("College Road, Nashik");
        phone.insertLocation(point);
        UpdateBackgroundLocation.updateBackgroundLocation(app(), "0");
        waitUntil(() -> keptOnThePhone().isEmpty());

        ActHome home = watch(0, "Sunil Patil");
        assertEquals(1, backend.store.where("commands", r -> "2".equals(Store.str(r, "empId")) && "1".equals(Store.str(r, "command"))).size());
        assertEquals(0, backend.store.where("commands", r -> "2".equals(Store.str(r, "empId")) && "2".equals(Store.str(r, "command"))).size());
        awaitLongitude("73.7625");

        // A dropped connection is made again, and the employee's room joined again.
        SharedPref.getInstance(app()).saveString("Longitude", "");
        Socket socket = ReflectionHelpers.getField(ActHomeTest.shown(home), "socket");
        ((io.socket.engineio.client.Socket) ReflectionHelpers.getField(socket.io(), "engine")).close();
        awaitLongitude("73.7625");
    }

    @Test
    public void liveScreenLeftWhileWaitingForTheEmployeeLetsGoOfIt() {
        ActHome home = watch(1, "Amit Joshi"); // no position known
        Socket socket = ReflectionHelpers.getField(ActHomeTest.shown(home), "socket");
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)); // past the wait for the employee
        waitUntil(() -> !socket.connected());
    }

    /** The manager's live location screen, once the start command for the employee at that place in the list is answered. */
    private static ActHome watch(int employee, String name) {
        ActHomeTest.logIn("1", "Ravi Kumar");
        SharedPref.getInstance(app()).saveString("user_id", "1"); // SharedPref keeps the first test's preferences for the run
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        home.findViewById(R.id.trLiveLocation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView users = home.findViewById(R.id.atvUsers);
        waitUntil(() -> users.getAdapter() != null && users.getAdapter().getCount() > employee);
        assertEquals(name, users.getAdapter().getItem(employee).toString());
        users.getOnItemClickListener().onItemClick(null, null, employee, 0);

        // The start command's answer subscribes to the employee's room and waits for the employee.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && "Waiting for user response"
                .equals(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        return home;
    }

    /** The update is handled on the socket's thread, which keeps its longitude before it posts the map
     * drawing (Robolectric has no map, so the main looper is not run from then on). */
    private static void awaitLongitude(String longitude) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!longitude.equals(SharedPref.getInstance(app()).getString("Longitude")) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(longitude, SharedPref.getInstance(app()).getString("Longitude"));
    }
}
