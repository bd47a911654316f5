package com.badlogic.gdx.graphics.g3d.decals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for libGDX's Decal: a textured quad in 3D space. Nothing is drawn here, so it keeps nothing. */
public class Decal {

    /**
     * All arguments ignored, unlike libGDX.
     */
    public static Decal newDecal(float width, float height, TextureRegion textureRegion, boolean hasTransparency) {
        return new Decal();
    }

    public void setPosition(float x, float y, float z) {
    }

    public void setScale(float scale) {
    }

    public void rotateZ(float angle) {
    }
}
