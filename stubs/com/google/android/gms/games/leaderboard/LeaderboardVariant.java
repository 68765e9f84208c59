// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardVariant: the time span and
// collection constants (the local leaderboards answer the same for every variant).
package com.google.android.gms.games.leaderboard;

public interface LeaderboardVariant {

    int TIME_SPAN_ALL_TIME = 2;
    int COLLECTION_PUBLIC = 0;
}
