/*
 * Drives one sliding tile that the player's stack is dropped onto. Each frame, update moves the
 * tile toward x 166 and tests the stack against it, either for a side hit that ends the round or
 * for a landing that sets the stack's target height. Once per drop, it also sets the tile speed
 * for the next note and plays that note of the current song. Note position and tempo live in three
 * static fields that every instance shares (noteIndex, speed, baseSpeed), while the song data,
 * samples and preferences come from static members of GameScreen2. As a result, constructing any
 * tile restarts the song for all of them.
 */
package com.melvetia.pianostackjump;

import com.badlogic.gdx.audio.Sound;
import com.melvetia.pianostackjump.screen.GameScreen2;
import java.util.List;
import java.util.Random;

/**
 * Tiles are passed to update as an ordered list. A tile's place in that list (index 0 versus any
 * later index) changes which vertical window its landing test uses. The list must contain this
 * exact object, because update finds itself with indexOf.
 */
public class PianoTile {

    /**
     * Only xPos changes in this class. update moves it toward 166 from the side that goingUp
     * implies, and reads yPos to build the vertical windows for the hit and landing checks. For
     * example, yPos 300 gives a hit window of 300 to 358.
     */
    public float xPos, yPos;
    /**
     * active gates only the movement and the hit and landing checks. The drop-handling and
     * song-completion steps at the end of update sit outside that test, so an inactive tile still
     * runs them.
     */
    public boolean active;
    public boolean hit;
    /**
     * goingUp chooses the movement direction and the side-wall test together. When it is true,
     * xPos rises toward 166 and is compared with centerX. When it is false, xPos falls toward 166
     * and is compared with centerX plus blockWidth.
     */
    public boolean goingUp;
    /**
     * Because speed is static, every tile moves at the same rate. The constructor resets it and
     * setSpeedForNote rewrites it on each drop, so the value set by the most recent of those calls
     * applies to all tiles.
     */
    public static float speed;
    /**
     * baseSpeed is the reference value that setSpeedForNote divides to slow the tiles on listed
     * notes. Within this class it is only assigned in the constructor, and always to the same
     * constant, so repeated construction leaves it at 380.63907.
     */
    public static float baseSpeed;
    /**
     * noteIndex is the 0-based position in GameScreen2.songNotes of the next note to play, shared
     * by all tiles. Only playSong advances it, and any constructor resets it to 0. When it equals
     * songNotes.size(), playSong plays nothing and checkSongComplete treats the song as finished.
     */
    public static int noteIndex = 0;
    /**
     * This per-tile generator drives the one-in-five choice of hit voice in playHitSound and the
     * two coin-flip bass variations in playSong.
     */
    Random random = new Random();

    /**
     * Besides placing this tile, the constructor resets the shared song position and tile speed,
     * so its side effects reach every existing tile.
     */
    public PianoTile(float x, float y) {
        this.xPos = x;
        this.yPos = y;
        // Because noteIndex is static, creating a tile in the middle of a song sends the next drop
        // back to the first note.
        noteIndex = 0;
        this.active = true;
        this.hit = false;
        // The literal goes through speed into baseSpeed, so both fields start from the same value
        // before speed is reduced below.
        speed = 380.63907f;
        baseSpeed = speed;
        // The starting speed is a third of the base: 380.63907 / 3 ≈ 126.88 units per second. It
        // holds until the first drop calls setSpeedForNote. For a title with no branch in that
        // method, it holds for the whole round.
        speed = baseSpeed / 3f;
    }

    /**
     * update is the per-frame step, and the caller's list order matters. The tile at index 0 is
     * tested for landing using yPos itself, while every later tile uses yPos + 14, which is yPos +
     * 62 - 3 - 45. The drop step runs in whichever tile's update first sees both drop flags in a
     * frame. It clears hasDropped there, so one drop advances the song by exactly one note even
     * when several tiles update in the same frame.
     */
    public void update(float dt, StackController stackController, List<PianoTile> pianoTileList) {
        // Only update tiles while the song is playing and the game isn't over
        if (GameScreen2.playing && !stackController.isGameOver) {
            // In this direction xPos rises toward 166, so the stack is tested against xPos + 148
            // on the centerX side.
            if (goingUp && active) {
                // Move piano tile to the right
                if (xPos < 166.0f) {
                    // The step scales with dt, so movement does not depend on frame rate. At speed
                    // 126.88 and dt 0.016 the tile moves about 2.03 units per frame. From xPos 165
                    // that would reach 167.03, which the next check pulls back to 166.
                    xPos += speed * dt;
                    // Without this clamp a large dt could carry the tile past 166, the x at which
                    // tiles stop from either direction.
                    if (xPos > 166.0f) {
                        xPos = 166.0f;
                    }
                } else {
                    // Assigning 166 again also snaps a tile that starts past 166 on the far side
                    // for this direction straight onto the stop position.
                    xPos = 166.0f;
                }
                // indexOf compares with equals, which PianoTile leaves as identity, so this finds
                // this very object. The call scans the list on every frame.
                if (pianoTileList.indexOf(this) == 0) {
                    // Check if stack hits left stack side wall
                    if (xPos + 148.0f >= stackController.centerX + 5.0f && stackController.stackHeight >= yPos && stackController.stackHeight <= yPos + 62.0f - 4.0f && !stackController.isGameOver) {
                        // User was hit so set game as over and have stack sway to the opposite side
                        stackController.isGameOver = true;
                        // A hit in this branch sets isSwayingRight to true, and a hit in the
                        // opposite-direction branch sets it to false, so the stack's sway
                        // direction depends on which side the tile approached from.
                        stackController.isSwayingRight = true;
                        // The sound and score run once per round. isGameOver was just set, and
                        // both the outer guard of update and this condition require it to be
                        // false, so later frames and other tiles skip this block.
                        playHitSound();
                        // The score is saved at the moment of the hit, through the high-score
                        // update and the platform call in recordScore.
                        recordScore(stackController);
                    }
                    // Check if stack is landing on this new block after user drops stack above this block
                    if (!stackController.isGameOver && (xPos + 148.0f >= stackController.centerX + 35.0f) && yPos >= stackController.dropStartHeight && yPos <= stackController.dropStartHeight + 62.0f - 4.0f && !stackController.isLanded) {
                        // Landing needs a deeper overlap than a hit, xPos + 148 >= centerX + 35
                        // rather than + 5, and needs yPos inside [dropStartHeight, dropStartHeight
                        // + 58]. For example, dropStartHeight 280 accepts yPos from 280 to 338.
                        // get(indexOf(this)) returns this tile, so currentBlock becomes the tile
                        // being landed on.
                        stackController.currentBlock = pianoTileList.get(pianoTileList.indexOf(this));
                        // The target height is yPos + 59. For example, a tile at yPos 300 sets
                        // dropTargetHeight to 359.
                        stackController.dropTargetHeight = yPos + 62.0f - 3.0f;
                        // Setting isLanded stops any further landing test from succeeding until
                        // something else clears the flag. checkSongComplete also requires isLanded
                        // to be true.
                        stackController.isLanded = true;
                    }
                } else {
                    // Check if stack hits left stack side wall
                    if (xPos + 148.0f >= stackController.centerX + 5.0f && stackController.stackHeight >= yPos && stackController.stackHeight <= yPos + 62.0f - 4.0f && !stackController.isGameOver) {
                        // Side hits on later tiles are handled the same way as on the first tile.
                        // Only the landing window below differs between index 0 and later tiles.
                        stackController.isGameOver = true;
                        stackController.isSwayingRight = true;
                        playHitSound();
                        recordScore(stackController);
                    }
                    // Check if stack is landing on this new block after user drops stack above the previous stack
                    if (!stackController.isGameOver && (xPos + 148.0f >= stackController.centerX + 35.0f) && (yPos + 62.0f - 3.0f) - 45.0f >= stackController.dropStartHeight && (yPos + 62.0f - 3.0f) - 45.0f <= stackController.dropStartHeight + 62.0f - 4.0f && !stackController.isLanded) {
                        // Later tiles compare yPos + 14 instead of yPos against the window. With
                        // dropStartHeight 280 the window is 280 to 338, so yPos must lie between
                        // 266 and 324.
                        stackController.currentBlock = pianoTileList.get(pianoTileList.indexOf(this));
                        // Later tiles use the same yPos + 59 target as the first tile, so only the
                        // acceptance window shifts, not the height at which the stack settles.
                        stackController.dropTargetHeight = yPos + 62.0f - 3.0f;
                        stackController.isLanded = true;
                    }
                }

            } else if (!goingUp && active) {
                // Move piano tile to the left
                if (xPos > 166.0f) {
                    // This mirrors the rightward move: xPos falls toward 166 at the shared speed,
                    // and the clamp below stops it exactly there.
                    xPos -= speed * dt;
                    if (xPos < 166.0f) {
                        xPos = 166.0f;
                    }
                } else {
                    xPos = 166.0f;
                }
                // The same split between index 0 and later tiles applies when the tile approaches
                // from this side.
                if (pianoTileList.indexOf(this) == 0) {
                    // Check if stack hits right stack side wall
                    if (xPos <= stackController.centerX + stackController.blockWidth - 7.0f && stackController.stackHeight >= yPos && stackController.stackHeight <= yPos + 62.0f - 4.0f && !stackController.isGameOver) {
                        // From this side the stack is tested against centerX + blockWidth - 7. For
                        // example, with centerX 200 and blockWidth 150, a hit needs xPos <= 343
                        // while the stack height is inside the tile's window.
                        stackController.isGameOver = true;
                        // A hit from this side leaves isSwayingRight false, the reverse of the
                        // other direction.
                        stackController.isSwayingRight = false;
                        playHitSound();
                        recordScore(stackController);
                    }
                    // Check if stack is landing on this new block after user drops stack above this block
                    if (!stackController.isGameOver && xPos <= stackController.centerX + stackController.blockWidth - 45.0f && yPos >= stackController.dropStartHeight && yPos <= stackController.dropStartHeight + 62.0f - 4.0f && !stackController.isLanded) {
                        // Landing from this side needs xPos <= centerX + blockWidth - 45, which is
                        // 38 units deeper than the hit threshold. With centerX 200 and blockWidth
                        // 150, the tile must reach 305 or less.
                        stackController.currentBlock = pianoTileList.get(pianoTileList.indexOf(this));
                        stackController.dropTargetHeight = yPos + 62.0f - 3.0f;
                        stackController.isLanded = true;
                    }
                } else {
                    // Check if stack hits right stack side wall
                    if (xPos <= stackController.centerX + stackController.blockWidth - 7.0f && stackController.stackHeight >= yPos && stackController.stackHeight <= yPos + 62.0f - 4.0f && !stackController.isGameOver) {
                        // This is the same right-side hit handling as for the first tile,
                        // including the one-time sound and score save.
                        stackController.isGameOver = true;
                        stackController.isSwayingRight = false;
                        playHitSound();
                        recordScore(stackController);
                    }
                    // Check if stack is landing on this new block after user drops stack above the previous stack
                    if (!stackController.isGameOver && xPos <= stackController.centerX + stackController.blockWidth - 45.0f && (yPos + 62.0f - 3.0f) - 45.0f >= stackController.dropStartHeight && (yPos + 62.0f - 3.0f) - 45.0f <= stackController.dropStartHeight + 62.0f - 4.0f && !stackController.isLanded) {
                        // Later tiles again use the shifted yPos + 14 window, the same as in the
                        // other direction.
                        stackController.currentBlock = pianoTileList.get(pianoTileList.indexOf(this));
                        stackController.dropTargetHeight = yPos + 62.0f - 3.0f;
                        stackController.isLanded = true;
                    }
                }

            }
            // If the stack was dropped then play the correct note
            if (stackController.isDropping && stackController.hasDropped) {
                // Set the correct speed for the dropped stack (according to the note)
                setSpeedForNote(noteIndex, stackController);
                // playSong advances noteIndex, so it must run after setSpeedForNote, which reads
                // the index of the note about to play. Reversing the two calls would shift every
                // tempo change one note later.
                playSong();
                // Clearing hasDropped consumes the drop, so no other tile in this frame and no
                // later frame plays another note until the flag is set again.
                stackController.hasDropped = false;
            }
            // Check whether the last note was reached and record the song as completed
            checkSongComplete(stackController);
        }
    }

