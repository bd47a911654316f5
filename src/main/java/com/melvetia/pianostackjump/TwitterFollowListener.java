/*
 * Dialog button handler that opens a Twitter profile in a viewing app and stores -85 under
 * prefTwitterCounter in the launcher's default shared preferences.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

class TwitterFollowListener implements DialogInterface.OnClickListener {

    final AndroidLauncher launcher;

    TwitterFollowListener(AndroidLauncher value) {
        launcher = value;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/examplegames")));
        // commit() writes synchronously. ResetTwitterCounterListener writes 0 to the same key.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("prefTwitterCounter", -85).commit();
    }
}
