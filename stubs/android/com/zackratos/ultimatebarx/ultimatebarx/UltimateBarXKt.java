package com.zackratos.ultimatebarx.ultimatebarx;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.jvm.functions.Function1;

/**
 * Replacement for UltimateBarX (not served here): statusBar { ... } as Java sees the Kotlin
 * extension. The block fills a BarConfig, which is then applied to the window's status bar: its
 * colour (transparent() gives a see-through bar) and light mode (dark icons for light content).
 */
public final class UltimateBarXKt {
    private UltimateBarXKt() {
    }

    public static void statusBar(Activity activity, Function1<? super BarConfig, ?> block) {
        BarConfig config = new BarConfig();
        block.invoke(config);
        Window window = activity.getWindow();
        if (config.getColor() != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(config.getColor());
        }
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(config.getLight());
    }
}
