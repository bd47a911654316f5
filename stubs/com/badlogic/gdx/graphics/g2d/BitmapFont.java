package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's BitmapFont: text drawn from a font image. It draws nothing and reads no file. */
public class BitmapFont {

    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
    }

    public void draw(SpriteBatch batch, CharSequence str, float x, float y) {
    }

    /** Releases the font's image; this stand-in holds none. */
    public void dispose() {
    }
}
