/*
 * Handles the Yes button of the watch-video dialog: when online it plays the rewarded video if one
 * is loaded, otherwise it requests one and shows the no-video dialog; offline it shows a toast.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.Toast;

class WatchVideoConfirmListener implements DialogInterface.OnClickListener 
{

    final WatchVideoDialogRunnable runnable;

    WatchVideoConfirmListener(WatchVideoDialogRunnable parent)
    {
        runnable = parent;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (runnable.songs.isConnected())
        {
            if (runnable.songs.rewardedVideoAd.isLoaded()) 
            {
                runnable.songs.rewardedVideoAd.show();

                // The first-time flag is cleared, both saved and in memory, only once a video is
                // shown, so a failed attempt brings the explanation dialog back on the next locked
                // tap.
                PreferenceManager
                        .getDefaultSharedPreferences(
                                runnable.songs)
                        .edit()
                        .putBoolean("isFirstTimeAd",false)
                        .commit();

                runnable.songs.firstTimeAd=false;
            } 

            else 
            {
                runnable.songs.loadRewardedAd();
                runnable.songs.showNoVideoAdDialog();
            }
        } 

        else 
        {
            Toast.makeText(
                    runnable.songs.getApplicationContext(),
                    runnable.songs.resources
                            .getString(R.string.connect_to_net_unlock),
                    Toast.LENGTH_LONG).show();
        }
    }
}
