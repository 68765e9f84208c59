/*
 * Checks the rules beneath the game screen: tile colours with repeated letters, per-row accuracy
 * points, how the stored record picks a level's word, the reuse of played words, and the coin
 * costs of hint and skip. start() opens GamePage straight from an intent carrying the extra that
 * Play sends, skipping the launcher. It stores the screen in GamePageTest.game so the shared
 * helpers read it. Each level is seeded with one word, so the tiles of a guess show which level
 * was picked.
 */
package com.game.wordle;

import static com.game.wordle.GamePageTest.cell;
import static com.game.wordle.GamePageTest.color;
import static com.game.wordle.GamePageTest.guess;
import static com.game.wordle.GamePageTest.nextStarted;
import static com.game.wordle.GamePageTest.prefs;
import static com.game.wordle.GamePageTest.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.game.wordle.activity.CoinActivity;
import com.game.wordle.activity.GamePage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The rules the game's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /** GamePage as Play opens it, with the 6 rows that OnBoardingPage keeps from the server. */
    private static void start() {
        // Put in by hand because the launcher flow that normally stores it is skipped here.
        prefs().edit().putInt("max_attempt", 6).commit();
        GamePageTest.game = AppRunner.start(
                new Intent(RuntimeEnvironment.getApplication(), GamePage.class).putExtra("type", 2));
        AppRunner.idle(1000);
    }

    /** The row's tiles: G green (right place), Y yellow (elsewhere in the word), - neither. */
    private static String colours(int row) {
        StringBuilder out = new StringBuilder();
        for (int col = 0; col < 5; col++) {
            int c = cell(row, col).getCurrentTextColor();
            // Only the two tile colours count; black or any other colour reads as -.
            out.append(c == color(R.color.greenTextColor) ? 'G' : c == color(R.color.orangeTextColor) ? 'Y' : '-');
        }
        return out.toString();
    }

    @Test
    public void coloursWithRepeatedLetters() {
        words("beginner", "apple");
        start();
        // puppy against apple: the first P is elsewhere (Y) and the middle P is in place (G). The
        // fourth P gets - because apple's two Ps are both taken, and U and Y are absent.
        guess("puppy");
        assertEquals("Y-G--", colours(0));
        TextView p = GamePageTest.game.findViewById(R.id.key_p);
        // The key shows the best result across its tiles, green over yellow.
        assertEquals(color(R.color.green), p.getCurrentTextColor());
        guess("paer");  // the right-place P stays in the next row: PAPER
        // PAPER against apple: P elsewhere, A elsewhere, P in place, E elsewhere, R absent.
        assertEquals("YYGY-", colours(1));

        words("beginner", "crane");
        start();
        // error against crane: E is elsewhere and the R in column 1 is in place. The other two Rs
        // get - because crane holds only one R.
        guess("error");
        assertEquals("YG---", colours(0));
    }

    @Test
    public void accuracyCountsThePointsOfEachRow() {
        words("beginner", "crane");
        GamePageTest.play();
        guess("ocean");  // 4 letters elsewhere: 4 x 20/4 points
        guess("light");
        guess("crane");  // third row: (20 / 9 letters) + 80
        Dialog win = AppRunner.dialog();
        // The three rows' points add up to 82, also kept as a whole number in the game record.
        assertEquals("82%", GamePageTest.text(win, R.id.tv_pre_ac));
        List<?> games = (List<?>) GamePageTest.field("players", "GamePlay 5 latter");
        assertEquals(82L, ((Map<?, ?>) games.get(0)).get("Accuracy"));
    }

    @Test
    public void levelFollowsTheRecord() {
        words("beginner", "crane");
        words("easy", "light");
        words("medium", "ocean");
        words("hard", "paper");
        // Each case is read as: no games gives beginner whatever level is stored. After 11 games,
        // an average (total / games) of 49 gives easy, 50 gives medium and 75 gives hard. A loss
        // with medium stored gives easy even at an average of 80.
        Object[][] cases = {
                // games, total accuracy, last game won, stored level, word
                {0, 0, true, "hard", "crane"},
                {11, 11 * 49, true, "", "light"},
                {11, 11 * 50, true, "", "ocean"},
                {11, 11 * 75, true, "", "paper"},
                {11, 11 * 80, false, "medium", "light"},
        };
        for (Object[] c : cases) {
            prefs().edit().putInt("total_games", (int) c[0]).putInt("total_accuracy", (int) c[1])
                    .putBoolean("last_win", (boolean) c[2]).putString("u_level", (String) c[3]).commit();
            start();
            guess((String) c[4]);
            // The message names the word and total accuracy of a failing case.
            assertEquals(c[4] + " " + c[1], "GGGGG", colours(0));
        }
    }

    @Test
    public void usedWordsNeitherHangTheGameNorDropTheLevelTwice() {
        words("beginner", "crane");
        words("easy", "light");
        words("medium", "ocean");
        // Every word of the level's list already played: one comes again.
        prefs().edit().putString("wordList", "crane").commit();
        start();
        guess("crane");
        assertEquals("GGGGG", colours(0));
        // After losses the level steps down once (hard to medium), also when the word was used.
        prefs().edit().putInt("total_games", 11).putInt("total_accuracy", 880).putBoolean("last_win", false)
                .putString("u_level", "hard").putString("wordList", "ocean,crane").commit();
        // A loss steps hard down to medium once; ocean is picked even though it was used, rather
        // than stepping on to easy.
        start();
        guess("ocean");
        assertEquals("GGGGG", colours(0));
        assertEquals("medium", prefs().getString("u_level", ""));
    }

    @Test
    public void hintAndSkipNeedTheirCoins() {
        words("beginner", "crane");
        start();
        // Each row holds the button, one coin short of its price, then the exact price: hint costs
        // 100 and skip 500.
        int[][] cases = {{R.id.hint_game, 99, 100}, {R.id.skip_game, 499, 500}};
        for (int[] c : cases) {
            prefs().edit().putInt("coins", c[1]).commit();
            GamePageTest.game.findViewById(c[0]).performClick();
            assertEquals(CoinActivity.class.getName(), nextStarted().getComponent().getClassName());
            // With too few coins, only CoinActivity starts and no dialog opens.
            assertNull(AppRunner.dialog());

            prefs().edit().putInt("coins", c[2]).commit();
            GamePageTest.game.findViewById(c[0]).performClick();
            // The exact price is enough: the spend dialog opens and nothing starts. Not now closes
            // it before the next case.
            assertNull(nextStarted());
            assertNotNull(AppRunner.dialog());
            AppRunner.dialog().findViewById(R.id.btn_notNow).performClick();
        }
    }
}
