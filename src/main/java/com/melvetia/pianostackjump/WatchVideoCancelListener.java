/*
 * Handles the No button of the watch-video dialog by doing nothing, so the dialog closes and the
 * song stays locked.
 */
package com.melvetia.pianostackjump;

import android.content.DialogInterface;

class WatchVideoCancelListener 
		implements DialogInterface.OnClickListener {
	
	final WatchVideoDialogRunnable runnable;
	
	WatchVideoCancelListener(
			WatchVideoDialogRunnable parent)
	{
		runnable=parent;
	}

	@Override
	public void onClick(
			DialogInterface dialog, int which)
	{ 

	}

}
