package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libGDX's Gdx: the backend's modules, set by AndroidApplication.initializeForView. */
public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static Audio audio;
    public static Net net;
    public static GL20 gl;
}
