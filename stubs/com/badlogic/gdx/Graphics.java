package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics: frame time and the size of the game view. */
public interface Graphics {

    /** A screen mode: size in pixels and refresh rate. */
    class DisplayMode {
        public final int width;
        public final int height;
        public final int refreshRate;

        public DisplayMode(int width, int height, int refreshRate) {
            this.width = width;
            this.height = height;
            this.refreshRate = refreshRate;
        }
    }

    /** Seconds between the last frame and the one before it. */
    float getDeltaTime();

    int getWidth();

    int getHeight();

    boolean isFullscreen();

    DisplayMode getDisplayMode();

    boolean setFullscreenMode(DisplayMode displayMode);
}
