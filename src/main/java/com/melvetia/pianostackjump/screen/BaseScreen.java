/*
 * Splits each libGDX frame into update then draw, both given the same delta. Subclasses must
 * supply both. Every other lifecycle callback does nothing, so subclasses override only the ones
 * they need.
 */
package com.melvetia.pianostackjump.screen;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen {
    public boolean active;

    @Override
    public void render(float delta) {
        update(delta);
        draw(delta);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    public abstract void update(float delta);

    public abstract void draw(float delta);
}
