package com.badlogic.gdx;

/** Stand-in for libGDX's Application: the running app as the game sees it through Gdx.app. */
public interface Application {

    enum ApplicationType {
        Android, WebGL
    }

    ApplicationType getType();

    Preferences getPreferences(String name);
}
