package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.melvetia.pianostackjump.screen.GameScreen;
import com.melvetia.pianostackjump.screen.GameScreen2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The game as the player meets it: AndroidLauncher started by Robolectric, frames run on the main
 * looper, touches and keys sent to its game view.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {

	ActivityController<AndroidLauncher> controller;
	AndroidLauncher activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		// Two frames let the first screen run before any input arrives.
		frames(2);
	}

	/** Runs n frames of 16 ms. */
	static void frames(int n) {
		// 16 ms per frame: frames(6) is 96 ms, about the 100 ms tap that menuButtons uses.
		ShadowLooper.idleMainLooper(16L * n, TimeUnit.MILLISECONDS);
	}

	/** Touches the world point (480 x 800 camera centred at 240, 400) for one frame. */
	void tap(float x, float y) {
		hold(x, y, 1);
	}

	/** Touches the world point for n frames, as a finger does. */
	void hold(float x, float y, int n) {
		// Screen y grows downward and world y upward, hence the flip: on a 480 × 800 view, world
		// (241, 220) lands at (241, 580).
		float px = x / 480f * activity.gameView.getWidth();
		float py = (1 - y / 800f) * activity.gameView.getHeight();
		long t = SystemClock.uptimeMillis();
		// Down and up share the down time t; the up event carries the current time, so the press
		// lasts n frames.
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		frames(n);
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, px, py, 0));
	}

	/** Holds a key for one frame; true when the view consumed it. */
	boolean key(int code) {
		// Only the down event's answer is returned.
		boolean consumed = activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frames(1);
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		return consumed;
	}

	/** Presses the music button and answers the song list with this title. */
	void chooseSong(String title) {
		// The music button sits at world (241, 220).
		tap(241, 220);
		// The button may also open the scores screen; the song list is the one asked for a result.
		Intent request;
		do {
			request = shadowOf(activity).getNextStartedActivityForResult().intent;
		} while (!request.getComponent().getClassName().equals(GameSongs.class.getName()));
		// The same answer finishWithSong gives: RESULT_OK with the title as "songName".
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("songName", title));
		frames(1);
	}

	static ShadowSoundPool sounds() {
		return shadowOf(((AndroidAudio) Gdx.audio).soundPool);
	}

	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the object's own class, not its superclasses.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static GameScreen world() throws Exception {
		return (GameScreen) field(((MainInputScreen) Gdx.input.getInputProcessor()).getGameScreen(), "world");
	}

	static StackController stack() throws Exception {
		return (StackController) field(world(), "stackController");
	}

	/** Runs frames until the tile is within this distance of its stop at x 166, then taps. */
	void jumpAt(PianoTile tile, float distance) {
		// Gives up after 500 frames (8 s) and taps anyway.
		for (int i = 0; i < 500 && Math.abs(tile.xPos - 166) > distance; i++) frames(1);
		tap(240, 400);
	}

	SharedPreferences settings() {
		// Must be the same file name the game writes its settings to.
		return activity.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE);
	}

	/** True when a piano sample of this note letter (any octave, plain or "m") played. */
	static boolean pianoPlayed(char letter) {
		// Octaves 2 to 6: for 'e' that is data/piano/e2.ogg, e2m.ogg, up to e6m.ogg.
		for (int octave = 2; octave <= 6; octave++) {
			String path = "data/piano/" + letter + octave;
			if (sounds().wasPathPlayed(path + ".ogg") || sounds().wasPathPlayed(path + "m.ogg")) return true;
		}
		return false;
	}

	@Test
	public void menuButtons() {
		// each button acts once for a 100 ms tap: settings opens the panel and no store tile
		// under it; a character choice closes it and is stored as "actor"
		hold(394, 212, 6);
		assertTrue(GameScreen2.settingsOpen);
		assertNull(shadowOf(activity).getNextStartedActivity());
		hold(372, 693, 6);
		assertFalse(GameScreen2.settingsOpen);
		assertEquals(2, settings().getInt("actor", 0));
		// day/night flips once and is stored as "IsDay"
		hold(56, 374, 6);
		assertFalse(GameScreen2.isDay);
		assertFalse(settings().getBoolean("IsDay", true));
		// the menu button opens the scores screen once
		hold(70, 200, 6);
		assertEquals(GMSActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// a store tile opens its link
		hold(394, 212, 6);
		hold(247, 339, 6);
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.example.apptwo", link.getDataString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// the back key is kept by the game and closes the panel
		assertTrue(key(KeyEvent.KEYCODE_BACK));
		assertFalse(GameScreen2.settingsOpen);
	}

	@Test
	public void round() throws Exception {
		String title = "Fur Elise - Beethoven";
		chooseSong(title);
		List<PianoTile> blocks = world().blocks;
		StackController stack = stack();
		// a tap lifts the stack and plays the song's first note; tapped with the first tile 225
		// from its stop, the stack clears it on the way up and lands on it
		jumpAt(blocks.get(0), 225);
		frames(1);
		assertTrue(stack.isDropping);
		// The first note of this title plays as data/piano/e4.ogg.
		assertTrue(sounds().wasPathPlayed("data/piano/e4.ogg"));
		frames(40);
		assertEquals(1, stack.score);
		// Landing puts the stack top 59 above the tile's y.
		assertEquals(blocks.get(0).yPos + 59, stack.stackHeight, 0);
		assertFalse(stack.isPerfect);
		// tapped with the next tile 195 from its stop, the stack comes down as the tile stops:
		// perfect, the combo starts and adds a point
		jumpAt(blocks.get(1), 195);
		frames(40);
		assertTrue(stack.isPerfect);
		assertEquals(1, stack.comboCount);
		// 1 point for the first landing, then 1 for the second plus 1 combo point: 3.
		assertEquals(3, stack.score);
		// no jump: the next tile hits the stack, the round ends, its score is reported and kept
		for (int i = 0; i < 300 && !stack.isGameOver; i++) frames(1);
		assertTrue(stack.isGameOver);
		// Either fail sound may play.
		assertTrue(sounds().wasPathPlayed("data/fail.ogg") || sounds().wasPathPlayed("data/fail_oh_no.ogg"));
		// The best score is kept under the title, the same key the song list reads it with.
		assertEquals(3, activity.getPreferenceInt(title));
		assertEquals(3, GameScreen2.highScore);
		// the stack sways off and sinks; then a touch plays the song again
		frames(200);
		// The stack has swayed off to one side: its centre is at 330 or more, or at 80 or less.
		assertTrue(stack.centerX >= 330 || stack.centerX <= 80);
		assertTrue(GameScreen2.restartPending);
		assertFalse(GameScreen2.playing);
		tap(240, 400);
		assertTrue(GameScreen2.playing);
		assertFalse(stack.isGameOver);
		assertEquals(0, stack.score);
		// a worse round keeps the best; three touches restart a round that has just ended
		for (int i = 0; i < 500 && !stack.isGameOver; i++) frames(1);
		tap(240, 400);
		tap(240, 400);
		// Two taps just after the end leave the round over; the third starts a new one.
		assertTrue(stack.isGameOver);
		tap(240, 400);
		assertFalse(stack.isGameOver);
		// The worse round leaves the stored best at 3.
		assertEquals(3, activity.getPreferenceInt(title));
		assertEquals(3, GameScreen2.highScore);
		// the back key leaves the song for the menu
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(GameScreen2.inMenu);
		assertFalse(GameScreen2.playing);
		// the next launch starts from the best score kept
		controller.pause().stop().destroy();
		// Cleared so the relaunch has to read the best score back from storage.
		GameScreen2.highScore = 0;
		launch();
		assertEquals(3, GameScreen2.highScore);
	}

	/** Issue 9: each song added later loads one tile per note and plays its first note. */
	@Test
	public void addedSongsLoadAndPlay() throws Exception {
		// copyOfRange excludes the end: indexes 22 to 38, "What a Wonderful World" to "Let Her Go
		// - Passenger", 17 titles. New titles must be appended, or the range shifts.
		for (String title : Arrays.copyOfRange(GameSongs.songNames, 22, 39)) {
			List<String> before = GameScreen2.songNotes;
			chooseSong(title);
			// Each song must bring a new note list, checked by reference.
			assertNotSame(title, before, GameScreen2.songNotes);
			assertEquals(title, GameScreen2.songNotes.size(), world().blocks.size());
			// Cleared so pianoPlayed sees only this song's first note.
			sounds().clearPlayed();
			tap(240, 400);
			frames(1);
			// The first tap uses one note.
			assertEquals(title, 1, PianoTile.noteIndex);
			// Only the note letter is checked, so the octave and the "m" sample do not matter.
			assertTrue(title, pianoPlayed(GameScreen2.songNotes.get(0).charAt(0)));
			key(KeyEvent.KEYCODE_BACK);
			assertTrue(title, GameScreen2.inMenu);
		}
	}
}
