package com.badlogic.gdx;

/** Stand-in for libGDX's Preferences: a named key-value store; puts are kept once flushed. */
public interface Preferences {

    boolean getBoolean(String key, boolean defValue);

    int getInteger(String key, int defValue);

    Preferences putBoolean(String key, boolean val);

    Preferences putInteger(String key, int val);

    void flush();
}
