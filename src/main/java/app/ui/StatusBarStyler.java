/*
 * Kotlin one-argument function object used as the status bar configuration block: invoke casts its
 * argument to BarConfig, makes the bar transparent with light styling, and returns Unit. It holds
 * no state, so a single shared INSTANCE is enough.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusBarStyler extends Lambda implements Function1 {
    public static final StatusBarStyler INSTANCE = new StatusBarStyler();

    StatusBarStyler() {
        super(1);
    }

    public final void configure(BarConfig statusBar) {
        Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
        statusBar.transparent();
        statusBar.setLight(true);
    }

    @Override
    public Object invoke(Object obj) {
        configure((BarConfig) obj);
        return Unit.INSTANCE;
    }
}
