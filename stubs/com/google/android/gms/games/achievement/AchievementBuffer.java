// Stand-in for com.google.android.gms.games.achievement.AchievementBuffer: the achievements
// loaded by the Play Games stand-in, to iterate over.
package com.google.android.gms.games.achievement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AchievementBuffer implements Iterable<Achievement> {

    private final List<Achievement> achievements;

    protected AchievementBuffer(List<Achievement> achievements) {
        this.achievements = new ArrayList<>(achievements);
    }

    @Override
    public Iterator<Achievement> iterator() {
        return achievements.iterator();
    }

    /** Frees the loaded data; the buffer is empty afterwards. */
    public void release() {
        achievements.clear();
    }
}
