/*
 * Builds and shows the quit confirmation alert with text from the launcher's resources.
 * QuitConfirmListener handles yes and QuitCancelListener handles no. Both receive this runnable so
 * they can reach the launcher.
 */
package com.melvetia.pianostackjump;

import android.app.AlertDialog;
import android.os.Build;

class QuitDialogRunnable implements Runnable {

    final AndroidLauncher launcher;

    QuitDialogRunnable(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder;
        // The themed Builder constructor exists only from Honeycomb on, so older devices fall back
        // to the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(launcher, R.style.MyDialogTheme);
        } else {
            builder = new AlertDialog.Builder(launcher);
        }
        builder.setTitle(launcher.resources.getString(R.string.quit_title));
        builder.setMessage(launcher.resources.getString(R.string.quit_body));
        builder.setPositiveButton(launcher.resources.getString(R.string.yes), new QuitConfirmListener(this));
        builder.setNegativeButton(launcher.resources.getString(R.string.no), new QuitCancelListener(this));
        builder.show();
    }
}
