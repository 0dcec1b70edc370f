package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase: FirebaseApp, the default app of the process, created once by
 * initializeApp. The stand-in services (App Check) need nothing from it, so they work before it too.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }
}
