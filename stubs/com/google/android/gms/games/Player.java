// Stand-in for com.google.android.gms.games.Player: the local Play Games player.
package com.google.android.gms.games;

public interface Player {

    String getPlayerId();

    String getDisplayName();

    String getIconImageUrl();
}
