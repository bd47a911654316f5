package com.melvetia.pianostackjump;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Banner fallback: retries until adRetryStep reaches 5, then resets it and goes back to native
 * ads.
 */
class GmsFallbackAdListener extends AdListener {

    final GMSActivity activity;

    GmsFallbackAdListener(GMSActivity value) {
        activity = value;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Native failures leave adRetryStep at 4, so one banner failure brings it to 5 and the
        // next one hands back.
        if (activity.adRetryStep == 5) {
            activity.adRetryStep = 0;
            activity.loadNativeAds(true, false);
        } else {
            activity.adView.loadAd(new AdRequest.Builder().build());
            activity.adRetryStep++;
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner view replaces whatever the placeholder held before and is then made visible.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        frameLayout.removeAllViews();
        frameLayout.addView(activity.adView);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
