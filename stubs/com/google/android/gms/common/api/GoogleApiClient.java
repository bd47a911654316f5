package com.google.android.gms.common.api;

import com.google.android.gms.games.Player;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play services client that BaseGameActivity.getApiClient() hands out: holds the
 * signed-in player (null when signed out) and, in memory, the best submitted score per leaderboard
 * and the unlocked achievements.
 */
public class GoogleApiClient {

    public Player player;
    public final Map<String, Long> scores = new HashMap<>();
    public final Set<String> achievements = new HashSet<>();
}
