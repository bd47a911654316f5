package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's AndroidFiles: internal files are paths in the app's assets. */
class AndroidFiles implements Files {

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(path);
    }
}
