package com.google.android.gms.games;

/** Stand-in for Play Games' Player: the signed-in player, known by its display name. */
public class Player {

    private final String displayName;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    /** The display name. */
    public String getDisplayName() {
        return displayName;
    }
}
