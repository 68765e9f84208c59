// Stand-in for com.google.android.gms.games.AchievementsClient: the game's achievements of
// stubdata/games.json, unlocked in memory for the signed-in local player.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AchievementsClient {

    AchievementsClient() {
    }

    /** Unlocks a known achievement of the signed-in player; otherwise nothing happens. */
    public void unlock(String id) {
        LocalGames games = LocalGames.get();
        if (games.signedIn && games.achievementStates.containsKey(id)) {
            games.achievementStates.put(id, Achievement.STATE_UNLOCKED);
        }
    }

    /** Every achievement with its state now; the buffer does not change afterwards. */
    public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
        LocalGames games = LocalGames.get();
        if (!games.signedIn) {
            return Tasks.forException(LocalGames.signInRequired());
        }
        List<Achievement> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : games.achievementStates.entrySet()) {
            list.add(new LocalAchievement(e.getKey(), games.achievementNames.get(e.getKey()), e.getValue()));
        }
        return Tasks.forResult(new AnnotatedData<AchievementBuffer>(new AchievementBuffer(list) {
        }, false));
    }

    public Task<Intent> getAchievementsIntent() {
        if (!LocalGames.get().signedIn) {
            return Tasks.forException(LocalGames.signInRequired());
        }
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
