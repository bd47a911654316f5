package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files: handles to the app's files. */
public interface Files {

    /** A handle to an asset path; the file is not opened. */
    FileHandle internal(String path);
}
