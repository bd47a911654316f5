package com.melvetia.pianostackjump;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Handles native ad results; a failure chains to the next request using pendingCount.
 */
class GmsBannerAdListener extends AdListener {

    final GMSActivity activity;

    GmsBannerAdListener(GMSActivity value) {
        activity = value;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A closed ad immediately requests a replacement.
        activity.adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adPlaceholder.setVisibility(View.GONE);
        // Without rotation, every failure simply asks for the same kind of native ad again.
        if (!activity.isNetworkAvailable()) {
            activity.loadNativeAds(true, false);
        } else {
            // Alternate between the two native ad kinds, then fall back on the fifth failure
            if (activity.pendingCount == 0 || activity.pendingCount == 2) {
                activity.loadNativeAds(false, true);
                activity.pendingCount++;
            } else {
                if (activity.pendingCount == 1 || activity.pendingCount == 3) {
                    activity.loadNativeAds(true, false);
                    activity.pendingCount++;
                } else {
                    // On the fifth failure, pendingCount is 4 and is not incremented, so that
                    // failure hands off to the banner view.
                    if (activity.pendingCount == 4) activity.loadAdView();
                }
            }
        }
    }
}
