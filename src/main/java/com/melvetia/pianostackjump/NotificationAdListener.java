/*
 * When an ad loads and the GameSongs activity was started with a fromNoti extra, shows the
 * interstitial on a coin flip.
 */
package com.melvetia.pianostackjump;

import com.google.android.gms.ads.AdListener;

import java.util.Random;

class NotificationAdListener extends AdListener {

    final GameSongs songs;

    NotificationAdListener(GameSongs value) {
        songs = value;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        if(songs.getIntent().hasExtra("fromNoti")) {
            // nextInt(2) returns 0 or 1, so about half of these loads show the ad.
            if ((new Random()).nextInt(2) == 0) songs.showInterstitialAd();
        }
    }
}
