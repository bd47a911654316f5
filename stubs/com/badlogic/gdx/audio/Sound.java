package com.badlogic.gdx.audio;

/** Stand-in for libGDX's Sound: a short sample played whole. */
public interface Sound {

    /** Plays the sample at this volume (0 to 1); returns an id for this playback. */
    long play(float volume);
}
