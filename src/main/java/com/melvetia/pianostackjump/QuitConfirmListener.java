package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Confirming the quit dialog closes the launcher activity.
 */
class QuitConfirmListener implements DialogInterface.OnClickListener {

    final QuitDialogRunnable dialog;

    QuitConfirmListener(QuitDialogRunnable value) {
        dialog = value;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog is the runnable, not the DialogInterface parameter of the same name.
        this.dialog.launcher.finish();
    }
}
