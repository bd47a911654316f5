package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration: how the Android backend sets itself up. */
public class AndroidApplicationConfiguration {

    /** Hide the status and navigation bars while the window has focus. */
    public boolean useImmersiveMode = false;
}
