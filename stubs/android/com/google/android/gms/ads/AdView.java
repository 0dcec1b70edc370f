package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads: AdView, a banner. A plain view that shows "Ad" at the banner's
 * height once loadAd succeeds; like the SDK it answers on the main thread, and a request without
 * an ad unit id or size fails with code 1 (invalid request).
 */
public final class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty() || adSize == null) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: ad unit id or size missing"));
                return;
            }
            setText("Ad");
            setMinHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
