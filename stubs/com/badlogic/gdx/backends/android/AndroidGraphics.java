package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Graphics;

/** Stand-in for libGDX's AndroidGraphics: frame time and the game view's size. */
class AndroidGraphics implements Graphics {

    private final View view;
    float deltaTime;

    AndroidGraphics(View view) {
        this.view = view;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    /** An Android app always owns the whole screen. */
    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public DisplayMode getDisplayMode() {
        Display display = view.getContext().getSystemService(WindowManager.class).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return new DisplayMode(metrics.widthPixels, metrics.heightPixels, (int) display.getRefreshRate());
    }

    /** Android cannot switch screen modes, so nothing changes. */
    @Override
    public boolean setFullscreenMode(DisplayMode displayMode) {
        return false;
    }
}
