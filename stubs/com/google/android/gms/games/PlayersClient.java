// Stand-in for com.google.android.gms.games.PlayersClient: answers the local player once signed in.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {

    PlayersClient() {
    }

    public Task<Player> getCurrentPlayer() {
        LocalGames games = LocalGames.get();
        if (!games.signedIn) {
            return Tasks.forException(LocalGames.signInRequired());
        }
        return Tasks.forResult(games.player);
    }
}
