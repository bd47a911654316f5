package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Texture: an image on the GPU. Nothing is drawn here, so no file is read. */
public class Texture {

    public enum TextureFilter {
        Linear
    }

    public Texture(FileHandle file) {
    }

    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }
}
