/*
 * Yes button of the quit dialog. It finishes the launcher activity, reached through the
 * QuitDialogRunnable that built the dialog.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {

    final QuitDialogRunnable runnable;

    QuitConfirmListener(QuitDialogRunnable value) {
        runnable = value;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        runnable.launcher.finish();
    }
}
