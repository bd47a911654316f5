package com.melvetia.pianostackjump;

import android.view.View;

/**
 * Reapplies the visibility flag to the game view whenever the system bars come back, which happens
 * when the flags are 0.
 */
class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final AndroidLauncher launcher;

    FullscreenVisibilityListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) {
            launcher.gameView.setSystemUiVisibility(1);
        }
    }
}
