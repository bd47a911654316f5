package com.badlogic.gdx;

/** Stand-in for libGDX's Input: the touch and key state of the game view, polled each frame. */
public interface Input {

    /** The key codes the game reads. */
    class Keys {
        public static final int BACK = 4;
        public static final int ENTER = 66;
    }

    /** True only in the first frame rendered after a touch went down. */
    boolean justTouched();

    /** x of the last touch, in view pixels from the left. */
    int getX();

    /** y of the last touch, in view pixels from the top. */
    int getY();

    boolean isKeyPressed(int key);

    void setCatchBackKey(boolean catchBack);

    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();
}
