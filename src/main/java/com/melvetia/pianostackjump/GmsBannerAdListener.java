package com.melvetia.pianostackjump;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Handles native ad results; a failure chains to the next request using adRetryStep.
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
            if (activity.adRetryStep == 0 || activity.adRetryStep == 2) {
                activity.loadNativeAds(false, true);
                activity.adRetryStep++;
            } else {
                if (activity.adRetryStep == 1 || activity.adRetryStep == 3) {
                    activity.loadNativeAds(true, false);
                    activity.adRetryStep++;
                } else {
                    // On the fifth failure, adRetryStep is 4 and is not incremented, so that
                    // failure hands off to the banner view.
                    if (activity.adRetryStep == 4) activity.loadAdView();
                }
            }
        }
    }
}
