/*
 * Shows the launcher's interstitial ad only if it exists and has finished loading; otherwise
 * nothing happens.
 */
package com.melvetia.pianostackjump;

class ShowInterstitialRunnable implements Runnable {

    final AndroidLauncher launcher;

    ShowInterstitialRunnable(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void run() {
        if (launcher.interstitialAd != null) {
            if (launcher.interstitialAd.isLoaded()) launcher.interstitialAd.show();
        }
    }
}
