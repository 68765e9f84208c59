// Part of the Play Games v2 stand-in (com.google.android.gms.games): the process-wide local game
// state. The player, the achievements and the leaderboards come from the class-path resource
// stubdata/games.json; sign-in, unlocked achievements and submitted scores are kept in memory.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievement;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class LocalGames {

    // CommonStatusCodes.SIGN_IN_REQUIRED
    private static final int SIGN_IN_REQUIRED = 4;
    // CommonStatusCodes.DEVELOPER_ERROR, given for an id the game does not have
    private static final int DEVELOPER_ERROR = 10;
    private static LocalGames instance;

    final LocalPlayer player;
    // Achievement id -> state (Achievement.STATE_*), in the order of the data file.
    final Map<String, Integer> achievementStates = new LinkedHashMap<>();
    final Map<String, String> achievementNames = new LinkedHashMap<>();
    // Leaderboard id -> best submitted score, null while nothing was submitted.
    final Map<String, Long> bestScores = new LinkedHashMap<>();
    boolean signedIn;

    private LocalGames() {
        try (InputStream in = LocalGames.class.getClassLoader().getResourceAsStream("stubdata/games.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject data = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            JSONObject p = data.getJSONObject("player");
            player = new LocalPlayer(p.getString("playerId"), p.getString("displayName"));
            JSONArray achievements = data.getJSONArray("achievements");
            for (int i = 0; i < achievements.length(); i++) {
                JSONObject a = achievements.getJSONObject(i);
                String id = a.getString("id");
                achievementNames.put(id, a.getString("name"));
                achievementStates.put(id, "UNLOCKED".equals(a.getString("state"))
                        ? Achievement.STATE_UNLOCKED : Achievement.STATE_REVEALED);
            }
            JSONArray leaderboards = data.getJSONArray("leaderboards");
            for (int i = 0; i < leaderboards.length(); i++) {
                bestScores.put(leaderboards.getJSONObject(i).getString("id"), null);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubdata/games.json", e);
        }
    }

    static synchronized LocalGames get() {
        if (instance == null) {
            instance = new LocalGames();
        }
        return instance;
    }

    static synchronized void reset() {
        instance = null;
    }

    static ApiException signInRequired() {
        return new ApiException(new Status(SIGN_IN_REQUIRED, "The player is not signed in to Play Games."));
    }

    static ApiException unknownId(String id) {
        return new ApiException(new Status(DEVELOPER_ERROR, "Unknown Play Games id: " + id));
    }
}
