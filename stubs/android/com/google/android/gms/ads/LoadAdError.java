package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: LoadAdError, the reason an ad request failed. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
