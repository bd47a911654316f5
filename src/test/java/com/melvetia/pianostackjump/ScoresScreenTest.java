/*
 * Opens GMSActivity, the scores screen, after writing song scores and achievement flags to the
 * preferences it reads, then checks its texts, colours, sign-in bars, started intents and what it
 * submits through its API client. Scores go in through EncryptedPreferences in the
 * "besiPreferences" file, keyed by the names in GameSongs.songNames, which is the same file
 * LauncherTest reads back. The API client keeps the unlocked achievements in its achievements set
 * and the submitted scores in its scores map, and the sign-in test compares against both.
 * Robolectric resets application state between tests, so each test writes the preferences it
 * needs.
 */
package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** GMSActivity, the scores screen: best score, day/night, sign in/out, achievements and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class ScoresScreenTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Stores a song's best score as AndroidLauncher does. */
	private void storeScore(int song, String score) {
		// The song is chosen by its index into GameSongs.songNames, and the score is stored as a
		// string.
		new EncryptedPreferences(context, "besiPreferences", "YOUR_PREFERENCES_SECRET_KEY", true)
				.putValue(GameSongs.songNames[song], score);
	}

	private static GMSActivity open() {
		return Robolectric.buildActivity(GMSActivity.class).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsHighestSongScoreInDayOrNightColours() {
		// Of the three stored scores, the screen must show the largest, 1234567, whether or not it
		// was stored first or last.
		storeScore(3, "17");
		storeScore(21, "1234567");
		storeScore(38, "250");

		GMSActivity day = open();
		TextView best = day.findViewById(R.id.highScore);
		// The best score follows the best_score label with grouping separators, so 1234567 reads
		// "1,234,567".
		assertEquals(day.getString(R.string.best_score) + ": 1,234,567", best.getText().toString());
		// With no IsDay flag stored, the screen uses the day colours: a black score, a grey
		// greeting and a pale background.
		assertEquals(Color.BLACK, best.getCurrentTextColor());
		assertEquals(Color.parseColor("#7a7878"), ((TextView) day.findViewById(R.id.hello)).getCurrentTextColor());
		assertEquals(Color.parseColor("#EAFFFF"), ((ColorDrawable) day.findViewById(R.id.parentLayout).getBackground()).getColor());

		// IsDay set to false switches the next screen opened to the night colours, while the score
		// text stays the same.
		context.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE).edit().putBoolean("IsDay", false).commit();
		GMSActivity night = open();
		best = night.findViewById(R.id.highScore);
		assertEquals(night.getString(R.string.best_score) + ": 1,234,567", best.getText().toString());
		assertEquals(Color.WHITE, best.getCurrentTextColor());
		assertEquals(Color.parseColor("#9f9d9d"), ((TextView) night.findViewById(R.id.hello)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) night.findViewById(R.id.parentLayout).getBackground()).getColor());
	}

	@Test
	public void signInUnlocksEarnedAchievementsAndSubmitsBestScores() {
		storeScore(0, "17");
		storeScore(38, "250");
		context.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE).edit()
				.putBoolean("IsTenCombo", true).putBoolean("IsCompleteThreeSongs", true).commit();
		// isFirstTime is preset to false in the default preferences before the screen opens.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isFirstTime", false).commit();

		// Signed out: the signed-out bar, and the leaderboards only as an alert.
		GMSActivity a = open();
		assertEquals(a.getString(R.string.signed_out_greeting), text(a, R.id.hello));
		assertEquals(View.VISIBLE, a.findViewById(R.id.sign_in_bar).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.sign_out_bar).getVisibility());
		// While signed out, the leaderboards button only shows an alert with
		// leaderboards_not_available and starts no activity.
		a.findViewById(R.id.leaderboards).performClick();
		assertEquals(a.getString(R.string.leaderboards_not_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(a).getNextStartedActivity());

		// Signing in greets the current player by display name and swaps the sign-in bar for the
		// sign-out bar.
		a.findViewById(R.id.sign_in_button).performClick();
		assertEquals("Hello, " + Games.Players.getCurrentPlayer(a.getApiClient()).getDisplayName(), text(a, R.id.hello));
		assertEquals(View.GONE, a.findViewById(R.id.sign_in_bar).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.sign_out_bar).getVisibility());
		// From the stored flags and scores, exactly these three achievements are unlocked.
		assertEquals(new HashSet<>(Arrays.asList(a.getString(R.string.achievement_survivor),
				a.getString(R.string.achievement_fast_fingers), a.getString(R.string.achievement_king))), a.getApiClient().achievements);
		Map<String, Long> scores = a.getApiClient().scores;
		// Every leaderboard gets a score: the high score board gets the largest song score, 250,
		// song 0 goes to the ode to joy board, song 38 goes to let her go, and an unscored song is
		// sent as 0.
		assertEquals(40, scores.size());
		assertEquals(250L, (long) scores.get(a.getString(R.string.leaderboard_high_score)));
		assertEquals(17L, (long) scores.get(a.getString(R.string.leaderboard_ode_to_joy)));
		assertEquals(0L, (long) scores.get(a.getString(R.string.leaderboard_fur_elise__beethoven)));
		assertEquals(250L, (long) scores.get(a.getString(R.string.leaderboard_let_her_go__passenger)));

		a.findViewById(R.id.leaderboards).performClick();
		// Once signed in, the button starts the all-leaderboards intent for a result with request
		// code 5001.
		IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(5001, started.requestCode);
		assertEquals(Games.Leaderboards.getAllLeaderboardsIntent(a.getApiClient()).getAction(), started.intent.getAction());

		// A later scores screen is still signed in and submits on opening; signing out there.
		GMSActivity later = open();
		// A screen opened later is still signed in and submits the scores again as it opens.
		assertEquals(250L, (long) later.getApiClient().scores.get(later.getString(R.string.leaderboard_high_score)));
		// Signing out restores the signed-out greeting and bars.
		later.findViewById(R.id.sign_out_button).performClick();
		assertFalse(later.isSignedIn());
		assertEquals(later.getString(R.string.signed_out_greeting), text(later, R.id.hello));
		assertEquals(View.VISIBLE, later.findViewById(R.id.sign_in_bar).getVisibility());
		assertEquals(View.GONE, later.findViewById(R.id.sign_out_bar).getVisibility());
	}

	@Test
	public void moreAppsOpensAStorePage() {
		GMSActivity a = open();
		// The iV image opens a store details page through ACTION_VIEW.
		a.findViewById(R.id.iV).performClick();
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("http://play.google.com/store/apps/details?id="));
	}

	@Test
	public void backButtonAndBackKeyFinish() {
		GMSActivity a = open();
		// Both the back button and a back key-down finish the screen.
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());

		GMSActivity b = open();
		b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(b.isFinishing());
	}
}
