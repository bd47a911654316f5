package com.melvetia.pianostackjump.screen;

import com.badlogic.gdx.n;

public abstract class BaseScreen implements n {
    public boolean active;

    /**
     * Each call runs update before draw, so drawing always sees the state of the same frame.
     */
    @Override
    public void a(float delta) {
        update(delta);
        draw(delta);
    }

    /**
     * The remaining overrides are left empty for subclasses to replace.
     */
    @Override
    public void a(int width, int height) {

    }

    @Override
    public void a() {

    }

    @Override
    public void d() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    public abstract void update(float delta);

    public abstract void draw(float delta);
}
