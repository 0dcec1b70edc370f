package app.ui;

import Q4.F_2;

import c5.l_2;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import d5.s_2;
import d5.t_2;

/**
 * Stateless shared instance; invoke accepts only a BarConfig and fails with ClassCastException
 * otherwise.
 */
final class StatusBarStyler extends t_2 implements l_2 {
    public static final StatusBarStyler INSTANCE = new StatusBarStyler();

    StatusBarStyler() {
        super(1);
    }

    public final void configure(BarConfig statusBar) {
        s_2.f(statusBar, "$this$statusBar");
        statusBar.transparent();
        statusBar.setLight(true);
    }

    @Override
    public Object invoke(Object obj) {
        configure((BarConfig) obj);
        return F_2.a;
    }
}
