package com.melvetia.pianostackjump;

import android.view.View;

/**
 * Reapplies the low-profile flag to the game view whenever the system bars come back.
 */
class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final AndroidLauncher launcher;

    FullscreenVisibilityListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            launcher.gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }
}
