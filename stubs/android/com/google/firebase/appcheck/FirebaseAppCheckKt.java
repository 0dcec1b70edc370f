package com.google.firebase.appcheck;

import com.google.firebase.Firebase;

/** Stand-in for Firebase App Check: the Kotlin extension Firebase.appCheck, as Java sees it. */
public final class FirebaseAppCheckKt {
    private FirebaseAppCheckKt() {
    }

    public static FirebaseAppCheck getAppCheck(Firebase firebase) {
        return FirebaseAppCheck.getInstance();
    }
}
