package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL20: the OpenGL ES 2.0 calls the game makes. */
public interface GL20 {

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);
}
