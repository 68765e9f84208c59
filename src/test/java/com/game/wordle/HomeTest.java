/*
 * Exercises the home screen reached from the launcher: name entry and account creation, profile
 * loading, the daily coin reward, the home buttons and their intents, the exit dialog, the rating
 * prompt, Play Games sign-in and two Utils helpers. Each test begins with the onboarding flag set
 * so the launcher lands on FullscreenActivity. It calls home() again to replay the checks that run
 * on opening. Firestore is read through the signed-in user's uid, so most checks come after name
 * entry. click() returns the intent a button starts without opening that screen, which keeps the
 * home screen current.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.game.wordle.Utils.App;
import com.game.wordle.Utils.Utils;
import com.game.wordle.activity.FullscreenActivity;
import com.game.wordle.activity.GamePage;
import com.game.wordle.activity.Statistics;
import com.game.wordle.activity.setting;
import com.game.wordle.model.achievement;
import com.google.android.gms.games.PlayGames;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 3-9 of the home screen (FullscreenActivity), reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Before
    public void setUp() {
        AppRunner.reset();
        // Onboarding counts as seen so the launcher goes on to the home screen.
        prefs.edit().putBoolean("isOnBoarding", true).commit();
    }

    private Activity home() {
        // Each call opens a fresh home screen, so opening-time checks such as the daily reward and
        // the rating prompt run again.
        Activity home = AppRunner.launch(2000);
        assertTrue(home instanceof FullscreenActivity);
        return home;
    }

    private DocumentSnapshot doc(String collection, String id) {
        return db.collection(collection).document(id).get().getResult();
    }

    private String uid() {
        // Null until name entry creates the account, as the name test asserts.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    private void submitName(Activity home, String name) {
        ((EditText) home.findViewById(R.id.nameedit)).setText(name);
        home.findViewById(R.id.submit_name).performClick();
        AppRunner.idle(1000);
    }

    private Activity newPlayer(String name) {
        Activity home = home();
        submitName(home, name);
        return home;
    }

    /** Clicks the view and runs the looper without opening what it starts; returns that intent. */
    private Intent click(Activity activity, int id, long millis) {
        activity.findViewById(id).performClick();
        // Steps the main looper in 100 ms slices; with 0 ms the loop does not run, so only intents
        // started by the click itself are caught.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Pops only the next started intent; it is null when the click started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private List<String> dialogTexts() {
        Dialog dialog = AppRunner.dialog();
        // Gives an empty list when no dialog is showing, so contains checks fail rather than
        // throw.
        return dialog == null ? new ArrayList<>() : AppRunner.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void nameEntryRejectsEmptyAndTakenNamesThenCreatesPlayer() {
        // A player named bob exists, so that name must be refused.
        db.collection("players").document("someone").set(Map.of("username", "bob"));
        Activity home = home();
        assertTrue(AppRunner.texts(home.getWindow().getDecorView()).contains("Continue"));

        submitName(home, "");
        assertEquals("Please enter UserName", ShadowToast.getTextOfLatestToast());
        submitName(home, "bob");
        assertEquals("Username already exists", ShadowToast.getTextOfLatestToast());
        // Rejected names create no account.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        submitName(home, "alice");
        // The new player document records the name, uid, Android as device type and level 0, and
        // the Android counter in GameData goes to 1.
        DocumentSnapshot player = doc("players", uid());
        assertEquals("alice", player.get("username"));
        assertEquals(uid(), player.get("userId"));
        assertEquals("Android", player.get("deviceType"));
        assertEquals(0L, player.get("Current level"));
        assertEquals(1L, doc("GameData", "Android").get("userCounter"));
        assertEquals(View.GONE, home.findViewById(R.id.nonamelay).getVisibility());
    }

    @Test
    public void withoutNameEntryTheAnonymousAccountIsMadeAtOnce() {
        // show_username 0 skips name entry, so an account with an empty name is created on
        // opening.
        db.collection("Tags").document("AndroidTag").set(Map.of("show_username", "0"), SetOptions.merge());
        Activity home = home();
        assertEquals("", doc("players", uid()).get("username"));
        assertEquals(1L, doc("GameData", "Android").get("userCounter"));
        assertEquals(View.GONE, home.findViewById(R.id.nonamelay).getVisibility());
    }

    @Test
    public void profileIsLoadedAndLevelShows() {
        newPlayer("carol");
        // Level 3 set on the server becomes levelCounter 3 when home reopens.
        db.collection("players").document(uid()).update("Current level", 3L);
        Activity home = home();
        App application = (App) home.getApplication();
        assertEquals("carol", application.getUserdata().getUsername());
        assertEquals(3, prefs.getInt("levelCounter", 0));
        // Back on the home screen from another screen, the level shows.
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        // Steps the same home screen through pause, stop, restart, start and resume.
        in.callActivityOnPause(home);
        in.callActivityOnStop(home);
        in.callActivityOnRestart(home);
        in.callActivityOnStart(home);
        in.callActivityOnResume(home);
        AppRunner.idle(1000);
        assertTrue(AppRunner.texts(home.getWindow().getDecorView()).contains("Level 3"));
    }

    @Test
    public void dailyCoinsFirstDayThenClaimWrittenAndReadBack() {
        newPlayer("dave");
        // The first day gives the 1000 starting coins and no reward dialog.
        assertEquals(1000, prefs.getInt("coins", 0));
        assertNull(AppRunner.dialog());

        // An old last-seen date makes the next opening a new day.
        prefs.edit().putString("dateold", "01/01/2000")
                .putBoolean("is_InApp_Custom_RatingDialog_1", true).commit(); // rating prompt seen before
        home();
        assertTrue(dialogTexts().contains("100"));
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(500);
        assertEquals(1100, prefs.getInt("coins", 0));
        // The claim adds 100 locally and writes the total, as a string, to the user's coin
        // document.
        assertEquals("1100", doc("Users_Coin_Data", uid()).get("total_Coins"));

        // Local coins are zeroed on the same day; reopening shows no reward and brings back 1100
        // from the server.
        prefs.edit().putInt("coins", 0).commit();
        home();
        assertNull(AppRunner.dialog());
        assertEquals(1100, prefs.getInt("coins", 0));
    }

    @Test
    public void homeButtonsOpenTheirScreensOrTheNoInternetDialog() {
        Activity home = newPlayer("erin");
        Intent play = click(home, R.id.start, 3000);
        assertEquals(GamePage.class.getName(), play.getComponent().getClassName());
        // Play starts GamePage with type 2.
        assertEquals(2, play.getIntExtra("type", 0));
        assertEquals(Statistics.class.getName(),
                click(home, R.id.accuracy, 3000).getComponent().getClassName());
        assertEquals(setting.class.getName(),
                click(home, R.id.settings, 500).getComponent().getClassName());

        Intent invite = click(home, R.id.tv_invited, 0);
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        // The invite is a chooser wrapping a text share.
        assertTrue(invite.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT).startsWith("Can you BEAT my Accuracy?"));
        assertEquals("https://www.facebook.com/examplepage/?ref=pages_you_manage",
                click(home, R.id.iv_facebook, 0).getDataString());
        Intent insta = click(home, R.id.iv_insta, 0);
        assertEquals(Intent.ACTION_VIEW, insta.getAction());
        assertEquals("https://www.instagram.com/example_page/", insta.getDataString());
        assertEquals("twitter://user?screen_name=examplehandle",
                click(home, R.id.iv_twitter, 0).getDataString());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int id : new int[] {R.id.start, R.id.accuracy, R.id.settings}) {
            // Offline, each of the three buttons starts nothing and shows the no-internet dialog,
            // closed with OK before the next button.
            assertNull(click(home, id, 2000));
            assertTrue(dialogTexts().contains("No internet connection"));
            AppRunner.dialog().findViewById(R.id.txt_ok).performClick();
        }
    }

    @Test
    public void backShowsExitDialogWithBannerCancelAndExit() {
        Activity home = newPlayer("fay");
        home.onBackPressed();
        AppRunner.idle(500);
        Dialog exit = AppRunner.dialog();
        // The exit dialog's banner frame holds one child view.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.ad_view_frame)).getChildCount());
        // Cancel closes only the dialog.
        exit.findViewById(R.id.CancelButton).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        AppRunner.dialog().findViewById(R.id.ExitButton).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingPromptShowsOnTheSecondOpeningForTheStrategyTag() {
        home();
        // No prompt on the first opening.
        assertNull(AppRunner.dialog());
        home();
        assertTrue(dialogTexts().contains("Tell us what you think with a quick rating."));
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        assertNull(AppRunner.dialog());
        // Claiming sets isRatingCompleted, and later openings show no prompt.
        assertTrue(prefs.getBoolean("isRatingCompleted", false));
        home();
        assertNull(AppRunner.dialog());

        // Strategy tag 2 with cleared prefs: the second opening asks for a store rating instead.
        db.collection("Tags").document("AndroidTag").set(Map.of("rating_strategy_tag", "2"), SetOptions.merge());
        prefs.edit().clear().putBoolean("isOnBoarding", true).commit(); // a new install
        home();
        assertNull(AppRunner.dialog());
        Activity home = home();
        assertTrue(dialogTexts().contains("Please rate us on the Play Store."));
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        // Claiming sets isReviewCompleted and opens the app's store page.
        assertTrue(prefs.getBoolean("isReviewCompleted", false));
        assertEquals("https://play.google.com/store/apps/details?id=com.game.wordle",
                shadowOf(home).getNextStartedActivity().getDataString());
        home();
        assertNull(AppRunner.dialog());
    }

    @Test
    public void playGamesSignsInAndLoadsUnlockedAchievements() {
        Activity home = home();
        App application = (App) home.getApplication();
        // isLogin is already true after opening.
        assertTrue(application.isLogin());
        PlayGames.getAchievementsClient(home).unlock(home.getString(R.string.achievement_first_win));
        // Reopening loads the unlocked achievements, and the list then holds only first win.
        home();
        ArrayList<achievement> done = application.getCompleted_list();
        assertEquals(1, done.size());
        assertEquals(home.getString(R.string.achievement_first_win), done.get(0).getId());

        PlayGames.resetForTest(); // signed out: asking for the current player fails, the app goes on
        Utils.get_PlayerID(home);
        AppRunner.idle(500);
        // The failed lookup leaves the home screen open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void isNewDayIsTrueOncePerDay() {
        // With no stored date, the first call counts as a new day and the second call, on the same
        // day, does not.
        prefs.edit().remove("dateold").putInt("rewardedAdCount", 3).commit();
        assertTrue(Utils.isNewDay(app));
        assertFalse(Utils.isNewDay(app));
        prefs.edit().putString("dateold", "01/01/2000").putInt("rewardedAdCount", 3).commit();
        // An old date counts as a new day and resets rewardedAdCount from 3 to 0.
        assertTrue(Utils.isNewDay(app));
        assertEquals(0, prefs.getInt("rewardedAdCount", -1));
        assertFalse(Utils.isNewDay(app));
    }

    @Test
    public void checkNullStringRejectsBlankAndNull() {
        assertFalse(Utils.check_null_string(null));
        // Blank text and the word null, even padded with spaces, count as empty; any other text,
        // such as 0, passes.
        assertFalse(Utils.check_null_string(" "));
        assertFalse(Utils.check_null_string(" null "));
        assertTrue(Utils.check_null_string("0"));
    }
}
