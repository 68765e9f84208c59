// Stand-in for com.google.android.gms.games.PlayGames (Play Games Services v2 is not served): hands
// out the local clients. A tiny reset for tests forgets sign-in, unlocked achievements and scores.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    /** For tests: back to the data file's state, signed out. */
    public static void resetForTest() {
        LocalGames.reset();
    }
}