    // Play the song according to note index position
    public void playSong() {
        // This guards the end of the song. Once every note has played, further drops play nothing
        // and noteIndex stays at size(), which checkSongComplete needs for its equality test. An
        // empty songNotes list reaches this guard on the first drop.
        if (noteIndex == GameScreen2.songNotes.size())
            return;
        // Each note name maps to samples held on GameScreen2. Within a name, the current title,
        // matched with contains, chooses the octave and any extra samples at fixed 0-based
        // indices. The first title substring that matches wins. A note name not listed anywhere
        // below plays nothing, but the index still advances.
        if (GameScreen2.songNotes.get(noteIndex).equals("c")) {
            // C4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                // Titles with "Jingle Bells" switch octave at a fixed index. Indices 0 to 99 play
                // noteC4 and index 100 onward plays noteC3, the same cut used for every plain and
                // F-Lil note of this title.
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }
            } else if (GameScreen2.currentSong.contains("Twinkle")) {
                // Titles with "Twinkle" switch down from index 42. Indices 0, 28, 42 and 70 add an
                // extra noteC3 on top of the melody sample.
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }
                if (noteIndex == 0 || noteIndex == 28 || noteIndex == 42 || noteIndex == 70) {
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
                // Titles with "Ode To Joy" switch down at index 62, a cut shared by the plain
                // notes of this title.
                if (noteIndex >= 62) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }

            } else if (GameScreen2.currentSong.contains("We Wish")) {
                playSound(GameScreen2.noteC4);
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                // Titles with "Naughty" use the fifth-octave sample for this note, as they do for
                // the other plain note names.
                playSound(GameScreen2.noteC5);

            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteC4);
                // These bass positions count from 0 in songNotes, while setSpeedForNote counts
                // from 1. A position written here as n therefore appears there as n + 1.
                if (noteIndex == 16 || noteIndex == 51 || noteIndex == 81 || noteIndex == 114) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Brother John")) {
                playSound(GameScreen2.noteC4);
                // At these eight indices the lower noteC2 plays together with noteC4.
                if (noteIndex == 0 || noteIndex == 4 || noteIndex == 22 || noteIndex == 25 || noteIndex == 28 || noteIndex == 32 || noteIndex == 50 || noteIndex == 53) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("All of Me") || GameScreen2.currentSong.contains("Aura Lee")) {
                // Two titles share this branch, so both get noteC2 at indices 0 and 12. A
                // different bass pattern for one of them needs its own branch.
                playSound(GameScreen2.noteC4);
                if (noteIndex == 0 || noteIndex == 12) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                // For "Silent Night" the octave cut is at 37, and the bass lands at 36 and 73.
                // Index 36 plays noteC4 with noteC2, and index 73 plays noteC3 with noteC2.
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }
                if (noteIndex == 36 || noteIndex == 73) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Mexican")) {
                // For "Mexican" the cut is at index 19, and extra bass plays at 9, 18, 28 and 37.
                if (noteIndex >= 19) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }
                if (noteIndex == 9 || noteIndex == 18 || noteIndex == 28 || noteIndex == 37) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                // For "Careless Whisper", noteC2 joins noteC4 at indices 8, 38 and 136.
                playSound(GameScreen2.noteC4);
                if (noteIndex == 8 || noteIndex == 38 || noteIndex == 136) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                playSound(GameScreen2.noteC4);
                if (noteIndex == 39) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("My Fifth")) {
                // For "My Fifth" the cut is at index 18, with no extra samples for this note.
                if (noteIndex >= 18) {
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteC4);
                }
            } else {
                // Any title without a branch above plays noteC4 alone for this note name.
                playSound(GameScreen2.noteC4);
            }
        } else if (GameScreen2.songNotes.get(noteIndex).equals("d")) {
            // D4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                // The second if in this branch runs independently of the octave cut, adding its
                // own samples. At index 23, 54 or 78 below the cut, noteD4, noteD2 and noteD4 all
                // play.
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
                // Add an additional bass note
                if (noteIndex == 23 || noteIndex == 54 || noteIndex == 78) {
                    playSound(GameScreen2.noteD2);
                    playSound(GameScreen2.noteD4);
                } else {
                    playSound(GameScreen2.noteD4);
                }
            } else if (GameScreen2.currentSong.contains("Mexican")) {
                if (noteIndex >= 19) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
            } else if (GameScreen2.currentSong.contains("My Fifth")) {
                if (noteIndex >= 18) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
            } else if (GameScreen2.currentSong.contains("Twinkle")) {
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
                // For "Twinkle", noteD3 is added at 11, 39, 53 and 81. Since 53 and 81 are past
                // the cut at 42, those indices play noteD3 twice.
                if (noteIndex == 11 || noteIndex == 39 || noteIndex == 53 || noteIndex == 81) {
                    playSound(GameScreen2.noteD3);
                }

            } else if (GameScreen2.currentSong.contains("We Wish")) {
                playSound(GameScreen2.noteD4);
            } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
                if (noteIndex >= 62) {
                    playSound(GameScreen2.noteD3);
                } else {
                    playSound(GameScreen2.noteD4);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteD5);
            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteD4);
                if (noteIndex == 77) {
                    playSound(GameScreen2.noteD2);
                }
            } else if (GameScreen2.currentSong.contains("In the hall of the")) {
                // This "In the hall of the" branch adds noteC2, not a D sample, at index 50.
                playSound(GameScreen2.noteD4);
                if (noteIndex == 50) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Let Her Go")) {
                playSound(GameScreen2.noteD4);
                if (noteIndex == 4 || noteIndex == 119) {
                    playSound(GameScreen2.noteD2);
                }
            } else if (GameScreen2.currentSong.contains("Santa Claus")) {
                playSound(GameScreen2.noteD4);
                if (noteIndex == 79) {
                    playSound(GameScreen2.noteD3);
                }
            } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
                playSound(GameScreen2.noteD4);
                if (noteIndex == 101) {
                    playSound(GameScreen2.noteD2);
                }
            } else if (GameScreen2.currentSong.contains("Waka Waka")) {
                playSound(GameScreen2.noteD4);
                if (noteIndex == 10) {
                    playSound(GameScreen2.noteD2);
                }
            } else if (GameScreen2.currentSong.contains("See You Again")) {
                // For "See You Again" the melody uses noteD5. The four listed indices add noteD2.
                playSound(GameScreen2.noteD5);
                if (noteIndex == 3 || noteIndex == 75 || noteIndex == 105 || noteIndex == 165) {
                    playSound(GameScreen2.noteD2);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                playSound(GameScreen2.noteD4);
                // The two bass cases are exclusive: noteD2 plays at 15, 55 and 171, and noteC3
                // plays only at 118.
                if (noteIndex == 15 || noteIndex == 55 || noteIndex == 171) {
                    playSound(GameScreen2.noteD2);
                } else if (noteIndex == 118) {
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                playSound(GameScreen2.noteD4);
                // The listed indices need not be in order, since any match triggers noteD2.
                if (noteIndex == 38 || noteIndex == 27 || noteIndex == 33) {
                    playSound(GameScreen2.noteD2);
                }
            } else
                playSound(GameScreen2.noteD4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("e")) {
            // E4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
                // These eleven indices layer noteE3 with noteE4. Every other index plays noteE4
                // again on top of the octave-cut sample above.
                if (noteIndex == 0 || noteIndex == 3 || noteIndex == 25 || noteIndex == 28 || noteIndex == 6 || noteIndex == 31 || noteIndex == 10 || noteIndex == 35 || noteIndex == 19 || noteIndex == 60 || noteIndex == 84) {
                    playSound(GameScreen2.noteE3);
                    playSound(GameScreen2.noteE4);
                } else {
                    playSound(GameScreen2.noteE4);
                }
            } else if (GameScreen2.currentSong.contains("My Fifth")) {
                if (noteIndex >= 18) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
            } else if (GameScreen2.currentSong.contains("Mexican")) {
                if (noteIndex >= 19) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
            } else if (GameScreen2.currentSong.contains("Twinkle")) {
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
                if (noteIndex >= 62) {
                    playSound(GameScreen2.noteE3);
                } else {
                    playSound(GameScreen2.noteE4);
                }
                // At these six indices noteE3 and noteC3 are added. Index 62 also falls on the
                // octave cut, so it plays noteE3 twice along with noteC3.
                if (noteIndex == 12 || noteIndex == 16 || noteIndex == 32 || noteIndex == 40 || noteIndex == 48 || noteIndex == 62) {
                    playSound(GameScreen2.noteE3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Brother John")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 8 || noteIndex == 11) {
                    playSound(GameScreen2.noteE3);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                // For "Naughty" the melody uses noteE5. Only index 179 adds the lower noteE3.
                playSound(GameScreen2.noteE5);
                if (noteIndex == 179) {
                    playSound(GameScreen2.noteE3);
                }
            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 73) {
                    playSound(GameScreen2.noteE2);
                }
            } else if (GameScreen2.currentSong.contains("Harry Porter")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 66) {
                    playSound(GameScreen2.noteE2);
                }
            } else if (GameScreen2.currentSong.contains("In the hall")) {
                // The shorter substring "In the hall" is tested here, while the D and F-Lil
                // branches test "In the hall of the". A title matching the longer form also
                // matches this one.
                playSound(GameScreen2.noteE4);
                if (noteIndex == 13 || noteIndex == 39) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Let Her Go")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 140) {
                    playSound(GameScreen2.noteE2);
                }
            } else if (GameScreen2.currentSong.contains("Minuet")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 86) {
                    playSound(GameScreen2.noteE2);
                }
            } else if (GameScreen2.currentSong.contains("My Heart Will Go On")) {
                playSound(GameScreen2.noteE4);
                // Four indices add noteE2 beneath noteE4 for "My Heart Will Go On".
                if (noteIndex == 0 || noteIndex == 41 || noteIndex == 82 || noteIndex == 89) {
                    playSound(GameScreen2.noteE2);
                }
            } else if (GameScreen2.currentSong.contains("Santa Claus")) {
                // For "Santa Claus" the melody uses noteE5 for this note, with noteE3 at 1, 10 and
                // 19.
                playSound(GameScreen2.noteE5);
                if (noteIndex == 1 || noteIndex == 10 || noteIndex == 19) {
                    playSound(GameScreen2.noteE3);
                }
            } else if (GameScreen2.currentSong.contains("Linking Park")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 13 || noteIndex == 39) {
                    playSound(GameScreen2.noteE3);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 30 || noteIndex == 76 || noteIndex == 99 || noteIndex == 108 || noteIndex == 117 || noteIndex == 124 || noteIndex == 129 || noteIndex == 161 || noteIndex == 165) {
                    // random.nextInt(2) returns 0 or 1 with equal chance. Case 0 adds noteC3 to
                    // noteE2, while case 1 plays noteE2 alone. The bass is therefore certain and
                    // the C3 happens about half the time.
                    switch (random.nextInt(2)) {
                        case 0:
                            playSound(GameScreen2.noteE2);
                            playSound(GameScreen2.noteC3);
                            break;
                        case 1:
                            playSound(GameScreen2.noteE2);
                            break;
                    }
                } else if (noteIndex == 144 || noteIndex == 153) {
                    playSound(GameScreen2.noteE2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                playSound(GameScreen2.noteE4);
                // For "Happy Birthday", indices 5, 17 and 42 add noteE2 with noteC3.
                if (noteIndex == 17 || noteIndex == 42 || noteIndex == 5) {
                    playSound(GameScreen2.noteE2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Every Breath You Take")) {
                playSound(GameScreen2.noteE4);
                if (noteIndex == 77) {
                    playSound(GameScreen2.noteE2);
                }
            } else
                playSound(GameScreen2.noteE4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("f")) {
            // F4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
                // At 13 and 36, three samples are layered on the cut sample (noteF2, noteC3,
                // noteF4). At 15, 40 and 46 two are layered. Elsewhere noteF4 is added alone.
                if (noteIndex == 13 || noteIndex == 36) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteC3);
                    playSound(GameScreen2.noteF4);
                } else if (noteIndex == 15 || noteIndex == 40 || noteIndex == 46) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteF4);
                } else {
                    playSound(GameScreen2.noteF4);
                }
            } else if (GameScreen2.currentSong.contains("My Fifth")) {
                if (noteIndex >= 18) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
            } else if (GameScreen2.currentSong.contains("Mexican")) {
                if (noteIndex >= 19) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
            } else if (GameScreen2.currentSong.contains("Twinkle")) {
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
                // For "Twinkle", indices 7, 35, 49 and 77 add noteF2 with noteC3. These are the
                // same song positions that setSpeedForNote lists as 8, 36, 50 and 78.
                if (noteIndex == 7 || noteIndex == 35 || noteIndex == 49 || noteIndex == 77) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteC3);

                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
                if (noteIndex >= 62) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
                // Three indices layer noteF3 and noteC3 for "Ode To Joy".
                if (noteIndex == 20 || noteIndex == 36 || noteIndex == 52) {
                    playSound(GameScreen2.noteF3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteF5);
            } else if (GameScreen2.currentSong.contains("Fur Elise") || GameScreen2.currentSong.contains("We Wish")) {
                playSound(GameScreen2.noteF4);
            } else if (GameScreen2.currentSong.contains("Linking Park")) {
                playSound(GameScreen2.noteF4);
                // For "Linking Park", seven indices add noteF2 with noteC3.
                if (noteIndex == 9 || noteIndex == 16 || noteIndex == 21 || noteIndex == 36 || noteIndex == 51 || noteIndex == 55 || noteIndex == 58) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
                playSound(GameScreen2.noteF4);
                // For "You're Beautiful", noteC2, not an F sample, joins noteF4 at 8 and 100.
                if (noteIndex == 8 || noteIndex == 100) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("See You Again")) {
                playSound(GameScreen2.noteF5);
                // For "See You Again", these thirteen indices, listed out of order, add noteF2
                // with noteC3 beneath the melody's noteF5.
                if (noteIndex == 10 || noteIndex == 13 || noteIndex == 20 || noteIndex == 23 || noteIndex == 34 || noteIndex == 39 || noteIndex == 129 || noteIndex == 141 || noteIndex == 158 || noteIndex == 51 || noteIndex == 68 || noteIndex == 98 || noteIndex == 117) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteC3);

                }
            } else if (GameScreen2.currentSong.contains("Aura Lee")) {
                // For "Aura Lee" the cut is at index 24. Indices 11 and 23 are below it, so there
                // noteF4 and noteF3 sound together.
                if (noteIndex >= 24) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
                if (noteIndex == 11 || noteIndex == 23) {
                    playSound(GameScreen2.noteF3);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                // For "Happy Birthday" the cut for this note is at index 50. Index 24 adds noteF3
                // below the cut.
                if (noteIndex >= 50) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
                if (noteIndex == 24) {
                    playSound(GameScreen2.noteF3);
                }
            } else if (GameScreen2.currentSong.contains("What a Wonderful World")) {
                // For "What a Wonderful World", indices 42 and up use noteF3.
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteF3);
                } else {
                    playSound(GameScreen2.noteF4);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                playSound(GameScreen2.noteF4);
                if (noteIndex == 79 || noteIndex == 84 || noteIndex == 98 || noteIndex == 111 || noteIndex == 113 || noteIndex == 121 || noteIndex == 138 || noteIndex == 149
                        || noteIndex == 147 || noteIndex == 157) {
                    // This is a coin flip with the same odds as the E branch but with the cases
                    // reversed: 0 plays noteF2 alone and 1 adds noteC3.
                    switch (random.nextInt(2)) {
                        case 0:
                            playSound(GameScreen2.noteF2);
                            break;
                        case 1:
                            playSound(GameScreen2.noteF2);
                            playSound(GameScreen2.noteC3);

                            break;
                    }
                }
            } else if (GameScreen2.currentSong.contains("Happy - Pharell Williams")) {
                playSound(GameScreen2.noteF4);
                // Fifteen indices add noteF2 with noteC3 for this title.
                if (noteIndex == 3 || noteIndex == 8 || noteIndex == 14 || noteIndex == 19 || noteIndex == 23 || noteIndex == 29 || noteIndex == 34 || noteIndex == 39 || noteIndex == 43 || noteIndex == 54 || noteIndex == 58 || noteIndex == 62 || noteIndex == 67 || noteIndex == 72 || noteIndex == 77) {
                    playSound(GameScreen2.noteF2);
                    playSound(GameScreen2.noteC3);
                }
            } else
                playSound(GameScreen2.noteF4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("g")) {
            // G4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
                // The second chain layers more samples: index 44 adds noteG3, noteD3 and noteG4,
                // index 98 adds noteG4 and noteC3, and other indices add noteG4.
                if (noteIndex == 44) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteD3);
                    playSound(GameScreen2.noteG4);
                } else if (noteIndex == 98) {
                    playSound(GameScreen2.noteG4);
                    playSound(GameScreen2.noteC3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
            } else if (GameScreen2.currentSong.contains("Mexican")) {
                if (noteIndex >= 19) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
            } else if (GameScreen2.currentSong.contains("My Fifth")) {
                if (noteIndex >= 18) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
            } else if (GameScreen2.currentSong.contains("Twinkle")) {
                if (noteIndex >= 42) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
                // For "Twinkle", indices 15, 21, 57 and 63 add noteG2 with noteC3.
                if (noteIndex == 21 || noteIndex == 15 || noteIndex == 63 || noteIndex == 57) {
                    playSound(GameScreen2.noteG2);

                    playSound(GameScreen2.noteC3);

                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
                if (noteIndex >= 62) {
                    playSound(GameScreen2.noteG3);
                } else {
                    playSound(GameScreen2.noteG4);
                }
                // For "Ode To Joy", only index 4 adds noteG3 with noteD3.
                if (noteIndex == 4) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteD3);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteG5);
            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteG4);
            } else if (GameScreen2.currentSong.contains("We Wish")) {
                playSound(GameScreen2.noteG4);
                // For "We Wish", indices 28, 50 and 94 add noteG2 with noteC3.
                if (noteIndex == 28 || noteIndex == 50 || noteIndex == 94) {
                    playSound(GameScreen2.noteG2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Brother John")) {
                playSound(GameScreen2.noteG4);
                // For "Brother John", indices 14 and 18 stack three lower samples under noteG4.
                if (noteIndex == 14 || noteIndex == 18) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteE3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Let Her Go")) {
                playSound(GameScreen2.noteG4);
                // For "Let Her Go", six indices add noteG2 with noteC3.
                if (noteIndex == 6 || noteIndex == 107 || noteIndex == 109 || noteIndex == 111 || noteIndex == 122 || noteIndex == 133) {
                    playSound(GameScreen2.noteG2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Santa Claus")) {
                playSound(GameScreen2.noteG5);
                // For "Santa Claus" the melody uses noteG5. Eight indices add noteG3 with noteC4.
                if (noteIndex == 3 || noteIndex == 12 || noteIndex == 14 || noteIndex == 55 || noteIndex == 56 || noteIndex == 59 || noteIndex == 68 || noteIndex == 76) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteC4);
                }
            } else if (GameScreen2.currentSong.contains("See You Again")) {
                playSound(GameScreen2.noteG4);
                // For "See You Again", twelve indices add noteG3 with noteC3 beneath noteG4.
                if (noteIndex == 31 || noteIndex == 38 || noteIndex == 48 || noteIndex == 64 ||
                        noteIndex == 77 || noteIndex == 97 || noteIndex == 101 | noteIndex == 103 |
                        noteIndex == 128 || noteIndex == 138 || noteIndex == 154 || noteIndex == 167) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
                playSound(GameScreen2.noteG4);
                // For "You're Beautiful", indices 4, 12 and 18 add noteG3 with noteC3.
                if (noteIndex == 4 || noteIndex == 12 || noteIndex == 18) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                playSound(GameScreen2.noteG4);
                // For "Happy Birthday", indices 5 and 23 add noteG3.
                if (noteIndex == 23 || noteIndex == 5) {
                    playSound(GameScreen2.noteG3);
                }
            } else
                playSound(GameScreen2.noteG4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("a")) {
            // A4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                // For "Jingle Bells" the A note follows the same cut at index 100 and adds nothing
                // else.
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteA3);
                } else {
                    playSound(GameScreen2.noteA4);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteA3);
                } else {
                    playSound(GameScreen2.noteA4);
                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy") || GameScreen2.currentSong.contains("Twinkle") || GameScreen2.currentSong.contains("We Wish")) {
                // Of the three titles in this branch, only "Twinkle" switches octave (at 42). The
                // others always play noteA4.
                if (GameScreen2.currentSong.contains("Twinkle")) {
                    if (noteIndex >= 42) {
                        playSound(GameScreen2.noteA3);
                    } else {
                        playSound(GameScreen2.noteA4);
                    }
                } else {
                    playSound(GameScreen2.noteA4);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteA5);
                // For "Naughty" the melody uses noteA5, and indices 14 and 17 add noteA3.
                if (noteIndex == 14 || noteIndex == 17) {
                    playSound(GameScreen2.noteA3);
                }
            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteA4);
                // For "Fur Elise", eight indices add noteA2 with noteC3.
                if (noteIndex == 8 || noteIndex == 26 || noteIndex == 34 || noteIndex == 43 || noteIndex == 61 || noteIndex == 69 || noteIndex == 106 || noteIndex == 124) {
                    playSound(GameScreen2.noteA2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Hickory")) {
                playSound(GameScreen2.noteA4);
                // For "Hickory", seven indices add noteA2 with noteC3.
                if (noteIndex == 6 || noteIndex == 9 || noteIndex == 14 || noteIndex == 38 || noteIndex == 41 || noteIndex == 42 || noteIndex == 46) {
                    playSound(GameScreen2.noteA2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Santa Claus")) {
                playSound(GameScreen2.noteA5);
                if (noteIndex == 33 || noteIndex == 39) {
                    playSound(GameScreen2.noteA3);
                }
            } else if (GameScreen2.currentSong.contains("Linking Park")) {
                playSound(GameScreen2.noteA4);
                // For "Linking Park", six indices add noteA2 with noteC3.
                if (noteIndex == 29 || noteIndex == 33 || noteIndex == 61 || noteIndex == 66 || noteIndex == 68 || noteIndex == 72) {
                    playSound(GameScreen2.noteA2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                playSound(GameScreen2.noteA4);
                // For "Careless Whisper", six indices, listed out of order, add noteA2 with
                // noteC3.
                if (noteIndex == 66 || noteIndex == 73 || noteIndex == 88 || noteIndex == 92 || noteIndex == 68 || noteIndex == 96) {
                    playSound(GameScreen2.noteA2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Happy Birthday")) {
                playSound(GameScreen2.noteA4);
                if (noteIndex == 21 || noteIndex == 46) {
                    playSound(GameScreen2.noteA2);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Away in a Manger")) {
                playSound(GameScreen2.noteA4);
                // The two extras are exclusive: noteC3 plays at 2 and 32, noteD3 at 25 and 48.
                if (noteIndex == 2 || noteIndex == 32) {
                    playSound(GameScreen2.noteC3);
                } else if
                        (noteIndex == 25 || noteIndex == 48) {
                    playSound(GameScreen2.noteD3);
                }
            } else if (GameScreen2.currentSong.contains("Every Breath")) {
                playSound(GameScreen2.noteA4);
                // The shorter "Every Breath" substring is used here. noteC3 is added at five
                // indices and noteD3 at four others.
                if (noteIndex == 0 || noteIndex == 11 || noteIndex == 26 || noteIndex == 38 || noteIndex == 91) {
                    playSound(GameScreen2.noteC3);
                } else if
                        (noteIndex == 5 || noteIndex == 53 || noteIndex == 84 || noteIndex == 106) {
                    playSound(GameScreen2.noteD3);
                }
            } else
                playSound(GameScreen2.noteA4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("b")) {
            // B4 Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteB3);
                } else {
                    playSound(GameScreen2.noteB4);
                }
                // Index 72 adds noteG3 with noteC3 on top of the cut sample.
                if (noteIndex == 72) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Silent Night")) {
                if (noteIndex >= 37) {
                    playSound(GameScreen2.noteB3);
                } else {
                    playSound(GameScreen2.noteB4);
                }
            } else if (GameScreen2.currentSong.contains("Ode To Joy") || GameScreen2.currentSong.contains("Twinkle")) {
                // As in the A branch, only "Twinkle" switches to noteB3 from index 42, and "Ode To
                // Joy" stays on noteB4.
                if (GameScreen2.currentSong.contains("Twinkle")) {
                    if (noteIndex >= 42) {
                        playSound(GameScreen2.noteB3);
                    } else {
                        playSound(GameScreen2.noteB4);
                    }
                } else {
                    playSound(GameScreen2.noteB4);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteB5);
                // For "Naughty" the melody uses noteB5, and ten indices add noteB3.
                if (noteIndex == 30 || noteIndex == 33 || noteIndex == 96 || noteIndex == 110 || noteIndex == 119 || noteIndex == 127 || noteIndex == 141 || noteIndex == 149 || noteIndex == 161 || noteIndex == 184) {
                    playSound(GameScreen2.noteB3);
                }
            } else if (GameScreen2.currentSong.contains("Fur Elise")) {
                playSound(GameScreen2.noteB4);
                // For "Fur Elise", seven indices add noteC3 under noteB4.
                if (noteIndex == 12 || noteIndex == 30 || noteIndex == 47 || noteIndex == 65 || noteIndex == 85 || noteIndex == 110 || noteIndex == 128) {
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("We Wish")) {
                playSound(GameScreen2.noteB4);
                if (noteIndex == 88) {
                    playSound(GameScreen2.noteB2);
                }
            } else if (GameScreen2.currentSong.contains("In the hall")) {
                playSound(GameScreen2.noteB4);
                // For "In the hall", indices 0, 14 and 101 add noteC2.
                if (noteIndex == 0 || noteIndex == 14 || noteIndex == 101) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("Harry Porter")) {
                playSound(GameScreen2.noteB4);
                // For "Harry Porter", indices 13 and 16 add noteB2.
                if (noteIndex == 13 || noteIndex == 16) {
                    playSound(GameScreen2.noteB2);
                }
            } else if (GameScreen2.currentSong.contains("My Heart Will Go On")) {
                playSound(GameScreen2.noteB4);
                if (noteIndex == 19 || noteIndex == 43 || noteIndex == 51) {
                    playSound(GameScreen2.noteB2);
                }
            } else if (GameScreen2.currentSong.contains("Spring")) {
                playSound(GameScreen2.noteB4);
                // For "Spring", five indices add noteB3.
                if (noteIndex == 12 || noteIndex == 22 || noteIndex == 27 || noteIndex == 35 || noteIndex == 45) {
                    playSound(GameScreen2.noteB3);
                }
            } else if (GameScreen2.currentSong.contains("And I Love Her")) {
                // For "And I Love Her" the cut runs upward, unlike the others. Indices below 69
                // play noteB5 and 69 onward play noteB4.
                if (noteIndex >= 69) {
                    playSound(GameScreen2.noteB4);
                } else {
                    playSound(GameScreen2.noteB5);
                }
            } else if (GameScreen2.currentSong.contains("Away in a Manger")) {
                playSound(GameScreen2.noteB4);
                // For "Away in a Manger", indices 6 and 52 add noteC3 with noteG3.
                if (noteIndex == 6 || noteIndex == 52) {
                    playSound(GameScreen2.noteC3);
                    playSound(GameScreen2.noteG3);
                }
            } else
                playSound(GameScreen2.noteB4);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("cfar")) {
            // C5 Note
            playSound(GameScreen2.noteC5);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("dfar")) {
            // D5 Note
            playSound(GameScreen2.noteD5);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("efar")) {
            // E5 Note
            if (GameScreen2.currentSong.contains("Naughty")) {
                // Both branches choose noteE6, so the title makes no difference for this note
                // name.
                playSound(GameScreen2.noteE6);
            } else {
                playSound(GameScreen2.noteE6);
            }

        } else if (GameScreen2.songNotes.get(noteIndex).equals("cLil")) {
            // C4-Lil Note
            if (GameScreen2.currentSong.contains("Naughty")) {
                // For "Naughty" this note name uses noteC5Alt, and indices 0, 6 and 34 add
                // noteC3Alt.
                playSound(GameScreen2.noteC5Alt);
                if (noteIndex == 0 || noteIndex == 6 || noteIndex == 34) {
                    playSound(GameScreen2.noteC3Alt);
                }
            } else if (GameScreen2.currentSong.contains("Spring")) {
                playSound(GameScreen2.noteC4Alt);
                // For "Spring", the first three notes after index 0 add noteC3Alt.
                if (noteIndex == 1 || noteIndex == 2 || noteIndex == 3) {
                    playSound(GameScreen2.noteC3Alt);
                }
            } else {
                playSound(GameScreen2.noteC4Alt);
            }
        } else if (GameScreen2.songNotes.get(noteIndex).equals("dLil")) {
            // D4-Lil Note
            if (GameScreen2.currentSong.contains("You're Beautiful")) {
                // For "You're Beautiful", ten indices add noteD3Alt with noteC3.
                playSound(GameScreen2.noteD4Alt);
                if (noteIndex == 32 || noteIndex == 41 || noteIndex == 51 || noteIndex == 58 || noteIndex == 61 || noteIndex == 68 || noteIndex == 74 || noteIndex == 79 || noteIndex == 85 || noteIndex == 89) {
                    playSound(GameScreen2.noteD3Alt);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Auld Lang Syne")) {
                // For "Auld Lang Syne" the cut is at index 60, moving from noteD4Alt to noteD3Alt.
                // Indices 0 and 10 add noteC3Alt.
                if (noteIndex >= 60) {
                    playSound(GameScreen2.noteD3Alt);
                } else {
                    playSound(GameScreen2.noteD4Alt);
                }
                if (noteIndex == 0 || noteIndex == 10) {
                    playSound(GameScreen2.noteC3Alt);
                }
            } else if (GameScreen2.currentSong.contains("Auld Lang Syne")) {
                playSound(GameScreen2.noteD4Alt);
                if (noteIndex == 0 || noteIndex == 10 || noteIndex == 27 || noteIndex == 96) {
                    playSound(GameScreen2.noteD2);
                    playSound(GameScreen2.noteC3);
                }
            } else {
                // Titles without a branch above play noteD4Alt alone.
                playSound(GameScreen2.noteD4Alt);
            }
        } else if (GameScreen2.songNotes.get(noteIndex).equals("fLil")) {
            // F4-Lil Note
            if (GameScreen2.currentSong.contains("Jingle Bells")) {
                // For "Jingle Bells" the Alt F sample uses the same cut at index 100 as the plain
                // notes.
                if (noteIndex >= 100) {
                    playSound(GameScreen2.noteF3Alt);
                } else {
                    playSound(GameScreen2.noteF4Alt);
                }
            } else if (GameScreen2.currentSong.contains("Naughty")) {
                playSound(GameScreen2.noteF5Alt);
                // For "Naughty" the melody uses noteF5Alt, and nine indices add noteF2Alt.
                if (noteIndex == 11 || noteIndex == 32 || noteIndex == 37 || noteIndex == 44 || noteIndex == 51 || noteIndex == 65 || noteIndex == 72 || noteIndex == 79 || noteIndex == 123) {
                    playSound(GameScreen2.noteF2Alt);
                }
            } else if (GameScreen2.currentSong.contains("Away in a Manger")) {
                playSound(GameScreen2.noteF4Alt);
                // For "Away in a Manger", indices 8 and 54 add noteF2Alt.
                if (noteIndex == 54 || noteIndex == 8) {
                    playSound(GameScreen2.noteF2Alt);
                }
            } else if (GameScreen2.currentSong.contains("Every Breath You Take")) {
                playSound(GameScreen2.noteF4Alt);
                // For "Every Breath You Take", indices 58 and 107 add noteF2Alt.
                if (noteIndex == 58 || noteIndex == 107) {
                    playSound(GameScreen2.noteF2Alt);
                }
            } else if (GameScreen2.currentSong.contains("In the hall of the")) {
                playSound(GameScreen2.noteF4Alt);
                // For "In the hall of the", six indices add noteC2 beneath noteF4Alt.
                if (noteIndex == 6 || noteIndex == 18 || noteIndex == 20 || noteIndex == 33 || noteIndex == 44 || noteIndex == 53) {
                    playSound(GameScreen2.noteC2);
                }
            } else if (GameScreen2.currentSong.contains("My Heart Will Go On")) {
                playSound(GameScreen2.noteF4Alt);
                // For "My Heart Will Go On", six indices add noteF2Alt with noteC3.
                if (noteIndex == 48 || noteIndex == 49 || noteIndex == 54 || noteIndex == 62 || noteIndex == 76 || noteIndex == 105) {
                    playSound(GameScreen2.noteF2Alt);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Spring")) {
                playSound(GameScreen2.noteF4Alt);
                // For "Spring", indices 52 and 60 add noteF3Alt.
                if (noteIndex == 52 || noteIndex == 60) {
                    playSound(GameScreen2.noteF3Alt);
                }
            } else
                playSound(GameScreen2.noteF4Alt);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("gLil")) {
            // G4-Lil Note
            if (GameScreen2.currentSong.contains("Naughty")) {
                // For "Naughty" the melody uses noteG5Alt, and only index 8 adds noteG2Alt.
                playSound(GameScreen2.noteG5Alt);
                if (noteIndex == 8) {
                    playSound(GameScreen2.noteG2Alt);
                }
            } else if (GameScreen2.currentSong.contains("My Heart Will Go On")) {
                playSound(GameScreen2.noteG4Alt);
                // For "My Heart Will Go On", indices 57 and 87 add noteG2Alt with noteC3.
                if (noteIndex == 57 || noteIndex == 87) {
                    playSound(GameScreen2.noteG2Alt);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
                playSound(GameScreen2.noteG4Alt);
                // For "You're Beautiful", indices 13 and 27 add noteG2Alt with noteC3.
                if (noteIndex == 13 || noteIndex == 27) {
                    playSound(GameScreen2.noteG2Alt);
                    playSound(GameScreen2.noteC3);
                }
            } else
                playSound(GameScreen2.noteG4Alt);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("aLil")) {
            // A4-Lil Note
            if (GameScreen2.currentSong.contains("Faded")) {
                playSound(GameScreen2.noteA4Alt);
                // For "Faded", indices 23 and 47 add noteA3Alt.
                if (noteIndex == 23 || noteIndex == 47) {
                    playSound(GameScreen2.noteA3Alt);
                }
            } else if (GameScreen2.currentSong.contains("Harry Porter")) {
                playSound(GameScreen2.noteA4Alt);
                // For "Harry Porter", indices 29, 46 and 64 add noteA3Alt.
                if (noteIndex == 29 || noteIndex == 46 || noteIndex == 64) {
                    playSound(GameScreen2.noteA3Alt);
                }
            } else if (GameScreen2.currentSong.contains("Hickory")) {
                playSound(GameScreen2.noteA4Alt);
                // For "Hickory", five indices add noteC3 and noteA3Alt.
                if (noteIndex == 3 || noteIndex == 12 || noteIndex == 28 || noteIndex == 44 || noteIndex == 55) {
                    playSound(GameScreen2.noteC3);
                    playSound(GameScreen2.noteA3Alt);
                }
            } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
                playSound(GameScreen2.noteA4Alt);
                // For "You're Beautiful", seventeen indices add noteA3Alt under noteA4Alt.
                if (noteIndex == 29 || noteIndex == 31 || noteIndex == 34 || noteIndex == 40 || noteIndex == 45 || noteIndex == 47 || noteIndex == 52 || noteIndex == 53 || noteIndex == 57 || noteIndex == 59 || noteIndex == 69 || noteIndex == 71 || noteIndex == 76 || noteIndex == 81 || noteIndex == 84 || noteIndex == 87 || noteIndex == 91) {
                    playSound(GameScreen2.noteA3Alt);
                }
            } else if (GameScreen2.currentSong.contains("See You Again")) {
                playSound(GameScreen2.noteA4Alt);
                // For "See You Again", six indices add noteA3Alt with noteC3.
                if (noteIndex == 59 || noteIndex == 89 || noteIndex == 120 || noteIndex == 122 || noteIndex == 149 || noteIndex == 179) {
                    playSound(GameScreen2.noteA3Alt);
                    playSound(GameScreen2.noteC3);
                }
            } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
                playSound(GameScreen2.noteA4Alt);
                // For "Careless Whisper", indices 16 and 23 add noteA3Alt.
                if (noteIndex == 16 || noteIndex == 23) {
                    playSound(GameScreen2.noteA3Alt);
                }
            } else
                playSound(GameScreen2.noteA4Alt);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("cLilfar")) {
            // C5-Lil Note
            if (GameScreen2.currentSong.contains("Naughty")) {
                // For "Naughty" this note name uses the sixth-octave noteC6Alt, and indices 108,
                // 151 and 172 add noteC2Alt.
                playSound(GameScreen2.noteC6Alt);
                if (noteIndex == 108 || noteIndex == 151 || noteIndex == 172) {
                    playSound(GameScreen2.noteC2Alt);
                }
            } else if (GameScreen2.currentSong.contains("In the hall of the")) {
                // For "In the hall of the", indices 59, 65 and 96 add noteC2.
                playSound(GameScreen2.noteC5Alt);
                if (noteIndex == 59 || noteIndex == 65 || noteIndex == 96) {
                    playSound(GameScreen2.noteC2);
                }
            } else
                playSound(GameScreen2.noteC5Alt);

        } else if (GameScreen2.songNotes.get(noteIndex).equals("dLilfar")) {
            // D5-Lil Note
            if (GameScreen2.currentSong.contains("You're Beautiful")) {
                // For "You're Beautiful", seventeen indices add noteD3Alt under noteD5Alt.
                playSound(GameScreen2.noteD5Alt);
                if (noteIndex == 3 || noteIndex == 5 || noteIndex == 7 || noteIndex == 11 || noteIndex == 15 || noteIndex == 17 || noteIndex == 21 || noteIndex == 25 || noteIndex == 41 || noteIndex == 51 || noteIndex == 58 || noteIndex == 61 || noteIndex == 68 || noteIndex == 74 || noteIndex == 79 || noteIndex == 85 || noteIndex == 89) {
                    playSound(GameScreen2.noteD3Alt);
                }
            } else if (GameScreen2.currentSong.contains("Auld Lang Syne")) {
                // For "Auld Lang Syne" the cut at 60 moves from noteD5Alt down to noteD4Alt.
                // Indices 1 and 10 add a three-sample chord of noteG3, noteE3 and noteC3.
                if (noteIndex >= 60) {
                    playSound(GameScreen2.noteD4Alt);
                } else {
                    playSound(GameScreen2.noteD5Alt);
                }
                if (noteIndex == 1 || noteIndex == 10) {
                    playSound(GameScreen2.noteG3);
                    playSound(GameScreen2.noteE3);
                    playSound(GameScreen2.noteC3);
                }
            } else
                playSound(GameScreen2.noteD5Alt);
        }
        // This increment runs for every note name, matched or not, so each call advances the song
        // by exactly one position. Reaching size() stops playback through the guard at the top.
        noteIndex++;
    }

    /**
     * playSound skips a null sample, so a note with no loaded sound is silently omitted. Otherwise
     * it plays at full volume 1.0 through libGDX Sound.play, with default pitch and pan.
     */
    public void playSound(Sound sound) {
        if (sound != null) {
            sound.play(1.0f);
        }
    }

    private void playHitSound() {
        // If failOhNoSound is loaded, random.nextInt(5) == 0 gives a one-in-five chance of that
        // sound at volume 0.5. Otherwise, or when failOhNoSound is null, failSound plays at 0.1. A
        // random number is drawn only when failOhNoSound is non-null, because && short-circuits.
        if (GameScreen2.failOhNoSound != null && random.nextInt(5) == 0)
            GameScreen2.failOhNoSound.play(0.5f);
        else if (GameScreen2.failSound != null)
            GameScreen2.failSound.play(0.1f);

    }

    /**
     * Each title branch divides baseSpeed at listed positions to slow the tiles (/1.8 ≈ 211.47,
     * /2.3 ≈ 165.50, /2.6 ≈ 146.40), and some of those positions also play the cue from
     * playMissSound. Unlisted positions restore baseSpeed and copy startSpeed into dropSpeed. A
     * title with no branch here, such as one matching only "Linking Park", leaves speed and
     * dropSpeed unchanged. Titles are matched with contains, so the first matching substring wins.
     */
    private void setSpeedForNote(int noteIndex, StackController stackController) {
        // The parameter shadows the static noteIndex. The caller passes the static value before
        // playSong advances it, so pos is the 1-based position of the note about to play. For
        // example, on the first drop noteIndex is 0 and pos is 1.
        int pos = noteIndex + 1;
        if (GameScreen2.currentSong.contains("Jingle")) {
            // This title uses two separate chains, so both can apply. At pos 49 the first sets
            // speed 437.03 and startSpeed 407.89, then the second matches the /2.3 list. Speed
            // ends at about 165.50, startSpeed stays 407.89, and the cue plays.
            if (pos == 49) {
                speed = 437.03003f;
                stackController.startSpeed = 407.8947f;
            } else if (pos == 100) {
                // At pos 100 startSpeed becomes 342.11. Because pos 100 is in neither list below,
                // the else branch then resets speed to baseSpeed (380.64) and copies 342.11 into
                // dropSpeed.
                speed = 366.54132f;
                stackController.startSpeed = 342.10526f;

            }
            if (pos == 3 || pos == 6 || pos == 24 || pos == 28 || pos == 31 || pos == 61 || pos == 85) {
                // These seven positions run at about 211.47.
                speed = baseSpeed / 1.8f;
            } else if (pos == 11 || pos == 25 || pos == 36 || pos == 49 || pos == 55 || pos == 67 || pos == 73 || pos == 79) {
                speed = baseSpeed / 2.3f;
                // All eight positions in this list slow to about 165.50, but pos 73 does so
                // without the cue sound.
                if (pos != 73)
                    playMissSound(stackController);
            } else {
                speed = baseSpeed;
                // In the default case the stack's dropSpeed is reset to startSpeed. A startSpeed
                // changed at an earlier position therefore reaches dropSpeed only at the next
                // default position.
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Twinkle")) {
            if (pos == 7 || pos == 35 || pos == 21 || pos == 49 || pos == 77 || pos == 63) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 14 || pos == 28 || pos == 42 || pos == 56 || pos == 70) {
                // For this title, positions 14, 28, 42, 56 and 70 slow to about 181.26 and play
                // the cue.
                speed = baseSpeed / 2.1f;
                playMissSound(stackController);
            } else if (pos == 43) {
                // At pos 43 speed and startSpeed are set directly. dropSpeed picks up the new
                // startSpeed at pos 44, the next default position.
                speed = 394.73682f;
                stackController.startSpeed = 394.73685f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Ode To Joy")) {
            if (pos == 15 || pos == 34 || pos == 39 || pos == 47 || pos == 76 || pos == 95 || pos == 100 || pos == 108) {
                // For "Ode To Joy", eight positions halve the speed to about 190.32 and play the
                // cue.
                speed = baseSpeed / 2f;
                playMissSound(stackController);
            } else if (pos == 30 || pos == 91) {
                speed = baseSpeed / 2.5f;
            } else if (pos == 62) {
                // At pos 62 the tiles speed up to 422.93 and startSpeed becomes 368.42. dropSpeed
                // follows at the next unlisted position.
                speed = 422.9323f;
                stackController.startSpeed = 368.42105f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Fur Elise")) {
            if (pos == 9 || pos == 13 || pos == 17 || pos == 27 || pos == 31 || pos == 35 || pos == 44 || pos == 48
                    || pos == 52 || pos == 62 || pos == 66 || pos == 74 || pos == 78 || pos == 82 || pos == 86 ||
                    pos == 107 || pos == 111 || pos == 115 || pos == 125 || pos == 129) {
                // For "Fur Elise", twenty positions run at half speed, about 190.32.
                speed = baseSpeed / 2f;
            } else if (pos == 70) {
                speed = baseSpeed / 2.5f;
                playMissSound(stackController);
            } else if (pos == 10 || pos == 11 || pos == 12 || pos == 14 || pos == 15 || pos == 16) {
                // Positions 10 to 12 and 14 to 16 run at 493.42 and set startSpeed to 434.21.
                // dropSpeed takes that value at pos 18, the first default position after this run.
                speed = 493.42102f;
                stackController.startSpeed = 434.2105f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("If I were a")) {
            if (pos == 164 || pos == 176 || pos == 184) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 29 || pos == 39 || pos == 64 || pos == 69 || pos == 102 || pos == 110 || pos == 150 || pos == 154 ||
                    pos == 187 || pos == 200) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 5 || pos == 11 || pos == 34 || pos == 76 || pos == 96) {
                speed = baseSpeed / 2.6f;
            } else if (pos == 192 || pos == 218 || pos == 225 || pos == 233) {
                speed = baseSpeed / 2.6f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("My Heart")) {
            if (pos == 6 || pos == 9 || pos == 12 || pos == 13 || pos == 18 || pos == 30 || pos == 33 || pos == 36 ||
                    pos == 42 || pos == 68 || pos == 76 || pos == 79 || pos == 83) {
                // For "My Heart", thirteen positions run at about 211.47. Four others (24, 55, 62,
                // 86) slow further with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 24 || pos == 55 || pos == 62 || pos == 86) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 20 || pos == 50 || pos == 48 || pos == 44 || pos == 64 || pos == 69) {
                speed = baseSpeed / 2.6f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Silent Night")) {
            if (pos == 4 || pos == 8 || pos == 11 || pos == 14 || pos == 23 || pos == 30 ||
                    pos == 40 || pos == 44 || pos == 47 || pos == 50 || pos == 59 || pos == 66) {
                // For "Silent Night", twelve positions slow to about 165.50, but only the six
                // checked on the next line also play the cue.
                speed = baseSpeed / 2.3f;
                if (pos == 8 || pos == 23 || pos == 30 || pos == 44 || pos == 59 || pos == 66)
                    playMissSound(stackController);
            } else if (pos == 29) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 37) {
                speed = baseSpeed / 2.6f;
            } else if (pos == 38) {
                // At pos 38, right after the pos 37 slowdown, speed and startSpeed are set
                // directly. dropSpeed follows at the next default position.
                speed = 394.73682f;
                stackController.startSpeed = 394.73685f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Careless Whisper")) {
            if (pos == 24 || pos == 164) {
                speed = baseSpeed / 2.0f;
            } else if (pos == 65 || pos == 82 || pos == 137) {
                // For "Careless Whisper", positions 65, 82 and 137 drop to about 152.26 with the
                // cue.
                speed = baseSpeed / 2.5f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Birthday")) {
            if (pos == 6 || pos == 12 || pos == 19 || pos == 31 || pos == 37 || pos == 44) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 24 || pos == 75) {
                // Matching on "Birthday" alone means any title containing that word uses these
                // positions.
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Brother John")) {
            if (pos == 4 || pos == 8 || pos == 11 || pos == 18 || pos == 18 || pos == 18 || pos == 22 || pos == 25) {
                // For "Brother John", these positions run at about 211.47, and pos 14 alone slows
                // further with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 14) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("We Wish")) {
            if (pos == 8 || pos == 15 || pos == 34 || pos == 64 || pos == 90) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 29 || pos == 39 || pos == 81) {
                // For "We Wish", three positions slow to about 165.50 with the cue, and pos 51
                // slows to about 146.40 without it.
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 51) {
                speed = baseSpeed / 2.6f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }

        } else if (GameScreen2.currentSong.contains("Mexican")) {
            if (pos == 10) {
                // For "Mexican", pos 10 is the only change: about 165.50 with the cue.
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("All of Me")) {
            // In this switch, 64 halves the speed. The thirteen cases after it run at about
            // 158.60, and the six /2.6 cases also play the cue. The break statements keep the
            // groups separate.
            switch (pos) {
                case 64:
                    speed = baseSpeed / 2.0f;
                    break;
                case 11:
                case 22:
                case 34:
                case 44:
                case 54:
                case 78:
                case 80:
                case 86:
                case 89:
                case 115:
                case 128:
                case 140:
                case 154:
                    speed = baseSpeed / 2.4f;
                    break;
                case 66:
                case 77:
                case 96:
                case 112:
                case 135:
                case 144:
                    speed = baseSpeed / 2.6f;
                    playMissSound(stackController);
                    break;
                default:
                    speed = baseSpeed;
                    stackController.dropSpeed = stackController.startSpeed;
                    break;
            }
        } else if (GameScreen2.currentSong.contains("Minuet")) {
            if (pos == 7 || pos == 11 || pos == 16 || pos == 22 || pos == 45 || pos == 51 || pos == 56 || pos == 87) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 5) {
                // For "Minuet", pos 5 slows to about 165.50 without a cue, and this title plays no
                // cue at any position.
                speed = baseSpeed / 2.3f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Spring")) {
            if (pos == 10 || pos == 56 || pos == 60 || pos == 62) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 23 || pos == 38 || pos == 46) {
                // For "Spring", these three positions run at about 165.50 without the cue.
                // Positions 7, 15 and 30 below slow further, to about 152.26, with it.
                speed = baseSpeed / 2.3f;
            } else if (pos == 7 || pos == 15 || pos == 30) {
                speed = baseSpeed / 2.5f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Aura Lee")) {
            if (pos == 12) {
                // For "Aura Lee", pos 12 is the only change: half speed with the cue. It is the
                // same song position as index 11 in playSong, where noteF3 is added.
                speed = baseSpeed / 2.0f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("La Bamba")) {
            if (pos == 72) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 7 || pos == 25 || pos == 43 || pos == 65 || pos == 68) {
                // For "La Bamba", five positions run at half speed with the cue, pos 72 at about
                // 211.47, and pos 61 at about 165.50.
                speed = baseSpeed / 2.0f;
                playMissSound(stackController);
            } else if (pos == 61) {
                speed = baseSpeed / 2.3f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Waka Waka")) {
            if (pos == 2 || pos == 6 || pos == 12 || pos == 25 || pos == 51 || pos == 59 || pos == 82 ||
                    pos == 86 || pos == 91 || pos == 97 || pos == 104 || pos == 106) {
                // For "Waka Waka", twelve positions run at half speed. A position listed in both
                // this chain and the next takes this first branch.
                speed = baseSpeed / 2f;
            } else if (pos == 6 || pos == 20 || pos == 30 || pos == 35 || pos == 43 || pos == 48 ||
                    pos == 52 || pos == 55 || pos == 60 || pos == 63 || pos == 69 || pos == 70 || pos == 77) {
                speed = baseSpeed / 2.3f;
            } else if (pos == 75) {
                // The cue plays before the speed is set. Order is irrelevant here because
                // playMissSound does not read speed.
                playMissSound(stackController);
                speed = baseSpeed / 2.5f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }

        } else if (GameScreen2.currentSong.contains("See You Again")) {
            if (pos == 52 || pos == 69 || pos == 106 || pos == 113 || pos == 142 || pos == 159 || pos == 160) {
                // For "See You Again", these seven positions run at about 211.47. The /2.0 group
                // plays the cue, and the /2.3 group does not.
                speed = baseSpeed / 1.8f;
            } else if (pos == 46 || pos == 75 || pos == 90 || pos == 131 || pos == 136) {
                speed = baseSpeed / 2.0f;
                playMissSound(stackController);

            } else if (pos == 97 || pos == 165) {
                speed = baseSpeed / 2.3f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("My Fifth")) {
            if (pos == 8) {
                // For "My Fifth", both changed positions, 8 and 17, play the cue, at different
                // slowdowns.
                playMissSound(stackController);
                speed = baseSpeed / 1.8f;
            } else if (pos == 17) {
                playMissSound(stackController);
                speed = baseSpeed / 2.0f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Numb")) {
            if (pos == 16 || pos == 38 || pos == 43 || pos == 67 || pos == 76 || pos == 89 || pos == 94 || pos == 99) {
                // For "Numb", the cue is tied to the mildest slowdown (/1.8) rather than to the
                // deeper ones.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 12 || pos == 18 || pos == 24 || pos == 33 || pos == 52 || pos == 61) {
                speed = baseSpeed / 2.3f;
            } else if (pos == 6 || pos == 75) {
                speed = baseSpeed / 2.6f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Naughty")) {
            if (pos == 38 || pos == 111 || pos == 180 || pos == 181) {
                // For "Naughty", every slowed position plays the cue, at either about 211.47 or
                // about 165.50.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 92 || pos == 109 || pos == 150) {
                playMissSound(stackController);
                speed = baseSpeed / 2.3f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("What a Wonderful")) {
            if (pos == 3 || pos == 4 || pos == 9 || pos == 11 || pos == 14 || pos == 16 || pos == 18) {
                // For "What a Wonderful", seven early positions run at about 211.47. Positions 24,
                // 36 and 30 slow further with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 24 || pos == 36) {
                speed = baseSpeed / 2.0f;
                playMissSound(stackController);
            } else if (pos == 30) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("And I Love Her")) {
            if (pos == 6 || pos == 19 || pos == 38 || pos == 64) {
                // For "And I Love Her", the cue plays on the /1.8 and /2.3 groups but not on the
                // /2.0 group.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 17 || pos == 30 || pos == 34 || pos == 53 || pos == 59) {
                speed = baseSpeed / 2.0f;
            } else if (pos == 11 || pos == 26 || pos == 42) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Auld")) {
            if (pos == 4 || pos == 23) {
                // For "Auld", positions 4 and 23 run at about 211.47, and 15, 30 and 44 at half
                // speed with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 15 || pos == 30 || pos == 44) {
                speed = baseSpeed / 2.0f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Ave Maria")) {
            if (pos == 2 || pos == 7 || pos == 10) {
                speed = baseSpeed / 1.8f;
            } else if (pos == 16 || pos == 20 || pos == 1 || pos == 4 || pos == 14 || pos == 23 || pos == 34 || pos == 37 || pos == 45) {
                // For "Ave Maria", nine positions, including pos 1, slow to about 165.50 with the
                // cue, so the cue can sound on the very first drop.
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Away in a")) {
            if (pos == 4 || pos == 22 || pos == 33 || pos == 45 || pos == 50 || pos == 53) {
                // For "Away in a", six positions run at about 211.47, and 10 and 34 slow to about
                // 165.50 with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 10 || pos == 34) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Broken Angel")) {
            if (pos == 9 || pos == 18 || pos == 26 || pos == 35 || pos == 57 || pos == 63 || pos == 80 || pos == 88 || pos == 93) {
                // For "Broken Angel", the cue is paired with the /1.8 slowdown. Pos 53 slows
                // further without it.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 53) {
                speed = baseSpeed / 2.3f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Can't Help")) {
            if (pos == 6 || pos == 11 || pos == 12 || pos == 16 || pos == 19 || pos == 20 || pos == 25 || pos == 31 || pos == 34 || pos == 58) {
                // For "Can't Help", the /1.5 group runs at about 253.76, the smallest slowdown in
                // this method. A position listed in both this group and the last /1.8 group takes
                // /1.5, because that check comes first.
                speed = baseSpeed / 1.5f;
            } else if (pos == 8 || pos == 18 || pos == 26 || pos == 36 || pos == 57) {
                playMissSound(stackController);
                speed = baseSpeed / 2.1f;
            } else if (pos == 1 || pos == 2 || pos == 3 || pos == 7 || pos == 10 || pos == 17 || pos == 21 || pos == 24
                    || pos == 28 || pos == 35 || pos == 41 || pos == 46) {
                speed = baseSpeed / 1.8f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Good King")) {
            if (pos == 24 || pos == 164) {
                // For "Good King", two positions run at about 211.47, and four at half speed with
                // the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 13 || pos == 65 || pos == 82 || pos == 137) {
                playMissSound(stackController);
                speed = baseSpeed / 2.0f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Every Breath")) {
            if (pos == 6 || pos == 12 || pos == 33 || pos == 39 || pos == 59 || pos == 71 || pos == 85
                    || pos == 92 || pos == 107) {
                // For "Every Breath", nine positions run at about 211.47, and four at about 165.50
                // with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 27 || pos == 54 || pos == 64 || pos == 78) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("You're Beautiful")) {
            if (pos == 32 || pos == 41 || pos == 53 || pos == 65 || pos == 69 || pos == 84 || pos == 89
                    || pos == 98 || pos == 101 || pos == 110) {
                // For "You're Beautiful", three slowdown tiers apply. Only the middle /2.3 tier
                // plays the cue, and the /2.5 tier covers seventeen positions at about 152.26.
                speed = baseSpeed / 1.8f;
            } else if (pos == 8 || pos == 22 || pos == 46 || pos == 48 || pos == 52 || pos == 58 || pos == 62 || pos == 90) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 4 || pos == 9 || pos == 12 || pos == 14 || pos == 18 || pos == 23 || pos == 26 || pos == 28 ||
                    pos == 33 || pos == 37 || pos == 42 || pos == 70 || pos == 75 || pos == 80 || pos == 86 || pos == 95 || pos == 104) {
                speed = baseSpeed / 2.5f;
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Santa Claus")) {
            if (pos == 5 || pos == 10 || pos == 25 || pos == 37 || pos == 40 || pos == 55 || pos == 69 || pos == 74 || pos == 75) {
                // For "Santa Claus", both deeper tiers, /2.3 and /2.6, play the cue, while the
                // nine /1.8 positions stay silent.
                speed = baseSpeed / 1.8f;
            } else if (pos == 19 || pos == 34 || pos == 61) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 27 || pos == 81) {
                speed = baseSpeed / 2.6f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Faded")) {
            if (pos == 12 || pos == 16 || pos == 32 || pos == 36) {
                // For "Faded", four positions run at about 211.47. Positions 28 and 48 drop to
                // about 152.26, and pos 51 to about 165.50, both with the cue.
                speed = baseSpeed / 1.8f;
            } else if (pos == 28 || pos == 48) {
                speed = baseSpeed / 2.5f;
                playMissSound(stackController);
            } else if (pos == 51) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Happy - Pharell")) {
            if (pos == 20 || pos == 44) {
                // For this title, positions 20 and 44 run at about 211.47 and pos 59 at about
                // 165.50, all with the cue.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 59) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Harry Porter")) {
            if (pos == 7 || pos == 8 || pos == 12 || pos == 21 || pos == 42 || pos == 50) {
                // For "Harry Porter", all six listed positions run at half speed, but only 8, 21
                // and 50 play the cue.
                speed = baseSpeed / 2.0f;
                if (pos == 8 || pos == 21 || pos == 50)
                    playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Hickory")) {
            if (pos == 7 || pos == 49) {
                // For "Hickory", all three changed positions play the cue.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 32) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("In the hall of the")) {
            if (pos == 44 || pos == 66 || pos == 101) {
                // For "In the hall of the", both tiers play the cue: three positions at about
                // 211.47 and three at about 165.50.
                speed = baseSpeed / 1.8f;
                playMissSound(stackController);
            } else if (pos == 25 || pos == 53 || pos == 77) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        } else if (GameScreen2.currentSong.contains("Let Her Go")) {
            if (pos == 19 || pos == 26 || pos == 30 || pos == 40 || pos == 42 || pos == 49 || pos == 52 || pos == 59) {
                // For "Let Her Go", eight positions run at about 211.47 without the cue. The /2.3
                // and /2.6 tiers below both play it.
                speed = baseSpeed / 1.8f;
            } else if (pos == 9 || pos == 78 || pos == 89 || pos == 112 || pos == 123) {
                speed = baseSpeed / 2.3f;
                playMissSound(stackController);
            } else if (pos == 33 || pos == 66 || pos == 100 || pos == 134) {
                speed = baseSpeed / 2.6f;
                playMissSound(stackController);
            } else {
                speed = baseSpeed;
                stackController.dropSpeed = stackController.startSpeed;
            }
        }
    }

    private void recordScore(StackController stackController) {
        // The in-memory high score rises only on a strictly greater score. Equal or lower scores
        // leave it unchanged.
        if (stackController.score > GameScreen2.highScore)
            GameScreen2.highScore = stackController.score;
        // This call runs on every game over, even when the score did not beat highScore, so the
        // platform layer receives each round's score for the current title.
        GameScreen2.platform.saveScore(GameScreen2.currentSong, stackController.score);

    }

    // Check if a level is complete
    private void checkSongComplete(StackController stackController) {
        // If all notes in this index have been played, then make the user as finished
        if (noteIndex == GameScreen2.songNotes.size() && !stackController.isGameOver && stackController.isLanded
                && !stackController.isBlocked) {
            // This runs once per round: isBlocked stays set until StackController.reset clears it
            // for the next round. The three saved flags below are set one per completed song.
            stackController.isBlocked = true;
            // Save this as being the first song completed
            if (!GameScreen2.prefs.getBoolean("IsCompleteSong", false)) {
                // flush writes the preference to storage immediately, so the flag persists without
                // waiting for any other save.
                GameScreen2.prefs.putBoolean("IsCompleteSong", true).flush();
            }
            // Save as being 2 songs completed
            else if (!GameScreen2.prefs.getBoolean("IsCompleteTwoSongs", false)) {
                // The else-if chain fills the flags in order, and each completion sets only the
                // first flag still false. The check never looks at which title finished, so
                // finishing the same song again also advances to the next flag. Once all three are
                // true, a completion writes nothing.
                GameScreen2.prefs.putBoolean("IsCompleteTwoSongs", true).flush();
            }
            // Save as being 3 songs completed
            else if (!GameScreen2.prefs.getBoolean("IsCompleteThreeSongs", false)) {
                GameScreen2.prefs.putBoolean("IsCompleteThreeSongs", true).flush();
            }
        }
    }

    private void playMissSound(StackController stackController) {
        // This plays winSound at volume 0.30 as a cue on the positions that setSpeedForNote lists.
        // The isGameOver check keeps it silent once the round has ended.
        if (!stackController.isGameOver)
            GameScreen2.winSound.play(0.30f);
    }

}
