package com.google.firebase;

/** Stand-in for Firebase: the Firebase object that the Kotlin extensions (e.g. Firebase.appCheck) hang on. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
