/*
 * Robolectric tests of the settings screen. openSettings launches the app, taps through the tour,
 * enters a username and keeps the resulting home screen in the home field; settingsFromHome opens
 * settings from that field, so it only works after openSettings. The tests drive each settings
 * control and check the effects in the mypref preferences, FirebaseAuth and FirebaseFirestore,
 * toasts, the dialog AppRunner reports and the intents the screen starts. Night mode lives
 * process-wide in AppCompatDelegate, so tearDown resets it. PaidStore ownership is cleared before
 * every test.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.PaidStore;
import com.game.wordle.activity.FullscreenActivity;
import com.game.wordle.activity.OnBoardingPage;
import com.game.wordle.activity.PremiumTermsActivity;
import com.game.wordle.activity.setting;
import com.game.wordle.Utils.Utils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Activity home;

    @Before
    public void setUp() {
        AppRunner.reset();
        PaidStore.clear();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Launch, play through the tour, enter a name, tap the settings card on home. */
    private setting openSettings() {
        Activity a = AppRunner.launch(3000);
        // At most ten taps, each followed to the screen on top, until the tour is no longer
        // showing.
        for (int i = 0; i < 10 && a instanceof OnBoardingPage; i++) {
            a.findViewById(R.id.board_23).performClick();
            a = AppRunner.follow(a, 1500);
        }
        ((EditText) a.findViewById(R.id.nameedit)).setText("Alice");
        a.findViewById(R.id.submit_name).performClick();
        home = AppRunner.follow(a, 2000);
        // A finished tour plus a username must lead to home; any other screen fails here.
        assertTrue(home instanceof FullscreenActivity);
        return settingsFromHome();
    }

    private setting settingsFromHome() {
        home.findViewById(R.id.settings).performClick();
        // The screen on top after the tap must be the settings screen, or the cast throws.
        return (setting) AppRunner.follow(home, 1000);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0);
    }

    private static boolean docExists(String collection, String id) {
        // Reads the Task's result right away without waiting on it.
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult().exists();
    }

    /**
     * Taps the view, lets 300 ms of work run, then returns whatever dialog AppRunner reports,
     * which can be null.
     */
    private static Dialog click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle(300);
        return AppRunner.dialog();
    }

    /**
     * Records the screens created from here on. The system draws a relaunched screen in its next
     * frame, and Robolectric's recreate() gives it focus only once it is drawn; AppRunner's paused
     * frames come only as the clock moves, so one frame's time passes as each screen resumes.
     */
    private static List<Activity> watchRecreate() {
        // Records only screens created after registration, so call it just before the action that
        // recreates them.
        List<Activity> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                created.add(a);
            }

            public void onActivityPostResumed(Activity a) {
                // Posted rather than run at once, so the 17 ms step (about one frame at 60 Hz)
                // comes after the resume completes and lets the next frame draw.
                new Handler(Looper.getMainLooper()).post(() -> ShadowSystemClock.advanceBy(Duration.ofMillis(17)));
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
        return created;
    }

    private static Activity live(List<Activity> created, Class<?> type) {
        // Recreation leaves destroyed instances in the list; this returns the first live one of
        // the type, and get() throws NoSuchElementException if none is left.
        return created.stream().filter(a -> type.isInstance(a) && !a.isDestroyed()).findFirst().get();
    }

    private static int night(Activity a) {
        // Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        return a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void darkModeSwitchFlipsNightModeAndScreensFollow() {
        setting s = openSettings();
        AppRunner.destroyFinished();
        prefs().edit().putBoolean("is_InApp_Custom_RatingDialog_1", true).commit(); // rating prompt seen
        List<Activity> created = watchRecreate();
        // Toggling dark mode recreates the open screens, so s is no longer the live settings
        // screen afterwards.
        s.findViewById(R.id.la_dark).performClick();
        AppRunner.idle(500);
        assertTrue(prefs().getBoolean("isDarkMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(live(created, setting.class)));
        // Home, under settings, must also be recreated in night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(live(created, FullscreenActivity.class)));
        float[] dark = shades(live(created, setting.class));
        // Night colours: a near-black background (luminance under 0.1) with light title text (over
        // 0.7).
        assertTrue(dark[0] < 0.1f && dark[1] > 0.7f);

        // Uses the recreated settings screen, since the old one was destroyed.
        live(created, setting.class).findViewById(R.id.la_dark).performClick();
        AppRunner.idle(500);
        assertFalse(prefs().getBoolean("isDarkMode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(live(created, setting.class)));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(live(created, FullscreenActivity.class)));
        float[] day = shades(live(created, setting.class));
        // Day colours reverse this: a background over 0.9 and a title under 0.1.
        assertTrue(day[0] > 0.9f && day[1] < 0.1f);
    }

    /** Luminance of the settings screen's background and of its title's text colour. */
    private static float[] shades(Activity s) {
        // The content frame's first child is the layout root; its background must be a
        // ColorDrawable, or the cast throws.
        View root = ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
        return new float[] {Color.luminance(((ColorDrawable) root.getBackground()).getColor()),
                Color.luminance(((TextView) s.findViewById(R.id.txt_label)).getCurrentTextColor())};
    }

    private Intent startGoogleSignIn(setting s) {
        // The sign-in card must be showing before Google sign-in can start.
        assertEquals(View.VISIBLE, s.findViewById(R.id.card_SignIn).getVisibility());
        Dialog popup = click(s, R.id.card_SignIn);
        popup.findViewById(R.id.googleSignLayout).performClick();
        // The Google row starts an activity for a result; the shadow records that request.
        Intent request = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.getAction());
        return request;
    }

    @Test
    public void googleSignInLinksAnonymousAccount() {
        setting s = openSettings();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Intent request = startGoogleSignIn(s);
        // Returns the request intent itself as the result data.
        shadowOf(s).receiveResult(request, Activity.RESULT_OK, request);
        AppRunner.idle(500);
        assertTrue(prefs().getBoolean("IsGoogleSignIn", false));
        // The uid is unchanged, so the anonymous account was linked rather than replaced.
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(View.GONE, s.findViewById(R.id.card_SignIn).getVisibility());
        assertEquals("Sign In Successful", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.dialog());
        // Local coins stay at 1000 after linking.
        assertEquals(1000, prefs().getInt("coins", 0));
        // signed in: the card stays hidden when settings opens again
        s.findViewById(R.id.card_back).performClick();
        assertEquals(View.GONE, settingsFromHome().findViewById(R.id.card_SignIn).getVisibility());
    }

    @Test
    public void googleSignInToExistingAccountMergesCoins() {
        // setup: an earlier Google account with 250 coins saved on the server
        FirebaseAuth.getInstance().signInWithCredential(
                GoogleAuthProvider.getCredential("local-google-id-token:local.player@example.com", null));
        String googleUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("Users_Coin_Data").document(googleUid)
                .set(Collections.singletonMap("total_Coins", "250"));
        // Signing out leaves the earlier Google account and its 250 coins on the server for the
        // app to meet at sign-in.
        FirebaseAuth.getInstance().signOut();

        setting s = openSettings();
        Intent request = startGoogleSignIn(s);
        shadowOf(s).receiveResult(request, Activity.RESULT_OK, request);
        AppRunner.idle(500);
        // Signing in switches to the earlier Google account's uid.
        assertEquals(googleUid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertTrue(prefs().getBoolean("IsGoogleSignIn", false));
        // Coins are added, not replaced: 1000 local plus 250 from the server gives 1250, stored
        // locally as an int and on the server as the string "1250".
        assertEquals(1250, prefs().getInt("coins", 0));
        assertEquals("1250", FirebaseFirestore.getInstance().collection("Users_Coin_Data").document(googleUid)
                .get().getResult().getString("total_Coins"));
        assertEquals("Sign In Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, s.findViewById(R.id.card_SignIn).getVisibility());
    }

    @Test
    public void googleSignInCancelledShowsLoginUnsuccessful() {
        setting s = openSettings();
        // backing out of the sign-in screen returns no data
        shadowOf(s).receiveResult(startGoogleSignIn(s), Activity.RESULT_CANCELED, null);
        AppRunner.idle(500);
        assertEquals("Login Unsuccessful", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.dialog());
        Intent request = startGoogleSignIn(s);
        // A cancelled result that carries a status code extra gets the same toast.
        shadowOf(s).receiveResult(request, Activity.RESULT_CANCELED,
                new Intent(request).putExtra("googleSignIn.status", 12501));
        AppRunner.idle(500);
        assertEquals("Login Unsuccessful", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("IsGoogleSignIn", false));
        // After both failed attempts the card stays visible for another try.
        assertEquals(View.VISIBLE, s.findViewById(R.id.card_SignIn).getVisibility());
    }

    @Test
    public void removeAdsSheetProceedsUnpaidAndRestores() throws Exception {
        setting s = openSettings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.card_noAdd).getVisibility());
        Dialog sheet = click(s, R.id.card_noAdd);
        // The sheet shows the price.
        assertTrue(AppRunner.texts(sheet.getWindow().getDecorView()).contains("$2.99"));
        sheet.findViewById(R.id.tv_proceed).performClick();
        AppRunner.idle(500);
        assertFalse(sheet.isShowing());
        // The log line shows that product details were present when the purchase was attempted.
        assertTrue(ShadowLog.getLogsForTag(Utils.TAG).stream().anyMatch(l -> l.msg.equals("skuDeatils_otp not null ")));
        assertEquals("false", prefs().getString("isPremium", ""));
        // Without an owned product, isPremium stays "false" and the card stays visible.
        assertEquals(View.VISIBLE, s.findViewById(R.id.card_noAdd).getVisibility());

        // Once the product is owned, Restore picks it up and stores isPremium "true".
        PaidStore.own("com.game.wordle.removeads");
        sheet = click(s, R.id.card_noAdd);
        sheet.findViewById(R.id.tv_restore).performClick();
        AppRunner.idle(500);
        assertEquals("true", prefs().getString("isPremium", ""));
        // premium: the card is hidden the next time settings opens
        s.findViewById(R.id.card_back).performClick();
        AppRunner.idle(300);
        // Premium hides the remove-ads card the next time settings is built.
        assertEquals(View.GONE, settingsFromHome().findViewById(R.id.card_noAdd).getVisibility());
    }

    @Test
    public void rateShareAndFeedbackSendTheirIntents() {
        setting s = openSettings();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        s.findViewById(R.id.card_love).performClick();
        // Rating opens the app's store listing through an ACTION_VIEW intent.
        Intent rate = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.game.wordle", rate.getDataString());

        s.findViewById(R.id.share_app).performClick();
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does, so it is
        // unwrapped before checking.
        Intent share = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Try this popular Word Game NOW!\nhttps://share.example/app", share.getStringExtra(Intent.EXTRA_TEXT));

        s.findViewById(R.id.rl_feedback).performClick();
        Intent mail = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(s.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The feedback body includes the signed-in user's uid.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("user_id :" + uid));
    }

    @Test
    public void termsAndPrivacyDialogsShowAssetPages() throws Exception {
        setting s = openSettings();
        Dialog d = click(s, R.id.rl_termOfuse);
        // The dialog's first text is its title.
        assertEquals("Terms of Us", AppRunner.texts(d.getWindow().getDecorView()).get(0));
        // The dialog's WebView loads the page from the app's assets.
        assertEquals("file:///android_asset/terms.html",
                shadowOf((WebView) d.findViewById(R.id.web_data)).getLastLoadedUrl());
        d.findViewById(R.id.txt_close).performClick();
        assertFalse(d.isShowing());

        d = click(s, R.id.rl_privacy_policy);
        assertEquals("Privacy Policy", AppRunner.texts(d.getWindow().getDecorView()).get(0));
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) d.findViewById(R.id.web_data)).getLastLoadedUrl());
        // Opening each asset throws IOException if that page is missing from the assets.
        s.getAssets().open("terms.html").close();
        s.getAssets().open("privacy.html").close();
    }

    @Test
    public void resetGameDataCancelKeepsAndConfirmDeletes() {
        setting s = openSettings();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Dialog d = click(s, R.id.txt_reset);
        // Reset asks for confirmation before doing anything.
        assertTrue(AppRunner.texts(d.getWindow().getDecorView()).contains("Reset Game Data?"));
        d.findViewById(R.id.close_help).performClick();
        // Cancelling keeps the player document, the local coins and the signed-in user.
        AppRunner.idle(300);
        assertFalse(d.isShowing());
        assertTrue(docExists("players", uid));
        assertEquals(1000, prefs().getInt("coins", 0));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // the server refuses the deletion: the local data and the account stay
        FirebaseFirestore.denyDeleteForTests("players/" + uid);
        d = click(s, R.id.txt_reset);
        d.findViewById(R.id.exit).performClick();
        // Runs the main looper until idle so the deletion's callbacks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(docExists("players", uid));
        assertEquals(1000, prefs().getInt("coins", 0));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // After the failed deletion, settings stays open.
        assertFalse(s.isFinishing());

        // Lifts the refusal; the same dialog is still up, so confirming again retries.
        FirebaseFirestore.denyDeleteForTests(null);
        d.findViewById(R.id.exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(docExists("players", uid));
        // A successful reset removes the coins key entirely and signs the user out.
        assertFalse(prefs().contains("coins"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(s.isFinishing());
        // Afterwards the app starts again at the tour.
        assertTrue(AppRunner.follow(s, 500) instanceof OnBoardingPage);
    }

    @Test
    public void premiumTermsShowsIconAndBackCloses() {
        setting s = openSettings();
        Dialog sheet = click(s, R.id.card_noAdd);
        sheet.findViewById(R.id.tv_policy).performClick();
        // The policy link on the sheet opens PremiumTermsActivity on top of settings.
        Activity terms = AppRunner.follow(s, 500);
        assertTrue(terms instanceof PremiumTermsActivity);
        assertTrue(AppRunner.texts(terms.getWindow().getDecorView()).contains("Premium terms"));
        // The app icon must have a drawable set.
        assertNotNull(((ImageView) terms.findViewById(R.id.app_icon)).getDrawable());
        terms.findViewById(R.id.back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void backReturnsHome() {
        setting s = openSettings();
        s.findViewById(R.id.card_back).performClick();
        assertTrue(s.isFinishing());
        // Back finishes only settings; home underneath stays open.
        assertFalse(home.isFinishing());
    }
}
