package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL20: the OpenGL ES 2.0 calls the game makes. */
public interface GL20 {

    int GL_DEPTH_BUFFER_BIT = 0x00000100;
    int GL_COLOR_BUFFER_BIT = 0x00004000;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);
}
