/*
 * Runs GameSongs, the song list, under Robolectric: a chosen row goes back to AndroidLauncher as
 * an activity result, a locked row is opened by a rewarded video, and the search box filters the
 * rows. The tests use LauncherTest's helpers for idling the looper, taps, dialogs and
 * connectivity, and setUp turns the network back online before each test. Ad loads and reward
 * callbacks arrive only as the main looper is idled, so the tests idle fixed spans between steps
 * and check flags such as isSilent, awaitingBalance and isCareless in between.
 */
package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melvetia.pianostackjump.LauncherTest.click;
import static com.melvetia.pianostackjump.LauncherTest.idle;
import static com.melvetia.pianostackjump.LauncherTest.setOnline;
import static com.melvetia.pianostackjump.LauncherTest.shownDialog;
import static com.melvetia.pianostackjump.LauncherTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.melvetia.pianostackjump.screen.GameScreen2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** GameSongs: choosing a song, unlocking a locked one by video, and the search. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class SongListTest {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		setOnline(true);
	}

	private static GameSongs openSongs() {
		return Robolectric.buildActivity(GameSongs.class).setup().get();
	}

	private static void clickRow(GameSongs songs, int position) {
		ListView list = songs.findViewById(R.id.song_list);
		// No row view is passed, and the position also serves as the row id.
		list.performItemClick(null, position, position);
		idle(10);
	}

	/** Whether a row shows the play button rather than the locked one. */
	private static boolean showsPlay(View row) {
		// Searches the row's view tree depth-first and returns true as soon as any TextView reads
		// "Play".
		if (row instanceof TextView) {
			return ((TextView) row).getText().toString().equals("Play");
		}
		if (row instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
				if (showsPlay(((ViewGroup) row).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	private static String chosenSong(Activity songs) {
		// A chosen song finishes the list with RESULT_OK, and its title comes back in the
		// "songName" extra.
		assertTrue(songs.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(songs).getResultCode());
		return shadowOf(songs).getResultIntent().getStringExtra("songName");
	}

	@Test
	public void aChosenSongGoesBackToTheGameAndIsPlayed() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		idle(100);
		// The tap at (240, 220) may start GMSActivity before the song list, so that intent is
		// skipped when it comes first.
		tap(launcher, 240, 220);
		Intent request = shadowOf(launcher).getNextStartedActivity();
		if (request.getComponent().getClassName().equals(GMSActivity.class.getName())) {
			request = shadowOf(launcher).getNextStartedActivity();
		}
		assertEquals(GameSongs.class.getName(), request.getComponent().getClassName());

		GameSongs songs = Robolectric.buildActivity(GameSongs.class, request).setup().get();
		// The full list has 39 rows, and row 2 returns Jingle Bells.
		assertEquals(39, songs.songs.size());
		clickRow(songs, 2);
		assertEquals("Jingle Bells", chosenSong(songs));

		// Handing the result back to the launcher sets the current song, starts play and loads its
		// 149 notes; the next tap on the same spot plays the E4 sample.
		shadowOf(launcher).receiveResult(request, Activity.RESULT_OK, shadowOf(songs).getResultIntent());
		idle(50);
		assertEquals("Jingle Bells", GameScreen2.currentSong);
		assertTrue(GameScreen2.playing);
		assertEquals(149, GameScreen2.songNotes.size());
		tap(launcher, 240, 220);
		assertTrue(shadowOf(((AndroidAudio) Gdx.audio).soundPool).wasPathPlayed("data/piano/e4.ogg"));
	}

	@Test
	public void aLockedSongIsUnlockedByWatchingTheVideo() {
		GameSongs songs = openSongs();
		// Idling 2000 ms lets the rewarded video load, and row 6 still starts locked.
		idle(2000);
		assertTrue(songs.rewardedVideoAd.isLoaded());
		assertFalse(showsPlay(((ListView) songs.findViewById(R.id.song_list)).getAdapter().getView(6, null, null)));
		// Clicking a locked row keeps the list open and, on first use, shows an explanation; Yes
		// clears firstTimeAd in memory and in isFirstTimeAd but does not unlock the song yet.
		clickRow(songs, 6);
		assertFalse(songs.isFinishing());
		AlertDialog explanation = shownDialog();
		assertNotNull(explanation);
		click(explanation, DialogInterface.BUTTON_POSITIVE);
		assertFalse(songs.firstTimeAd);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFirstTimeAd", true));
		assertFalse(songs.isSilent);

		// After another 1000 ms the reward arrives: isSilent is set, awaitingBalance turns on and
		// row 6 shows Play; a further 1000 ms clears awaitingBalance.
		idle(1000);
		assertTrue(songs.isSilent);
		assertTrue(songs.awaitingBalance);
		assertTrue(showsPlay(((ListView) songs.findViewById(R.id.song_list)).getAdapter().getView(6, null, null)));
		idle(1000);
		assertFalse(songs.awaitingBalance);
		clickRow(songs, 6);
		assertEquals("Silent Night - Josef Mohr", chosenSong(songs));

		// A later list reads the stored flag.
		assertTrue(openSongs().isSilent);
	}

	@Test
	public void withoutAReadyVideoTheDialogOffersARetryAndOfflineOnlyToasts() {
		// With isFirstTimeAd already false there is no explanation, and clicking row 7 before the
		// video has loaded shows the no-video dialog.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isFirstTimeAd", false).commit();
		GameSongs songs = openSongs();
		clickRow(songs, 7);
		AlertDialog noVideo = shownDialog();
		assertNotNull(noVideo);
		// The video loads while the dialog is open; Yes then shows it, which leaves it unloaded,
		// and 1000 ms later the reward sets isCareless.
		idle(2000);
		assertTrue(songs.rewardedVideoAd.isLoaded());
		click(noVideo, DialogInterface.BUTTON_POSITIVE);
		assertFalse(songs.rewardedVideoAd.isLoaded());
		idle(1000);
		assertTrue(songs.isCareless);

		setOnline(false);
		// Clearing the earlier dialog lets shownDialog see only new ones: offline, a locked row
		// gets a toast, no dialog, and the list stays open.
		ShadowAlertDialog.reset();
		clickRow(songs, 26);
		assertNull(shownDialog());
		assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
		assertFalse(songs.isFinishing());
	}

	@Test
	public void searchFiltersTheList() {
		GameSongs songs = openSongs();
		// The search action on "bell" leaves only Jingle Bells, so the match ignores letter case.
		songs.searchEdit.setText("bell");
		songs.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(1, songs.songs.size());
		assertEquals("Jingle Bells", songs.songs.get(0).getTitle());

		// Submitting an empty field keeps the earlier filter of one row.
		songs.searchEdit.setText("");
		songs.findViewById(R.id.submit).performClick();
		assertEquals(1, songs.songs.size());

		// "Happy" matches two rows, and the search field is cleared after the submit.
		songs.searchEdit.setText("Happy");
		songs.findViewById(R.id.submit).performClick();
		assertEquals(2, songs.songs.size());
		assertEquals("", songs.searchEdit.getText().toString());

		songs.searchEdit.setText("Vivaldi");
		// The Enter key also runs the search, and the list's adapter shows the filtered rows.
		songs.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("Spring - Vivaldi", songs.songs.get(0).getTitle());
		assertEquals(1, ((ListView) songs.findViewById(R.id.song_list)).getAdapter().getCount());

		// A ListView on the search field's adapter lets the item-click listener be called
		// directly; suggestion 25 filters the list to Ave Maria.
		ListView suggestions = new ListView(songs);
		suggestions.setAdapter(songs.searchEdit.getAdapter());
		songs.searchEdit.getOnItemClickListener().onItemClick(suggestions, null, 25, 25);
		assertEquals("Ave Maria", songs.songs.get(0).getTitle());

		// With no match, the list shows a single no_match row, and clicking it does not finish the
		// activity.
		songs.searchEdit.setText("no such tune");
		songs.findViewById(R.id.submit).performClick();
		assertEquals(1, songs.songs.size());
		assertEquals(songs.getString(R.string.no_match), songs.songs.get(0).getTitle());
		clickRow(songs, 0);
		assertFalse(songs.isFinishing());
	}
}
