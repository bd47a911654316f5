package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Android audio: every Sound is a sample of one SoundPool, loaded by path. */
public class AndroidAudio implements Audio {

    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(16).build();

    @Override
    public Sound newSound(FileHandle fileHandle) {
        // The path is loaded as a file path, unlike libGDX, which reads internal files from the
        // assets.
        return new AndroidSound(soundPool, soundPool.load(fileHandle.path(), 1));
    }
}
