package com.badlogic.gdx;

/** Stand-in for libGDX's Net: opening links. */
public interface Net {

    /** Opens the URI in whatever app handles it; true when it was handed on. */
    boolean openURI(String URI);
}
