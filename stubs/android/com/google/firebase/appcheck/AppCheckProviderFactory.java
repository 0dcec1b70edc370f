package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check: AppCheckProviderFactory, the attestation source installed with
 * installAppCheckProviderFactory. Its name goes into the tokens it vouches for.
 */
public interface AppCheckProviderFactory {
    String getName();
}
