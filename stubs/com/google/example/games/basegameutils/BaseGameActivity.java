package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;

/**
 * Stand-in for the Play Games sign-in base Activity: isSignedIn(), getApiClient(),
 * beginUserInitiatedSignIn() (always succeeds, then onSignInSucceeded()), signOut(), showAlert(String).
 * The signed-in state lives in the SharedPreferences file "play_games_stand_in", so a later activity
 * sees it.
 */
public abstract class BaseGameActivity extends Activity {

    /** The one player this stand-in signs in. */
    private static final String PLAYER_NAME = "Player";

    private SharedPreferences state;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getSharedPreferences("play_games_stand_in", MODE_PRIVATE);
        client = new GoogleApiClient();
        // No callback at start; the real one reports after connecting.
        if (state.getBoolean("signedIn", false)) {
            client.player = new Player(PLAYER_NAME);
        }
    }

    /** Sign-in failed, or signed out. */
    public abstract void onSignInFailed();

    /** Signed in. */
    public abstract void onSignInSucceeded();

    /** Whether a player is signed in. */
    public boolean isSignedIn() {
        return client.player != null;
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    /** Signs in and calls onSignInSucceeded(). */
    public void beginUserInitiatedSignIn() {
        // Never fails; the real sign-in can call onSignInFailed.
        state.edit().putBoolean("signedIn", true).apply();
        client.player = new Player(PLAYER_NAME);
        onSignInSucceeded();
    }

    /** Signs out. */
    public void signOut() {
        state.edit().putBoolean("signedIn", false).apply();
        client.player = null;
    }

    /** Shows an alert dialog with the message. */
    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
    }
}
