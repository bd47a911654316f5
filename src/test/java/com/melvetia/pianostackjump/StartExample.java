package com.melvetia.pianostackjump;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The start: Robolectric, as the Android host, launches AndroidLauncher, runs a few seconds of
 * frames on the main looper and prints what the app shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// Frames are posted on the paused main looper. Idling 3 s runs about 187 of them at 16 ms
		// each, plus any delayed messages that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		System.out.println("activity: " + launcher.getClass().getName() + " \""
				+ launcher.getString(R.string.app_name) + "\", game view "
				+ launcher.gameView.getWidth() + "x" + launcher.gameView.getHeight()
				+ ", banner " + launcher.bannerAd.getClass().getSimpleName());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Only the most recent dialog is looked at, and only while it still shows.
		if (dialog != null && dialog.isShowing()) {
			TextView title = dialog.findViewById(android.R.id.title);
			System.out.println("dialog: " + (title == null ? "" : title.getText()));
		}
		for (Intent sent : shadowOf(launcher.getApplication()).getBroadcastIntents()) {
			System.out.println("broadcast: " + sent.getAction());
		}
		Intent started;
		// Each call takes one started intent off the queue, and null means the queue is empty.
		while ((started = shadowOf(launcher).getNextStartedActivity()) != null) {
			System.out.println("started: " + started);
		}
	}
}
