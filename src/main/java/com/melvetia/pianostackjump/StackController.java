/*
 * Runs one tower-jump round. startDrop begins a jump that raises stackHeight 110 above its start
 * and brings it back down. update, called each frame with the active GameScreen, moves the jump
 * forward, scores the landing by currentBlock's x position, and plays a zoom bounce after a
 * perfect hit. Once isGameOver is set, the same update call runs a separate sequence: centerX
 * sways, the camera climbs, stackHeight sinks, and GameScreen2.restartPending is raised. State is
 * shared with GameScreen2 through its static paused, playing, restartPending and prefs fields, and
 * with the screen through cameraZoom, cameraY, backdrop and blocks.
 */
package com.melvetia.pianostackjump;

import com.melvetia.pianostackjump.screen.GameScreen2;
import com.melvetia.pianostackjump.screen.GameScreen;

public class StackController {

    /**
     * Each landing with a block adds 1 plus the updated combo. Three perfect landings in a row add
     * 2, then 3, then 4, for 9 in total.
     */
    public int score;
    /**
     * Counts consecutive perfect landings. Any non-perfect landing with a block sets it back to 0.
     */
    public int comboCount = 0;

    /**
     * Where the landing effect goes: the landed block's position shifted by 200 on x and 40 on y.
     */
    public float effectX, effectY;

    public boolean isGameOver;

    /**
     * Set from startDrop until the landing frame. isRising marks the upward half of that jump.
     */
    public boolean isDropping;
    public boolean isRising;

    /**
     * reset puts centerX at 193, the middle of a 106-wide block whose left edge is at 140. During
     * game over it slides toward 80 or 330.
     */
    public float blockWidth, blockHeight, centerX, stackHeight;
    /**
     * landTargetHeight is set only during game over, to 150 below the height where the camera
     * caught up.
     */
    public float dropStartHeight, dropTargetHeight, swaySpeed, landTargetHeight;
    public boolean isSwayingRight, isLanded, isSwayDone, isAtTop;

    public boolean isBouncing;

    public PianoTile currentBlock;
    public boolean hasDropped;
    /**
     * startDrop ignores calls while this is set, and reset clears it.
     */
    public boolean isBlocked;

    public boolean isPerfect, isGood, isStreak;

    /**
     * Static, so every StackController shares one speed. reset restores it to 399.1228 units per
     * second and copies it into startSpeed.
     */
    public static float dropSpeed;
    public static float startSpeed;

    public StackController() { reset(); }

    public void reset() {

        score = 0;
        comboCount = 0;
        effectX = 0; effectY = 0;
        isGameOver = false;
        isDropping = false;
        isSwayingRight = false;

        blockWidth = 106;
        blockHeight = 141;
        centerX = 140 + blockWidth / 2f;
        stackHeight = 100f;
        dropStartHeight = 0f;
        dropTargetHeight = 0f;
        swaySpeed = 3f;

        isLanded = false;
        dropSpeed = 399.1228f;
        startSpeed = dropSpeed;
        isSwayDone = false;
        isAtTop = false;
        currentBlock = null;
        hasDropped = false;

        isBouncing = false;
        isPerfect = false;
        isGood = false;
        isStreak = false;
        isBlocked = false;
    }

