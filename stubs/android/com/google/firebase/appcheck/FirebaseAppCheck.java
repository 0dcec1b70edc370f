package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase App Check: FirebaseAppCheck. Tokens are made here, locally: a random
 * opaque string tagged with the installed provider, valid for one hour and reused until then
 * unless a refresh is forced. With no provider installed, getAppCheckToken fails, as Firebase's does.
 */
public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private AppCheckProviderFactory factory;
    private AppCheckToken cached;

    private FirebaseAppCheck() {
    }

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        this.factory = factory;
        this.cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (factory == null) return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        long now = System.currentTimeMillis();
        if (forceRefresh || cached == null || cached.getExpireTimeMillis() <= now) {
            cached = new AppCheckToken(factory.getName() + "." + UUID.randomUUID(), now + TOKEN_LIFETIME_MILLIS);
        }
        return Tasks.forResult(cached);
    }
}
