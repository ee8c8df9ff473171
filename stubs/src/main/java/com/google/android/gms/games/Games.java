// Stand-in for Google Play games: no network; records scores and steps.
package com.google.android.gms.games;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.*;
public final class Games {
    public static final Object API = new Object(), SCOPE_GAMES = new Object();
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final AchievementsApi Achievements = new AchievementsApi();
    public static class LeaderboardsApi {
        public final Map<String, Long> scores = new HashMap<>();
        public void submitScore(GoogleApiClient c, String id, long score) { scores.put(id, score); }
        public Intent getAllLeaderboardsIntent(GoogleApiClient c) { return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"); }
    }
    public static class AchievementsApi {
        public final Map<String, Integer> steps = new HashMap<>();
        /**
         * Steps add up without a cap here; the public API stops at the achievement's total.
         */
        public void increment(GoogleApiClient c, String id, int n) { steps.merge(id, n, Integer::sum); }
        public Intent getAchievementsIntent(GoogleApiClient c) { return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"); }
    }
}
