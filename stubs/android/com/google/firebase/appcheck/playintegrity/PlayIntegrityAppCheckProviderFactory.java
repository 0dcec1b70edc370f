package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

/** Stand-in for Firebase App Check: PlayIntegrityAppCheckProviderFactory, the provider for release builds. */
public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        // Only this stub has getName; Firebase's provider factories offer create(FirebaseApp)
        // instead.
        return "playintegrity";
    }
}
