package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: AdListener, banner events; subclasses override the ones they need. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
