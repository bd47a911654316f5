package com.google.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;

/**
 * Stand-in for the Play Games sign-in base Activity: h() signed in, g() the client, i() sign in
 * (always succeeds, then g_()), j() sign out, a(String) an alert. The signed-in state lives in the
 * SharedPreferences file "play_games_stand_in", so a later activity sees it.
 */
public abstract class a extends Activity {

    /** The one player this stand-in signs in. */
    private static final String PLAYER_NAME = "Player";

    private SharedPreferences state;
    private GamesClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getSharedPreferences("play_games_stand_in", MODE_PRIVATE);
        client = new GamesClient();
        if (state.getBoolean("signedIn", false)) {
            client.player = new Player(PLAYER_NAME);
        }
    }

    /** Sign-in failed, or signed out. */
    public abstract void f_();

    /** Signed in. */
    public abstract void g_();

    /** Whether a player is signed in. */
    public boolean h() {
        return client.player != null;
    }

    public GamesClient g() {
        return client;
    }

    /** Signs in and calls g_(). */
    public void i() {
        state.edit().putBoolean("signedIn", true).apply();
        client.player = new Player(PLAYER_NAME);
        g_();
    }

    /** Signs out. */
    public void j() {
        state.edit().putBoolean("signedIn", false).apply();
        client.player = null;
    }

    /** Shows an alert dialog with the message. */
    public void a(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
    }
}
