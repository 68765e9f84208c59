/*
 * Drives CoinActivity under Robolectric on a tall screen, so the RecyclerView lays out all of the
 * shop's rows at once, and checks the balance, the rows, the Google sign-in gate, pack claims with
 * and without payment, rewarded free coins and their daily limit, the premium sheet and Back to
 * the game. Each test resets the shared state, seeds a player, opens the shop and then runs the
 * main looper through AppRunner.idle so Firebase tasks, billing callbacks and dialogs finish
 * before it asserts. Rows are found by their visible texts, and the remote balance is read from
 * the player's Users_Coin_Data document.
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
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidStore;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.DateSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.activity.CoinActivity;
import com.game.wordle.activity.GamePage;
import com.game.wordle.activity.PremiumTermsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The coin shop (CoinActivity) as the game opens it: balance, rows, sign-in gate, packs, free coins, remove ads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CoinShopTest {
    /**
     * Every MediaPlayer data source the app opens lands here, which is how
     * freeCoinsAfterTheRewardedAd proves the coin sound was played.
     */
    private final List<DataSource> sounds = new ArrayList<>();
    private Application app;
    private CustomSharedPreference prefs;

    @Before
    public void setUp() {
        // Owned purchases are kept in a static list, so PaidStore.clear is needed as well, or a
        // product owned in one test would still be owned in the next.
        AppRunner.reset();
        PaidStore.clear();
        // This must come after AppRunner.reset, which installs its own provider that records
        // nothing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        app = RuntimeEnvironment.getApplication();
        prefs = new CustomSharedPreference(app);
    }

    /** A player as the home screen leaves one: anonymous account, 500 coins saved locally and in Users_Coin_Data. */
    private void player(boolean google) {
        // Anonymous sign-in comes first because the Google link below calls getCurrentUser on that
        // account.
        FirebaseAuth.getInstance().signInAnonymously();
        prefs.setIntkeyvalue("coins", 500);
        prefs.setkeyvalue("isPremium", "false");
        // The same 500 goes to the device and to Firestore, so the shop's balance and the coin
        // document agree before a test changes either.
        Utils.Update_Total_CoinsInFirebase(500, FirebaseFirestore.getInstance());
        if (google) {
            FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(
                    GoogleAuthProvider.getCredential("local-google-id-token:local.player@example.com", null));
            // Tests that pass true expect a pack tap to go straight to buying, while with false
            // the tap opens the login popup used by signInIntent.
            prefs.setbooleankey("IsGoogleSignIn", true);
        }
        // Lets the Firestore write and the account link complete before the shop opens.
        AppRunner.idle(200);
    }

    /** The shop as the game opens it: new Intent(this, CoinActivity.class). */
    private Activity shop() {
        return shopController().get();
    }

    private ActivityController<CoinActivity> shopController() {
        // Pauses the Choreographer so the shop's animations can't keep the looper busy, and starts
        // the dictionary server on first use.
        AppRunner.startServices();
        ActivityController<CoinActivity> shop =
                Robolectric.buildActivity(CoinActivity.class, new Intent(app, CoinActivity.class)).setup();
        // setup only creates and resumes the activity; the idle lets its asynchronous work run,
        // such as the billing replies behind the claim dialogs that paidPacksClaimTheirCoins
        // counts.
        AppRunner.idle(1500);
        return shop;
    }

    /**
     * Only rows that are laid out are searched, so a row scrolled off screen ends in the
     * AssertionError; the card view returned is the view the tests click.
     */
    private static View row(Activity shop, String text) {
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRunner.texts(row).contains(text)) {
                return row.findViewById(R.id.cardView_Parent);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The get task completes only while the looper runs, so the idle comes before reading the
     * result.
     */
    private static DocumentSnapshot coinDoc() {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("Users_Coin_Data")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get();
        AppRunner.idle(200);
        return task.getResult();
    }

    /** Job 1: the balance and the catalogue's rows with prices, badges and icons; no Remove Ads for premium. */
    @Test
    public void shopShowsBalanceAndProducts() {
        // The player has no Google flag, which is enough here since nothing is tapped.
        player(false);
        Activity shop = shop();
        assertEquals("500", text(shop, R.id.text_coin_));
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(AppRunner.texts(list.getChildAt(i)));
        }
        // Seven packs priced from $0.99 to $99.99, then Remove Ads, then Free Coins, whose row
        // shows no price text.
        assertEquals(Arrays.asList(Arrays.asList("200 Coins", "Handful of GC", "$0.99"),
                Arrays.asList("600 Coins", "Pouch of GC", "$2.99"), Arrays.asList("1000 Coins", "Bucket of GC", "$4.99"),
                Arrays.asList("2200 Coins", "Stash of GC", "$9.99"), Arrays.asList("5000 Coins", "Bank of GC", "$24.99"),
                Arrays.asList("10000 Coins", "Vault of GC", "$49.99"), Arrays.asList("20000 Coins", "Mountain of GC", "$99.99"),
                Arrays.asList("Remove Ads", "$2.99"), Arrays.asList("Free Coins")), rows);
        // Drawables are compared by the resource id they were loaded from, through image.
        assertEquals(R.drawable.coin, image(row(shop, "Handful of GC"), R.id.imageView));
        assertEquals(R.drawable.remove_ads, image(row(shop, "Remove Ads"), R.id.imageView));
        assertEquals(R.drawable.watch_video, image(row(shop, "Free Coins"), R.id.imageView));
        // Only Bank of GC carries the popular badge and Free Coins the free badge; a plain pack
        // row hides coin_label altogether.
        assertEquals(R.drawable.popular_batch, image(row(shop, "Bank of GC"), R.id.coin_label));
        assertEquals(R.drawable.free_batch, image(row(shop, "Free Coins"), R.id.coin_label));
        assertEquals(View.GONE, row(shop, "Handful of GC").findViewById(R.id.coin_label).getVisibility());

        // The flag is read by a newly opened shop, so a second shop is built to see the premium
        // list.
        prefs.setkeyvalue("isPremium", "true");
        Activity premium = shop();
        assertFalse(AppRunner.texts(premium.findViewById(R.id.recyclerView)).contains("Remove Ads"));
        assertTrue(AppRunner.texts(premium.findViewById(R.id.recyclerView)).contains("Free Coins"));
    }

    /** Job 2: offline a row shows the no-internet dialog; online the login popup, Google sign-in, link and coin merge. */
    @Test
    public void signInGateLinksGoogleAccount() {
        player(false);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Activity shop = shop();
        // Going offline is done by clearing the active network; the online info is kept so it can
        // be put back.
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        NetworkInfo online = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        row(shop, "Pouch of GC").performClick();
        // Offline, the row tap shows the no-internet dialog instead of the login popup.
        assertTrue(dialogTexts().contains("No internet connection"));

        network.setActiveNetworkInfo(online);
        // The cancelled result carries a status extra and the Activity.RESULT_CANCELED code; after
        // it the Google flag must still be false.
        Intent cancelled = signInIntent(shop).putExtra("googleSignIn.status", 12501);
        // signInIntent tapped the row and the popup's button, so the shop is waiting for a result
        // with the recorded request code.
        shadowOf(shop).receiveResult(signInIntent(shop), Activity.RESULT_CANCELED, cancelled);
        AppRunner.idle(500);
        assertFalse(prefs.getbooleankey("IsGoogleSignIn"));

        Intent signIn = signInIntent(shop);
        shadowOf(shop).receiveResult(signIn, Activity.RESULT_OK, signIn);
        AppRunner.idle(1000);
        assertEquals("Sign In Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getbooleankey("IsGoogleSignIn"));
        // The same uid proves the anonymous account was linked to Google rather than replaced, and
        // the email now signs in only through google.com.
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(Collections.singletonList("google.com"), FirebaseAuth.getInstance()
                .fetchSignInMethodsForEmail("local.player@example.com").getResult().getSignInMethods());
        // The player had 500 on the device and 500 in Users_Coin_Data, and both ends must show
        // 1000 after the link.
        assertEquals(1000, prefs.getIntkey("coins"));
        assertEquals("1000", coinDoc().getString("total_Coins"));
    }

    /** Sign-in that returns no data, fails for a disabled account, or finds no player to link: the progress goes away. */
    @Test
    public void failedSignInsHideTheProgress() {
        // Creates a Google account, disables it and signs out, so a later sign-in with that email
        // fails; player then makes a fresh anonymous user.
        FirebaseAuth.getInstance().signInWithCredential(
                GoogleAuthProvider.getCredential("local-google-id-token:local.player@example.com", null));
        FirebaseAuth.disableForTest("local.player@example.com");
        FirebaseAuth.getInstance().signOut();
        player(false);
        Activity shop = shop();
        // First case: cancelled with no data at all; no dialog may be left showing.
        shadowOf(shop).receiveResult(signInIntent(shop), Activity.RESULT_CANCELED, null);
        AppRunner.idle(500);
        assertNull(AppRunner.dialog());

        // Second case: the disabled account refuses the sign-in.
        Intent signIn = signInIntent(shop);
        shadowOf(shop).receiveResult(signIn, Activity.RESULT_OK, signIn);
        AppRunner.idle(500);
        assertNull(AppRunner.dialog());

        // Third case: with no signed-in user there is nothing to link a new email to, so the shop
        // reports failure and the flag stays false.
        FirebaseAuth.getInstance().signOut();
        signIn = signInIntent(shop).putExtra("googleSignIn.email", "new.player@example.com");
        shadowOf(shop).receiveResult(signIn, Activity.RESULT_OK, signIn);
        AppRunner.idle(500);
        assertNull(AppRunner.dialog());
        assertEquals("Login Unsuccessful", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getbooleankey("IsGoogleSignIn"));
    }

    /** Scrolled out and back, a recycled free-coins or remove-ads holder leaves no marks on a pack row. */
    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void recycledRowsShowTheirOwnMarks() {
        // The shorter screen here means only some rows are laid out, so scrolling recycles
        // holders.
        player(false);
        RecyclerView list = shop().findViewById(R.id.recyclerView);
        // Twenty steps of 100 px move 2000 px down to the last rows and then the same distance
        // back up.
        for (int dy : new int[] {100, -100}) { // down to the last row and back up, as a finger does
            for (int i = 0; i < 20; i++) {
                list.scrollBy(0, dy);
            }
        }
        // Every laid-out row must show a pack's marks again, even when its holder was last bound
        // to Free Coins or Remove Ads.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean bank = AppRunner.texts(row).contains("Bank of GC");
            assertEquals(bank ? View.VISIBLE : View.GONE, row.findViewById(R.id.coin_label).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.text_price).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.img_play).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.taglayout).getVisibility());
        }
    }

    /** Taps a pack row, clicks the login popup's Google button and returns the sign-in Intent the shop started. */
    private static Intent signInIntent(Activity shop) {
        // Without the Google flag the pack tap opens the login popup rather than the purchase.
        row(shop, "Pouch of GC").performClick();
        assertTrue(dialogTexts().contains("Sign in with Google"));
        AppRunner.dialog().findViewById(R.id.googleSignLayout).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(shop).getNextStartedActivityForResult();
        // The request code must match the one the shop expects back in receiveResult, or the
        // result would be ignored.
        assertEquals(1000, sent.requestCode);
        return sent.intent;
    }

    /** Job 3: unpaid, a pack claims nothing; paid (set by test code), its coins are added and recorded. */
    @Test
    public void buyingAPackAddsCoinsOnlyWhenPaid() throws Exception {
        player(true);
        ActivityController<CoinActivity> shop = shopController();
        // Nothing is owned yet, so the pause and resume of returning from the store must find no
        // purchase.
        row(shop.get(), "Pouch of GC").performClick();
        AppRunner.idle(500);
        shop.pause().resume();
        AppRunner.idle(1000);
        // Balance, remote total and purchase history all stay as before.
        assertEquals(500, prefs.getIntkey("coins"));
        assertEquals("500", coinDoc().getString("total_Coins"));
        assertFalse(coinDoc().contains("Coins_Purchase_Info"));

        row(shop.get(), "Pouch of GC").performClick();
        // Paid: when the shop comes back from the store, the account owns the pack.
        PaidStore.own("com.game.wordle.2.99");
        // Resuming makes the shop look for purchases again, and now the pack is owned.
        shop.pause().resume();
        AppRunner.idle(1000);
        assertTrue(dialogTexts().contains("600"));
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(3000);
        // 500 plus the 600 of the Pouch of GC gives 1100, on the device, on screen and in
        // Firestore.
        assertEquals(1100, prefs.getIntkey("coins"));
        assertEquals("1100", text(shop.get(), R.id.text_coin_));
        assertEquals("1100", coinDoc().getString("total_Coins"));
        // The purchase is recorded under the row's name as a list; Firestore hands numbers back as
        // Long, hence 600L.
        Map<?, ?> bought = (Map<?, ?>) coinDoc().get("Coins_Purchase_Info");
        assertEquals(600L, ((Map<?, ?>) ((List<?>) bought.get("Pouch of GC")).get(0)).get("Coins"));
    }

    /** Each pack's product id claims the coins its row shows. */
    @Test
    public void paidPacksClaimTheirCoins() throws Exception {
        // All seven packs are owned before the shop opens, so each one must raise its own claim
        // dialog.
        player(true);
        String[] ids = {"0.99", "2.99", "4.99", "9.99", "24.99", "49.99", "99.99"};
        for (String id : ids) {
            PaidStore.own("com.game.wordle." + id);
        }
        shop();
        List<String> claimed = new ArrayList<>();
        // Dialogs without a TextViewCoins view are not claim dialogs and are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView coins = dialog.findViewById(R.id.TextViewCoins);
            if (coins != null) {
                claimed.add(coins.getText().toString());
            }
        }
        // The claims follow the order the products were owned: 0.99 gives 200, 2.99 gives 600, and
        // so on up to 99.99 giving 20000.
        assertEquals(Arrays.asList("200", "600", "1000", "2200", "5000", "10000", "20000"), claimed);
    }

    /** Job 4: the rewarded ad's reward opens the 200-coin claim; Claim animates, sounds and adds the coins. */
    @Test
    public void freeCoinsAfterTheRewardedAd() {
        player(true);
        Activity shop = shop();
        // The tap plays the rewarded ad, and its reward opens the 200-coin claim dialog.
        row(shop, "Free Coins").performClick();
        AppRunner.idle(1000);
        assertTrue(dialogTexts().contains("200"));
        AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
        AppRunner.idle(3000);
        // Claiming starts the coin animation over the shop and shows the amount in text_coin_1.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.lottie_onboard).getVisibility());
        assertEquals("+66", text(shop, R.id.text_coin_1));
        // The coin sound is identified by its android.resource URI, as the provider set in setUp
        // recorded it.
        assertTrue(sounds.contains(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.coin)));
        // 500 plus the 200 reward gives 700 in all three places.
        assertEquals(700, prefs.getIntkey("coins"));
        assertEquals("700", text(shop, R.id.text_coin_));
        assertEquals("700", coinDoc().getString("total_Coins"));
    }

    /** Three free-coin ads a day; the fourth is refused until the next day. */
    @Test
    public void freeCoinsDailyLimit() {
        // Each round claims 200, so three rounds take the 500 to 1100.
        player(true);
        Activity shop = shop();
        for (int i = 0; i < 3; i++) {
            row(shop, "Free Coins").performClick();
            AppRunner.idle(500);
            AppRunner.dialog().findViewById(R.id.ClaimButton).performClick();
            AppRunner.idle(2000);
        }
        assertEquals(1100, prefs.getIntkey("coins"));
        row(shop, "Free Coins").performClick();
        AppRunner.idle(500);
        // The fourth tap is refused with a toast and opens no claim dialog.
        assertEquals("Oops you reached today's limit!!", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.dialog());

        // An older stored date, read by a newly opened shop, lets the next free-coin claim
        // through.
        new DateSharedPreference(app).setOldDate("01/01/2000");
        row(shop(), "Free Coins").performClick();
        AppRunner.idle(500);
        assertTrue(dialogTexts().contains("200"));
    }

    /** Job 5: the premium sheet: price, pages, terms screen, unpaid Proceed, Restore through App.VerifyPurchase. */
    @Test
    public void removeAdsSheet() throws Exception {
        // The Google flag is set, so the row taps below open the sheet and no login popup.
        player(true);
        Activity shop = shop();
        row(shop, "Remove Ads").performClick();
        Dialog sheet = AppRunner.dialog();
        assertEquals("$2.99", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        // Each link opens its own dialog; page checks its title, reads the loaded asset and
        // dismisses it before the next link.
        sheet.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("file:///android_asset/privacy.html", page("Privacy Policy"));
        sheet.findViewById(R.id.tv_term).performClick();
        assertEquals("file:///android_asset/terms.html", page("Terms of Us"));
        sheet.findViewById(R.id.tv_policy).performClick();
        // The sheet's link starts PremiumTermsActivity, which AppRunner.start builds to prove it
        // opens.
        assertTrue(AppRunner.start(shadowOf(app).getNextStartedActivity()) instanceof PremiumTermsActivity);
        // The shop's own layout has a policy link too, and it must start the same screen.
        shop.findViewById(R.id.tv_policy).performClick();
        assertEquals(PremiumTermsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Proceed with nothing owned closes the sheet and leaves isPremium at "false".
        sheet.findViewById(R.id.tv_proceed).performClick();
        AppRunner.idle(500);
        assertFalse(sheet.isShowing());
        assertEquals("false", prefs.getkeyvalue("isPremium"));

        row(shop, "Remove Ads").performClick();
        PaidStore.own("com.game.wordle.removeads");
        // Restore goes through App.VerifyPurchase, which writes "true" once a returned in-app
        // purchase is in the PURCHASED state.
        AppRunner.dialog().findViewById(R.id.tv_restore).performClick();
        AppRunner.idle(500);
        assertEquals("true", prefs.getkeyvalue("isPremium"));
    }

    /** The showing dialog's title and the page its web view loads. */
    private static String page(String title) {
        Dialog dialog = AppRunner.dialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txt_label)).getText().toString());
        String url = shadowOf((WebView) dialog.findViewById(R.id.web_data)).getLastLoadedUrl();
        // Dismissing means the next link's dialog is the latest one showing.
        dialog.dismiss();
        return url;
    }

    /** Job 6: the game's coin button opens the shop; Back closes it and the game is on screen again. */
    @Test
    public void backReturnsToTheGame() {
        player(true);
        // The game is started through AppRunner so the shop it opens can be followed.
        Activity game = AppRunner.start(new Intent(app, GamePage.class).putExtra("type", 2));
        AppRunner.idle(1000);
        game.findViewById(R.id.coin_button).performClick();
        // follow picks up the CoinActivity intent the coin button sent and returns the shop once
        // started.
        Activity shop = AppRunner.follow(game, 1500);
        assertTrue(shop instanceof CoinActivity);
        shop.findViewById(R.id.backbutton).performClick();
        // Back finishes only the shop; the game below stays alive.
        assertTrue(shop.isFinishing());
        assertFalse(game.isFinishing());
    }

    private static List<String> dialogTexts() {
        Dialog dialog = AppRunner.dialog();
        // An empty list makes a contains check fail cleanly when no dialog is showing.
        return dialog == null ? Collections.emptyList() : AppRunner.texts(dialog.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(View row, int id) {
        // getCreatedFromResId gives the resource the drawable came from, so rows are compared by
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
