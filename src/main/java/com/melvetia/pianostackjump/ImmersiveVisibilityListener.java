package com.melvetia.pianostackjump;

import android.view.View;

/**
 * Reapplies the visibility flag whenever the system bars become visible, which happens when the
 * flags are 0.
 */
class ImmersiveVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final AndroidLauncher launcher;

    ImmersiveVisibilityListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) {
            launcher.gameView.setSystemUiVisibility(1);
        }
    }
}
