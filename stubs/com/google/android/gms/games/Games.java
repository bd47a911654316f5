package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play Games' entry points: Leaderboards, Achievements and Players, all working on
 * the GoogleApiClient's in-memory state.
 */
public final class Games {

    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Achievements Achievements = new Achievements();
    public static final Players Players = new Players();

    public static final class Leaderboards {

        /** Intent for the leaderboards screen. */
        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }

        /** Submits a score; the board keeps the best one. */
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Long best = client.scores.get(leaderboardId);
            // Higher always wins here; Play Games boards can rank lower-is-better.
            if (best == null || score > best) {
                client.scores.put(leaderboardId, score);
            }
        }
    }

    public static final class Achievements {

        /** Intent for the achievements screen. */
        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        /** Unlocks an achievement. */
        public void unlock(GoogleApiClient client, String achievementId) {
            client.achievements.add(achievementId);
        }
    }

    public static final class Players {

        /** The signed-in player, or null when signed out. */
        public Player getCurrentPlayer(GoogleApiClient client) {
            return client.player;
        }
    }
}
