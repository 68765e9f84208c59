// Stand-in for com.google.android.gms.games.GamesSignInClient: signs in the local Play Games
// player (from stubdata/games.json); the signed-in state lasts for the process.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {

    GamesSignInClient() {
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(LocalGames.get().signedIn));
    }

    public Task<AuthenticationResult> signIn() {
        LocalGames.get().signedIn = true;
        return Tasks.forResult(new AuthenticationResult(true));
    }
}
