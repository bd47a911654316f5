package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture, in texture pixels. */
public class TextureRegion {

    private final int regionWidth;
    private final int regionHeight;

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        // Kept signed here; libGDX returns absolute sizes.
        this.regionWidth = width;
        this.regionHeight = height;
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
