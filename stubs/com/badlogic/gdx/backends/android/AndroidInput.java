/*
 * Only the first pointer is tracked, and each touch and key reaches the InputProcessor at once on
 * the UI thread, unlike libGDX's AndroidInput, which tracks several pointers and queues events
 * until processEvents runs before a frame.
 */
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for libGDX's AndroidInput: touches (first pointer, in view pixels) and keys on the game
 * view, kept for polling and passed to the InputProcessor as they come.
 */
class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {

    private final Set<Integer> pressedKeys = new HashSet<Integer>();
    private boolean touchDownSeen, justTouched;
    private int touchX, touchY;
    private boolean catchBack;
    private InputProcessor processor;

    AndroidInput(View view) {
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownSeen = true;
                // The pointer is always 0 here, while libGDX passes each finger's own pointer
                // index.
                if (processor != null) processor.touchDown(touchX, touchY, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (processor != null) processor.touchDragged(touchX, touchY, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (processor != null) processor.touchUp(touchX, touchY, 0, 0);
                break;
        }
        return true;
    }

    /** Keys are libGDX key codes, which are Android's. The back key is consumed when caught. */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressedKeys.add(keyCode);
            if (processor != null) {
                processor.keyDown(keyCode);
                char character = (char) event.getUnicodeChar();
                if (character != 0) processor.keyTyped(character);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressedKeys.remove(keyCode);
            if (processor != null) processor.keyUp(keyCode);
        }
        return keyCode == KeyEvent.KEYCODE_BACK && catchBack;
    }

    /** Called before each frame: a touch-down since the last frame makes this frame justTouched. */
    void processEvents() {
        justTouched = touchDownSeen;
        touchDownSeen = false;
    }

    @Override
    public boolean justTouched() {
        return justTouched;
    }

    @Override
    public int getX() {
        return touchX;
    }

    @Override
    public int getY() {
        return touchY;
    }

    @Override
    public boolean isKeyPressed(int key) {
        return pressedKeys.contains(key);
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }
}
