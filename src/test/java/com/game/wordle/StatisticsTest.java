/*
 * Checks the Statistics screen under Robolectric against a player record the test writes itself.
 * setUp signs in anonymously, stores a profile document with every per-length counter at zero,
 * then applies two five-letter rounds through round(), which reads the stored streak values before
 * writing increments, array unions and plain values. Each test may add rounds, change the chart
 * tag or the Play Games and login state, and only then opens the screen through home() and
 * statistics(). The remaining helpers read back texts, dialogs, drawable colours and gauge fields.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.game.wordle.Utils.App;
import com.game.wordle.activity.FullscreenActivity;
import com.game.wordle.activity.Statistics;
import com.google.android.gms.games.PlayGames;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * The statistics screen's jobs, reached as a user does: a signed-in player whose record in
 * players/{uid} holds a won and a lost round, launcher -> home -> accuracy card -> Statistics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
    /**
     * Cast to App so tests can read strings and the loaded userdata and set the login flag; a
     * different application class would make this cast throw ClassCastException.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Assigned in setUp to players/{uid} for the anonymous user; round() both reads its streak
     * fields and updates it, so the document must exist before any round.
     */
    private DocumentReference player;

    /** The signed-in player's document as save_playerData writes it, then the two rounds. */
    @Before
    public void setUp() {
        AppRunner.reset();
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        player = FirebaseFirestore.getInstance().collection("players").document(uid);
        HashMap<String, Object> doc = new HashMap<>();
        for (String n : new String[] {"3", "4", "5", "6"}) {
            // Each key has its '#' replaced by the length, e.g. 'Totle # Latter Games win' with n
            // = 5 becomes 'Totle 5 Latter Games win', the exact key round() increments; spelling
            // and the double space in 'Current  # latter Streak' must match round()'s keys or the
            // values it reads would be missing.
            for (String key : new String[] {"Totle # Latter Games", "Totle # Latter Games win",
                    "Totle # Latter Games Loose", "Total # Latter play time", "Current  # latter Streak",
                    "Max # latter Streak", "Accuracy # latter"}) {
                doc.put(key.replace("#", n), 0L);
            }
            doc.put("Attempted " + n + " latter words", new ArrayList<>());
            doc.put("GamePlay " + n + " latter", new ArrayList<>());
        }
        for (String key : new String[] {"Totle Games", "Current level", "Total play time", "Accuracy"}) {
            doc.put(key, 0L);
        }
        // Keys and values alternate, so the loop below takes them two at a time; the array must
        // have an even length or texts[i + 1] runs past its end.
        String[] texts = {"username", "tester", "userId", uid, "token", "", "region", "US",
                "deviceType", "Android", "playerType", "beginner", "UserStatus", "Active",
                "Current theme", "default", "Language", "En_US"};
        for (int i = 0; i < texts.length; i += 2) {
            doc.put(texts[i], texts[i + 1]);
        }
        doc.put("Trophy", new HashMap<>());
        doc.put("Extras", new HashMap<>());
        // Written before the rounds because round() unboxes 'Current  5 latter Streak' and 'Max 5
        // latter Streak' from this document, which throws NullPointerException if either is
        // absent.
        player.set(doc);
        // Traced: crane is a win from streak 0, so Current becomes 1 and Max goes 0 -> 1; ghost is
        // a loss, so Current drops to 0 and Max stays 1; the record ends at 2 played, 1 won, 1
        // lost, accuracy 45.
        round("crane", true, 2, 75, 80, 80);
        round("ghost", false, 5, 42, 10, 45);
    }

    /** One round as GamePage's add_game_detail_firebase_win / _lose updates the record. */
    private void round(String word, boolean win, long onAttemp, long time, long acc, long avg) {
        HashMap<String, Object> game = new HashMap<>();
        game.put("Accuracy", acc);
        game.put("date", "05-Mar-2025");
        // The id is a fixed prefix plus the word, so rounds with different words get different
        // ids.
        game.put("id", "20250305A" + word);
        game.put("isWin", win);
        game.put("level", 1L);
        game.put("onAttemp", onAttemp);
        game.put("time", time);
        game.put("type", "beginner");
        game.put("map", new HashMap<>());
        game.put("word", word);
        HashMap<String, Object> m = new HashMap<>();
        m.put("Totle Games", FieldValue.increment(1));
        m.put("Totle 5 Latter Games", FieldValue.increment(1));
        m.put(win ? "Totle 5 Latter Games win" : "Totle 5 Latter Games Loose", FieldValue.increment(1));
        // The streak is the stored value plus one on a win, or 0 on a loss, and is written as a
        // plain value rather than an increment, so rounds must run one after another.
        long streak = win ? (Long) player.get().getResult().get("Current  5 latter Streak") + 1 : 0;
        if (win) {
            m.put("Current level", FieldValue.increment(1));
            // Max is written only when the new streak exceeds it, so a loss never lowers it; e.g.
            // after ghost (Current 0, Max 1) three wins leave Max at 1, then raise it to 2 and 3.
            if (streak > (Long) player.get().getResult().get("Max 5 latter Streak")) {
                m.put("Max 5 latter Streak", streak);
            }
        }
        m.put("Total play time", FieldValue.increment(time));
        m.put("Total 5 Latter play time", FieldValue.increment(time));
        // arrayUnion adds the word only if the array does not already hold it, so replaying a word
        // leaves one entry.
        m.put("Attempted 5 latter words", FieldValue.arrayUnion(word));
        m.put("GamePlay 5 latter", FieldValue.arrayUnion(game));
        m.put("Current  5 latter Streak", streak);
        // Both accuracy fields are overwritten with avg, not accumulated, so the record keeps the
        // last round's value, e.g. 57 after the rounds of statsCardsShowTheRecordAndTheGauge.
        m.put("Accuracy", avg);
        m.put("Accuracy 5 latter", avg);
        player.update(m);
    }

    /** Play Games as the rounds left it: signed in, "First Win" unlocked, a level score. */
    private void playGamesAfterRounds() {
        PlayGames.getGamesSignInClient(null).signIn();
        // This single unlock is what the unlocked achievement list is later expected to hold as
        // its one row.
        PlayGames.getAchievementsClient(null).unlock(app.getString(R.string.achievement_first_win));
        // Only the highest-level board gets a score; the maximum-streak board gets none, and its
        // rank tile is expected to show '-'.
        PlayGames.getLeaderboardsClient(null).submitScore(app.getString(R.string.leaderboard_highest_level), 1);
    }

    private Activity home() {
        // Both checks fail the test early if the launcher did not reach the home screen with the
        // player's data loaded, so later failures concern Statistics itself.
        Activity home = AppRunner.launch(8000);
        assertTrue(home.toString(), home instanceof FullscreenActivity);
        assertNotNull("App's userdata loaded", app.getUserdata());
        return home;
    }

    private Statistics statistics(Activity home) {
        // The accuracy card on the home screen is the route to Statistics; follow then takes the
        // activity that click started.
        home.findViewById(R.id.accuracy).performClick();
        Activity stats = AppRunner.follow(home, 3000);
        assertTrue(stats.toString(), stats instanceof Statistics);
        return (Statistics) stats;
    }

    private Statistics openStatistics() {
        return statistics(home());
    }

    private static List<String> texts(View view) {
        return AppRunner.texts(view);
    }

    private static Dialog dialog() {
        Dialog dialog = AppRunner.dialog();
        assertNotNull("a dialog shows", dialog);
        return dialog;
    }

    /** Runs the main looper without taking the started Intents (AppRunner.idle would take them). */
    private static Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int color(Drawable drawable) {
        // Every icon and bar checked here is expected to be a GradientDrawable; any other drawable
        // throws ClassCastException and fails the test.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /** The colour of a row's icon, once Glide (on its own threads) has put it in. */
    private static int iconColor(View row) {
        ImageView icon = row.findViewById(R.id.iv_icon);
        // Polls at most 100 times with AppRunner.idle(100) between checks; if the image never
        // arrives, getDrawable() stays null and color() fails.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            AppRunner.idle(100);
        }
        return color(icon.getDrawable());
    }

    private static int barColor(View row) {
        LayerDrawable bar = (LayerDrawable) ((ProgressBar) row.findViewById(R.id.pr_avg)).getProgressDrawable();
        // The progress layer is a ClipDrawable wrapping the coloured shape, so the colour is read
        // from the wrapped drawable rather than from the layer.
        return color(((ClipDrawable) bar.findDrawableByLayerId(android.R.id.progress)).getDrawable());
    }

    private static Object gauge(View gauge, String field) throws Exception {
        // Reads a declared field of CustomGauge by name; if that field is renamed, this throws
        // NoSuchFieldException.
        Field f = CustomGauge.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(gauge);
    }

    @Test
    public void statsCardsShowTheRecordAndTheGauge() throws Exception {
        // Traced with setUp's rounds: three wins take Current 0 -> 3 and Max 1 -> 3, light resets
        // Current to 0 and sound makes it 1; totals become 7 played, 5 won, 2 lost, with accuracy
        // left at sound's 57.
        for (String word : new String[] {"pride", "plant", "stone"}) {
            round(word, true, 1, 30, 90, 60);
        }
        round("light", false, 5, 30, 10, 55);
        round("sound", true, 3, 30, 70, 57);
        playGamesAfterRounds();
        Statistics s = openStatistics();
        assertEquals(View.VISIBLE, s.findViewById(R.id.card_new).getVisibility());
        String shown = texts(s.findViewById(R.id.card_new)).toString();
        assertTrue(shown, shown.contains("57 %, 7, Played, 5, Won, 2, Lost, 1, Current streak, 3, Max streak"));
        // 57 % of an end value of 360 is 205.2, which the gauge holds as 205.
        assertEquals(205, gauge(s.findViewById(R.id.progressbar), "value"));
        assertEquals(360, gauge(s.findViewById(R.id.progressbar), "endValue"));
    }

    @Test
    public void seeMoreListsThePlayedWordsWithTheChart() {
        Statistics s = openStatistics();
        s.findViewById(R.id.tv_seemore).performClick();
        AppRunner.idle(500);
        Dialog d = dialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_progress).getVisibility());
        RecyclerView list = d.findViewById(R.id.rv_word_attempt);
        // Rows follow the order of the GamePlay array: play times of 75 and 42 seconds show as
        // 01:15 and 00:42, and each percentage is that round's own Accuracy (80, 10), not the
        // running average.
        assertEquals(Arrays.asList("crane", "80%", "05-Mar-2025", "Time 01:15"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("ghost", "10%", "05-Mar-2025", "Time 00:42"), texts(list.getChildAt(1)));
        // The bar colour separates wins from losses: crane won and is green, ghost lost and is
        // red.
        assertEquals(ContextCompat.getColor(s, R.color.green), barColor(list.getChildAt(0)));
        assertEquals(ContextCompat.getColor(s, R.color.red), barColor(list.getChildAt(1)));
    }

    @Test
    public void seeMoreClosesAtOnceWithoutTheChartSetting() {
        // Changed before the screen opens; with the tag at "0", the See more click leaves no
        // dialog showing.
        FirebaseFirestore.getInstance().collection("Tags").document("AndroidTag").update("statistics_chart", "0");
        Statistics s = openStatistics();
        s.findViewById(R.id.tv_seemore).performClick();
        AppRunner.idle(500);
        assertNull(AppRunner.dialog());
    }

    /** set_chart counts the rounds per attempt (onAttemp 0 is attempt 1) and scales the bars. */
    @Test
    public void chartCountsTheRoundsPerAttempt() {
        // onAttemp counts from 0, so these rounds land on attempts 1, 4, 6 and 6; with setUp's
        // crane (2, attempt 3) and ghost (5, attempt 6) the counts become 1, 0, 1, 1, 0, 3, losses
        // included.
        round("pride", true, 0, 30, 100, 50);
        round("plant", true, 3, 30, 60, 50);
        round("stone", true, 5, 30, 40, 50);
        round("light", false, 5, 30, 0, 50);
        Statistics s = openStatistics();
        s.findViewById(R.id.tv_seemore).performClick();
        AppRunner.idle(500);
        Dialog d = dialog();
        int[] bars = {R.id.v1, R.id.v2, R.id.v3, R.id.v4, R.id.v5, R.id.v6};
        int[] labels = {R.id.tv_v1, R.id.tv_v2, R.id.tv_v3, R.id.tv_v4, R.id.tv_v5, R.id.tv_v6};
        int[] counts = {1, 0, 1, 1, 0, 3};
        // The highest count gets 220 dp and the others scale to it: a count of 1 against 3 gives
        // 220 / 3 = 73.3, compared as 73 dp, and a count of 0 gives a zero height.
        int[] dp = {73, 0, 73, 73, 0, 220};
        for (int i = 0; i < 6; i++) {
            assertEquals("attempt " + (i + 1), counts[i] + "", texts(d.findViewById(labels[i])).get(0));
            assertEquals("bar " + (i + 1), (int) s.dpTopixel(dp[i]), d.findViewById(bars[i]).getLayoutParams().height);
        }
    }

    /** Only a round lost on a seventh chance (max_attempt 7): no attempt 1-6 count, the chart shows zeros. */
    @Test
    public void chartWithNoRoundOnAttemptsOneToSix() {
        // Only the rounds list is emptied; counters such as games played keep setUp's values, so
        // the chart alone sees just the single round added next.
        player.update("GamePlay 5 latter", new ArrayList<>());
        round("ghost", false, 6, 42, 10, 45);
        Statistics s = openStatistics();
        s.findViewById(R.id.tv_seemore).performClick();
        AppRunner.idle(500);
        Dialog d = dialog();
        for (int label : new int[] {R.id.tv_v1, R.id.tv_v2, R.id.tv_v3, R.id.tv_v4, R.id.tv_v5, R.id.tv_v6}) {
            // onAttemp 6 is attempt 7, past the six bars, so every label stays at 0.
            assertEquals("0", texts(d.findViewById(label)).get(0));
        }
    }

    @Test
    public void achievementsListUnlockedAndLockedAndSeeAll() {
        playGamesAfterRounds();
        Statistics s = openStatistics();
        RecyclerView unlocked = s.findViewById(R.id.rv_complete);
        // One unlocked row, matching the single achievement that playGamesAfterRounds unlocked.
        assertEquals(1, unlocked.getAdapter().getItemCount());
        View row = unlocked.getChildAt(0);
        assertEquals(Arrays.asList("First Win", "You won your first game."), texts(row));
        assertEquals(color(s.getDrawable(R.drawable.first_win)),
                iconColor(row));
        row.findViewById(R.id.rl_main).performClick();
        AppRunner.idle(300);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("You won your first game."));
        dialog().dismiss();

        s.findViewById(R.id.sagment2).performClick();
        AppRunner.idle(1000);
        RecyclerView locked = s.findViewById(R.id.rv_locked);
        // The second segment swaps the lists: the locked list becomes visible and the unlocked one
        // is hidden, so the two are not shown together.
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertEquals(View.GONE, unlocked.getVisibility());
        assertEquals(17, locked.getAdapter().getItemCount());
        row = locked.getChildAt(0);
        assertEquals(Arrays.asList("Smart or Lucky", "Guess a word on your first try."), texts(row));
        assertEquals(color(s.getDrawable(R.drawable.lock_trophy_light)),
                iconColor(row));
        row.findViewById(R.id.rl_main).performClick();
        AppRunner.idle(300);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("Smart or Lucky"));
        dialog().dismiss();

        s.findViewById(R.id.tv_all).performClick();
        // See all leaves the app for the Play Games achievements screen, checked through the
        // action of the Intent it started.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextStarted(s).getAction());
    }

    /** Play Games signed out (check_signIn recorded it in App): the offline card instead. */
    @Test
    public void signedOutShowsTheOfflineCard() {
        Activity home = home();
        // Done after home() so the launcher's sign-in has already run; the reset and the login
        // flag then make Statistics open as signed out.
        PlayGames.resetForTest();
        app.setLogin(false);
        Statistics s = statistics(home);
        assertEquals(View.GONE, s.findViewById(R.id.card_new).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.card_achievement).getVisibility());
        String shown = texts(s.findViewById(R.id.card_offline)).toString();
        // Only setUp's two rounds count here: 2 played, 1 won, 1 lost, current streak 0, max 1,
        // and accuracy 45 from ghost's avg.
        assertTrue(shown, shown.contains("45 %, 2, Played, 1, Won, 1, Lost, 0, Current streak, 1, Max streak"));
    }

    @Test
    public void leaderboardTilesShowRanksAndOpenTheBoards() {
        playGamesAfterRounds();
        Statistics s = openStatistics();
        assertEquals("1", texts(s.findViewById(R.id.tv_level_rank)).get(0));
        assertEquals("-", texts(s.findViewById(R.id.tv_streak_rank)).get(0));
        s.findViewById(R.id.rl_level).performClick();
        // Each tile opens its own board, told apart by the leaderboard id extra on the started
        // Intent.
        assertEquals(app.getString(R.string.leaderboard_highest_level),
                nextStarted(s).getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
        s.findViewById(R.id.rl_streak).performClick();
        assertEquals(app.getString(R.string.leaderboard_maximum_streak),
                nextStarted(s).getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void shareSendsThePictureOfTheStatsCard() throws Exception {
        playGamesAfterRounds();
        Statistics s = openStatistics();
        s.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND Intent carrying the text and a
        // content Uri for the picture.
        Intent chooser = nextStarted(s);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Can you BEAT my Accuracy?"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = s.getContentResolver().openInputStream(image)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            View card = s.findViewById(R.id.card_new);
            // The picture is expected to have card_new's exact size in pixels, that is, to be a
            // render of that card.
            assertEquals(card.getWidth(), picture.getWidth());
            assertEquals(card.getHeight(), picture.getHeight());
        }
    }

    /** Back finishes Statistics; the home screen comes back (restart, start, resume) with its buttons. */
    @Test
    public void backReturnsHome() {
        Activity home = home();
        Statistics s = statistics(home);
        Instrumentation device = new Instrumentation();
        // Home is paused and stopped by hand, as it would be while covered by Statistics, so the
        // restart, start and resume below come after a stop, the order Android uses for a
        // returning activity.
        device.callActivityOnPause(home);
        device.callActivityOnStop(home);
        s.findViewById(R.id.back).performClick();
        // The back button is expected to finish Statistics; bringing home forward is then done by
        // the calls below.
        assertTrue(s.isFinishing());
        device.callActivityOnRestart(home);
        device.callActivityOnStart(home);
        device.callActivityOnResume(home);
        AppRunner.idle(1000);
        // After resuming, the home screen is expected to show its Play and Statistics texts again.
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Play", "Statistics")));
    }
}
