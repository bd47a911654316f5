/*
 * Holds the launcher only to reach its gameView. It reacts only when the reported flags equal
 * SYSTEM_UI_FLAG_VISIBLE, which is zero; any other flag combination is ignored.
 */
package com.melvetia.pianostackjump;

import android.view.View;

/**
 * Reapplies the low-profile flag whenever the system bars become visible.
 */
class ImmersiveVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final AndroidLauncher launcher;

    ImmersiveVisibilityListener(AndroidLauncher value) {
        launcher = value;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            // The low-profile flag dims the system bars but does not hide them.
            launcher.gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }
}
