package com.obritro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** What the tests share: the backend replacement, started once, and waiting on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so a single backend serves all test classes in the same JVM.
     */
    static BackendServer backend;
    /** Exceptions that would crash the app on a phone, thrown on threads other than the test's. */
    static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port.
        if (backend == null) backend = BackendServer.start(0);
        System.setProperty("obritro.backend", backend.address());
        // Uncaught exceptions from other threads are collected here instead of being lost; noCrash
        // fails the test with the first one.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void noCrash() {
        if (!crashes.isEmpty()) {
            Throwable first = crashes.get(0);
            // Cleared so that one crash fails only the test it happened in.
            crashes.clear();
            throw new AssertionError("the app crashed on a background thread", first);
        }
    }

    /** Android creates the manifest's content providers at start; Robolectric only when asked. */
    @Before
    public void createProviders() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.obritro.com.squareup.picasso");
        // Each test has its own files folder, but FileProvider keeps the roots of the first one it read.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the main looper until it and the backend have been quiet for a while, as a person reading the
     * screen would: every reply has arrived and no typing pause (a java.util.Timer task) is pending.
     */
    protected static void settle() {
        int quiet = 0;
        // settle gives up silently after 20 seconds and does not fail, unlike waitUntil.
        long start = System.currentTimeMillis(), end = start + 20000;
        // Ten quiet rounds in a row, each with a sleep of at least 25 ms, means about 250 ms of
        // quiet.
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
            // Timer threads are only considered during the first 2.5 seconds. Otherwise a
            // long-lived Timer thread would hold settle until its 20-second cap.
            boolean timerPending = System.currentTimeMillis() < start + 2500 && Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().startsWith("Timer-") && t.getState() == Thread.State.TIMED_WAITING);
            // Any busy round resets the count to 0.
            quiet = backend.busy.get() == 0 && !timerPending && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until the condition holds, as replies from the backend arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    private static void pause() {
        try {
            // The sleep lets the backend and worker threads run between looper rounds.
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
