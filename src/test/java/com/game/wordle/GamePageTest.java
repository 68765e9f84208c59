/*
 * Drives the game screen end to end under Robolectric. Each test seeds a level's word list in
 * Firestore and walks the launcher through name entry and Play to reach GamePage. It then taps the
 * on-screen keys and checks tiles, key colours, dialogs, preferences and the player's Firestore
 * documents. The static helpers all share the game field, so type, guess, cell, row and color work
 * only after play() or another caller has set it. Firestore helpers address the document named by
 * the signed-in user's uid, so they need the account that name entry creates.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.game.wordle.Utils.App;
import com.game.wordle.activity.CoinActivity;
import com.game.wordle.activity.GamePage;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The game's jobs, from Play on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GamePageTest {
    /**
     * Five copies of one escaped symbol. The share test expects this as the first result row after
     * the level header when the word is found on the first try.
     */
    static final String GREEN_ROW = String.join("", Collections.nCopies(5, "\uD83D\uDFE9"));
    /**
     * The game screen under test, set by play() here and by GameRulesTest.start(). Every view
     * helper reads it, so it always points at the last screen opened.
     */
    static Activity game;

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    static SharedPreferences prefs() {
        // The same preferences file name the app reads, so values put here steer the game and
        // values it writes can be asserted.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** Puts a level's word list on the server (NewWords_EN_5L/Words). */
    static void words(String level, String... list) {
        // Merge keeps the other levels' lists in the Words document but replaces this level's
        // whole array, so a later call for the same level swaps its words rather than adding to
        // them.
        FirebaseFirestore.getInstance().collection("NewWords_EN_5L").document("Words")
                .set(Collections.singletonMap(level, Arrays.asList(list)), SetOptions.merge());
    }

    /** From the launcher (the tour seen before): name entry, then Play on the home screen. */
    static Activity play() {
        // Marks the onboarding tour as seen so the launcher goes on toward the home screen.
        prefs().edit().putBoolean("isOnBoarding", true).commit();
        Activity home = AppRunner.launch(6000);
        ((EditText) home.findViewById(R.id.nameedit)).setText("tester");
        home.findViewById(R.id.submit_name).performClick();
        // Takes the screen that follows name entry and taps Play there; the 3 second follow below
        // gives GamePage time to open.
        AppRunner.follow(home, 2000).findViewById(R.id.start).performClick();
        game = AppRunner.follow(home, 3000);
        assertTrue(game instanceof GamePage);
        return game;
    }

    static void type(String letters) {
        // Letters must be lowercase so that key_<letter> names an existing key view.
        for (char ch : letters.toCharArray()) {
            game.findViewById(game.getResources().getIdentifier("key_" + ch, "id", game.getPackageName()))
                    .performClick();
            // Idles 100 ms per key so each tap is handled before the next one.
            AppRunner.idle(100);
        }
    }

    /** Types the letters, waits for the dictionary's answer, then taps Submit if it is on. */
    static void guess(String letters) {
        type(letters);
        TextView submit = game.findViewById(R.id.submit);
        // Waits up to 60 x 100 ms = 6 s for Submit to get a click listener. For a non-word such as
        // qzxjv it stays without one, so the loop runs out and the click below does nothing.
        for (int n = 0; n < 60 && !submit.hasOnClickListeners(); n++) {
            AppRunner.idle(100);
        }
        submit.performClick();
        // Leaves time for the row to be coloured and, after a win or the last row, for the result
        // dialog to appear.
        AppRunner.idle(1500);
    }

    static TextView cell(int row, int col) {
        ViewGroup holder = game.findViewById(R.id.words_holder);
        // words_holder holds one ViewGroup per guess row, and each row holds one TextView per
        // letter.
        return (TextView) ((ViewGroup) holder.getChildAt(row)).getChildAt(col);
    }

    static String row(int row) {
        StringBuilder out = new StringBuilder();
        // Empty cells add nothing, so a cleared row gives "" and a partly filled one gives only
        // its letters.
        for (int col = 0; col < 5; col++) {
            out.append(cell(row, col).getText());
        }
        return out.toString();
    }

    static int color(int id) {
        return game.getColor(id);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static DocumentReference doc(String collection) {
        // Valid only once a user is signed in, which the name entry in play() brings about; before
        // that getCurrentUser() is null.
        return FirebaseFirestore.getInstance().collection(collection)
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    static Object field(String collection, String name) {
        // Calls getResult() without waiting; on a task that has not completed it throws.
        return doc(collection).get().getResult().get(name);
    }

    static Intent nextStarted() {
        // Pops the next queued started intent, so each call sees a later one, and null once none
        // are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void playARound() {
        words("beginner", "crane");
        play();
        ViewGroup holder = game.findViewById(R.id.words_holder);
        assertEquals(6, holder.getChildCount());
        assertEquals(5, ((ViewGroup) holder.getChildAt(5)).getChildCount());
        // Play with no record stores the beginner level.
        assertEquals("beginner", prefs().getString("u_level", ""));

        TextView submit = game.findViewById(R.id.submit);
        // qzxjv fills row 0 but is not a word, so Submit reads Not a word and stays without a
        // listener; five backspaces then empty the row.
        guess("qzxjv");
        assertEquals("QZXJV", row(0));
        assertEquals("Not a word", submit.getText().toString());
        assertFalse(submit.hasOnClickListeners());
        for (int n = 0; n < 5; n++) {
            game.findViewById(R.id.key_backspace2).performClick();
        }
        assertEquals("", row(0));

        // Against crane, react scores r, e and c as elsewhere (orange), a as in place (green) and
        // t as absent (black). The keyboard takes green for A, yellow for R and a faded black for
        // T.
        guess("react");
        int[] tiles = {R.color.orangeTextColor, R.color.orangeTextColor, R.color.greenTextColor,
                R.color.orangeTextColor, R.color.black};
        for (int col = 0; col < 5; col++) {
            assertEquals(color(tiles[col]), cell(0, col).getCurrentTextColor());
        }
        assertEquals(color(R.color.green), ((TextView) game.findViewById(R.id.key_a)).getCurrentTextColor());
        assertEquals(color(R.color.yellow), ((TextView) game.findViewById(R.id.key_r)).getCurrentTextColor());
        assertEquals(color(R.color.black_trans_more), ((TextView) game.findViewById(R.id.key_t)).getCurrentTextColor());
        // The next row is current: the right-place letter is kept, keys fill the other cells.
        type("cr");
        // C and R fill columns 0 and 1, and A stays in column 2 as the kept letter, giving CRA.
        assertEquals("CRA", row(1));
    }

    @Test
    public void winShowsTrophiesRecordsTheGameAndGoesOn() {
        // Either beginner word may be picked; when crane is not the answer, the second guess,
        // light, wins.
        words("beginner", "crane", "light");
        play();
        guess("crane");
        if (AppRunner.dialog() == null) {
            guess("light");
        }
        Dialog win = AppRunner.dialog();
        String first = text(win, R.id.tv_word);
        // A first-row win scores 100% and unlocks the First Win trophy.
        assertEquals("100%", text(win, R.id.tv_pre_ac));
        assertEquals("First Win", text(win, R.id.txt_trophy_name));
        assertEquals(1, prefs().getInt("levelCounter", 0));
        // Firestore keeps whole numbers as longs, so counters and streaks are compared with long
        // literals.
        assertEquals(1L, field("players", "Totle 5 Latter Games win"));
        assertEquals(1L, field("players", "Current  5 latter Streak"));
        List<?> games = (List<?>) field("players", "GamePlay 5 latter");
        assertEquals(first, ((Map<?, ?>) games.get(0)).get("word"));
        assertEquals(true, ((Map<?, ?>) games.get(0)).get("isWin"));
        for (Achievement a : PlayGames.getAchievementsClient(game).load(true).getResult().get()) {
            if (a.getAchievementId().equals(game.getString(R.string.achievement_first_win))) {
                assertEquals(Achievement.STATE_UNLOCKED, a.getState());
            }
        }
        assertNotNull(PlayGames.getLeaderboardsClient(game).loadCurrentPlayerLeaderboardScore(
                game.getString(R.string.leaderboard_highest_level), 2, 0).getResult().get());

        // Next level clears the board and starts the remaining word, raising levelCounter to 2.
        win.findViewById(R.id.card_nextLevel).performClick();
        AppRunner.idle(1000);
        assertEquals("", row(0));
        // The word left over from the two-word list, since the first one is now used.
        String second = first.equals("crane") ? "light" : "crane";
        guess(second);
        win = AppRunner.dialog();
        assertEquals(second, text(win, R.id.tv_word));
        assertEquals(2, prefs().getInt("levelCounter", 0));

        win.findViewById(R.id.card_share).performClick();
        // Share starts a chooser whose inner intent carries the text: the level, tries out of six,
        // then the tile rows.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Level 2 1/6\n" + GREEN_ROW + "\n"));
        win.findViewById(R.id.card_home).performClick();
        AppRunner.idle(500);
        assertTrue(game.isFinishing());
    }

    @Test
    public void loseShowsTheWordRecordsTheLossAndPlaysAgain() {
        words("beginner", "crane");
        play();
        // Sets a running streak of 3 so the loss can be seen resetting it to 0.
        doc("players").update("Current  5 latter Streak", 3L);
        // Each ocean guess has o absent and c, e, a and n elsewhere, so all six rows run out
        // without a win and the lose dialog names crane.
        for (int n = 0; n < 6; n++) {
            guess("ocean");
        }
        Dialog lose = AppRunner.dialog();
        assertEquals("crane", text(lose, R.id.tv_word));
        assertEquals("40%", text(lose, R.id.tv_pre_ac));
        assertEquals(1L, field("players", "Totle 5 Latter Games Loose"));
        assertEquals(0L, field("players", "Current  5 latter Streak"));
        assertEquals(false, ((Map<?, ?>) ((List<?>) field("players", "GamePlay 5 latter")).get(0)).get("isWin"));

        // Replay closes the dialog and clears the whole board, last row included.
        lose.findViewById(R.id.card_replay).performClick();
        AppRunner.idle(1000);
        assertNull(AppRunner.dialog());
        assertEquals("", row(5));
        ((App) game.getApplication()).setUserdata(null);  // the profile not loaded: the loss still counts
        // The second loss still adds to the same Firestore counter, taking it to 2.
        for (int n = 0; n < 6; n++) {
            guess("ocean");
        }
        assertEquals(2L, field("players", "Totle 5 Latter Games Loose"));
        AppRunner.dialog().findViewById(R.id.card_home).performClick();
        AppRunner.idle(500);
        assertTrue(game.isFinishing());
    }

    @Test
    public void hintAndSkipSpendCoins() {
        words("beginner", "crane");
        play();
        TextView coins = game.findViewById(R.id.text_coin);
        // A new player starts with 1000 coins.
        assertEquals("1000", coins.getText().toString());

        game.findViewById(R.id.hint_game).performClick();
        // Claim on the hint dialog pays 100 coins and reveals one letter of row 0 in its right
        // column.
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(1000);
        assertEquals(1, row(0).length());
        // The revealed column is not fixed, so the test finds it and checks it against CRANE at
        // that index.
        int c = filled();
        assertEquals(String.valueOf("CRANE".charAt(c)), cell(0, c).getText().toString());
        assertEquals("900", coins.getText().toString());
        // The coin total is stored in Firestore as a string, not a number.
        assertEquals("900", field("Users_Coin_Data", "total_Coins"));

        game.findViewById(R.id.skip_game).performClick();
        // Skip costs 500, taking 900 to 400; it fills in the whole answer and opens the result
        // dialog.
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(3000);
        assertEquals("CRANE", row(0));
        assertEquals("crane", text(AppRunner.dialog(), R.id.tv_word));
        assertEquals(400, prefs().getInt("coins", 0));
        assertEquals("400", field("Users_Coin_Data", "total_Coins"));

        // At 400 coins, below the 500 a skip needs, the tap opens CoinActivity instead.
        game.findViewById(R.id.skip_game).performClick();
        assertEquals(CoinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The column of the filled cell of the first row. */
    private static int filled() {
        // Returns -1 when all five cells are empty.
        for (int c = 0; c < 5; c++) {
            if (cell(0, c).getText().length() > 0) {
                return c;
            }
        }
        return -1;
    }

    @Test
    public void definitionAndReport() {
        words("beginner", "crane");
        play();
        guess("crane");
        Dialog win = AppRunner.dialog();
        win.findViewById(R.id.tv_definition).performClick();
        // Definition opens a new dialog; this waits up to 5 s for AppRunner.dialog() to stop being
        // the win dialog.
        for (int n = 0; n < 50 && AppRunner.dialog() == win; n++) {
            AppRunner.idle(100);
        }
        assertTrue(text(AppRunner.dialog(), R.id.tv_definition).startsWith("lifts and moves heavy objects"));
        AppRunner.dialog().dismiss();

        win.findViewById(R.id.tv_report).performClick();
        Dialog report = AppRunner.dialog();
        TextView send = report.findViewById(R.id.tv_report_submit);
        // Send stays disabled until the feedback box has text.
        assertFalse(send.isEnabled());
        ((EditText) report.findViewById(R.id.edt_report)).setText("too hard");
        assertTrue(send.isEnabled());
        send.performClick();
        AppRunner.idle(500);
        assertEquals("Report Received", ShadowToast.getTextOfLatestToast());
        // The report is stored as one reportedWords document that pairs the word with the
        // feedback.
        assertEquals(1, FirebaseFirestore.getInstance().collection("reportedWords")
                .whereEqualTo("word", "crane").whereEqualTo("feedback", "too hard").get().getResult().size());

        // A word the dictionary does not have: the no-word toast instead of a definition.
        words("beginner", "qzxjv");
        win.findViewById(R.id.card_home).performClick();
        AppRunner.idle(1000);
        // The home screen is the activity started just before the game in AppRunner's list.
        Activity home = AppRunner.started.get(AppRunner.started.indexOf(game) - 1);
        home.findViewById(R.id.start).performClick();
        game = AppRunner.follow(home, 3000);
        // Skip reaches the win dialog for qzxjv without typing it, since guess would stop at the
        // dictionary check.
        game.findViewById(R.id.skip_game).performClick();
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(3000);
        win = AppRunner.dialog();
        assertEquals("qzxjv", text(win, R.id.tv_word));
        int toasts = ShadowToast.shownToastCount();
        win.findViewById(R.id.tv_definition).performClick();
        // Waits up to 5 s for a new toast; the win dialog is still on top afterwards, so no
        // definition dialog replaced it.
        for (int n = 0; n < 50 && ShadowToast.shownToastCount() == toasts; n++) {
            AppRunner.idle(100);
        }
        assertNotNull(ShadowToast.getLatestToast().getView());  // noword_toast
        assertTrue(AppRunner.dialog() == win);
    }

    @Test
    public void helpExitAndTimer() {
        words("beginner", "crane");
        play();
        TextView timer = game.findViewById(R.id.timetext);
        String before = timer.getText().toString();
        AppRunner.idle(3000);
        // The timer text changes within 3 s, so the clock runs while a round is open.
        assertNotEquals(before, timer.getText().toString());

        game.findViewById(R.id.help_game).performClick();
        Dialog help = AppRunner.dialog();
        assertEquals("Aim of the game is to correctly and quickly guess the 5 letter word in 6 guesses or less.",
                text(help, R.id.sub_how));
        help.findViewById(R.id.close_help).performClick();

        game.findViewById(R.id.close_game).performClick();
        Dialog exit = AppRunner.dialog();
        assertNotNull(exit);
        // The exit dialog's close button carries the close_help id; closing it leaves the game
        // open.
        exit.findViewById(R.id.close_help).performClick();
        assertNull(AppRunner.dialog());
        assertFalse(game.isFinishing());

        // Back opens the exit dialog too, and its exit button finishes the screen.
        game.onBackPressed();
        AppRunner.dialog().findViewById(R.id.exit).performClick();
        assertTrue(game.isFinishing());
    }
}
