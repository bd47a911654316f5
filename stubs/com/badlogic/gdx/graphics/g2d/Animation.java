package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's Animation: key frames shown frameDuration seconds each. */
public class Animation<T> {

    private final float frameDuration;
    private final T[] keyFrames;

    @SafeVarargs
    public Animation(float frameDuration, T... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /** The frame shown stateTime seconds in; looping starts over after the last frame. */
    public T getKeyFrame(float stateTime, boolean looping) {
        int frame = (int) (stateTime / frameDuration);
        if (looping) {
            frame = frame % keyFrames.length;
        } else {
            frame = Math.min(keyFrames.length - 1, frame);
        }
        return keyFrames[frame];
    }
}
