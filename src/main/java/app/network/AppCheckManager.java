/*
 * Wraps Firebase App Check in three parts: a lazily created shared instance, token fetching, and
 * provider installation. The shared instance is built with double-checked locking in Companion.get
 * over a volatile field. fetchToken returns at once and forwards the Task result later to Kotlin
 * Function1 callbacks. installProvider chooses the debug or Play Integrity provider from the app's
 * debuggable flag.
 */
package app.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.FirebaseAppCheckKt;
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Central manager for Firebase App Check operations.
 *
 * This class provides:
 * - A lazily created singleton for global access
 * - Fetching of App Check tokens through callbacks
 * - Installation of the Play Integrity or Debug provider
 */
public final class AppCheckManager {
    /**
     * This is volatile so that the unlocked first read in Companion.get sees an instance fully
     * built by another thread.
     */
    private static volatile AppCheckManager instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first check skips the lock once an instance exists. The second check, inside the
         * lock on the Companion, stops two racing threads from each creating and storing a
         * manager.
         */
        public final AppCheckManager get() {
            AppCheckManager manager = AppCheckManager.getInstance();
            if (manager == null) {
                synchronized (this) {
                    manager = AppCheckManager.getInstance();
                    if (manager == null) {
                        manager = new AppCheckManager();
                        AppCheckManager.setInstance(manager);
                    }
                }
            }
            return manager;
        }
    }

    public static final AppCheckManager getInstance() {
        return instance;
    }

    /**
     * This is public and unsynchronized, so a value set here replaces whatever get created, and
     * later get calls return it.
     */
    public static final void setInstance(AppCheckManager manager) {
        instance = manager;
    }

    /**
     * Runs as the Task success listener; tmp0 is the TokenSuccessCallback that wraps the caller's
     * success callback.
     */
    private static final void callSuccess(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void callError(Function1 errorCallback, Exception exception) {
        Intrinsics.checkNotNullParameter(errorCallback, "$errorCallback");
        Intrinsics.checkNotNullParameter(exception, "exception");
        errorCallback.invoke(exception);
    }

    /**
     * This does not block. When the Task settles, successCallback receives the AppCheckToken, or
     * errorCallback receives the Exception.
     */
    public final void fetchToken(Function1 successCallback, Function1 errorCallback) {
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");

        // Passing false lets Firebase return a cached token that is still valid instead of forcing
        // a refresh.
        Task<AppCheckToken> tokenTask = FirebaseAppCheckKt.getAppCheck(Firebase.INSTANCE).getAppCheckToken(false);

        // The caller's callback is wrapped so that the token is null-checked before it is passed
        // on.
        Function1 successListener = new TokenSuccessCallback(successCallback);
        tokenTask.addOnSuccessListener(token -> callSuccess(successListener, token))
                .addOnFailureListener(exception -> callError(errorCallback, exception));
    }

    public final void installProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Masks the flags with FLAG_DEBUGGABLE; a nonzero result means the debuggable bit is set.
        boolean isDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        if (isDebuggable) {
            // The second argument, false, turns off automatic token refresh for the installed
            // provider.
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
                    DebugAppCheckProviderFactory.getInstance(),
                    false
            );
        } else {
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
                    PlayIntegrityAppCheckProviderFactory.getInstance(),
                    false
            );
        }
    }
}