    /**
     * The jump moves at dropSpeed times delta, but the zoom bounce below steps a fixed 0.02 per
     * call, so the bounce's length depends on the frame rate.
     */
    public void update(float delta, GameScreen screen) {

        if (isDropping && !isGameOver) {

            if (isRising) {
                // Example: from dropStartHeight 100 at delta 0.016, the height gains about 6.39
                // per frame and is clamped at 210 after about 18 frames, roughly 0.28 seconds.
                if (stackHeight <= dropStartHeight + 110) {
                    stackHeight += dropSpeed * delta;
                    if (stackHeight >= dropStartHeight + 110) {
                        stackHeight = dropStartHeight + 110;
                        isRising = false;
                    }
                } else {
                    // Already past the peak, so it snaps to the peak and the fall starts exactly
                    // 110 above the start.
                    stackHeight = dropStartHeight + 110;
                    isRising = false;
                }

            } else {
                // dropTargetHeight equals the starting height, so the fall ends where the jump
                // began.
                if (stackHeight >= dropTargetHeight) {
                    stackHeight -= dropSpeed * delta;
                    if (stackHeight <= dropTargetHeight) {
                        stackHeight = dropTargetHeight;
                        // Clearing isDropping runs this landing code once; the branch stays idle
                        // until the next startDrop.
                        isDropping = false;

                        if (currentBlock != null) {
                            score++;
                            currentBlock.active = false;
                            isPerfect = false;
                            isStreak = false;
                            isGood = false;
                            effectX = currentBlock.xPos + 200;
                            effectY = currentBlock.yPos + 40;
                            // A block landing exactly at x 166 counts as a perfect hit
                            if (currentBlock.xPos == 216 - 50) {
                                isPerfect = true;
                                comboCount++;
                                if (comboCount >= 3) isStreak = true;
                                if (comboCount >= 10 && !GameScreen2.prefs.getBoolean("IsTenCombo", false)) {
                                    GameScreen2.prefs.putBoolean("IsTenCombo", true).flush();
                                }
                                GameScreen2.paused = true;
                                currentBlock.hit = true;
                                isBouncing = false;
                                screen.cameraZoom = 1.1f;
                                screen.backdrop.setPosition(240f, (currentBlock.yPos + 40), 0f);
                            } else {
                                // Off the exact spot, a block moving up counts as good from x 151,
                                // and a block moving down counts as good up to x 181. Either way
                                // the combo breaks.
                                if (currentBlock.goingUp && currentBlock.xPos >= 151) {
                                    isGood = true;
                                } else if (!currentBlock.goingUp && currentBlock.xPos <= 181) {
                                    isGood = true;
                                }
                                comboCount = 0;
                                // Clears the hit mark on every block in the screen's list, not
                                // only on the landed block.
                                for (int i = 0; i < screen.blocks.size(); i++) screen.blocks.get(i).hit = false;
                            }
                            // Added after the combo update, so a perfect landing pays its new
                            // combo count and any other landing adds 0 here.
                            score += comboCount;
                        }
                    }
                } else {
                    // Reached when the height was already at or below the target as the fall
                    // began. This path adds the base point even when currentBlock is null.
                    stackHeight = dropTargetHeight;
                    isDropping = false;
                    score++;
                    if (currentBlock != null) {
                        currentBlock.active = false;
                        effectX = currentBlock.xPos + 200;
                        effectY = currentBlock.yPos + 40;
                        // A block landing exactly at x 166 counts as a perfect hit
                        if (currentBlock.xPos == 216 - 50) {
                            isPerfect = true;
                            comboCount++;
                            if (comboCount >= 3) isStreak = true;
                            GameScreen2.paused = true;
                            currentBlock.hit = true;
                            isBouncing = false;
                            screen.cameraZoom = 1.1f;
                            screen.backdrop.setPosition(240f, (currentBlock.yPos + 40), 0f);

                            // The ten-combo flag is written to prefs only once.
                            if (comboCount >= 10 && !GameScreen2.prefs.getBoolean("IsTenCombo", false)) {
                                GameScreen2.prefs.putBoolean("IsTenCombo", true).flush();
                            }
                        } else {
                            if (currentBlock.goingUp && currentBlock.xPos >= 151) {
                                isGood = true;
                            } else if (!currentBlock.goingUp && currentBlock.xPos <= 181) {
                                isGood = true;
                            }
                            comboCount = 0;
                            for (int i = 0; i < screen.blocks.size(); i++) screen.blocks.get(i).hit = false;
                        }
                        score += comboCount;
                    }
                }
            }
        }

        // Setting restartPending ends this sequence once it finishes. Until then it clears paused
        // on every call, so the bounce below never runs during game over.
        if (isGameOver && !GameScreen2.restartPending) {
            isBouncing = false;
            GameScreen2.paused = false;
            screen.cameraZoom = 1.1f;

            // The tower slides at 300 units per second toward x 330 or x 80, in the direction
            // isSwayingRight picks.
            if (isSwayingRight) {
                if (centerX < 330) {
                    centerX += 300 * delta;
                } else {
                    isSwayDone = true;
                }
            } else {
                if (centerX > 80) {
                    centerX -= 300 * delta;
                } else {
                    isSwayDone = true;
                }
            }
            if (isSwayDone) {
                if (!isAtTop) {
                    // The camera rises 150 per second until it reaches stackHeight. Then
                    // stackHeight takes the camera's value, so the sink starts from the view's
                    // position.
                    if (screen.cameraY < stackHeight) {
                        screen.cameraY += 150 * delta;
                    } else {
                        stackHeight = screen.cameraY;
                        isAtTop = true;
                        landTargetHeight = stackHeight - 150;
                    }
                } else {
                    // Example: if the camera stopped at 800, the tower sinks at 300 per second to
                    // 650, about half a second, before the restart flags are set.
                    if (stackHeight > landTargetHeight) {
                        stackHeight -= 300 * delta;
                    } else {
                        GameScreen2.restartPending = true;
                        GameScreen2.playing = false;
                        screen.zoomingOut = true;
                    }
                }
            }
        }

        // A perfect landing sets paused, and this bounce raises the zoom from 1.1 to 1.7 and back
        // in 0.02 steps, about 30 calls each way, then clears paused.
        if (GameScreen2.paused) {
            if (!isBouncing) {
                if (screen.cameraZoom < 1.7f) {
                    screen.cameraZoom += 0.02f;
                } else {
                    screen.cameraZoom = 1.7f;
                    isBouncing = true;
                }
            } else {
                if (screen.cameraZoom > 1.1f) {
                    screen.cameraZoom -= 0.02f;
                } else {
                    screen.cameraZoom = 1.1f;
                    isBouncing = false;
                    GameScreen2.paused = false;
                }
            }
            screen.backdrop.setScale(screen.cameraZoom);
        }
    }

    /**
     * Ignored during a jump, after game over or while isBlocked is set, so repeated taps cannot
     * restart a jump in mid-air.
     */
    public void startDrop() {
        if (!isDropping && !isGameOver && !isBlocked) {
            isLanded = false;
            isDropping = true;
            isRising = true;
            dropStartHeight = stackHeight;
            // The target equals the start, so the jump comes back to the height it left.
            dropTargetHeight = dropStartHeight;
            hasDropped = true;
        }
    }
}
