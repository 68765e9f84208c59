/*
 * Drives the game's home screen. On creation it wires views, refreshes purchase state, grants
 * daily coins, identifies the user with Qonversion and starts loading achievements. On each resume
 * it returns to immersive full-screen and routes the user to one of three places: the name form,
 * anonymous sign-in, or straight into a day-word game. It also re-arms the weekly and daily
 * reminder alarms on resume. Player data is kept in step by hand across three stores: the
 * Firestore players document, CustomSharedPreference keys such as coins and levelCounter, and the
 * App object's userdata and completed-achievement list. New accounts pass through submit_name,
 * check_userNameExisting, create_anonymous_login, getToken and save_playerData, and the chain ends
 * in exitNameInput, which reveals the menu.
 */
package com.game.wordle.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.game.wordle.R;
import com.game.wordle.Utils.AlarmReceiver;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.Utils.wordDayReceiver;
import com.game.wordle.model.achievement;
import com.game.wordle.model.attempt_word;
import com.game.wordle.model.userdata;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements PurchasesUpdatedListener so it can be handed to BillingClient.Builder.setListener in
 * VerifyPurchase; premium state itself comes from querying existing purchases, not from live
 * updates. findViews reassigns most fields on every call, so after onCreate and after each onStart
 * they point at the current layout's views.
 */
public class FullscreenActivity extends AppCompatActivity implements PurchasesUpdatedListener{
    /**
     * View references filled by findViews. top_lay and rel_bottom are the two menu halves:
     * exitanim and openStatistics slide them out, and animateEntry slides them back in. wordlay is
     * the background layer that animwordlay loops.
     */
    private View wordlay, top_lay,rel_bottom;
    private CardView start, settings, submit_name, ecard,accuracy;
    private TextView welcome_text,tv_label,tv_invited;
    private RelativeLayout nonamelay, rel_edit;
    /**
     * Step index of the background animation cycle, 0 through 4. animwordlay picks its target pose
     * from it, and its end listener advances it, wrapping 4 back to 0, so one full loop is five
     * 4000 ms steps, 20 seconds.
     */
    private int count = 0;
    private EditText nameedit;
    /**
     * Points at the ad frame inside the most recently opened back dialog, not at the main layout.
     * BannerAd and getAdSize read it, so both depend on OpenBackDialog having assigned it first.
     */
    FrameLayout adContainerView;
    private AdView adView;
    FirebaseFirestore firebaseFirestore;
    /**
     * Preference wrapper created in findViews. Every method that reads or writes keys such as
     * coins, levelCounter, isDayWord or grid_layout depends on findViews having run before it.
     */
    private CustomSharedPreference Pref;
    /**
     * privacy and terms cache the last URLs read by show_privacy_term. token holds the messaging
     * token and stays empty until getToken obtains one; while it is empty, that empty string is
     * what save_playerData writes.
     */
    private String privacy="", terms="",token="";
    /**
     * Handles kept from the last scheduling pass of each weekly reminder; each set*_notification
     * method overwrites its own alarm manager, calendar and pending intent on every call.
     */
    private AlarmManager alarmManagerThursday,alarmManagerFriday,alarmManagerSaturday;
    private Calendar calSetThursday,calSetFriday,calSetSaturday;
    private PendingIntent pendingIntentThursday,pendingIntentFriday, pendingIntentSaturday;

    // daily word-of-the-day alarm
    private AlarmManager alarmManager_word;
    private PendingIntent pendingIntent_word;
    private Intent intent_word;
    private ImageView iv_facebook,iv_insta, iv_twitter;
    private AlarmManager alarmManagerMonday,alarmManagerTuesday,alarmManagerWednesday,alarmManagerSunday;
    private Calendar calSetMonday,calSetTuesday,calSetWednesday,calSetSunday;
    private PendingIntent pendingIntentMonday, pendingIntentTuesday, pendingIntentWednesday, pendingIntentSunday;

    /**
     * Runs after onCreate on first launch and again each time the activity returns to the
     * foreground. findViews re-reads the views and puts wordlay back into its start pose, then
     * animwordlay restarts the background loop at whatever step count currently holds.
     */
    @Override
    protected void onStart() {
        super.onStart();

        findViews();
        animwordlay();
    }

    /**
     * Order matters here. Utils.darkMode runs before setContentView, so whatever it changes is in
     * place when the layout is inflated. findViews must come before every later call, because it
     * creates Pref and firebaseFirestore. The coin grant runs before getTotalCoinsFromFB starts
     * its asynchronous read; when that read finds total_Coins, it replaces the local coins value.
     * OpenInAppRatingDialog counts launches, so it sits here, once per creation, and not in
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Utils.darkMode(this);
        setContentView(R.layout.activity_fullscreen);
        // FLAG_FULLSCREEN hides the status bar at window level; onResume adds the immersive
        // system-UI flags that also hide the navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViews();

        VerifyPurchase();
        animwordlay();
        clicks();
        setData();
        OpenCoinClaimDialog();
        getTotalCoinsFromFB();
        Utils.googlePlay_userLogin(FullscreenActivity.this,FullscreenActivity.this);

        OpenInAppRatingDialog();

        QonversionCode();

    }

    /**
     * Fetches the current Qonversion user asynchronously. When the user has an identity id, that
     * id is both stored as the CustomUserId property and passed to identify, so the two stay
     * equal. A null identity id, or any fetch error, leaves Qonversion untouched.
     */
    private void QonversionCode() {

        Qonversion.getSharedInstance().userInfo(new QonversionUserCallback() {
            @Override
            public void onSuccess(@NotNull QUser user) {

                if (user.getIdentityId() != null){
                    Qonversion.getSharedInstance().setUserProperty(QUserPropertyKey.CustomUserId, user.getIdentityId());
                }
                if (user.getIdentityId() != null){
                    Qonversion.getSharedInstance().identify(user.getIdentityId());
                }
            }
            @Override
            public void onError(@NotNull QonversionError error) {

            }
        });
    }

    /**
     * Back presses do not close the screen directly: they open the exit dialog, and only its exit
     * button ends the app, through finishAffinity.
     */
    @Override
    public void onBackPressed() {
        OpenBackDialog();
    }

