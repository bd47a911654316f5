/*
 * Builds and shows an alert saying that no rewarded video is available. RetryVideoAdListener
 * handles the try-again button and CancelVideoAdListener handles cancel. Both receive this
 * runnable so they can reach songs.
 */
package com.melvetia.pianostackjump;

import android.app.AlertDialog;
import android.os.Build;

class NoVideoAdDialogRunnable implements Runnable {

    final GameSongs songs;

    NoVideoAdDialogRunnable(GameSongs value) {
        songs = value;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder;
        // The Builder constructor that takes a theme exists only from Honeycomb on. Older devices
        // get the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(songs, R.style.MyDialogTheme);
        } else {
            builder = new AlertDialog.Builder(songs);
        }
        builder.setTitle(songs.resources.getString(R.string.no_video_ad));
        builder.setMessage(songs.resources.getString(R.string.no_video_ad_info));
        builder.setPositiveButton(songs.resources.getString(R.string.try_again), new RetryVideoAdListener(this));
        builder.setNegativeButton(songs.resources.getString(R.string.cancel), new CancelVideoAdListener(this));
        builder.show();
    }
}
