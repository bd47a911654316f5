package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's OrthographicCamera: a 2D view of viewportWidth x viewportHeight world
 * units centred on position and scaled by zoom. update() fixes the visible area that combined and
 * unproject use.
 */
public class OrthographicCamera {

    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public float zoom = 1;
    public float viewportWidth;
    public float viewportHeight;

    private float left, bottom, width, height;

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    public void translate(float x, float y) {
        position.x += x;
        position.y += y;
    }

    public void update() {
        width = viewportWidth * zoom;
        height = viewportHeight * zoom;
        left = position.x - width / 2;
        bottom = position.y - height / 2;
        combined.setToOrtho2D(left, bottom, width, height);
    }

    /**
     * Turns a point in view pixels (origin top left, y down, view of Gdx.graphics' size) into
     * world units (y up), in place.
     */
    public Vector3 unproject(Vector3 screenCoords) {
        screenCoords.x = left + screenCoords.x * width / Gdx.graphics.getWidth();
        screenCoords.y = bottom + (Gdx.graphics.getHeight() - screenCoords.y) * height / Gdx.graphics.getHeight();
        return screenCoords;
    }
}
