/*
 * Dialog button handler that resets prefRateCounter to 0 in the launcher's default shared
 * preferences. commit() finishes writing before it returns.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

class ResetRateCounterListener implements DialogInterface.OnClickListener {

    final AndroidLauncher launcher;

    ResetRateCounterListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("prefRateCounter", 0).commit();
    }
}
