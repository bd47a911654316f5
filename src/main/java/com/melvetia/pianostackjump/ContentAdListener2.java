/*
 * Handles a loaded native content ad. It inflates the ad_content layout, fills it through
 * GMSActivity.populateContentAdView, and then replaces the contents of the fl_adplaceholder frame
 * with it.
 */
package com.melvetia.pianostackjump;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

class ContentAdListener2 implements NativeContentAd.OnContentAdLoadedListener {

    final GMSActivity activity;

    ContentAdListener2(GMSActivity value) {
        activity = value;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // The frame is looked up by id on every load instead of through a stored field.
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, null);
        GMSActivity.populateContentAdView(ad, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
