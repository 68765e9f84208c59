/*
 * Robolectric tests of the launcher screen and the first-run tour. With isOnBoarding already true,
 * a launch is checked for the settings it stores, the app-open ad and the move to home; then again
 * with the remove-ads product owned, and again with no network. Without the flag, the tour is
 * tapped through step by step to home. An ad counts as shown only if the line logged on its
 * dismissal is found.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.PaidStore;
import com.game.wordle.Utils.Utils;
import com.game.wordle.activity.FullscreenActivity;
import com.game.wordle.activity.OnBoardingPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1 and 2: the launcher (settings, purchase check, app-open ad, offline) and the tour. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    /**
     * Each test sets or reads isOnBoarding here, before or after launching.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("mypref", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    @After
    public void tearDown() {
        // Forgets owned products so a purchase made in one test does not carry into the next.
        PaidStore.clear();
    }

    private boolean adShown() {
        // Looks under the app's log tag for the message written when the full-screen ad is
        // dismissed.
        return ShadowLog.getLogsForTag(Utils.TAG).stream()
                .anyMatch(l -> l.msg.startsWith("onAdDismissedFullScreenContent"));
    }

    @Test
    public void launchStoresSettingsShowsAdAndOpensHome() {
        // Marks the tour as done, so the launch skips it.
        prefs.edit().putBoolean("isOnBoarding", true).commit();
        Activity top = AppRunner.launch(2000);
        assertTrue(top instanceof FullscreenActivity);
        // The first screen started, the launcher, finishes once it hands over to home.
        assertTrue(AppRunner.started.get(0).isFinishing());
        assertEquals("1", prefs.getString("show_username", ""));
        assertEquals("1", prefs.getString("rating_strategy_tag", ""));
        assertEquals(6, prefs.getInt("max_attempt", 0));
        assertEquals(5, prefs.getInt("rating_counter", 0));
        assertEquals("false", prefs.getString("isPremium", ""));
        assertTrue(adShown());
    }

    @Test
    public void paidUserGetsNoAd() throws Exception {
        // Owning the remove-ads product makes the launch store isPremium "true".
        PaidStore.own("com.game.wordle.removeads");
        prefs.edit().putBoolean("isOnBoarding", true).commit();
        AppRunner.launch(1000);
        assertEquals("true", prefs.getString("isPremium", ""));
        // The next launch reads the stored premium state and skips the ad.
        ShadowLog.clear();
        Activity top = AppRunner.launch(2000);
        assertTrue(top instanceof FullscreenActivity);
        assertFalse(adShown());
    }

    @Test
    public void offlineShowsNoInternetDialogAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the launcher treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        prefs.edit().putBoolean("isOnBoarding", true).commit();
        Activity top = AppRunner.launch(3000);
        assertTrue(top instanceof OnBoardingPage);
        // The launcher stays open under the no-internet dialog instead of moving on.
        assertFalse(top.isFinishing());
        assertTrue(AppRunner.texts(AppRunner.dialog().getWindow().getDecorView())
                .contains("No internet connection"));
    }

    @Test
    public void tourPlaysSixStepsThenHomeAndIsSkippedLater() {
        Activity tour = AppRunner.launch(3000);
        assertTrue(tour instanceof OnBoardingPage);
        View board = tour.findViewById(R.id.board_23);
        int[] rows = {R.id.lr_descp, R.id.lr2, R.id.lr3, R.id.lr4, R.id.lr5};
        // Each of the first five taps reveals the next row, in order; the first tap also fills in
        // the ob1 text.
        for (int step = 0; step < 5; step++) {
            assertEquals(View.GONE, tour.findViewById(rows[step]).getVisibility());
            board.performClick();
            AppRunner.idle(600);
            assertEquals(View.VISIBLE, tour.findViewById(rows[step]).getVisibility());
            if (step == 0) {
                assertEquals(tour.getString(R.string.ob1),
                        ((TextView) tour.findViewById(R.id.detext1)).getText().toString());
            }
        }
        // The flag is still false after the five reveal steps.
        assertFalse(prefs.getBoolean("isOnBoarding", false));
        // The sixth tap stores the flag and opens home.
        board.performClick();
        Activity home = AppRunner.follow(tour, 3000);
        assertTrue(prefs.getBoolean("isOnBoarding", false));
        assertTrue(home instanceof FullscreenActivity);
        assertTrue(tour.isFinishing());

        // With the flag stored, a later launch goes straight to home.
        Activity later = AppRunner.launch(2000);
        assertTrue(later instanceof FullscreenActivity);
    }
}
