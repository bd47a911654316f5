package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Audio: makes short sounds. */
public interface Audio {

    Sound newSound(FileHandle fileHandle);
}
