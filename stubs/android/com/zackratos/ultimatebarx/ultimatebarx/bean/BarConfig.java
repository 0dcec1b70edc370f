package com.zackratos.ultimatebarx.ultimatebarx.bean;

import android.graphics.Color;

/** Replacement for UltimateBarX (not served here): BarConfig, the colour and light mode asked for a system bar. */
public final class BarConfig {
    Integer color;
    boolean light;

    public BarConfig transparent() {
        color = Color.TRANSPARENT;
        return this;
    }

    public boolean getLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    /** The asked colour, or null when none was asked (the bar keeps its colour). */
    public Integer getColor() {
        return color;
    }
}
