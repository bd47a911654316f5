/*
 * No button of the quit dialog. The empty handler only dismisses the dialog, and nothing else
 * happens.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {

    final QuitDialogRunnable runnable;

    QuitCancelListener(QuitDialogRunnable value) {
        runnable = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
