/*
 * Starts the viewer activity on the calling thread, where libGDX's AndroidNet posts it to the UI
 * thread.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Net;

/** Stand-in for libGDX's AndroidNet: links open through an ACTION_VIEW intent. */
class AndroidNet implements Net {

    private final Activity activity;

    AndroidNet(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean openURI(String URI) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URI)));
        return true;
    }
}