    /**
     * Builds a new full-width exit dialog on each back press, with a continuously rotating ring.
     * For non-premium users it also places an adaptive banner in the dialog's own ad frame. Cancel
     * only dismisses the dialog; exit calls finishAffinity, which finishes this activity and every
     * activity below it in the same task.
     */
    private void OpenBackDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.back_dialog);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // setCanceledOnTouchOutside(true) also turns cancelability back on, so despite the
        // setCancelable(false) above, the dialog closes on an outside touch or a back press.
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are copied, edited and set back as a whole, so width, height and
        // the enter/exit animation style take effect together; MATCH_PARENT width stretches the
        // dialog edge to edge.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wlp);

        dialog.show();

        // Must be assigned before BannerAd runs, because its initialization callback and getAdSize
        // both read this field; each new dialog replaces the reference with its own frame.
        adContainerView = dialog.findViewById(R.id.ad_view_frame);
        Button exit = dialog.findViewById(R.id.ExitButton);
        Button cancel = dialog.findViewById(R.id.CancelButton);
        RelativeLayout greenRing = dialog.findViewById(R.id.green_ring);
        // An infinite linear rotation with a 2200 ms period keeps the ring turning at constant
        // speed; the duration and repeat set in code override whatever the loop_rotate resource
        // declares.
        Animation animationRotate = AnimationUtils.loadAnimation(getBaseContext(), R.anim.loop_rotate);
        animationRotate.setInterpolator(new LinearInterpolator());
        animationRotate.setRepeatCount(Animation.INFINITE);
        animationRotate.setDuration(2200);
        greenRing.startAnimation(animationRotate);

        BannerAd();

        cancel.setOnClickListener(view -> dialog.dismiss());
        exit.setOnClickListener(view -> finishAffinity());
    }

    /**
     * Reads the default display's metrics and the frame's laid-out width. It is only reached from
     * loadBanner, which runs after the frame's first global layout, so the frame width has
     * normally been measured by then.
     */
    private AdSize getAdSize() {
        // Use the ad container's width, or the screen width if it has not been laid out yet.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;

        // The cast truncates. Example: with the frame still at width 0, a 1080-pixel-wide screen
        // at density 2.75 gives 1080 / 2.75 = 392.7, so adWidth is 392 dp and the banner never
        // exceeds the available width.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Does nothing for premium users. Otherwise it initializes the Mobile Ads SDK, and only in the
     * completion callback creates the AdView and adds it to the dialog frame. Loading then waits
     * for the frame's first global layout, so that getAdSize can read a real width.
     */
    private void BannerAd() {

        if (!Utils.isPremium(FullscreenActivity.this)) {

            MobileAds.initialize(FullscreenActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

                    adView = new AdView(FullscreenActivity.this);
                    // Reset for each dialog, because each back dialog brings a fresh frame whose
                    // first layout has to trigger exactly one load.
                    initialLayoutComplete = false;
                    adContainerView.addView(adView);
                    // The layout listener is never removed and fires on every layout pass of the
                    // frame; the initialLayoutComplete flag limits it to a single loadBanner call
                    // per dialog.
                    adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (!initialLayoutComplete) {
                                initialLayoutComplete = true;
                                loadBanner();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * Shared between BannerAd's layout listener and the reset made when the AdView is created; it
     * is true once the current dialog's banner load has been started.
     */
    private boolean initialLayoutComplete = false;

    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT";

    /**
     * Sets the ad unit and size before loadAd, because an AdView needs both before it can make a
     * request. The listener only logs lifecycle events to Utils.TAG and changes no state, so a
     * failed load just leaves the banner without content.
     */
    private void loadBanner() {
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

                Log.d(Utils.TAG, "onAdClicked: ");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(Utils.TAG, "onAdClosed: ");
                // Banner ad is closed
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.d(Utils.TAG, "onAdFailedToLoad: ");
                // Banner ad failed to load
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(Utils.TAG, "onAdImpression: ");
                // Banner ad impression recorded
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(Utils.TAG, "onAdLoaded: ");
                // Banner ad loaded successfully
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d(Utils.TAG, "onAdOpened: ");
                // Banner ad is opened
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
                Log.d(Utils.TAG, "onAdSwipeGestureClicked: ");
            }
        });
    }


    /**
     * Copies the stored coin total from Users_Coin_Data/{uid} into the local coins key. Nothing
     * happens when no user is signed in or when the document lacks total_Coins. Read failures are
     * ignored, so the local value then stays as it was.
     */
    public void getTotalCoinsFromFB() {

        if (FirebaseAuth.getInstance().getCurrentUser() != null){

            firebaseFirestore.collection("Users_Coin_Data").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).
                    get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {

                            if (documentSnapshot.contains("total_Coins")) {

                                // total_Coins is stored as a string, so it must hold a plain
                                // decimal integer such as "1250" for parseInt to succeed. The
                                // parsed value replaces the local count; it is not added to it.
                                String coins = documentSnapshot.getString("total_Coins");
                                Pref.setIntkeyvalue("coins", Integer.parseInt(coins));

                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    });
        }
    }

    /**
     * Counts launches under InApp_Custom_RatingDialog_1 and shows a rating prompt on exactly the
     * second launch. Example: the first onCreate stores 1 and shows nothing. The second stores 2;
     * if the shown flag is still false and the matching completion flag is unset, it sets the flag
     * and shows the prompt. The third stores 3, so the equality test can never pass again.
     */
    private void OpenInAppRatingDialog() {
        Pref.setIntkeyvalue("InApp_Custom_RatingDialog_1", Pref.getIntkey("InApp_Custom_RatingDialog_1") + 1);

        Log.d(Utils.TAG, "OpenInAppRatingDialog: " + Pref.getIntkey("InApp_Custom_RatingDialog_1"));

        // rating_strategy_tag chooses the prompt. "1" checks isRatingCompleted and calls
        // InApp_Custom_RatingDialog_1; "2" checks isReviewCompleted and calls
        // Custom_RatingDialog_1. Any other value shows nothing, though the counter above still
        // advances.
        switch (Pref.getkeyvalue("rating_strategy_tag")) {

            case "1":

                if (Pref.getIntkey("InApp_Custom_RatingDialog_1") == 2 && !Pref.getbooleankey("isRatingCompleted") && !Pref.getbooleankey("is_InApp_Custom_RatingDialog_1")) {

                    // The shown flag is set before the prompt opens, so the prompt counts as shown
                    // however the user leaves it.
                    Pref.setbooleankey("is_InApp_Custom_RatingDialog_1", true);
                    Utils.InApp_Custom_RatingDialog_1(this);
                }
                break;

            case "2":

                if (Pref.getIntkey("InApp_Custom_RatingDialog_1") == 2
                        && !Pref.getbooleankey("isReviewCompleted")
                        && !Pref.getbooleankey("is_InApp_Custom_RatingDialog_1")) {

                    Pref.setbooleankey("is_InApp_Custom_RatingDialog_1", true);
                    Utils.Custom_RatingDialog_1(this);
                }
                break;
        }
    }

    /**
     * Re-applies immersive full-screen on every resume. It then routes the user through
     * check_userExisting, refreshes the level label from levelCounter and re-arms the daily word
     * alarm. The whole body is wrapped in a try, so any exception is only logged and the screen
     * stays as it is.
     */
    @Override
    protected void onResume() {

        super.onResume();
        try {

            final View decorView = getWindow().getDecorView();

// Set the UI visibility flags for the hidden navigation bar
            decorView.setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A zero FULLSCREEN bit means the system bars have become visible, for
                            // example after a swipe from the screen edge. One second later the
                            // same flags are reapplied, so the bars hide again. The listener stays
                            // registered, so this happens every time the bars appear.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
//You see the UI Bars
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                        // On API 28 and above the window is allowed to extend into
                                        // the display cutout on its short edges, so the
                                        // full-screen layout also covers the notch area.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                                        }
                                    }
                                }, 1000);

                            }
                        }
                    });
            // hide status and navigation bars, lay out behind them, keep them hidden
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            }

            // Runs before the label is updated. Its Firestore read finishes later and rewrites
            // levelCounter, so the label set below shows the value stored by an earlier read.
            check_userExisting();

            // Level 0 hides the label; any other value shows it as text such as "Level 7".
            if (Pref.getintkeyvalue("levelCounter") == 0) {
                tv_label.setVisibility(View.GONE);
            } else {
                tv_label.setText("Level " + Pref.getintkeyvalue("levelCounter"));
                tv_label.setVisibility(View.VISIBLE);
            }

            // VERSION_CODES.O is 26, so the strict comparison means API 27 or higher; on 26 and
            // below no daily alarm is set here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                setEveryDay_Notification();
            }

        }
        catch (Exception e){

            Log.d(Utils.TAG, "onResume: Exception  :" + e.getMessage());
        }

    }

    /**
     * While is_1000_coins is unset, for example after install or after a reset clears preferences,
     * a new day grants 1000 coins silently and pushes the total to Firestore. Every later new day
     * shows the 100-coin claim dialog instead. When Utils.isNewDay returns false, nothing happens.
     */
    private void OpenCoinClaimDialog() {

        if (Utils.isNewDay(FullscreenActivity.this)) {

            if (!Pref.getbooleankey("is_1000_coins")){
                Pref.setbooleankey("is_1000_coins",true);

                Pref.setIntkeyvalue("coins", Pref.getIntkey("coins") + 1000);
                Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"),firebaseFirestore);
            }
            else {
                openCoinClaimDialog();
            }
        }
    }

    /**
     * The dialog is cancelable, so a user who dismisses it without tapping Claim receives no coins
     * from it. Tapping Claim adds 100 to the local coins, writes the new total through
     * Utils.Update_Total_CoinsInFirebase and closes the dialog.
     */
    public void openCoinClaimDialog() {
        Dialog dialog = new Dialog(FullscreenActivity.this);
        dialog.setContentView(R.layout.coin_claim_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_sec;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView coinsTextView = dialog.findViewById(R.id.TextViewCoins);
        Button claimButton = dialog.findViewById(R.id.ClaimButton);

        // The displayed amount is a fixed string and has to match the 100 added in the click
        // handler below.
        coinsTextView.setText("100");

        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pref.setIntkeyvalue("coins", Pref.getIntkey("coins") + 100);

                Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"), firebaseFirestore);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Routes the user on each resume. Without a signed-in user, the day-word flag is cleared and
     * show_username decides: "1" shows the name form, anything else signs in anonymously at once.
     * With a signed-in user, player data is reloaded. Then, if the launching intent carries
     * dayWord "1", GamePage type 1 opens with the word and hint extras; otherwise exitNameInput
     * reveals the menu. Weekly alarms are rescheduled on every path that does not throw.
     */
    private void check_userExisting() {
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                Pref.setbooleankey("isDayWord", false);

                if (Pref.getkeyvalue("show_username").equals("1")) {
                    rel_edit.setVisibility(View.VISIBLE);
                    submit_name.setVisibility(View.VISIBLE);
                    nameAnim();
                } else {
                    rel_edit.setVisibility(View.GONE);
                    submit_name.setVisibility(View.GONE);
                    Log.d("AnonymousTAG", "check_userExisting: onResume");
                    create_anonymous_login();
                }
            } else {
                // Started before any routing, so the App's userdata and levelCounter refresh in
                // the background whichever branch follows.
                getUserData();
                Bundle bd = getIntent().getExtras();
                Log.d(Utils.TAG, "EXTRAS: " + bd);

                if (bd != null) {

                    String gmd = getIntent().getExtras().getString("dayWord");
                    String gmw = getIntent().getExtras().getString("word");
                    String gmh = getIntent().getExtras().getString("hint");

                    Log.d(Utils.TAG, "CHECK USER EXISTING: " + Pref.getkeyvalue("grid_layout"));

                    // Both grid_layout branches behave the same way; only their log text differs.
                    if (Pref.getkeyvalue("grid_layout").equals("0")) {
                        Log.d(Utils.TAG, "CHECK USER EXISTING: " + gmd);
                        // The extra is a string. An intent carrying "1" starts the day-word game;
                        // null, an empty string or any other value falls through to the menu.
                        if (gmd != null && gmd.equals("1")) {
                            Pref.setbooleankey("isDayWord", true);
                            Intent i = new Intent(FullscreenActivity.this, GamePage.class);
                            i.putExtra("type", 1);
                            i.putExtra("word", gmw);
                            i.putExtra("hint", gmh);
                            startActivity(i);

                            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
                            // Blanking dayWord on the retained intent means the next onResume, for
                            // example on returning from GamePage, reads "" and does not launch the
                            // same day-word game again.
                            getIntent().putExtra("dayWord", "");

                        } else {
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            Pref.setbooleankey("isDayWord", false);

                            exitNameInput();
                        }
                    } else {
                        Log.d(Utils.TAG, "CHECK USER EXISTING ELSE: " + gmd);

                        if (gmd != null && gmd.equals("1")) {
                            Pref.setbooleankey("isDayWord", true);

                            Intent i = new Intent(FullscreenActivity.this, GamePage.class);
                            i.putExtra("type", 1);
                            i.putExtra("word", gmw);
                            i.putExtra("hint", gmh);
                            startActivity(i);

                            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
                            getIntent().putExtra("dayWord", "");

                        } else {
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            Pref.setbooleankey("isDayWord", false);

                            exitNameInput();

                        }
                    }

                } else {
                    // No extras at all: the menu is revealed directly.
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    Log.d(Utils.TAG, "check_userExisting created 3: " + user.getUid());
                    Pref.setbooleankey("isDayWord", false);

                    exitNameInput();
                }
            }

            // Runs for signed-in and signed-out users alike; an exception earlier in the try skips
            // it for this resume.
            setNotification();
        } catch (Exception e) {
            Log.d(Utils.TAG, "check_userExisting: Exception :" + e.getMessage());
        }
    }

    /**
     * Wires the share, keyboard-dismiss and social-link taps, marks onboarding as done, and starts
     * loading Play Games achievements. It is called once from onCreate. An exception while wiring
     * is logged, and the listeners after that point stay unset.
     */
    private void setData() {
        try {

            Pref.setbooleankey("isOnBoarding", true);

            tv_invited.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open_InviteDialog();

                }
            });
            // Tapping the name overlay's background hides the soft keyboard through
            // hideSoftKeyboard.
            nonamelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard(FullscreenActivity.this);

                }
            });

            iv_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try{
                        // getApplicationInfo throws when the package is absent, so a missing or
                        // disabled app falls into the catch, and the page opens through its web
                        // URL instead of the app's deep link.
                        ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                        if (applicationInfo.enabled) {
                            int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplepage/?ref=pages_you_manage")));
                        } else {
                            throw new Exception("Facebook is disabled");
                        }

                    }
                    catch (Exception e){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/?ref=pages_you_manage")));

                    }

                }
            });

            iv_insta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        Uri uri = Uri.parse("https://www.instagram.com/example_page/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Restricting the intent to the app's package makes startActivity throw
                        // ActivityNotFoundException when that app is not installed, which triggers
                        // the browser fallback just below.
                        intent.setPackage("com.instagram.android");

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/")));
                        }
                    }
                    catch (Exception e){

                    }
                }
            });

            iv_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The custom scheme only resolves when an installed app handles it;
                        // otherwise startActivity throws, and the catch opens the web profile
                        // instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplehandle")));

                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/examplehandle")));
                    }

                }
            });

            // Starts the achievement load here, so the App's completed list is filled in the
            // background while the menu is shown.
            getAchievementData();

        } catch (Exception e) {
            Log.d(Utils.TAG, "setData: Exception :" + e.getMessage());
        }
    }

    /**
     * Makes the top and bottom halves visible after the given delay and slides them in from their
     * edges with an overshoot. exitNameInput passes 100 ms, so the entry starts just after the
     * name overlay begins to fade.
     */
    private void animateEntry(long delay) {
        top_lay.postDelayed(new Runnable() {
            @Override
            public void run() {
                top_lay.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.enterfromtop);
                animation.setInterpolator(new OvershootInterpolator());
                top_lay.setAnimation(animation);

                rel_bottom.setVisibility(View.VISIBLE);
                Animation animation2 = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.enterfrombottom);
                animation2.setInterpolator(new OvershootInterpolator());
                rel_bottom.setAnimation(animation2);
            }
        }, delay);
    }

    /**
     * Press feedback: shrinks the view to 90% in 100 ms. Passing null replaces the overshoot
     * interpolator that animateBig leaves on the view's shared property animator.
     */
    private void animateSmall(View v1) {
        v1.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).setInterpolator(null);
    }

    /**
     * Release feedback: returns to full size in 200 ms with a strong overshoot of tension 8, so
     * the view bounces past 1.0 before it settles.
     */
    private void animateBig(View v1) {
        v1.animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new OvershootInterpolator(8));
    }
    /**
     * Attaches the shared press-scale touch listener and the click actions for start, settings,
     * name submission and statistics. Every click action first checks Utils.isConnected and shows
     * the no-internet dialog instead when the check fails.
     */
    private void clicks()
    {
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        animateSmall(v);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        animateSmall(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        animateBig(v);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        animateBig(v);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the scale feedback.
                return false;
            }
        };

        start.setOnTouchListener(onTouchListener);
        submit_name.setOnTouchListener(onTouchListener);
        settings.setOnTouchListener(onTouchListener);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(FullscreenActivity.this)) {
                    // grid_layout "0" is the value check_userExisting tests when it picks a
                    // branch. GamePage opens with type 2 once exitanim's slide-out ends.
                    Pref.setkeyvalue("grid_layout", "0");
                    exitanim(2);
                } else {
                    Utils.open_noInternetDialog(FullscreenActivity.this);
                }
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(FullscreenActivity.this)) {
                    Intent intent = new Intent(FullscreenActivity.this, setting.class);
                    startActivity(intent);
                } else {
                    Utils.open_noInternetDialog(FullscreenActivity.this);
                }
            }
        });

        submit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Utils.isConnected(FullscreenActivity.this)) {
                        // With show_username "1" a name is required, and a blank entry only shows
                        // a toast. In the other branch a blank name goes straight to anonymous
                        // sign-in, and a non-blank one is first checked for uniqueness.
                        if (Pref.getkeyvalue("show_username").equals("1")) {
                            String name = nameedit.getText().toString().trim();
                            if (name.trim() == null || name.trim().isEmpty()) {
                                Toast.makeText(FullscreenActivity.this, "Please enter UserName", Toast.LENGTH_SHORT).show();
                            } else {
                                if (name.trim().equals("")) {
                                    create_anonymous_login();
                                } else {
                                    check_userNameExisting(name);
                                }
                            }

                        } else {
                            String name = nameedit.getText().toString().trim();
                            if (name.trim() == null || name.trim().isEmpty()) {
                                name = "";
                            }
                            if (name.trim().equals("")) {
                                create_anonymous_login();
                            } else {
                                check_userNameExisting(name);
                            }
                        }
                    } else {
                        Utils.open_noInternetDialog(FullscreenActivity.this);
                    }
                } catch (Exception e) {

                }
            }
        });

        accuracy.setVisibility(View.VISIBLE);

        accuracy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(FullscreenActivity.this)) {
                    openStatistics();
                } else {
                    Utils.open_noInternetDialog(FullscreenActivity.this);
                }
            }
        });
        accuracy.setOnTouchListener(onTouchListener);

    }

    /**
     * Queries players for an exact, case-sensitive username match, so "Word" and "word" count as
     * different names. Any match blocks sign-up with a toast, and zero matches proceed to
     * anonymous sign-in. A failed query also proceeds, because the completion listener runs on
     * failure too and the failure listener does nothing; uniqueness is therefore enforced only
     * when the query succeeds.
     */
    private void check_userNameExisting(String name) {

        try {
            firebaseFirestore.collection("players").whereEqualTo("username", name).get().
                    addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {

                                if (task.getResult().size() != 0) {
                                    Toast.makeText(FullscreenActivity.this, "Username already exists", Toast.LENGTH_SHORT).show();
                                } else {
                                    create_anonymous_login();
                                }
                            } else {
                                create_anonymous_login();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {

                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    });

        } catch (Exception e) {

        }
    }

    /**
     * Shows the progress bar and signs in anonymously. On success it re-reads the name field and
     * passes it, with the new user, to getToken, which ends in save_playerData. A sign-in failure
     * hides the progress bar here; otherwise save_playerData hides it once its write settles.
     */
    private void create_anonymous_login() {

        try {
            Utils.show_progressbar(FullscreenActivity.this);
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.signInAnonymously()
                    .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                        @Override
                        public void onSuccess(AuthResult authResult) {
                            FirebaseAuth user = FirebaseAuth.getInstance();
                            FirebaseUser firebaseUserobj = user.getCurrentUser();

                            // The name is read when the callback runs, not when the button was
                            // pressed, so edits made while sign-in is pending are what gets saved.
                            // An empty field saves an empty username.
                            String name = nameedit.getText().toString().trim();
                            String finalName;

                            if (name == null || name.isEmpty()) {

                                finalName = "";

                            } else {
                                finalName = name;
                            }

                            if (firebaseUserobj != null) {
                                getToken(firebaseUserobj, finalName);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {

                            Log.d(Utils.TAG, "onFailure Exception : " + exception.getMessage());
                            Utils.hide_progressbar();

                        }
                    });
        } catch (Exception e) {
            Log.d(Utils.TAG, "catch Exception : " + e.getMessage());
            Utils.hide_progressbar();
        }
    }

    /**
     * Reloads the new player's document into the App, then adds 1 to userCounter in
     * GameData/Android. FieldValue.increment is applied on the server, so concurrent sign-ups do
     * not overwrite each other's counts. Failures are ignored.
     */
    private void increment_userDataCount() {
        try {
            getUserData();
            firebaseFirestore.collection("GameData").document("Android").
                    update("userCounter", FieldValue.increment(1));
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the messaging token, and every path continues to save_playerData, so an account is
     * created even without a token. On success the token is stored in the field first. Otherwise
     * the field's current value is written, which is empty unless an earlier call filled it.
     */
    public void getToken(final FirebaseUser firebaseUserobj, String name) {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            token = task.getResult();
                            save_playerData(firebaseUserobj, name, token);

                        } else {
                            save_playerData(firebaseUserobj, name, token);
                        }
                    }).addOnFailureListener(e -> {
                        save_playerData(firebaseUserobj, name, token);
                    });
        } catch (Exception e) {
            save_playerData(firebaseUserobj, name, token);
        }
    }

    /**
     * Creates the starting player document at players/{uid}: every counter at 0, empty lists and
     * maps, the default theme and En_US language. set replaces any existing document, so calling
     * it for a uid that already has data resets that player. On success it hides the progress bar,
     * bumps the user counter and reveals the menu; on failure it only hides the progress bar.
     */
    private void save_playerData(FirebaseUser firebaseUserobj, String name, String token) {
        try {

            Log.d(Utils.TAG, "save_playerData : " + token);

            // One empty list instance is put under several keys; Firestore serializes each field
            // on its own, so they are stored as independent empty arrays.
            List<HashMap<String, Object>> attemptedlist = new ArrayList<>();
            List<String> friends = new ArrayList<>();
            List<String> friendRequest = new ArrayList<>();
            HashMap<String, Object> trophy = new HashMap<>();
            HashMap<String, Object> extras = new HashMap<>();
            Map<String, Object> data = new HashMap<>();

            // getUserData reads these keys back verbatim, including their spelling and the double
            // space in the current-streak keys. Renaming a key on one side only can make that read
            // throw, which leaves the App's userdata as it was.
            data.put("username", name);
            data.put("userId", firebaseUserobj.getUid());
            data.put("token", token);
            data.put("region", Utils.getCountry_code(this));
            data.put("Totle Games", Long.parseLong("0"));
            data.put("Current level", Long.parseLong("0"));
            data.put("deviceType", "Android");
            data.put("playerType", "beginner");
            data.put("UserStatus", "Active");
            data.put("Totle 3 Latter Games", Long.parseLong("0"));
            data.put("Totle 4 Latter Games", Long.parseLong("0"));
            data.put("Totle 5 Latter Games", Long.parseLong("0"));
            data.put("Totle 6 Latter Games", Long.parseLong("0"));
            data.put("Totle 3 Latter Games win", Long.parseLong("0"));
            data.put("Totle 4 Latter Games win", Long.parseLong("0"));
            data.put("Totle 5 Latter Games win", Long.parseLong("0"));
            data.put("Totle 6 Latter Games win", Long.parseLong("0"));
            data.put("Totle 3 Latter Games Loose", Long.parseLong("0"));
            data.put("Totle 4 Latter Games Loose", Long.parseLong("0"));
            data.put("Totle 5 Latter Games Loose", Long.parseLong("0"));
            data.put("Totle 6 Latter Games Loose", Long.parseLong("0"));
            data.put("Attempted 3 latter words", attemptedlist);
            data.put("Attempted 4 latter words", attemptedlist);
            data.put("Attempted 5 latter words", attemptedlist);
            data.put("Attempted 6 latter words", attemptedlist);
            data.put("friends", friends);
            data.put("friend Request", friendRequest);
            data.put("Total play time", Long.parseLong("0"));
            data.put("Total 3 Latter play time", Long.parseLong("0"));
            data.put("Total 4 Latter play time", Long.parseLong("0"));
            data.put("Total 5 Latter play time", Long.parseLong("0"));
            data.put("Total 6 Latter play time", Long.parseLong("0"));
            data.put("Trophy", trophy);
            data.put("Extras", extras);
            data.put("Current theme", "default");
            data.put("GamePlay 3 latter", attemptedlist);
            data.put("GamePlay 4 latter", attemptedlist);
            data.put("GamePlay 5 latter", attemptedlist);
            data.put("GamePlay 6 latter", attemptedlist);
            data.put("Current  3 latter Streak", Long.parseLong("0"));
            data.put("Current  4 latter Streak", Long.parseLong("0"));
            data.put("Current  5 latter Streak", Long.parseLong("0"));
            data.put("Current  6 latter Streak", Long.parseLong("0"));
            data.put("Max 3 latter Streak", Long.parseLong("0"));
            data.put("Max 4 latter Streak", Long.parseLong("0"));
            data.put("Max 5 latter Streak", Long.parseLong("0"));
            data.put("Max 6 latter Streak", Long.parseLong("0"));
            data.put("Accuracy", Long.parseLong("0"));
            data.put("Accuracy 3 latter", Long.parseLong("0"));
            data.put("Accuracy 4 latter", Long.parseLong("0"));
            data.put("Accuracy 5 latter", Long.parseLong("0"));
            data.put("Accuracy 6 latter", Long.parseLong("0"));
            data.put("Language", "En_US");

            firebaseFirestore.collection("players")
                    .document(firebaseUserobj.getUid())
                    .set(data)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Only a successful write moves on; when the write fails, the counter
                            // increment and the menu reveal are both skipped.
                            if (task.isSuccessful()) {
                                Utils.hide_progressbar();
                                increment_userDataCount();
                                exitNameInput();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Utils.hide_progressbar();
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Plays the same slide-out animations as exitanim, then opens Statistics when the bottom
     * half's animation ends. The top animation has no listener, so the bottom one alone controls
     * the timing.
     */
    private void openStatistics() {

        top_lay.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.exittitop);
        animation.setInterpolator(new OvershootInterpolator());
        top_lay.setAnimation(animation);

        rel_bottom.setVisibility(View.GONE);
        Animation animation2 = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.exittobottom);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting with zero delay runs the launch after the current animation callback
                // returns instead of inside it. The listener is cleared first, so this Animation
                // object cannot start Statistics a second time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animation2.setAnimationListener(null);

                        Intent i = new Intent(FullscreenActivity.this, Statistics.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
                    }
                }, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation2.setInterpolator(new OvershootInterpolator());
        rel_bottom.setAnimation(animation2);
    }

    /**
     * Hides the name overlay with a fade and brings the menu halves in 100 ms later. Every
     * signed-in path in check_userExisting that does not open a day-word game ends here, as does a
     * successful save_playerData.
     */
    private void exitNameInput() {
        App app = (App) getApplicationContext();
        RelativeLayout lay = findViewById(R.id.nonamelay);
        lay.setVisibility(View.GONE);
        lay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeanim2));
        animateEntry(100);

    }

    /**
     * Builds the settings dialog with feedback mail, store rating, privacy policy, terms and
     * reset; each option dismisses the dialog before acting. The dialog width is set to 90% of the
     * real display width.
     */
    private void showsettings() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dail_setting);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView close_btn = dialog.findViewById(R.id.close_help);
        RelativeLayout feedback = dialog.findViewById(R.id.rl_feedback);
        RelativeLayout rl_rate = dialog.findViewById(R.id.rl_love);
        RelativeLayout share_app = dialog.findViewById(R.id.share_app);
        RelativeLayout privacy_policy = dialog.findViewById(R.id.rl_privacy_policy);
        RelativeLayout terms_of_use = dialog.findViewById(R.id.rl_termOfuse);
        RelativeLayout reset = dialog.findViewById(R.id.rl_reset);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();

                    String releaseVersion = Build.VERSION.RELEASE;
                    String model = Build.MODEL;
                    String recipient_address = "feedback@wordgame.example";
                    String emailBody;
                    // The mail body carries the OS release and device model, plus the Firebase uid
                    // when someone is signed in, so a report can be matched to an account.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        emailBody = "\n\nPlease do not remove this portion because this will help to identify technical issues.\n\n" +
                                "Product Name : Word guess\n\n" +
                                "app_version :3.1.0\n" +
                                "os_version : Android " + releaseVersion + "\n" +
                                "model : " + model + "\n" +
                                "user_id :" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "\n\n";
                    } else {
                        emailBody = "\n\nPlease do not remove this portion because this will help to identify technical issues.\n\n" +
                                "Product Name:  Word guess\n\n" +
                                "app_version: 3.1.0\n" +
                                "os_version : Android " + releaseVersion + "\n" +
                                "model : " + model;
                    }
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient_address});
                    email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    email.putExtra(Intent.EXTRA_TEXT, emailBody);
                    email.setType("text/html");
                    // setPackage restricts the mail intent to that single package.
                    email.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(email, "Send mail"));
                } catch (Exception e) {

                }
            }
        });
        rl_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    dialog.dismiss();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.game.wordle");
                    Intent snsIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(snsIntent);

                } catch (Exception e) {
                    Log.d(Utils.TAG, getClass() + " : layout_rate_us click  on : " + e.getMessage());
                }

            }
        });

        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                show_privacy_term("1");

            }
        });
        terms_of_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                show_privacy_term("2");

            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                open_resetDialog();
            }
        });
        View c1 = dialog.findViewById(R.id.c1);
        View c2 = dialog.findViewById(R.id.c2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindow().getDecorView().getDisplay();
        display.getRealMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;

        // Integer percentage: a 1080-pixel display gives 1080 * 90 / 100 = 972 pixels. Multiplying
        // first keeps the precision, since 90 / 100 on its own would be 0 in integer math.
        int calWidth = (deviceWidth*90)/100;
        dialog.getWindow().getAttributes().width = calWidth;

        dialog.show();
    }

    /**
     * Reuses the exit-dialog layout with reset wording. The confirm card calls reset_Account,
     * which deletes the player document and then clears local data. Two decorative circles pulse
     * behind the content, the second growing up to ten times its size.
     */
    private void open_resetDialog() {
        try {

            final Dialog dialog = new Dialog(FullscreenActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);

            dialog.setContentView(R.layout.dail_exit);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ImageView close_help = dialog.findViewById(R.id.close_help);
            CardView exit = dialog.findViewById(R.id.exit);
            TextView title = dialog.findViewById(R.id.txt_exit);
            TextView how_title = dialog.findViewById(R.id.how_title);
            TextView subexit = dialog.findViewById(R.id.subexit);
            // The exit layout's texts are overwritten, so the same dialog asks for reset
            // confirmation.
            title.setText("Reset");
            how_title.setText("Reset Game Data?");
            subexit.setText("You will lose your leaderboard ranking, achievements and gameplay data if you proceed! Are you sure?");

            close_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset_Account();
                }

            });

            View c1 = dialog.findViewById(R.id.c1);
            View c2 = dialog.findViewById(R.id.c2);
            // c1 pulses from 0.5 to 3 times its size, and c2, starting 700 ms later, from 0.5 to
            // 10 times; both loop forever while fading out.
            animateCircles(c1,c2,10);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = getWindow().getDecorView().getDisplay();
            display.getRealMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;

            int calWidth = (deviceWidth * 90) / 100;
            dialog.getWindow().getAttributes().width = calWidth;

            dialog.show();

        } catch (Exception e) {
        }
    }

    /**
     * Runs two endlessly repeating pulses: view1 starts at once and view2 after 700 ms. Each
     * scales up linearly while fading from opaque to clear over 2000 ms. Example with value 10:
     * halfway through a cycle, view2 is at scale 0.5 + (10 - 0.5) * 0.5 = 5.25 and alpha 0.5.
     * Nothing here keeps a reference to the animators or stops them.
     */
    private void animateCircles(View view1, View view2, int value) {

        LinearInterpolator interpolator = new LinearInterpolator();
        ValueAnimator scaleAnimation =  ValueAnimator.ofFloat(0.5f, 3f); //float value you want to animate for scaling x and y;
        scaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view1.setScaleX((Float) animation.getAnimatedValue());
                view1.setScaleY((Float) animation.getAnimatedValue());

            }

        });
        ValueAnimator alphaAnim =  ValueAnimator.ofFloat(1f, 0f);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view1.setAlpha((Float) animation.getAnimatedValue());
            }

        });

        // RESTART jumps back to the start value on each cycle instead of reversing, so the circle
        // reappears small and opaque before growing again.
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatMode(ValueAnimator.RESTART);

        scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimation.setInterpolator(interpolator);
        alphaAnim.setDuration(2000);
        alphaAnim.setRepeatMode(ValueAnimator.RESTART);

        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.setInterpolator(interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimation,alphaAnim);
        animatorSet.start();

        int delayMillis = 700; // Delay time in milliseconds

        view2.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The second ring's top scale comes from the caller; open_resetDialog passes 10,
                // so it spreads much wider than view1's fixed maximum of 3.
                ValueAnimator scaleAnimation2 =  ValueAnimator.ofFloat(0.5f, value); //float value you want to animate for scaling x and y;
                scaleAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view2.setScaleX((Float) animation.getAnimatedValue());
                        view2.setScaleY((Float) animation.getAnimatedValue());

                    }

                });
                ValueAnimator alphaAnim2 =  ValueAnimator.ofFloat(1f, 0f);
                alphaAnim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view2.setAlpha((Float) animation.getAnimatedValue());
                    }

                });

                scaleAnimation2.setDuration(2000);
                scaleAnimation2.setRepeatMode(ValueAnimator.RESTART);

                scaleAnimation2.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnimation2.setInterpolator(interpolator);
                alphaAnim2.setDuration(2000);
                alphaAnim2.setRepeatMode(ValueAnimator.RESTART);

                alphaAnim2.setRepeatCount(ValueAnimator.INFINITE);
                alphaAnim2.setInterpolator(interpolator);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(scaleAnimation2,alphaAnim2);
                animatorSet2.start();


            }
        }, delayMillis);



    }
    /**
     * Deletes players/{uid}, and only a successful delete moves on to reset_allPreference. A
     * failed delete clears the App's cached userdata but keeps the account and local preferences.
     * With no signed-in user, getUid throws, the catch logs it, and nothing else happens.
     */
    private void reset_Account() {
        try {

            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            Log.d(Utils.TAG, "reset_Account: Uid : "+uid);

            firebaseFirestore.collection("players").document(uid).delete().
                    addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        reset_allPreference();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {

                    App app = (App) getApplicationContext();
                    app.setUserdata(null);

                    Log.d(Utils.TAG, "onFailure: "+ exception.getMessage());
                }
            });

        } catch (Exception e) {
            Log.d(Utils.TAG, "onFailure Exception : " + e.getMessage());

        }
    }

    /**
     * Wipes local preferences, removes the coin document, deletes and signs out the Firebase user,
     * then restarts at OnBoardingPage and finishes this screen. DeleteGoogleAuthDataFromFB must
     * run before signOut, because it reads the current user synchronously to choose the document.
     * Its completion callback arrives later and writes zeroed coin keys into the freshly cleared
     * preferences.
     */
    private void reset_allPreference() {

        try {
            CustomSharedPreference pref = new CustomSharedPreference(this);
            pref.clearpref();
            pref.clearpref();
            DeleteGoogleAuthDataFromFB();

            FirebaseAuth.getInstance().getCurrentUser().delete();
            FirebaseAuth.getInstance().signOut();
            Intent in = new Intent(this, OnBoardingPage.class);
            startActivity(in);
            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
            finish();
        }
        catch (Exception e){

            Log.d(Utils.TAG, "reset_allPreference : Exception "+e.getMessage());
        }
    }

    /**
     * Deletes Users_Coin_Data/{uid} for the user signed in at call time. On success it sets
     * IsGoogleSignIn to false and zeroes coins and coinTemp locally. A failed delete, or no
     * signed-in user, changes nothing.
     */
    private void DeleteGoogleAuthDataFromFB() {

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser != null) {
            firebaseFirestore.collection("Users_Coin_Data").document(firebaseUser.getUid()).
                    delete().
                    addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {

                                Pref.setbooleankey("IsGoogleSignIn", false);
                                Pref.setIntkeyvalue("coins", 0);
                                Pref.setIntkeyvalue("coinTemp", 0);

                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    });
        }
    }

    /**
     * Looks up every view, creates the Firestore and preference handles, and puts wordlay into its
     * start pose: rotated 15 degrees, scaled 1.8, fully opaque. Because it runs from both onCreate
     * and onStart, each return to the screen resets that pose before animwordlay resumes. Level 0
     * hides the label; for other levels only its text is set here, and onResume makes it visible.
     */
    private void findViews() {

        firebaseFirestore = FirebaseFirestore.getInstance();

        accuracy = findViewById(R.id.accuracy);
        start = findViewById(R.id.start);
        top_lay = findViewById(R.id.top_lay);
        rel_bottom = findViewById(R.id.rel_bottom);
        settings = findViewById(R.id.settings);
        welcome_text = findViewById(R.id.welcome_text);
        nonamelay = findViewById(R.id.nonamelay);

        ecard = findViewById(R.id.ecard);
        submit_name = findViewById(R.id.submit_name);
        wordlay = findViewById(R.id.wordlay);
        nameedit = findViewById(R.id.nameedit);
        tv_label = findViewById(R.id.tv_label);
        rel_edit = findViewById(R.id.rel_edit);
        tv_invited = findViewById(R.id.tv_invited);

        iv_facebook = findViewById(R.id.iv_facebook);
        iv_insta = findViewById(R.id.iv_insta);
        iv_twitter = findViewById(R.id.iv_twitter);

        Pref = new CustomSharedPreference(this);

        wordlay.setRotation(15);
        wordlay.setScaleX(1.8f);
        wordlay.setScaleY(1.8f);
        wordlay.setAlpha(1f);
        if (Pref.getintkeyvalue("levelCounter") == 0) {
            tv_label.setVisibility(View.GONE);
        } else {
            tv_label.setText("Level " + Pref.getintkeyvalue("levelCounter"));

        }

    }

    /**
     * Drives the background loop one 4000 ms step at a time. The step chosen by count sets a
     * target scale and rotation, and steps 2 to 4 also set a vertical offset. The end listener
     * advances count and calls this method again. Steps 0 and 1 leave translationY as it is, so
     * after the first loop the layer stays at the 100 offset left by step 4.
     */
    private void animwordlay() {
        Animator.AnimatorListener li = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Both branches call animwordlay again; the only difference is that step 4 wraps
                // count back to 0 instead of incrementing it.
                if (count == 4) {
                    count = 0;
                    animwordlay();
                }
                else {
                    count++;
                    animwordlay();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        if (count == 0) {
            wordlay.animate().scaleY(2f).scaleX(2f).rotation(18).setDuration(4000).setListener(li);
        } else if (count == 1) {
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(15).setDuration(4000).setListener(li);
        } else if (count == 2) {
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(18).setDuration(4000).translationY(100).setListener(li);
        } else if (count == 3) {
            wordlay.animate().translationY(200).scaleY(2.1f).scaleX(2.1f).rotation(15).setDuration(4000).setListener(li);
        } else if (count == 4) {
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(15).setDuration(4000).translationY(100).setListener(li);
        }
    }


    /**
     * Shows the name overlay. After one second it removes the centering rule from the welcome
     * text, so the text moves to wherever its other layout rules place it, animated by
     * ChangeBounds over 1000 ms. The name card fades in over the same second.
     */
    private void nameAnim() {
        RelativeLayout lay = findViewById(R.id.nonamelay);
        lay.setVisibility(View.VISIBLE);
        welcome_text.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) welcome_text.getLayoutParams();
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                welcome_text.setLayoutParams(params);
                // beginDelayedTransition records the current bounds now and animates toward the
                // bounds produced by the layout pass that the params change has just requested.
                TransitionManager.beginDelayedTransition(lay, new ChangeBounds().setDuration(1000));
                ecard.animate().alpha(1f).setDuration(1000);
            }
        }, 1000);

    }

    /**
     * Hides both menu halves with slide-out animations. When the bottom slide ends, it starts
     * GamePage with the given type as the "type" extra. The start button passes 2;
     * check_userExisting launches type 1 directly, without this animation.
     */
    private void exitanim(int type) {
        top_lay.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.exittitop);
        animation.setInterpolator(new OvershootInterpolator());
        top_lay.setAnimation(animation);

        rel_bottom.setVisibility(View.GONE);
        Animation animation2 = AnimationUtils.loadAnimation(FullscreenActivity.this, R.anim.exittobottom);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animation2.setAnimationListener(null);

                        Intent i = new Intent(FullscreenActivity.this, GamePage.class);
                        i.putExtra("type", type);
                        startActivity(i);
                        overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);

                    }
                }, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation2.setInterpolator(new OvershootInterpolator());
        rel_bottom.setAnimation(animation2);
    }

    /**
     * Opens a full-screen sheet anchored to the bottom and loads a URL into its WebView: the
     * privacy URL for type "1", the terms URL for type "2". Any other type leaves the label and
     * page as inflated. The dialog is shown before its views are looked up and filled.
     */
    private void open_privacy_term_dialog(String privacy, String terms, String type) {

        final Dialog dialog = new Dialog(FullscreenActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.termsprivacy);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wlp);

        dialog.show();
        TextView txt_label = dialog.findViewById(R.id.txt_label);

        TextView txt_close = dialog.findViewById(R.id.txt_close);


        WebView webView = dialog.findViewById(R.id.web_data);

        if (type.equals("1")) {
            txt_label.setText("Privacy Policy");
            webView.loadUrl(privacy);
        } else if (type.equals("2")) {
            txt_label.setText("Terms of Us");
            webView.loadUrl(terms);
        }

        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads both URLs from links/privacypolicy on every call, caches them in the privacy and terms
     * fields and opens the dialog for the requested type. Nothing opens when the read fails; the
     * previously cached fields are not used as a fallback.
     */
    private void show_privacy_term(String type) {

        firebaseFirestore.collection("links").document("privacypolicy")
                .get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            privacy = task.getResult().getString("privacy");
                            terms = task.getResult().getString("terms");
                            open_privacy_term_dialog(privacy, terms, type);
                        }


                    }
                });


    }

    /**
     * Loads players/{uid}. When the document exists, it copies its fields into a new userdata
     * object, stores that in the App and writes the current level to levelCounter. The casts
     * assume the types save_playerData writes: numbers as Long, lists as ArrayList, maps as
     * HashMap. A missing or mistyped field other than Accuracy can throw inside the inner try,
     * which logs and leaves both the App's userdata and levelCounter unchanged.
     */
    public void getUserData() {
        try {

            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                Log.d(Utils.TAG, "getUserData: ");

                firebaseFirestore.collection("players").document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @SuppressWarnings({"ConstantConditions", "unchecked"})
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {

                                    DocumentSnapshot document = task.getResult();

                                    // A missing document, such as after reset_Account deleted it,
                                    // leaves everything untouched.
                                    if (document.exists()) {

                                        Log.d(Utils.TAG, "Document exists: ");

                                        ArrayList<String> attemptlist6 = new ArrayList<>();
                                        ArrayList<attempt_word> gameplaylist5 = new ArrayList<>();

                                        userdata userdata = new userdata();

                                        attempt_word attempt_word1 = new attempt_word();
                                        try {

                                            // Only Accuracy has its own fallback: if reading or
                                            // setting it throws, 0 is stored and the remaining
                                            // fields are still read.
                                            try {
                                                userdata.setAccuracy((Long) task.getResult().get("Accuracy"));
                                            } catch (Exception e) {
                                               userdata.setAccuracy(0L);
                                            }

                                            userdata.setAccuracy_3_latter((Long) task.getResult().get("Accuracy 3 latter"));
                                            userdata.setAccuracy_4_latter((Long) task.getResult().get("Accuracy 4 latter"));
                                            userdata.setAccuracy_5_latter((Long) task.getResult().get("Accuracy 5 latter"));
                                            userdata.setAccuracy_6_latter((Long) task.getResult().get("Accuracy 6 latter"));
                                            userdata.setAttempted_3_latter_words((ArrayList) task.getResult().get("Attempted 3 latter words"));
                                            userdata.setAttempted_4_latter_words((ArrayList) task.getResult().get("Attempted 4 latter words"));
                                            userdata.setAttempted_5_latter_words((ArrayList) task.getResult().get("Attempted 5 latter words"));
                                            userdata.setAttempted_6_latter_words((ArrayList) task.getResult().get("Attempted 6 latter words"));
                                            userdata.setCurrent_3_latter_Streak((Long) task.getResult().get("Current  3 latter Streak"));
                                            userdata.setCurrent_4_latter_Streak((Long) task.getResult().get("Current  4 latter Streak"));
                                            userdata.setCurrent_5_latter_Streak((Long) task.getResult().get("Current  5 latter Streak"));
                                            userdata.setCurrent_6_latter_Streak((Long) task.getResult().get("Current  6 latter Streak"));
                                            userdata.setCurrent_level((Long) task.getResult().get("Current level"));
                                            userdata.setCurrent_theme(task.getResult().get("Current theme").toString());
                                            userdata.setExtras((HashMap) task.getResult().get("Extras"));
                                            // Only the five-letter game-play list is turned into
                                            // attempt_word objects. Each entry must carry
                                            // Accuracy, date, id, isWin, level, onAttemp, time,
                                            // type and word, and an empty stored list gives an
                                            // empty result.
                                            ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) task.getResult().get("GamePlay 5 latter");
                                            ArrayList<attempt_word> temp_list = new ArrayList<>();

                                            for (int t = 0; t < list.size(); t++) {
                                                attempt_word attempt_word = new attempt_word();
                                                attempt_word.setAccuracy(((Long) list.get(t).get("Accuracy")));
                                                attempt_word.setDate(list.get(t).get("date").toString());
                                                attempt_word.setId(list.get(t).get("id").toString());
                                                attempt_word.setWin((Boolean) list.get(t).get("isWin"));
                                                attempt_word.setLevel((Long) list.get(t).get("level"));
                                                attempt_word.setOnAttemp((Long) list.get(t).get("onAttemp"));
                                                attempt_word.setTime((Long) list.get(t).get("time"));
                                                attempt_word.setType(list.get(t).get("type").toString());
                                                attempt_word.setWord(list.get(t).get("word").toString());
                                                temp_list.add(attempt_word);
                                            }
                                            userdata.setGamePlay_5_latter(temp_list);
                                            userdata.setLanguage(task.getResult().get("Language").toString());
                                            userdata.setMax_3_latter_Streak((Long) task.getResult().get("Max 3 latter Streak"));
                                            userdata.setMax_4_latter_Streak((Long) task.getResult().get("Max 4 latter Streak"));
                                            userdata.setMax_5_latter_Streak((Long) task.getResult().get("Max 5 latter Streak"));
                                            userdata.setMax_6_latter_Streak((Long) task.getResult().get("Max 6 latter Streak"));
                                            userdata.setTotal_3_Latter_play_time((Long) task.getResult().get("Total 3 Latter play time"));
                                            userdata.setTotal_4_Latter_play_time((Long) task.getResult().get("Total 4 Latter play time"));
                                            userdata.setTotal_5_Latter_play_time((Long) task.getResult().get("Total 5 Latter play time"));
                                            userdata.setTotal_6_Latter_play_time((Long) task.getResult().get("Total 6 Latter play time"));
                                            userdata.setTotal_play_time((Long) task.getResult().get("Total play time"));
                                            userdata.setTotle_3_Latter_Games((Long) task.getResult().get("Totle 3 Latter Games"));
                                            userdata.setTotle_3_Latter_Games_Loose((Long) task.getResult().get("Totle 3 Latter Games Loose"));
                                            userdata.setTotle_3_Latter_Games_win((Long) task.getResult().get("Totle 3 Latter Games win"));
                                            userdata.setTotle_4_Latter_Games((Long) task.getResult().get("Totle 4 Latter Games"));
                                            userdata.setTotle_4_Latter_Games_Loose((Long) task.getResult().get("Totle 4 Latter Games Loose"));
                                            userdata.setTotle_4_Latter_Games_win((Long) task.getResult().get("Totle 4 Latter Games win"));
                                            userdata.setTotle_5_Latter_Games((Long) task.getResult().get("Totle 5 Latter Games"));
                                            userdata.setTotle_5_Latter_Games_Loose((Long) task.getResult().get("Totle 5 Latter Games Loose"));
                                            userdata.setTotle_5_Latter_Games_win((Long) task.getResult().get("Totle 5 Latter Games win"));
                                            userdata.setTotle_6_Latter_Games((Long) task.getResult().get("Totle 6 Latter Games"));
                                            userdata.setTotle_6_Latter_Games_Loose((Long) task.getResult().get("Totle 6 Latter Games Loose"));
                                            userdata.setTotle_6_Latter_Games_win((Long) task.getResult().get("Totle 6 Latter Games win"));
                                            userdata.setTotle_Games((Long) task.getResult().get("Totle Games"));
                                            userdata.setTrophy((HashMap) task.getResult().get("Trophy"));

                                            userdata.setUserStatus(task.getResult().get("UserStatus").toString());
                                            userdata.setDeviceType(task.getResult().get("deviceType").toString());
                                            userdata.setPlayerType(task.getResult().get("playerType").toString());
                                            userdata.setToken(task.getResult().get("token").toString());
                                            userdata.setUserId(task.getResult().get("userId").toString());
                                            userdata.setUsername(task.getResult().get("username").toString());

                                            // The App's userdata is only replaced after every
                                            // field above has been read without error.
                                            App app = (App) getApplicationContext();
                                            app.setUserdata(userdata);

                                            Log.d(Utils.TAG, "setUserdata: ");
                                            // Narrowing cast from the stored Long; levelCounter
                                            // then feeds the "Level" label in findViews and
                                            // onResume.
                                            Pref.setintkeyvalue("levelCounter", (int) userdata.getCurrent_level());
                                        } catch (Exception e) {
                                            Log.d(Utils.TAG, "onComplete: Exception getUserdata : " + e.getMessage());
                                        }

                                    }
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(Utils.TAG, "getUserData: onFailure : Exception : " + e.getMessage());

                    }
                });
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "getUserData: Exception : " + e.getMessage());

        }
    }

    /**
     * Shares a fixed invitation text through the system chooser. No result is awaited, and
     * failures are only logged.
     */
    public void open_InviteDialog() {

        try {
            Intent intentShare = new Intent(Intent.ACTION_SEND);
            intentShare.setType("text/plain");
            String shareBody = "Can you BEAT my Accuracy? Try this popular 5-letter word game NOW!" + "\n\n" + "https://link.example/invite";
            intentShare.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intentShare, "Share link using"));
        } catch (Exception e) {
            Log.d(Utils.TAG, "" + getClass() + ": open_shareDialog Exception : " + e.getMessage());
        }
    }

    /**
     * Schedules seven weekly reminders, one per weekday, each with its own request code from 10 to
     * 70, so their PendingIntents stay distinct. Rescheduling with the same code replaces the
     * earlier alarm rather than adding another, so calling this on every resume does not pile up
     * alarms. Times are Monday 08:30, Tuesday 12:00, Wednesday 13:30, Thursday 17:00, Friday
     * 18:00, Saturday 19:30 and Sunday 21:00.
     */
    private void setNotification() {
        try {
            // Limited to API 27 and above, the same bound as the daily alarm in onResume.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {

                setMonday_notification();
                setTuesday_notification();
                setWednesday_notification();
                setThursday_notification();
                setFriday_notification();
                setSaturday_notification();
                setSunday_notification();

            }
        }
        catch (Exception e){

            Log.d(Utils.TAG, "setNotification: Exception :"+e.getMessage());
        }
    }

    /**
     * Builds the Monday 08:30 trigger within the current week and pushes it seven days ahead when
     * it is not strictly in the future, so the first trigger lands within the coming week.
     * Example: on a Wednesday, this week's Monday has passed, so the first alarm is next Monday at
     * 08:30. It then repeats every 7 * INTERVAL_DAY = 604,800,000 ms.
     */
    private void setMonday_notification() {

        calSetMonday = (Calendar) Calendar.getInstance().clone();
        calSetMonday .set(Calendar.HOUR_OF_DAY, 8);
        calSetMonday .set(Calendar.MINUTE, 30);
        calSetMonday .set(Calendar.SECOND, 0);
        calSetMonday .set(Calendar.MILLISECOND, 0);
        // Setting DAY_OF_WEEK moves the date to Monday within the current week, as bounded by the
        // locale's first day of the week, and keeps the time already set.
        calSetMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (!calSetMonday.after(Calendar.getInstance())) calSetMonday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        // Formats the trigger as day/month/year with a 12-hour clock and AM/PM marker; the text
        // only travels as the requestTime extra.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetMonday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        // The string requestCode repeats the numeric request code given to getBroadcast, so the
        // delivered intent carries which reminder fired.
        intent1.putExtra("requestCode","10");

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; earlier releases accept FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentMonday = PendingIntent.getBroadcast(this, 10, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentMonday = PendingIntent.getBroadcast(this, 10, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerMonday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        // RTC_WAKEUP counts in wall-clock time and wakes the device; on recent releases, repeating
        // alarms may be delivered inexactly.
        alarmManagerMonday.setRepeating(AlarmManager.RTC_WAKEUP, calSetMonday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentMonday);

    }

    /**
     * Same scheme as setMonday_notification, for Tuesday 12:00 with request code 20. A call made
     * on a Tuesday after noon schedules the following Tuesday.
     */
    private void setTuesday_notification() {

        calSetTuesday = (Calendar) Calendar.getInstance().clone();
        calSetTuesday .set(Calendar.HOUR_OF_DAY, 12);
        calSetTuesday .set(Calendar.MINUTE, 00);
        calSetTuesday .set(Calendar.SECOND, 0);
        calSetTuesday .set(Calendar.MILLISECOND, 0);
        calSetTuesday.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        if (!calSetTuesday.after(Calendar.getInstance())) calSetTuesday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetTuesday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","20");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentTuesday = PendingIntent.getBroadcast(this, 20, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentTuesday = PendingIntent.getBroadcast(this, 20, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerTuesday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerTuesday.setRepeating(AlarmManager.RTC_WAKEUP, calSetTuesday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentTuesday);

    }

    /**
     * Wednesday 13:30 with request code 30. Called on a Wednesday at 13:30 or later, the trigger
     * is not after now, so it moves a week ahead.
     */
    private void setWednesday_notification() {

        calSetWednesday = (Calendar) Calendar.getInstance().clone();
        calSetWednesday .set(Calendar.HOUR_OF_DAY, 13);
        calSetWednesday .set(Calendar.MINUTE, 30);
        calSetWednesday .set(Calendar.SECOND, 0);
        calSetWednesday .set(Calendar.MILLISECOND, 0);
        calSetWednesday.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        if (!calSetWednesday.after(Calendar.getInstance())) calSetWednesday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetWednesday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","30");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentWednesday= PendingIntent.getBroadcast(this, 30, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentWednesday = PendingIntent.getBroadcast(this, 30, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerWednesday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerWednesday.setRepeating(AlarmManager.RTC_WAKEUP, calSetWednesday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentWednesday);

    }
    /**
     * Thursday 17:00 with request code 40. Seconds and milliseconds are zeroed, so the comparison
     * with now is against the exact minute.
     */
    private void setThursday_notification() {

        calSetThursday = (Calendar) Calendar.getInstance().clone();
        calSetThursday .set(Calendar.HOUR_OF_DAY, 17);
        calSetThursday .set(Calendar.MINUTE, 00);
        calSetThursday .set(Calendar.SECOND, 0);
        calSetThursday .set(Calendar.MILLISECOND, 0);
        calSetThursday.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        if (!calSetThursday.after(Calendar.getInstance())) calSetThursday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetThursday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","40");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentThursday= PendingIntent.getBroadcast(this, 40, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentThursday = PendingIntent.getBroadcast(this, 40, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerThursday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerThursday.setRepeating(AlarmManager.RTC_WAKEUP, calSetThursday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentThursday);

    }
    /**
     * Friday 18:00 with request code 50, repeating weekly from its first trigger like the others.
     */
    private void setFriday_notification() {

        calSetFriday = (Calendar) Calendar.getInstance().clone();
        calSetFriday .set(Calendar.HOUR_OF_DAY, 18);
        calSetFriday .set(Calendar.MINUTE, 00);
        calSetFriday .set(Calendar.SECOND, 0);
        calSetFriday .set(Calendar.MILLISECOND, 0);
        calSetFriday.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        if (!calSetFriday.after(Calendar.getInstance())) calSetFriday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetFriday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","50");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentFriday= PendingIntent.getBroadcast(this, 50, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentFriday = PendingIntent.getBroadcast(this, 50, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerFriday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerFriday.setRepeating(AlarmManager.RTC_WAKEUP, calSetFriday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentFriday);

    }
    /**
     * Saturday 19:30 with request code 60.
     */
    private void setSaturday_notification() {

        calSetSaturday = (Calendar) Calendar.getInstance().clone();
        calSetSaturday .set(Calendar.HOUR_OF_DAY, 19);
        calSetSaturday .set(Calendar.MINUTE, 30);
        calSetSaturday .set(Calendar.SECOND, 0);
        calSetSaturday .set(Calendar.MILLISECOND, 0);
        calSetSaturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        if (!calSetSaturday.after(Calendar.getInstance())) calSetSaturday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetSaturday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","60");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentSaturday= PendingIntent.getBroadcast(this, 60, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentSaturday = PendingIntent.getBroadcast(this, 60, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerSaturday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerSaturday.setRepeating(AlarmManager.RTC_WAKEUP, calSetSaturday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentSaturday);

    }
    /**
     * Sunday 21:00 with request code 70. The locale decides whether Sunday falls at the start or
     * the end of the current week, but the seven-day push keeps the first trigger in the future
     * either way.
     */
    private void setSunday_notification() {

        calSetSunday = (Calendar) Calendar.getInstance().clone();
        calSetSunday .set(Calendar.HOUR_OF_DAY, 21);
        calSetSunday .set(Calendar.MINUTE, 00);
        calSetSunday .set(Calendar.SECOND, 0);
        calSetSunday .set(Calendar.MILLISECOND, 0);
        calSetSunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        if (!calSetSunday.after(Calendar.getInstance())) calSetSunday.add(Calendar.DATE, 7);

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date dateHere = calSetSunday.getTime();

        intent1.putExtra("requestTime",""+formatter.format(dateHere));
        intent1.putExtra("requestCode","70");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntentSunday= PendingIntent.getBroadcast(this, 70, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntentSunday = PendingIntent.getBroadcast(this, 70, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        alarmManagerSunday = (AlarmManager)Objects.requireNonNull(this).getSystemService(ALARM_SERVICE);

        alarmManagerSunday.setRepeating(AlarmManager.RTC_WAKEUP, calSetSunday .getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pendingIntentSunday);

    }

    /**
     * Schedules the daily word alarm for 10:00 AM and repeats it every INTERVAL_DAY (86,400,000
     * ms). Monday's alarm also uses request code 10, but it targets AlarmReceiver rather than
     * wordDayReceiver, so the two PendingIntents do not match. Reusing code 10 with the same
     * receiver replaces the previous daily alarm on each resume.
     */
    public void setEveryDay_Notification() {

        try{
            Calendar calendar = Calendar.getInstance();
            // HOUR is the 12-hour field, so it is paired with AM_PM set to AM to mean 10 in the
            // morning. Example: called at 11:15, today's 10:00 has passed, so the check below
            // moves the first alarm to tomorrow at 10:00.
            calendar.set(Calendar.HOUR, 10);
            calendar.set(Calendar.MINUTE, 00);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.AM_PM, Calendar.AM);
            if (!calendar.after(Calendar.getInstance())) calendar.add(Calendar.DATE, 1);

            intent_word = new Intent(this,wordDayReceiver.class);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter  = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            Date dateHere = calendar.getTime();

            intent_word.putExtra("requestTime",""+formatter.format(dateHere));

            intent_word.putExtra("requestCode","10");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent_word = PendingIntent.getBroadcast(this, 10,intent_word, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                pendingIntent_word = PendingIntent.getBroadcast(this, 10,intent_word, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager_word = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager_word.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent_word);

        }
        catch (Exception e){

        }
    }

    /**
     * Hides the keyboard only when the input method is accepting text and some view has focus,
     * because hideSoftInputFromWindow needs that view's window token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
            );
        }
    }

    /**
     * Static, so a loaded app-open ad outlives a single activity instance; fetchAd stores it here,
     * and dismissal clears it.
     */
    public static AppOpenAd appOpenAd = null;
    private static boolean isShowingAd = false; //Keep track of if an ad is currently visible.
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT";
    /**
     * This is an instance field, so a new activity instance starts at 0 and treats any ad already
     * held in the static field as expired until it loads one itself.
     */
    private long loadTime = 0; //The time the app open ad was loaded.

    /**
     * Loads a portrait app-open ad unless one is already available. When it loads, the ad and its
     * load time are stored and showAdIfAvailable is called straight away. Test device ids from
     * Utils.getDeviceList are registered before the request, so those devices receive test ads.
     * Load failures are ignored, and the next showAdIfAvailable call tries again.
     */
    public void fetchAd() {

        try {

            if (isAdAvailable()) {
                Log.d(Utils.TAG, "isAdAvailable: return :");

            } else {
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        FullscreenActivity.appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        showAdIfAvailable();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param error the error
                     */
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {

                    }
                };

                List<String> testDeviceIds = Utils.getDeviceList();
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(this, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "fetchAd: Exception :" + e.getMessage());
        }
    }

    /**
     * Shows the stored ad when none is on screen and a fresh one is available; otherwise it starts
     * a fetch, whose load callback comes back here. Dismissal clears the stored ad and the showing
     * flag, so the next call fetches a new ad. A failed show leaves both as they were.
     */
    public void showAdIfAvailable() {

        try {
            if (!isShowingAd && isAdAvailable()) {

                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                FullscreenActivity.appOpenAd = null;
                                isShowingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                isShowingAd = true;
                            }
                        };

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(this);

            } else {
                fetchAd();

            }
        } catch (Exception e) {

        }
    }


    /**
     * Available means an ad is stored and this instance loaded it less than four hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Example: with numHours 4 the limit is 3,600,000 * 4 = 14,400,000 ms. An ad loaded 3 h 59 min
     * ago passes; one loaded exactly 4 h ago does not, because the comparison is strict.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Builds a fixed list of word and hint maps and replaces the wordlist field of
     * WordOfTheDay/word with it in one update, keeping the list order. Firestore's update fails
     * when the document does not exist, and both result listeners are empty, so the outcome is not
     * reported.
     */
    public void add_wordOfTheDay_data() {

        List<HashMap<String, Object>> wordoftheday = new ArrayList<>();
        HashMap<String, Object> word;

        word = new HashMap<>();
        word.put("word","sound");
        word.put("hint","Starts with S and contains u");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","caste");
        word.put("hint","Ends with E and contains S");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","salad");
        word.put("hint","Contains L and D");
        wordoftheday.add(word);

        word = new HashMap<>();
        // Words are stored exactly as written, with no case normalisation, so entries such as
        // "Weird" keep their capital letter.
        word.put("word","Weird");
        word.put("hint","Starts with W and contains R");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","beige");
        word.put("hint","Ends with E and contains G");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","bathe");
        word.put("hint","Contains A and H");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","bible");
        word.put("hint","Starts with B and contains L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","blade");
        word.put("hint","Ends with E and contains D");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","Venue");
        word.put("hint","Contains N and E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","virus");
        word.put("hint","Starts with V and contains U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","cache");
        word.put("hint","Ends with E and contains H");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","chase");
        word.put("hint","Contains H and S");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","teeth");
        word.put("hint","Starts with T and contains E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","crane");
        word.put("hint","Ends with E and contains A");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","curve");
        word.put("hint","Contains U and V");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","dense");
        word.put("hint","Starts with D and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","media");
        word.put("hint","Ends with A and contains D");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","faces");
        word.put("hint","Contains A and C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","zonal");
        word.put("hint","Starts with Z and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","false");
        word.put("hint","Ends with E and contains S");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","vocal");
        word.put("hint","Contains O and A");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","fancy");
        word.put("hint","Starts with F and contains C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","greek");
        word.put("hint","Ends with K and contains E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","fairy");
        word.put("hint","Contains A and R");
        wordoftheday.add(word);
        word = new HashMap<>();

        word.put("word","galop");
        word.put("hint","Starts with G and contains O");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","gauge");
        word.put("hint","Ends with E and contains U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","games");
        word.put("hint","Contains A and M");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","grain");
        word.put("hint","Starts with G and contains A");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","gifts");
        word.put("hint","Ends with S and contains T");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","grade");
        word.put("hint","Contains R and D");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","grace");
        word.put("hint","Starts with G and contains C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","graph");
        word.put("hint","Ends with H and contains P");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","wheel");
        word.put("hint","Contains E and E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","gravy");
        word.put("hint","Starts with G and contains V");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","goose");
        word.put("hint","Ends with E and contains S");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","greet");
        word.put("hint","Starts with G and contains E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","groom");
        word.put("hint","Ends with M and contains O");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","guard");
        word.put("hint","Contains U and R");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","guava");
        word.put("hint","Starts with G and contains U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","grown");
        word.put("hint","Ends with N and contains W");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","guild");
        word.put("hint","Contains U and L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","guilt");
        word.put("hint","Starts with G and contains I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","habit");
        word.put("hint","Ends with T and contains B");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","hault");
        word.put("hint","Contains A and L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","melon");
        word.put("hint","Starts with M and contains L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","Think");
        word.put("hint","Ends with K and contains I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","vivid");
        word.put("hint","Contains I and V");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","heist");
        word.put("hint","Starts with H and contains S");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","hence");
        word.put("hint","Ends with E and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","hobby");
        word.put("hint","Contains O and B");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","hints");
        word.put("hint","Starts with H and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","icons");
        word.put("hint","Ends with S and contains C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","ideas");
        word.put("hint","Contains D and A");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","joker");
        word.put("hint","Starts with J and contains K");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","juice");
        word.put("hint","Ends with E and contains U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","jeans");
        word.put("hint","Contains E and N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","irony");
        word.put("hint","Starts with I and contains O");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","jumbo");
        word.put("hint","Ends with O and contains M");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","kicks");
        word.put("hint","Contains C and K");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","knock");
        word.put("hint","Starts with K and contains C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","kills");
        word.put("hint","Ends with S and contains L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","labor");
        word.put("hint","Contains B and O");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","leafy");
        word.put("hint","Starts with L and contains F");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","login");
        word.put("hint","Ends with N and contains G");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","logic");
        word.put("hint","Contains G and I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","lungs");
        word.put("hint","Starts with L and contains G");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","idiom");
        word.put("hint","Ends with M and contains I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","jelly");
        word.put("hint","Contains E and L");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","madam");
        word.put("hint","Starts with M and contains D");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","manly");
        word.put("hint","Ends with Y and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","unbox");
        word.put("hint","Contains N and B");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","marks");
        word.put("hint","Starts with M and contains K");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","medal");
        word.put("hint","Ends with L and contains D");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","jesus");
        word.put("hint","Contains S and U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","manor");
        word.put("hint","Starts with M and contains N");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","mayor");
        word.put("hint","Ends with R and contains Y");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","wheat");
        word.put("hint","Contains H and A");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","merit");
        word.put("hint","Starts with M and contains R");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","moist");
        word.put("hint","Ends with T and contains I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","sauce");
        word.put("hint","Contains A and C");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","scarf");
        word.put("hint","Starts with S and contains R");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","ocean");
        word.put("hint","Ends with N and contains E");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","odour");
        word.put("hint","Contains D and U");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","organ");
        word.put("hint","Starts with O and contains G");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","paint");
        word.put("hint","Ends with T and contains I");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","paste");
        word.put("hint","Contains A and T");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","razor");
        word.put("hint","Starts with R and contains Z");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","rebel");
        word.put("hint","Ends with L and contains B");
        wordoftheday.add(word);

        word = new HashMap<>();
        word.put("word","thief");
        word.put("hint","Contains I and E");
        wordoftheday.add(word);

        // The whole array is replaced, so any entry not in this list is dropped from the stored
        // word list.
        firebaseFirestore.collection("WordOfTheDay").document("word")
                .update("wordlist", wordoftheday)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
    }

    /**
     * Only logs; this screen handles no request codes here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(Utils.TAG, "onActivityResult: ");

    }

    /**
     * Left empty: on this screen, premium state comes from VerifyPurchaseInApp's query, not from
     * live purchase updates.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {



    }

    /**
     * Connects a new BillingClient and, once setup reports OK, queries existing in-app purchases
     * to refresh the isPremium preference. A failed setup or a disconnection leaves isPremium at
     * its previous value. The result arrives asynchronously, so code running right after onCreate
     * still sees the value stored before.
     */
    public void VerifyPurchase(){
        try{

            final CustomSharedPreference pref=new CustomSharedPreference(this);
            final BillingClient billingClient=          BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Any other response code skips the query, so the stored premium flag is not
                    // touched.
                    if(billingResult.getResponseCode() ==BillingClient.BillingResponseCode.OK){
                        VerifyPurchaseInApp(billingClient);
                    }
                }


                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Writes isPremium as the string "true" when at least one purchase is in the PURCHASED state.
     * It writes "false" otherwise, including for an empty or null list. Pending purchases
     * therefore count as not premium until they complete.
     */
    public void VerifyPurchaseInApp(final BillingClient billingClient){

        CustomSharedPreference Pref = new CustomSharedPreference(this);

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if(list !=null){
                    if(!list.isEmpty()) {
                        if (!hasCompletedPurchase(list)) {

                            Pref.setkeyvalue("isPremium", "false");

                        } else {
                            Log.d(Utils.TAG, " fullscreen VerifyPurchaseInApp: ");

                            Pref.setkeyvalue("isPremium", "true");

                        }
                    }
                    else {
                        Pref.setkeyvalue("isPremium", "false");
                    }
                }else {
                    Pref.setkeyvalue("isPremium", "false");
                }
            }
        });
    }
    /**
     * Example: [PENDING, PURCHASED] returns true at the second entry; [PENDING] or an empty list
     * returns false. Null entries are skipped.
     */
    private static boolean hasCompletedPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Force-reloads the player's Play Games achievements and keeps the unlocked ones whose ids
     * match known string resources. Each kept achievement is wrapped with its title, description
     * and icon, and the resulting list is stored in the App. Failures are ignored, and the App's
     * list then stays as it was.
     */
    public void getAchievementData(){
        try{
            // load(true) asks for fresh data from the server instead of a cached copy.
            PlayGames.getAchievementsClient(FullscreenActivity.this).load(true)
                    .addOnSuccessListener(new OnSuccessListener<AnnotatedData<AchievementBuffer>>() {
                        @Override
                        public void onSuccess(AnnotatedData<AchievementBuffer> annotatedData) {

                            Iterator iterator = annotatedData.get().iterator();
                            ArrayList<achievement> completed_list = new ArrayList<>();
                            while (iterator.hasNext()) {
                                Achievement achievement1 = (Achievement) iterator.next();

                                // Each check compares the id with one resource string and requires
                                // STATE_UNLOCKED. Locked or unrecognised achievements are skipped,
                                // and the list keeps the order in which the buffer returns them.
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_avclacious)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_levelup),getString(R.string.str_levelup_description),getDrawable(R.drawable.levelup)));

                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_smart_or_lucky)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_1stAttempt),getString(R.string.str_1stAttempt_description),getDrawable(R.drawable.first_attemp)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_perfectionist)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_10Accu),getString(R.string.str_100Accu_description),getDrawable(R.drawable.hundred_per)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_first_win)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_1stwin),getString(R.string.str_1stwin_description),getDrawable(R.drawable.first_win)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_5_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {
                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_5_streak),getString(R.string.str_5_streak_description),getDrawable(R.drawable.five_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_10_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_10_streak),getString(R.string.str_10_streak_description),getDrawable(R.drawable.ten_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_25_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_25_streak),getString(R.string.str_25_streak_description),getDrawable(R.drawable.twentyfive_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_50_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_50_streak),getString(R.string.str_50_streak_description),getDrawable(R.drawable.fifity_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_100_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_100_streak),getString(R.string.str_100_streak_description),getDrawable(R.drawable.hundred_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_250_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_250_streak),getString(R.string.str_250_streak_description),getDrawable(R.drawable.twofifty_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_500_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_500_streak),getString(R.string.str_500_streak_description),getDrawable(R.drawable.fivehundred_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_1000_in_a_row)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_1000_streak),getString(R.string.str_1000_streak_description),getDrawable(R.drawable.thousand_streak)));
                                }
                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_hotshot)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_50_level),getString(R.string.str_50_level_description),getDrawable(R.drawable.fifity_level)));
                                }

                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_phenom)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_100_level),getString(R.string.str_100_level_description),getDrawable(R.drawable.hundred_level)));
                                }

                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_prodigy)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_250_level),getString(R.string.str_250_level_description),getDrawable(R.drawable.twofifity_level)));
                                }

                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_braniac)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_500_level),getString(R.string.str_500_level_description),getDrawable(R.drawable.fivehundred_level)));
                                }

                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_verbivore)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {

                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_1000_level),getString(R.string.str_1000_level_description),getDrawable(R.drawable.thousand_level)));

                                }


                                if (achievement1.getAchievementId().equals(getString(R.string.achievement_maestro)) && achievement1.getState() == Achievement.STATE_UNLOCKED) {


                                    completed_list.add(new achievement(achievement1.getAchievementId(),getString(R.string.str_title_2000_level),getString(R.string.str_2000_level_description),getDrawable(R.drawable.twothousand_level)));

                                }


                            }

                            // The buffer has to be released after iteration to free its data. The
                            // display models above hold only copied strings and drawables, so they
                            // stay usable after the release.
                            annotatedData.get().release();
                            App app = (App) getApplicationContext();
                            // Replaces the App's list as a whole; an empty list means none of the
                            // known achievements is unlocked.
                            app.setCompleted_list(completed_list);

                        }
                    });
        }
        catch (Exception e){

        }
    }

}
