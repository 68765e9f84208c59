// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardScore: the local player's
// score on a leaderboard of the Play Games stand-in.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {

    String getDisplayRank();
}
