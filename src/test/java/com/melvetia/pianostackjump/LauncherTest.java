/*
 * Drives AndroidLauncher under Robolectric through real launches, back key presses, taps and
 * dialog clicks, then checks the stored preference counters, the started intents and the ad state.
 * Each launch builds a fresh activity and idles the main looper for 100 ms, so that work posted
 * during setup, such as prompt dialogs and ad loads, has run before the checks. Network state is
 * faked through the shadow ConnectivityManager, and setUp turns it back online before every test.
 * The static helpers for idling, dialogs, taps and connectivity are also used by SongListTest.
 */
package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Map;

/** AndroidLauncher: first launch, prompts, back key and quit, menu and share buttons, scores. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LauncherTest {

	private Context context;
	private SharedPreferences defaults;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		defaults = PreferenceManager.getDefaultSharedPreferences(context);
		// Every test starts online, because the rate prompt is only shown with an active network;
		// a setOnline(false) inside a test lasts until the next setUp.
		setOnline(true);
	}

	static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online installs a connected Wi-Fi NetworkInfo as the active network, and offline sets it
		// to null; this is the only way these tests take the connection away.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	private AndroidLauncher launch() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// Idling 100 ms runs the messages posted while the activity was set up, so a prompt dialog
		// already exists when the caller looks for it.
		idle(100);
		return launcher;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static AlertDialog shownDialog() {
		// Only a dialog still on screen counts, so a dialog dismissed earlier in the same test
		// reads as null rather than as a new prompt.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// The short idle lets work that the button's listener posts, such as starting an activity,
		// run before the test checks it.
		idle(10);
	}

	/** A tap on the game view at a point of the 480 x 800 menu. */
	static void tap(AndroidLauncher launcher, float worldX, float worldY) {
		View view = launcher.gameView;
		// Maps menu coordinates, with y growing upward, to view pixels, with y growing downward:
		// on an 800-pixel-high view, worldY 200 becomes (1 - 200/800) * 800 = 600 pixels from the
		// top.
		float x = worldX / 480f * view.getWidth();
		float y = (1 - worldY / 800f) * view.getHeight();
		long now = SystemClock.uptimeMillis();
		// Down and up go 20 ms apart, with the looper idled after each, so the game view handles a
		// complete tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(20);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
		idle(20);
	}

	private static void pressBack(AndroidLauncher launcher) {
		// Both key phases are sent, so the launcher's back handling sees a full press.
		launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(20);
		launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(20);
	}

	@Test
	public void everyLaunchInitialisesAdsAndTheFirstInstallsTheShortcut() {
		// The initialise count is static and may carry over from earlier tests, so it is read
		// first and each launch must add exactly one.
		int initialized = MobileAds.getInitializeCount();
		AndroidLauncher launcher = launch();
		assertEquals(initialized + 1, MobileAds.getInitializeCount());
		assertEquals(1, shadowOf(launcher.getApplication()).getBroadcastIntents().size());
		Intent shortcut = shadowOf(launcher.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("Piano Stack Jump", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

		// The second launch initialises ads again but sends no second broadcast, so the shortcut
		// is installed on the first launch only.
		launch();
		assertEquals(initialized + 2, MobileAds.getInitializeCount());
		assertEquals(1, shadowOf(launcher.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void rateDialogComesOnTheSixthLaunchWhenOnline() {
		// Each launch increments prefRateCounter, and none of the first five shows a dialog.
		for (int i = 0; i < 5; i++) {
			launch();
			assertNull(shownDialog());
		}
		// The sixth launch is offline: the counter still reaches 6, but no rate dialog appears.
		setOnline(false);
		launch();
		assertNull(shownDialog());
		assertEquals(6, defaults.getInt("prefRateCounter", 0));

		// Back online, the seventh launch shows the dialog; Yes opens the store details page and
		// stores -1000000000 in the counter.
		setOnline(true);
		AndroidLauncher launcher = launch();
		AlertDialog rate = shownDialog();
		assertNotNull(rate);
		click(rate, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.melvetia.pianostackjump&hl=en",
				shadowOf(launcher).getNextStartedActivity().getDataString());
		assertEquals(-1000000000, defaults.getInt("prefRateCounter", 0));

		// With the counter preset to 5, the next launch brings it to 6 and shows the dialog again;
		// No resets the counter to 0.
		defaults.edit().putInt("prefRateCounter", 5).commit();
		launch();
		click(shownDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, defaults.getInt("prefRateCounter", -1));

		// Without a store app, Yes opens nothing and the prompt still stops.
		defaults.edit().putInt("prefRateCounter", 5).commit();
		// checkActivities(true) makes starting an intent that no activity handles throw, as on a
		// device; Yes must still write the counter in that case.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		launch();
		click(shownDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(-1000000000, defaults.getInt("prefRateCounter", 0));
	}

	@Test
	public void facebookAndTwitterPromptsFollowTheirOwnCounters() {
		// The prefFBLikeCounter preset at 6 brings up its prompt on this launch, while
		// prefTwitterCounter preset at 15 only rises to 16.
		defaults.edit().putInt("prefFBLikeCounter", 6).putInt("prefTwitterCounter", 15).commit();
		AndroidLauncher launcher = launch();
		AlertDialog facebook = shownDialog();
		assertNotNull(facebook);
		click(facebook, DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://www.facebook.com/example", shadowOf(launcher).getNextStartedActivity().getDataString());
		assertEquals(-1000000000, defaults.getInt("prefFBLikeCounter", 0));
		assertEquals(16, defaults.getInt("prefTwitterCounter", 0));

		// On the next launch the prefTwitterCounter prompt shows; No opens nothing and resets that
		// counter to 0.
		launcher = launch();
		AlertDialog twitter = shownDialog();
		assertNotNull(twitter);
		click(twitter, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertEquals(0, defaults.getInt("prefTwitterCounter", -1));
	}

	@Test
	public void backTwiceInTheMenuAsksToQuit() {
		AndroidLauncher launcher = launch();
		// The first back press in the menu neither quits nor asks: it starts GMSActivity and shows
		// no dialog.
		pressBack(launcher);
		assertFalse(launcher.isFinishing());
		assertEquals(GMSActivity.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertNull(shownDialog());

		// The second press brings up the quit dialog, and No keeps the launcher running.
		pressBack(launcher);
		AlertDialog quit = shownDialog();
		assertNotNull(quit);
		click(quit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(launcher.isFinishing());
		// Two more presses, as in the first round, bring the dialog back, and Yes finishes the
		// launcher.
		pressBack(launcher);
		pressBack(launcher);
		click(shownDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void menuButtonShowsTheInterstitialAndOpensTheScoresScreen() {
		AndroidLauncher launcher = launch();
		// Idling 1000 ms lets the interstitial finish loading before the tap.
		idle(1000);
		assertTrue(launcher.interstitialAd.isLoaded());
		// The tap at (400, 370) shows the loaded interstitial, which leaves it unloaded, and
		// starts no activity.
		tap(launcher, 400, 370);
		assertFalse(launcher.interstitialAd.isLoaded());
		assertNull(shadowOf(launcher).getNextStartedActivity());

		// The ad is loaded again, so the tap at (70, 200) also shows it; that button also opens
		// the scores screen.
		launcher.interstitialAd.loadAd(new AdRequest.Builder().build());
		idle(1000);
		tap(launcher, 70, 200);
		assertFalse(launcher.interstitialAd.isLoaded());
		assertEquals(GMSActivity.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void scoresAreStoredEncryptedAndOnlyRaiseTheBest() {
		AndroidLauncher launcher = launch();
		assertEquals(0, launcher.getBestScore());
		launcher.saveScore("Jingle Bells", 12);
		// A lower score for a song does not replace its stored 12, so each song keeps its maximum,
		// and getBestScore returns the largest of these maxima.
		launcher.saveScore("Jingle Bells", 7);
		launcher.saveScore("Aura Lee", 9);
		assertEquals(12, launcher.getPreferenceInt("Jingle Bells"));
		assertEquals(9, launcher.getPreferenceInt("Aura Lee"));
		assertEquals(12, launcher.getBestScore());
		Map<String, ?> stored = context.getSharedPreferences("besiPreferences", Context.MODE_PRIVATE).getAll();
		// besiPreferences holds one entry per song, and neither the keys nor the values contain
		// the plain song names or scores.
		assertEquals(2, stored.size());
		for (Map.Entry<String, ?> entry : stored.entrySet()) {
			assertFalse(entry.getKey().contains("Jingle") || entry.getKey().contains("Aura"));
			assertFalse(entry.getValue().equals("12") || entry.getValue().equals("9"));
		}
	}
}
