package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Retry shows the rewarded video if it is loaded; otherwise it requests a new one and calls
 * showNoVideoAdDialog.
 */
class RetryVideoAdListener implements DialogInterface.OnClickListener {

    final NoVideoAdDialogRunnable parent;

    RetryVideoAdListener(NoVideoAdDialogRunnable value) {
        parent = value;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (parent.songs.rewardedVideoAd != null) {
            if (parent.songs.rewardedVideoAd.isLoaded()) {
                parent.songs.rewardedVideoAd.show();
            } else {
                // The load is asynchronous, so showNoVideoAdDialog runs before this request can finish.
                parent.songs.loadRewardedAd();
                parent.songs.showNoVideoAdDialog();
            }
        } else {
            parent.songs.loadRewardedAd();
            parent.songs.showNoVideoAdDialog();
        }
    }
}
