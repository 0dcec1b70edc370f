package com.quadaro.kuncigitaroffline;

import android.app.Activity;
import android.content.Intent;
import java.util.function.BooleanSupplier;
import keystore.AndroidKeyStoreStandIn;
import chordserver.ChordServer;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part for the start and the tests: the device's key store, the chord server on this
 * machine, and the main looper turning while the app waits on the network. The app's own classes
 * do the rest.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Registers the key-store stand-in and starts the chord server; returns its base URL. */
    public static String start() throws Exception {
        AndroidKeyStoreStandIn.install();
        return ChordServer.start();
    }

    /** Turns the main looper until the condition holds (App Check delivers its token there). */
    public static void waitFor(BooleanSupplier condition) {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            if (tries > 3000) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }
}
