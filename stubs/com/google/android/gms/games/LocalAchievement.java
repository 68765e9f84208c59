// Part of the Play Games v2 stand-in: one achievement of stubdata/games.json as loaded.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievement;

final class LocalAchievement implements Achievement {

    private final String id;
    private final String name;
    private final int state;

    LocalAchievement(String id, String name, int state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    @Override
    public String getAchievementId() {
        return id;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        // Only toString shows the name; Play Games' Achievement also offers getName().
        return name + " (" + id + ", state " + state + ")";
    }
}
