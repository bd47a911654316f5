package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvetia.pianostackjump.screen.GameScreen;
import com.melvetia.pianostackjump.screen.GameScreen2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules of a round, on the tiles and the stack of a launched game: which sample a note plays,
 * the tile speed per note, finishing a song, landing, combos and the sway after a hit.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	/**
	 * Kept for its SharedPreferences, where the tests read the flags a round stores.
	 */
	AndroidLauncher activity;
	PianoTile tile;
	StackController stack;

	@Before
	public void launch() {
		// No frames run here: the tests step the tiles and the stack themselves.
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		tile = new PianoTile(480, 100);
		stack = new StackController();
		// GameScreen2 and PianoTile keep their state in static fields, which outlive a test, so
		// each test sets the fields it reads.
		GameScreen2.playing = true;
	}

	static boolean played(String sample) {
		// Samples load from data/<name>.ogg. The sound pool remembers every path played until
		// clearPlayed.
		return GameRoundTest.sounds().wasPathPlayed("data/" + sample + ".ogg");
	}

	/** One frame of the tile after a tap, with the song at this note. */
	void dropAt(int noteIndex) {
		// The note the song is at. After one update the tap has played this note and noteIndex has
		// moved to the next one.
		PianoTile.noteIndex = noteIndex;
		stack.startDrop();
		stack.hasDropped = true;
		tile.update(0, stack, Collections.singletonList(tile));
	}

	@Test
	public void notesAndSpeeds() {
		// In the hall of the mountain king: its E at position 13 adds a low C
		GameScreen2.currentSong = "In the hall of the mountain king";
		// Fourteen notes, so position 13 is the last note and afterwards noteIndex equals the
		// size, 14.
		GameScreen2.songNotes = Collections.nCopies(14, "e");
		PianoTile.noteIndex = 13;
		tile.playSong();
		assertTrue(played("piano/e4"));
		assertTrue(played("piano/c2"));
		assertEquals(14, PianoTile.noteIndex);
		// past the last note nothing plays and the position stays
		GameRoundTest.sounds().clearPlayed();
		tile.playSong();
		assertFalse(played("piano/e4"));
		assertEquals(14, PianoTile.noteIndex);
		// Let Her Go: its G at position 6 adds G2 and C3
		GameScreen2.currentSong = "Let Her Go - Passenger";
		GameScreen2.songNotes = Collections.nCopies(10, "g");
		PianoTile.noteIndex = 6;
		tile.playSong();
		assertTrue(played("piano/g4"));
		assertTrue(played("piano/g2"));
		assertTrue(played("piano/c3"));
		// the 9th note slows the tiles and sounds the cue; a plain note runs at the song's speed
		// and gives the stack back its start speed
		dropAt(8);
		// Both sides come from the same float division, so an exact match with delta 0 holds.
		assertEquals(PianoTile.baseSpeed / 2.3f, PianoTile.speed, 0);
		assertTrue(played("yeah"));
		assertEquals(9, PianoTile.noteIndex);
		// Zeroed first so that the plain note visibly sets dropSpeed back to startSpeed.
		StackController.dropSpeed = 0;
		dropAt(1);
		assertEquals(PianoTile.baseSpeed, PianoTile.speed, 0);
		assertEquals(StackController.startSpeed, StackController.dropSpeed, 0);
	}

	@Test
	public void finishingASong() {
		GameScreen2.currentSong = "Jingle Bells";
		GameScreen2.songNotes = Arrays.asList("e", "e");
		// the last note played, but the stack has not landed yet
		PianoTile.noteIndex = 2;
		// noteIndex 2 is the size of this two-note song, so the song is over.
		tile.update(0, stack, Collections.singletonList(tile));
		assertFalse(stack.isBlocked);
		// landed after the last note: the stack is blocked and the first completion is stored
		stack.isLanded = true;
		tile.update(0, stack, Collections.singletonList(tile));
		assertTrue(stack.isBlocked);
		stack.startDrop();
		// A blocked stack ignores a new drop.
		assertFalse(stack.isDropping);
		// the frames after it store nothing more: one song, one flag
		tile.update(0, stack, Collections.singletonList(tile));
		tile.update(0, stack, Collections.singletonList(tile));
		SharedPreferences settings = activity.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE);
		assertTrue(settings.getBoolean("IsCompleteSong", false));
		assertFalse(settings.getBoolean("IsCompleteTwoSongs", false));
		// the next round finished stores the second
		stack.reset();
		stack.isLanded = true;
		tile.update(0, stack, Collections.singletonList(tile));
		assertTrue(settings.getBoolean("IsCompleteTwoSongs", false));
		assertFalse(settings.getBoolean("IsCompleteThreeSongs", false));
	}

	/** A tap landing on the tile, the stack stepped at 60 frames a second. */
	void land(GameScreen world, float tileX) {
		tile.xPos = tileX;
		tile.active = true;
		stack.startDrop();
		stack.currentBlock = tile;
		// The target is one tile height, 45, above the stack. The loop ends at 100 frames, about
		// 1.7 s, if the drop never ends.
		stack.dropTargetHeight = stack.stackHeight + 45;
		for (int i = 0; i < 100 && stack.isDropping; i++) stack.update(1 / 60f, world);
	}

	@Test
	public void landingAndSway() {
		GameScreen world = new GameScreen();
		world.blocks.add(tile);
		// three perfect landings (tile at its stop, x 166): bonus 1, 2, then 3 and a streak
		land(world, 166);
		land(world, 166);
		assertFalse(stack.isStreak);
		land(world, 166);
		assertTrue(stack.isPerfect);
		assertTrue(stack.isStreak);
		// Each perfect landing scores 1 plus its combo bonus: (1+1) + (1+2) + (1+3) = 9.
		assertEquals(2 + 3 + 4, stack.score);
		// The stack starts at 100 and grows 45 per landing, so it is 235 after three.
		assertEquals(100 + 3 * 45, stack.stackHeight, 0);
		// a landing short of the stop but near it is good: no bonus, the combo and hit marks clear
		tile.goingUp = true;
		land(world, 160);
		assertTrue(stack.isGood);
		assertFalse(stack.isPerfect);
		assertEquals(0, stack.comboCount);
		assertFalse(tile.hit);
		// The good landing adds 1 to the 9 already scored, making 10.
		assertEquals(10, stack.score);
		// the tenth perfect landing in a row, not the ninth, stores the ten-combo flag
		SharedPreferences settings = activity.getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", Context.MODE_PRIVATE);
		// The good landing reset comboCount to 0, so the count of perfect landings starts again
		// here.
		for (int i = 0; i < 9; i++) land(world, 166);
		assertFalse(settings.getBoolean("IsTenCombo", false));
		land(world, 166);
		assertTrue(settings.getBoolean("IsTenCombo", false));
		// hit from the left: the stack sways right, sinks 150, then asks for a restart
		stack.isGameOver = true;
		stack.isSwayingRight = true;
		GameScreen2.restartPending = false;
		// Capped at 600 frames, ten seconds at 60 a second.
		for (int i = 0; i < 600 && !GameScreen2.restartPending; i++) stack.update(1 / 60f, world);
		assertTrue(GameScreen2.restartPending);
		assertFalse(GameScreen2.playing);
		assertTrue(stack.centerX >= 330);
		assertTrue(stack.stackHeight <= GameScreen.cameraY - 150);
	}
}
