package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The game as the player meets it: AndroidLauncher started by Robolectric, frames run on the main
 * looper, touches and keys sent to its game view.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {

	AndroidLauncher activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		frames(2);
	}

	/** Runs n frames of 16 ms. */
	static void frames(int n) {
		ShadowLooper.idleMainLooper(16L * n, TimeUnit.MILLISECONDS);
	}

	/** Touches the world point (480 x 800 camera centred at 240, 400) for one frame. */
	void tap(float x, float y) {
		float px = x / 480f * activity.gameView.getWidth();
		float py = (1 - y / 800f) * activity.gameView.getHeight();
		long t = SystemClock.uptimeMillis();
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		frames(1);
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, px, py, 0));
	}

	/** Holds a key for one frame; true when the view consumed it. */
	boolean key(int code) {
		boolean consumed = activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frames(1);
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		return consumed;
	}

	/** Presses the music button and answers the song list with this title. */
	void chooseSong(String title) {
		tap(241, 220);
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(GameSongs.class.getName(), request.getComponent().getClassName());
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("songName", title));
		frames(1);
	}

	static ShadowSoundPool sounds() {
		return shadowOf(((AndroidAudio) Gdx.audio).soundPool);
	}

	static Object field(Object owner, String name) throws Exception {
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
		for (int i = 0; i < 500 && Math.abs(tile.xPos - 166) > distance; i++) frames(1);
		tap(240, 400);
	}

	SharedPreferences settings() {
		return activity.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE);
	}

	@Test
	public void menuButtons() {
		chooseSong("Jingle Bells");
		System.out.println("view " + activity.gameView.getWidth() + "x" + activity.gameView.getHeight());
	}

	@Test
	public void round() throws Exception {
		chooseSong("Fur Elise - Beethoven");
		List<PianoTile> blocks = world().blocks;
		StackController stack = stack();
		jumpAt(blocks.get(0), 225);
		frames(2);
		assertTrue(sounds().wasPathPlayed("data/piano/e4.ogg"));
		frames(40);
		System.out.println("score " + stack.score + " h " + stack.stackHeight + " over " + stack.isGameOver);
		jumpAt(blocks.get(1), 195);
		frames(40);
		System.out.println("score " + stack.score + " h " + stack.stackHeight + " over " + stack.isGameOver + " combo " + stack.comboCount);
		frames(200);
		System.out.println("score " + stack.score + " h " + stack.stackHeight + " over " + stack.isGameOver + " combo " + stack.comboCount);
	}
}
