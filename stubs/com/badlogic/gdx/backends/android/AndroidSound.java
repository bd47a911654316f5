package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.audio.Sound;

/** Stand-in for libGDX's AndroidSound: one sample loaded in a SoundPool. */
class AndroidSound implements Sound {

    private final SoundPool soundPool;
    private final int soundId;

    AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public long play(float volume) {
        return soundPool.play(soundId, volume, volume, 1, 0, 1);
    }
}
