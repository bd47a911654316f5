package com.badlogic.gdx.files;

/** Stand-in for libGDX's FileHandle: the path of an asset inside the app. */
public class FileHandle {

    private final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }
}
