package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's Android backend: an Activity that runs an ApplicationListener in a plain
 * View, with no GPU. Frames run on the main looper about every 16 ms: the delta comes from
 * SystemClock.uptimeMillis(), the touches since the last frame are taken, then the listener
 * renders. onPause/onResume/onDestroy pause, resume and dispose the listener and stop or restart
 * the frames.
 */
public class AndroidApplication extends Activity implements Application {

    static final long FRAME_MILLIS = 16;

    private ApplicationListener listener;
    private AndroidApplicationConfiguration config;
    private AndroidGraphics graphics;
    private AndroidInput input;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long lastFrameTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // The first delta is about 0.016 s, because startFrames resets lastFrameTime.
            graphics.deltaTime = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            input.processEvents();
            listener.render();
            // Rendering runs here on the main thread, unlike libGDX, which renders on its own GL
            // thread. So in this stub, listener calls never overlap Android callbacks.
            if (running) handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /**
     * Sets up Gdx for this activity, creates the listener and starts the frames. The returned view
     * takes the touches and keys.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        this.config = config;
        View view = new View(this);
        graphics = new AndroidGraphics(view);
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input = new AndroidInput(view);
        Gdx.files = new AndroidFiles();
        Gdx.audio = new AndroidAudio();
        Gdx.net = new AndroidNet(this);
        Gdx.gl = new AndroidGL20();
        listener.create();
        startFrames();
        return view;
    }

    private void startFrames() {
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    private void stopFrames() {
        running = false;
        handler.removeCallbacks(frame);
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    /** Backed by this app's SharedPreferences file of that name. */
    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    protected void onPause() {
        if (listener != null && running) {
            stopFrames();
            listener.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows create, which already started the frames.
        if (listener != null && !running) {
            listener.resume();
            startFrames();
        }
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            stopFrames();
            listener.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && config != null && config.useImmersiveMode) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
