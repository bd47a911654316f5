package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch: draws texture regions. There is no GPU here, so it draws nothing. */
public class SpriteBatch {

    public void setProjectionMatrix(Matrix4 projection) {
    }

    public void begin() {
    }

    public void enableBlending() {
    }

    public void end() {
    }

    /**
     * Draws nothing and skips libGDX's begin() check, which throws IllegalStateException.
     */
    public void draw(TextureRegion region, float x, float y) {
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation, boolean clockwise) {
    }
}
