package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize: a banner's width and height in dp; FULL_WIDTH takes the screen's width. */
public final class AdSize {

    public static final int FULL_WIDTH = -1;

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
