/*
 * Dialog button handler that stores 0 under prefFBLikeCounter in the launcher's default shared
 * preferences. FacebookLikeListener writes -100 to the same key.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

class ResetFacebookLikeListener implements DialogInterface.OnClickListener {

    final AndroidLauncher launcher;

    ResetFacebookLikeListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("prefFBLikeCounter", 0).commit();
    }
}
