// Stand-in for com.google.android.gms.games.achievement.Achievement: one achievement of the Play
// Games stand-in (see stubdata/games.json).
package com.google.android.gms.games.achievement;

public interface Achievement {

    int STATE_UNLOCKED = 0;
    int STATE_REVEALED = 1;

    String getAchievementId();

    int getState();
}
