package com.obritro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** What the tests share: the backend replacement, started once, and waiting on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) backend = BackendServer.start(0);
        System.setProperty("obritro.backend", backend.address());
    }

    /** Runs the main looper until the condition holds, as replies from the backend arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
