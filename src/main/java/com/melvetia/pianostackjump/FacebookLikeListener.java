/*
 * Dialog button handler that opens a Facebook page in a viewing app and stores -100 under
 * prefFBLikeCounter in the launcher's default shared preferences.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

class FacebookLikeListener implements DialogInterface.OnClickListener {

    final AndroidLauncher launcher;

    FacebookLikeListener(AndroidLauncher value) {
        launcher = value;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplegames")));
        // commit() writes synchronously before returning. ResetFacebookLikeListener writes 0 to
        // the same key.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("prefFBLikeCounter", -100).commit();
    }
}
