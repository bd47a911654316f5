package com.tapjoy;

import com.tapjoy.internal.Connector;

/**
 * Stand-in for Tapjoy's TJPlacement as a rewarded video: requestContent() loads it one second later
 * when Tapjoy is connected and the device online; show() plays a loaded video to its end
 * (onVideoStart, onVideoComplete a second later), which earns one unit of currency; showing
 * without content gives onVideoError.
 */
public class TJPlacement {

    private final String name;
    private TJPlacementVideoListener videoListener;
    private boolean loaded;

    TJPlacement(String name) {
        this.name = name;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }

    public void requestContent() {
        final boolean reachable = Tapjoy.isReachable();
        // Tells no one of success or failure; Tapjoy reports requests to a TJPlacementListener.
        Connector.later(new Runnable() {
            @Override
            public void run() {
                if (reachable) {
                    loaded = true;
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            if (videoListener != null) {
                videoListener.onVideoError(this, "No content loaded for placement " + name);
            }
            return;
        }
        // Shown content is used up: the next video needs a new request.
        loaded = false;
        if (videoListener != null) {
            videoListener.onVideoStart(this);
        }
        Connector.later(new Runnable() {
            @Override
            public void run() {
                Tapjoy.earn(1);
                if (videoListener != null) {
                    videoListener.onVideoComplete(TJPlacement.this);
                }
            }
        });
    }
}
