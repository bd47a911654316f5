/*
 * Builds and shows the dialog that explains the rewarded video, wiring its Yes and No buttons to
 * the confirm and cancel listeners, which reach the activity through this runnable's songs field.
 */
package com.melvetia.pianostackjump;

import android.app.AlertDialog;
import android.os.Build;

class WatchVideoDialogRunnable implements Runnable 
{

    final GameSongs songs;

    WatchVideoDialogRunnable(GameSongs parent) 
    {

        songs = parent;
    }

    @Override
    public void run() 
    {

        AlertDialog.Builder dialogBuilder;

        // From Honeycomb on, the custom MyDialogTheme is applied; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.HONEYCOMB)
        {
            dialogBuilder = new AlertDialog.Builder(
                    songs, R.style.MyDialogTheme);
        } 

        else 
        {
            dialogBuilder = new AlertDialog.Builder(songs);
        }

        dialogBuilder.setTitle(
                songs.resources.getString(R.string.watch_video_ad));
        dialogBuilder.setMessage(songs.resources.
                getString(R.string.watch_video_ad_info));
        dialogBuilder.setPositiveButton(
                songs.resources.getString(R.string.yes),
                new WatchVideoConfirmListener(this));
        dialogBuilder.setNegativeButton(
                songs.resources.getString(R.string.no),
                new WatchVideoCancelListener(this));

        // Showing a dialog needs the UI thread, so run must execute there.
        dialogBuilder.show();

    }
}
