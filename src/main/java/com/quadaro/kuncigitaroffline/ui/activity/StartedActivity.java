/*
 * Acts as the launch screen: it calls the app-check manager's installProvider, applies the saved
 * dark-mode preference, installs the system splash screen, then immediately starts MainActivity
 * and finishes itself. The splash stays up until a main-thread callback, posted with a 100 ms
 * delay, clears keepSplash. That flag is the only state shared between the splash condition and
 * the callback.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.splashscreen.SplashScreen;

import com.quadaro.kuncigitaroffline.databinding.ActivityStartedBinding;

import app.network.AppCheckManager;
import app.ui.SecurePrefsActivity;

public final class StartedActivity extends SecurePrefsActivity {
    private final String tag = StartedActivity.class.getSimpleName();
    private ActivityStartedBinding binding;
    private CountDownTimer timer;
    private boolean keepSplash = true;

    private final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // finish() right after startActivity removes this screen from the back stack, so Back from
        // MainActivity never returns here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private static final boolean keepsSplash(StartedActivity activity) {
        return activity.keepSplash;
    }

    private static final void releaseSplash(StartedActivity activity) {
        activity.keepSplash = false;
    }

    private final void applyThemeMode() {
        boolean darkMode = getBooleanPref("xDarkMode", false);
        // A missing preference reads as false, so the first launch gets MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCheckManager.Companion.get().installProvider(this);
        applyThemeMode();

        final StartedActivity activity = this;
        // The splash screen stays on screen while the flag is true
        SplashScreen.installSplashScreen(activity)
                .setKeepOnScreenCondition(() -> keepsSplash(activity));

        // After 100 ms the keep-on-screen condition starts returning false, and the splash is
        // allowed to dismiss.
        new Handler(Looper.getMainLooper()).postDelayed(() -> releaseSplash(activity), 100L);

        ActivityStartedBinding binding = ActivityStartedBinding.inflate(getLayoutInflater());
        this.binding = binding;
        EdgeToEdge.enable(this);

        setContentView(this.binding.getRoot());
        openMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null unless something assigns it, so the check keeps onDestroy from
        // throwing.
        if (this.timer != null) this.timer.cancel();
    }
}
