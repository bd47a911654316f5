package com.google.android.gms.games;

import android.content.Intent;

/**
 * Stand-in for Play Games' entry points: j leaderboards, g achievements, o players, all working on
 * the GamesClient's in-memory state.
 */
public final class b_2 {

    public static final Leaderboards j = new Leaderboards();
    public static final Achievements g = new Achievements();
    public static final Players o = new Players();

    public static final class Leaderboards {

        /** Intent for the leaderboards screen. */
        public Intent a(GamesClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }

        /** Submits a score; the board keeps the best one. */
        public void a(GamesClient client, String leaderboardId, long score) {
            Long best = client.scores.get(leaderboardId);
            if (best == null || score > best) {
                client.scores.put(leaderboardId, score);
            }
        }
    }

    public static final class Achievements {

        /** Intent for the achievements screen. */
        public Intent a(GamesClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        /** Unlocks an achievement. */
        public void a(GamesClient client, String achievementId) {
            client.achievements.add(achievementId);
        }
    }

    public static final class Players {

        /** The signed-in player, or null when signed out. */
        public Player a(GamesClient client) {
            return client.player;
        }
    }
}
