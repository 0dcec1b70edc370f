package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads: MobileAds, the SDK entry point. initialize marks the SDK started for the process. */
public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = context != null || initialized;
    }
}
