// Part of the Play Games v2 stand-in: the local player of stubdata/games.json. It has no avatar,
// so the icon URL is null.
package com.google.android.gms.games;

final class LocalPlayer implements Player {

    private final String playerId;
    private final String displayName;

    LocalPlayer(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getIconImageUrl() {
        return null;
    }
}
