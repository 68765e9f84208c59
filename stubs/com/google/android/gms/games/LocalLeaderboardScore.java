// Part of the Play Games v2 stand-in: the local player's score on a leaderboard with its rank.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import java.text.NumberFormat;

final class LocalLeaderboardScore implements LeaderboardScore {

    private final long rawScore;
    private final long rank;

    LocalLeaderboardScore(long rawScore, long rank) {
        this.rawScore = rawScore;
        this.rank = rank;
    }

    @Override
    public String getDisplayRank() {
        return NumberFormat.getIntegerInstance().format(rank);
    }

    @Override
    public String toString() {
        return "score " + rawScore + ", rank " + rank;
    }
}
