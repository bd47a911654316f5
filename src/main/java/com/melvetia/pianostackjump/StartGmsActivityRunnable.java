/*
 * Opens GMSActivity from the launcher with a slide-in-from-right, slide-out-left transition in
 * place of the default one.
 */
package com.melvetia.pianostackjump;

import android.content.Intent;

class StartGmsActivityRunnable implements Runnable {

    final AndroidLauncher launcher;

    StartGmsActivityRunnable(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void run() {
        launcher.startActivity(new Intent(launcher, GMSActivity.class));
        // overridePendingTransition must follow startActivity directly to apply to that
        // transition.
        launcher.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
