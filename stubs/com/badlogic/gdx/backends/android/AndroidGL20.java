package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libGDX's AndroidGL20: there is no GPU here, so the calls change nothing. */
class AndroidGL20 implements GL20 {

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClear(int mask) {
    }
}
