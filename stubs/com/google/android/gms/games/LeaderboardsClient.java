// Stand-in for com.google.android.gms.games.LeaderboardsClient: the game's leaderboards of
// stubdata/games.json, each keeping the local player's best (highest) score in memory. The local
// player is the only one, so a submitted score ranks 1st; all time spans and collections answer
// the same best score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {

    LeaderboardsClient() {
    }

    /** Keeps the score when it beats the player's best on a known leaderboard. */
    public void submitScore(String leaderboardId, long score) {
        LocalGames games = LocalGames.get();
        if (games.signedIn && games.bestScores.containsKey(leaderboardId)) {
            Long best = games.bestScores.get(leaderboardId);
            if (best == null || score > best) {
                games.bestScores.put(leaderboardId, score);
            }
        }
    }

    /** The player's best score with its rank, or data holding null when nothing was submitted. */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId,
            int span, int leaderboardCollection) {
        LocalGames games = LocalGames.get();
        if (!games.signedIn) {
            return Tasks.forException(LocalGames.signInRequired());
        }
        if (!games.bestScores.containsKey(leaderboardId)) {
            return Tasks.forException(LocalGames.unknownId(leaderboardId));
        }
        Long best = games.bestScores.get(leaderboardId);
        LeaderboardScore score = best == null ? null : new LocalLeaderboardScore(best, 1);
        return Tasks.forResult(new AnnotatedData<>(score, false));
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        LocalGames games = LocalGames.get();
        if (!games.signedIn) {
            return Tasks.forException(LocalGames.signInRequired());
        }
        if (!games.bestScores.containsKey(leaderboardId)) {
            return Tasks.forException(LocalGames.unknownId(leaderboardId));
        }
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }
}
