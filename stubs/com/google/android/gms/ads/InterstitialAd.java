package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd: isLoaded() is true once a load has been filled; show()
 * opens that ad (onAdOpened) and uses it up.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.send(context, this::fill, this::fail);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // onAdClosed never follows here, unlike AdMob on dismissal.
        if (listener != null) listener.onAdOpened();
    }

    private void fill() {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    private void fail(int errorCode) {
        if (listener != null) listener.onAdFailedToLoad(errorCode);
    }
}
