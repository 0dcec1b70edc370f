/*
 * Base activity that opens an encrypted SharedPreferences store in onCreate and offers typed get
 * and put helpers over it, plus a store-page launcher. onCreate must run before any helper: until
 * it assigns encryptedPrefs, every helper throws an uninitialized-property exception. Each put
 * writes one key with apply, so the change is visible in memory at once and saved to disk in the
 * background. Every touch also goes through an extension helper before normal dispatch, and
 * StatusBarStyler styles the status bar.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.ext.ExtensionsKt;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class SecurePrefsActivity extends AppCompatActivity {

    private SharedPreferences encryptedPrefs;

    /**
     * Throws if called before onCreate has set the store; otherwise returns defaultValue when key
     * is absent.
     */
    public final boolean getBooleanPref(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        return encryptedSharedPreferences.getBoolean(key, defaultValue);
    }

    public final int getIntPref(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        return encryptedSharedPreferences.getInt(key, defaultValue);
    }


    /**
     * defaultValue must be non-null, which lets checkNotNull on the result hold, because an absent
     * key yields the default rather than null.
     */
    public final String getStringPref(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        String value = encryptedSharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(value);
        return value;
    }



    /**
     * Tries the market scheme first. If starting it throws, for example when no app handles that
     * scheme, it retries with the web store page for the same package name.
     */
    public final void openMarket() {
        try {
            String url = "market://details?id=" + getPackageName();
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Exception e) {
            String url2 = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Uri parse2 = Uri.parse(url2);
            Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
            startActivity(new Intent("android.intent.action.VIEW", parse2));
        }
    }

    public final void putBooleanPref(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        final SharedPreferences.Editor editPreferences = encryptedSharedPreferences.edit();

        editPreferences.putBoolean(key, value).apply();
    }

    public final void putIntPref(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        final SharedPreferences.Editor editPreferences = encryptedSharedPreferences.edit();

        editPreferences.putInt(key, value).apply();
    }

    /**
     * Both key and value must be non-null, so getStringPref never reads back a null string written
     * by this helper.
     */
    public final void putStringPref(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences encryptedSharedPreferences = encryptedPrefs;
        if (encryptedSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
        }
        final SharedPreferences.Editor editPreferences = encryptedSharedPreferences.edit();

        editPreferences.putString(key, value).apply();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        ExtensionsKt.hideKeyboardOnTouchOutside(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SharedPreferences create;
        try {
            // Builds or reuses the AES-256-GCM master key under the fixed alias, and that alias
            // must not change or stored data can no longer be read.
            MasterKey masterKey =
                    new MasterKey.Builder(getApplicationContext(),
                            "_androidx_security_master_key_")
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "build(...)");
            // Key names use deterministic AES-SIV, so the same key always maps to the same stored
            // name and lookups work, while values use AES-GCM. The file name is fixed, so renaming
            // it starts an empty store.
            create =
                EncryptedSharedPreferences.create(
                    getApplicationContext(),
                    "do_not_edit_this",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
        } catch (GeneralSecurityException | IOException e) {
            // The throw lets the compiler see that create is assigned on every path that reaches
            // the next line; the helper itself never returns.
            throw rethrowUnchecked(e);
        }
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        encryptedPrefs = create;
        UltimateBarXKt.statusBar(this, StatusBarStyler.INSTANCE);
    }

    // Rethrows a checked exception as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
