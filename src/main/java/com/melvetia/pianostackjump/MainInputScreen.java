/*
 * Acts as the libGDX game root and handles its own input. create installs a GameScreen2, captures
 * the Android back key and registers this object as the input processor. Each frame's delta time
 * is passed to the current screen, which is always read back as a BaseScreen. Only key releases
 * are consumed: ENTER switches a WebGL build to fullscreen, and BACK while GameScreen2.inMenu
 * alternates between opening the scores screen and asking to quit.
 */
package com.melvetia.pianostackjump;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.melvetia.pianostackjump.screen.BaseScreen;
import com.melvetia.pianostackjump.screen.GameScreen2;

public class MainInputScreen extends Game implements InputProcessor {
    /**
     * At 0 the next menu back press opens scores and increments this; above 0 it brings up the
     * quit prompt and resets to 0.
     */
    int backPressCount =0;
    public SongCallbacks platform;

    public MainInputScreen(SongCallbacks songCallbacks){
        platform = songCallbacks;
    }
    @Override
    public Screen getScreen() {
        return getGameScreen();
    }

    @Override
    public void render() {
        getGameScreen().render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void create() {
        setScreen(new GameScreen2(this));
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    public BaseScreen getGameScreen(){
        // Throws ClassCastException if the current screen is not a BaseScreen, so every screen set
        // on this game must extend it.
        return (BaseScreen)super.getScreen();
    }

    @Override
    public boolean keyDown(int i) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        if(keycode == Input.Keys.ENTER && Gdx.app.getType() == Application.ApplicationType.WebGL) {
            if (!Gdx.graphics.isFullscreen()) {
                Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
            }
        } else if(keycode == Input.Keys.BACK && GameScreen2.inMenu){
            if(backPressCount >0){
                // Goes through the static GameScreen2.platform, not this object's platform field.
                GameScreen2.platform.confirmQuit();
                backPressCount =0;
            } else {
                backPressCount++;
                GameScreen2.platform.openScoresScreen();
            }

        }
        // Returning true marks every key release as handled, including keys that matched no
        // branch.
        return true;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean touchDown(int i, int i1, int i2, int i3) {
        return false;
    }

    @Override
    public boolean touchUp(int i, int i1, int i2, int i3) {
        return false;
    }

    @Override
    public boolean touchDragged(int i, int i1, int i2) {
        return false;
    }

    @Override
    public boolean mouseMoved(int i, int i1) {
        return false;
    }

    @Override
    public boolean scrolled(int i) {
        return false;
    }
}
