/*
 * Negative-button handler for the no-video-ad dialog. The handler body is empty, so the click only
 * dismisses the dialog.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;

class CancelVideoAdListener implements DialogInterface.OnClickListener {

    final NoVideoAdDialogRunnable parent;

    CancelVideoAdListener(NoVideoAdDialogRunnable value) {
        parent = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
