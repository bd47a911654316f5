/*
 * When a native app-install ad finishes loading, inflates the ad_app_install layout, fills it
 * through GMSActivity.populateAppInstallAdView, and puts it into the activity's adPlaceholder in
 * place of the ad shown before.
 */
package com.melvetia.pianostackjump;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallAdListener2 implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    final GMSActivity activity;

    AppInstallAdListener2(GMSActivity value) {
        activity = value;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        GMSActivity.populateAppInstallAdView(ad, adView);
        // Clearing first leaves exactly one ad view inside the placeholder.
        this.activity.adPlaceholder.removeAllViews();
        this.activity.adPlaceholder.addView(adView);
    }
}
