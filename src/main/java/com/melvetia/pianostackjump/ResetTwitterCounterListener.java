/*
 * Dialog button handler that stores 0 under prefTwitterCounter in the launcher's default shared
 * preferences. TwitterFollowListener writes -85 to the same key.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

class ResetTwitterCounterListener implements DialogInterface.OnClickListener {

    final AndroidLauncher launcher;

    ResetTwitterCounterListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("prefTwitterCounter", 0).commit();
    }
}
