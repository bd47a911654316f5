package com.google.android.gms.games;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games client that com.google.a.a.a.a.g() hands out: holds the signed-in
 * player (null when signed out) and, in memory, the best submitted score per leaderboard and the
 * unlocked achievements.
 */
public class GamesClient {

    public Player player;
    public final Map<String, Long> scores = new HashMap<>();
    public final Set<String> achievements = new HashSet<>();
}
