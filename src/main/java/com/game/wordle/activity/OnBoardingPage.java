/*
 * Runs the launch screen, which either plays a tap-through tutorial or goes straight on to
 * FullscreenActivity, with an app-open ad possibly shown first. onCreate starts two asynchronous
 * jobs. One copies remote settings from Firestore into preferences, and the other asks Play
 * Billing for purchases and writes isPremium. When a connection exists, set_Data then picks a
 * route from the sign-in state and the stored isOnBoarding preference. show_ad decides whether an
 * ad comes first, and each route through it continues into either the tutorial (animwordlay plus
 * enterAnim) or move_fullScreen. In the tutorial, every tap on the button raises animcount and
 * animLay reveals the next step, until the sixth tap collapses the board, records completion and
 * leaves.
 */
package com.game.wordle.activity;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static com.game.wordle.Utils.Utils.TAG;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the BillingClient's purchases listener through setListener(this) in VerifyPurchase. Its
 * onPurchasesUpdated does nothing, so isPremium is written only by the query in
 * VerifyPurchaseInApp.
 */
public class OnBoardingPage extends AppCompatActivity implements PurchasesUpdatedListener {
    private View wordlay;
    /**
     * Index of the current background pose in animwordlay, from 0 to 4, wrapping from 4 back to 0.
     */
    private int count=0;
    private LinearLayout lr1, lr2, lr3, lr4, lr5,lr_descp, words_holder_onboard, lr1_copy;

    private RelativeLayout rel_1,mainObLay,bottomname_2;
    private ProgressBar progress;
    private LottieAnimationView lottie_onboard;
    private View board_bttn;
    /**
     * Six rows of five tiles, filled by findViews and sized by setInputParams. It stays empty on
     * routes that never call findViews.
     */
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<ArrayList<TextView>>();
    private TextView one1, one2, one3, one4, one5;
    private TextView one1_copy, one2_copy, one3_copy, one4_copy, one5_copy;
    private TextView two1, two2, two3,two4,two5;
    private TextView three1, three2, three3,three4,three5;
    private TextView four1, four2, four3,four4,four5;
    private TextView five1, five2, five3,five4,five5;
    /**
     * Number of taps on the start button. animLay picks step 1 to 6 from it, and values above 6
     * match no step.
     */
    private int animcount=0;
    private ImageView g1,g2,g3,g2_2,g2_3,g2_4;
    /**
     * Created in init. set_Data and show_ad read it, so init has to run before them.
     */
    private CustomSharedPreference Pref;
    /**
     * True only when the tutorial should play. show_ad, the ad callbacks and the load-failure path
     * read it to choose between the tutorial and move_fullScreen.
     */
    public boolean isOnBoarding;
    /**
     * Ad unit id passed to AppOpenAd.load in fetchAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Static, so its value outlives this activity instance. It is set when an ad is on screen and
     * cleared on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Static holder for the loaded app-open ad. It is set in onAdLoaded and cleared after the ad
     * is dismissed, so a shown ad is never shown again.
     */
    public static AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Wall-clock milliseconds of the last successful ad load. It stays 0 until onAdLoaded sets it,
     * and isAdAvailable measures an ad's age from it.
     */
    private long loadTime = 0;
    /**
     * Destination selector for move_fullScreen: 0 opens FullscreenActivity plainly, 1 first checks
     * the dayWord extra, and any other value also opens it plainly.
     */
    private int flag = 0;

    /**
     * get_serverApi and VerifyPurchase only start asynchronous requests. If their callbacks have
     * not finished by the time show_ad runs, it reads whatever showads and isPremium values were
     * stored by earlier launches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.darkMode(OnBoardingPage.this);
        setContentView(R.layout.onboarding_lay);
        get_serverApi();
        VerifyPurchase();
        Utils.analytics(OnBoardingPage.this,"OB1_view");
        // Must run before set_Data, because set_Data and show_ad use the Pref and progress fields
        // it fills.
        init();


        // With no connection, only the dialog opens; set_Data is not called, so neither the
        // tutorial nor navigation starts from here.
        if (!Utils.isConnected(this)) {
            Utils.open_noInternetDialog(this);
        } else {
            set_Data();
        }

    }

    /**
     * Picks one of three routes. A signed-in user gets flag 1 and skips the tutorial. A signed-out
     * user who has finished the tutorial before gets flag 0 and a spinner. A first-time signed-out
     * user gets the views bound, sized and wired up, then the tutorial. Any exception is logged
     * and swallowed, which leaves the screen where it is.
     */
    private void set_Data() {
        try {
            Log.d(TAG, "FirebaseAuth: ");
            if (FirebaseAuth.getInstance().getCurrentUser() == null){
                Log.d(TAG, "getbooleankey: "+Pref.getbooleankey("isOnBoarding"));
                if (Pref.getbooleankey("isOnBoarding")) {
                    flag = 0;
                    // The spinner covers a possible ad load. move_fullScreen hides it again before
                    // navigating.
                    progress.setVisibility(View.VISIBLE);
                    isOnBoarding = false;
                    show_ad();
                }
                else {
                    Log.d(TAG, "set_Data else : ");
                    // findViews has to come first, because setParams and clicks both use the view
                    // fields it assigns.
                    findViews();
                    setParams();
                    clicks();
                    isOnBoarding = true;
                    show_ad();
                }
            }else {
                // Flag 1 makes move_fullScreen pass the dayWord extra on to the next screen.
                flag = 1;
                    isOnBoarding = false;
                    show_ad(); }
        }catch (Exception e){
            Log.d(TAG, "set_Data: Exception : " + e.getMessage());
        }
    }


    /**
     * Starts FullscreenActivity and finishes this one, with a fade transition. For flag 1 it
     * forwards dayWord only when the launch extras hold exactly "1". Otherwise it sets flag to 0
     * and calls itself once, which then takes the plain branch. For example, extras with dayWord
     * "2" lead to flag 0, the recursive call, and a launch without the extra.
     */
    private void move_fullScreen() {
        progress.setVisibility(View.GONE);
        if (flag == 0){
            Intent intent = new Intent(OnBoardingPage.this, FullscreenActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
            finish();
        }else if (flag == 1){
            if (getIntent().getExtras() != null) {
                String mDayword = getIntent().getExtras().getString("dayWord");
                // Only the exact string "1" passes this test; null, empty and every other value
                // fall through to the plain launch.
                if (mDayword != null && !mDayword.equals("") && mDayword.equals("1")) {
                    Intent intent = new Intent(OnBoardingPage.this, FullscreenActivity.class);
                    intent.putExtra("dayWord", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
                    finish();
                } else {
                    flag = 0;
                    move_fullScreen();
                }
            } else {
                flag = 0;
                move_fullScreen();
            }
        }else {
            Intent intent = new Intent(OnBoardingPage.this, FullscreenActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
            finish();
        }
    }

   
    /**
     * Creates Pref and looks up the progress spinner, which set_Data, show_ad and move_fullScreen
     * use. Exceptions here are ignored.
     */
    private void init() {
        try {
            Pref = new CustomSharedPreference(this);
            progress = findViewById(R.id.progress);
        }catch (Exception e){

        }
    }

    // Cycles the background word layout through five poses endlessly.
    private void animwordlay() {
        // Each pose's end callback moves count along 0, 1, 2, 3, 4 and back to 0, then starts the
        // next pose. At 4 seconds per pose, one full cycle takes 20 seconds and never stops on its
        // own.
        AnimatorListenerAdapter ani = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (count==4){
                    count=0;
                    animwordlay();
                }else {
                    count++;
                    animwordlay();
                }

            }};


        // Poses 0 and 1 do not set translationY, so they keep the value left by the previous pose.
        // After the first cycle, the layout therefore stays shifted 100 px (from pose 4) during
        // poses 0 and 1.
        if (count==0){
            wordlay.animate().scaleY(2f).scaleX(2f).rotation(18).setDuration(4000).setListener(ani);
        }else if (count==1){
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(15).setDuration(4000).setListener(ani);
        }else if (count==2){
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(18).translationY(100).setDuration(4000).setListener(ani);
        }else if (count==3){
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(15).translationY(200).setDuration(4000).setListener(ani);
        }else if (count==4){
            wordlay.animate().scaleY(2.1f).scaleX(2.1f).rotation(15).translationY(100).setDuration(4000).setListener(ani);
        }
    }

    /**
     * Runs set_DisplayData 200 ms later on the looper of the calling (main) thread. Exceptions are
     * logged.
     */
    private void setParams() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    set_DisplayData();
                }
            }, 200);
        }catch (Exception e){
            Log.d(TAG, "setParams: Exception : "+e.getMessage());
        }
    }

    /**
     * Reads the default display's metrics and passes them on, so every size below scales with the
     * screen width in pixels.
     */
    private void set_DisplayData() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            setInputParams(displayMetrics);

        }catch (Exception e){
            Log.d(TAG, "set_DisplayData: Exception : "+e.getMessage());
        }
    }

    /**
     * Makes every tile a square whose side is 17% of the screen width, and sets the width of six
     * decoration images to 30% of it. For a 1080 px wide screen, tiles are 183 px, a row of five
     * spans 915 px, the text size is 183/6 = 30, and each image is 324 px wide with its height
     * left unchanged.
     */
    private void setInputParams(DisplayMetrics displayMetrics) {
        for (ArrayList<TextView> arrayList : ans_views) {
            for (TextView textView : arrayList) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // The multiplication comes before the integer division so the percentage keeps its
                // precision: 17*1080/100 gives 183 rather than 0.
                int size = (17 * displayMetrics.widthPixels) / 100;
                param.width = size;
                param.height = size;
                textView.setLayoutParams(param);
                // size/6 is an integer derived from pixels, but the one-argument setTextSize reads
                // it as scaled pixels (sp), so the drawn text grows further with density and font
                // scale.
                textView.setTextSize(size/6);
            }
        }

        RelativeLayout.LayoutParams gtop = (RelativeLayout.LayoutParams) g1.getLayoutParams();
        RelativeLayout.LayoutParams g2top = (RelativeLayout.LayoutParams) g2.getLayoutParams();
        RelativeLayout.LayoutParams g3bottom = (RelativeLayout.LayoutParams) g3.getLayoutParams();
        RelativeLayout.LayoutParams g2_2top = (RelativeLayout.LayoutParams) g2_2.getLayoutParams();
        RelativeLayout.LayoutParams g2_3top = (RelativeLayout.LayoutParams) g2_3.getLayoutParams();
        RelativeLayout.LayoutParams g2_4top = (RelativeLayout.LayoutParams) g2_4.getLayoutParams();
        int g = (30 * displayMetrics.widthPixels) / 100;

        gtop.width = g;
        g2top.width = g;
        g3bottom.width = g;
        g2_2top.width = g;
        g2_3top.width = g;
        g2_4top.width = g;

        g1.setLayoutParams(gtop);
        g2.setLayoutParams(g2top);
        g3.setLayoutParams(g3bottom);
        g2_2.setLayoutParams(g2_2top);
        g2_3.setLayoutParams(g2_3top);
        g2_4.setLayoutParams(g2_4top);

    }




    /**
     * Binds all tutorial views, then appends six rows to ans_views: rows one to five, then the
     * copy row. Each call adds six more rows, and set_Data calls it once per creation.
     */
    private void findViews() {
        wordlay=findViewById(R.id.wordlay);
        lottie_onboard=findViewById(R.id.lottie_onboard);
        lr1_copy = findViewById(R.id.lr1_copy);
        mainObLay = findViewById(R.id.mainObLay);
        lr_descp = findViewById(R.id.lr_descp);
        bottomname_2 = findViewById(R.id.bottomname_2);
        rel_1 = findViewById(R.id.rel_1);
        words_holder_onboard = findViewById(R.id.words_holder_onboard);
        g1 = findViewById(R.id.g1);
        g2 = findViewById(R.id.g2);
        g3 = findViewById(R.id.g3);
        g2_2 = findViewById(R.id.g2_2);
        g2_3 = findViewById(R.id.g2_3);
        g2_4 = findViewById(R.id.g2_4);
        lr1 = findViewById(R.id.lr1);
        lr2 = findViewById(R.id.lr2);
        lr3 = findViewById(R.id.lr3);
        lr4 = findViewById(R.id.lr4);
        lr5 = findViewById(R.id.lr5);
        board_bttn = findViewById(R.id.board_23);
        one1 = findViewById(R.id.one_1);
        one2 = findViewById(R.id.one_2);
        one3 = findViewById(R.id.one_3);
        one4 = findViewById(R.id.one_4);
        one5 = findViewById(R.id.one_5);
        one1_copy = findViewById(R.id.one_1_copy);
        one2_copy = findViewById(R.id.one_2_copy);
        one3_copy = findViewById(R.id.one_3_copy);
        one4_copy = findViewById(R.id.one_4_copy);
        one5_copy = findViewById(R.id.one_5_copy);
        two1 = findViewById(R.id.two_1);
        two2 = findViewById(R.id.two_2);
        two3 = findViewById(R.id.two_3);
        two4 = findViewById(R.id.two_4);
        two5 = findViewById(R.id.two_5);
        three1 = findViewById(R.id.three_1);
        three2 = findViewById(R.id.three_2);
        three3 = findViewById(R.id.three_3);
        three4 = findViewById(R.id.three_4);
        three5 = findViewById(R.id.three_5);
        four1 = findViewById(R.id.four_1);
        four2 = findViewById(R.id.four_2);
        four3 = findViewById(R.id.four_3);
        four4 = findViewById(R.id.four_4);
        four5 = findViewById(R.id.four_5);
        five1 = findViewById(R.id.five_1);
        five2 = findViewById(R.id.five_2);
        five3 = findViewById(R.id.five_3);
        five4 = findViewById(R.id.five_4);
        five5 = findViewById(R.id.five_5);

        // All six rows get the same sizing in setInputParams, and no other code in this class
        // reads ans_views, so the row order has no effect.
        ArrayList<TextView> one = getViewList(one1, one2, one3, one4, one5);
        ArrayList<TextView> two = getViewList(two1, two2, two3, two4,two5);
        ArrayList<TextView> three = getViewList(three1, three2, three3, three4,three5);
        ArrayList<TextView> four = getViewList(four1, four2, four3, four4,four5);
        ArrayList<TextView> five = getViewList(five1, five2, five3, five4,five5);
        ArrayList<TextView> one_back = getViewList(one1_copy, one2_copy, one3_copy, one4_copy, one5_copy);


        ans_views.add(one);
        ans_views.add(two);
        ans_views.add(three);
        ans_views.add(four);
        ans_views.add(five);
        ans_views.add(one_back);


    }

    /**
     * The parameters shadow the fields of the same names. The method returns a new list holding
     * the five views in the given order.
     */
    private ArrayList<TextView> getViewList(TextView one1, TextView one2, TextView one3, TextView one4, TextView one5) {
        ArrayList<TextView> views = new ArrayList<>();
        views.add(one1);
        views.add(one2);
        views.add(one3);
        views.add(one4);
        views.add(one5);
        return views;
    }

    /**
     * The click listener advances the tutorial by one step per tap. The touch listener crossfades
     * the button background. The cast needs the background to be a TransitionDrawable; anything
     * else throws, and the exception ends up in set_Data's catch.
     */
    private void clicks(){
        board_bttn.setOnClickListener(v -> {
            Utils.analytics(OnBoardingPage.this,"OB1_letsplay");
            animcount++;
            animLay();
        });
        TransitionDrawable crossfader = (TransitionDrawable) board_bttn.getBackground();
        board_bttn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Pressing fades the background to its second layer over 100 ms, and
                        // lifting reverses it over the same time.
                        crossfader.startTransition(100);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        crossfader.reverseTransition(100);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still
                // receives the tap.
                return false;
            }
        });
    }

    /**
     * Reveals one tutorial step per tap. Step 1 crossfades the first four letters to the copy row,
     * pops in the fifth letter pair, hides the guess text and shows the first description. Step 2
     * shows row two and the second description. Step 3 shows row three and hides the description.
     * Step 4 shows row four. Step 5 shows row five and the Lottie animation. Step 6 calls
     * hideallviews.
     */
    private void animLay() {
        // The 200 ms offset delays the fade-in used for rows two to five.
        Animation popin = AnimationUtils.loadAnimation(this, R.anim.fadeanim3);
        popin.setStartOffset(200);

        if (animcount==1){
            crossfade(one1,one1_copy);
            crossfade(one2,one2_copy);
            crossfade(one3,one3_copy);
            crossfade(one4,one4_copy);
            Animation popin_1 = AnimationUtils.loadAnimation(this, R.anim.fadeanim3_500);
            one5.setVisibility(View.VISIBLE);
            one5.setAnimation(popin_1);
            one5_copy.setVisibility(View.VISIBLE);
            one5_copy.setAnimation(popin_1);
            hideLetter();
            // animcount is 1 here, so setdescpText fills in the first description text.
            setdescpText();
            showViewfadein(lr_descp,0);
        }else if (animcount==2){
            lr2.setVisibility(View.VISIBLE);
            lr2.setAnimation(popin);
            showViewfadein(lr_descp,0);
            setdescpText();
        }else if (animcount==3){
            Utils.analytics(OnBoardingPage.this,"OB3_next");
            Utils.analytics(OnBoardingPage.this,"OB4_view");
            lr3.setVisibility(View.VISIBLE);
            lr3.setAnimation(popin);
            hideViewfadeout(lr_descp,0);
        }else if (animcount==4){
            Utils.analytics(OnBoardingPage.this,"OB4_next");
            Utils.analytics(OnBoardingPage.this,"OB5_view");
            lr4.setVisibility(View.VISIBLE);
            lr4.setAnimation(popin);
        }else if (animcount==5){
            Utils.analytics(OnBoardingPage.this,"OB5_next");
            Utils.analytics(OnBoardingPage.this,"OB6_view");
            lr5.setVisibility(View.VISIBLE);
            lr5.setAnimation(popin);
            showLottieAnimation();
        }else if (animcount==6){
            Utils.analytics(OnBoardingPage.this,"OB6_next");
            hideallviews();
        }
        // Animates mainObLay's children to the bounds produced by the visibility changes above,
        // over 500 ms with an overshoot. For taps past step 6, this transition is the only thing
        // that runs.
        TransitionManager.beginDelayedTransition(mainObLay, new ChangeBounds()
                .setDuration(500).setInterpolator(new OvershootInterpolator()));

    }

    private void showLottieAnimation() {
        // Starts playback and then makes the view visible. It is reached only at step 5.
        lottie_onboard.playAnimation();
        lottie_onboard.setVisibility(View.VISIBLE);

    }

    /**
     * After 500 ms, stores isOnBoarding as true so later launches take set_Data's second route. It
     * then sets flag 0 so move_fullScreen opens FullscreenActivity without extras.
     */
    private void endAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    Pref.setbooleankey("isOnBoarding", true);
                    flag = 0;
                    move_fullScreen();
            }
        }, 500);
    }


    /**
     * Updates the description card and logs analytics. animcount 1 gets the first image and texts.
     * Any other value, in practice step 2, gets the second set and logs the step-2 completion and
     * step-3 view events. The button label becomes "Next" in both cases.
     */
    private void setdescpText() {
        TextView bt_text=findViewById(R.id.bt_text);
        bt_text.setText("Next");
        ImageView img_lr=findViewById(R.id.img_lr);
        TextView detext1=findViewById(R.id.detext1);
        TextView detext2=findViewById(R.id.detext2);
        if (animcount==1){
            Utils.analytics(OnBoardingPage.this,"OB2_view");
            img_lr.setImageDrawable(getDrawable(R.drawable.shape1));
            detext1.setText(getString(R.string.ob1));
            detext2.setText(getString(R.string.onboard1));
        }else {
            Utils.analytics(OnBoardingPage.this,"OB2_next");
            Utils.analytics(OnBoardingPage.this,"OB3_view");
            img_lr.setImageDrawable(getDrawable(R.drawable.circle_green));
            detext1.setText(getString(R.string.ob2));
            detext2.setText(getString(R.string.onboard2));
        }

    }

    /**
     * Timeline after the sixth tap. At 0 ms, rows two to five and the bottom panel fade out. At
     * 500 ms, those rows are removed from layout, the copy letters fade back to the originals and
     * the fifth letter pair is removed, the guess text is scheduled, and the layout animates. At
     * 2000 ms, endAnimation is called, and navigation happens at 2500 ms.
     */
    private void hideallviews() {
        hideViewfadeout(lr2, 0);
        hideViewfadeout(lr3, 0);
        hideViewfadeout(lr4, 0);
        hideViewfadeout(lr5, 0);
        hideViewfadeout(bottomname_2,0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // GONE comes after the fade so the rows stop taking space, which lets the
                // ChangeBounds transition below collapse the board to its first row.
                lr2.setVisibility(View.GONE);
                lr3.setVisibility(View.GONE);
                lr4.setVisibility(View.GONE);
                lr5.setVisibility(View.GONE);

                // Same pairs as step 1 with the direction reversed, so the original letters become
                // visible again.
                crossfade(one1_copy,one1);
                crossfade(one2_copy,one2);
                crossfade(one3_copy,one3);
                crossfade(one4_copy,one4);
                Animation zoomIn = AnimationUtils.loadAnimation(OnBoardingPage.this, R.anim.fadeanim2);
                one5.setVisibility(View.GONE);
                one5.setAnimation(zoomIn);
                one5_copy.setVisibility(View.GONE);
                one5_copy.setAnimation(zoomIn);

                // The guess text starts fading in 500 ms after the rows collapse.
                showLetter(500);
                TransitionManager.beginDelayedTransition(mainObLay, new ChangeBounds()
                        .setDuration(500).setInterpolator(new OvershootInterpolator(0.5f)));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endAnimation();
                    }
                }, 1500);


            }
        }, 500);

    }

    /**
     * Only alpha is animated: the first view fades out over 200 ms and the second fades in over
     * 500 ms. Both views stay VISIBLE, so a view at alpha 0 still takes up layout space.
     */
    private void crossfade(TextView fadeOut, TextView fadeIn) {
        fadeOut.animate().alpha(0).setDuration(200);
        fadeIn.animate().alpha(1).setDuration(500);
    }

    /**
     * Makes the view visible with a fade-in that starts after delay. The delayed transition on
     * bottomname_2 animates the bounds changes that follow.
     */
    private void showViewfadein(View view, long delay) {
        Animation popin = AnimationUtils.loadAnimation(this, R.anim.fadeanim3);
        popin.setStartOffset(delay);
        view.setVisibility(View.VISIBLE);
        view.setAnimation(popin);
        TransitionManager.beginDelayedTransition(bottomname_2, new ChangeBounds());
    }

    /**
     * INVISIBLE rather than GONE, so the view keeps its space while it fades out.
     */
    private void hideViewfadeout(View view, long delay) {
        Animation popin = AnimationUtils.loadAnimation(this, R.anim.fadeanim2);
        popin.setStartOffset(delay);
        view.setVisibility(View.INVISIBLE);
        view.setAnimation(popin);
        TransitionManager.beginDelayedTransition(bottomname_2, new ChangeBounds());
    }

    /**
     * Hides the guess-text container with a fade-out; it is called at step 1.
     */
    private void hideLetter() {
        RelativeLayout gesstext = findViewById(R.id.gesstext);
        gesstext.setVisibility(View.INVISIBLE);
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.fadeanim2);
        gesstext.setAnimation(zoomIn);
    }

    /**
     * Shows the guess-text container, starting its fade-in after delay milliseconds.
     */
    private void showLetter(long delay) {
        RelativeLayout gesstext = findViewById(R.id.gesstext);
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.fadeanim3_500);
        zoomIn.setStartOffset(delay);
        gesstext.setVisibility(View.VISIBLE);
        gesstext.setAnimation(zoomIn);

    }
    /**
     * Entry sequence relative to the call. The first four letters start invisible at 20% scale,
     * then bounce in at 500, 650, 800 and 950 ms. Each bounce lasts 350 ms, so the last one ends
     * at 1300 ms. The guess text appears at 1150 ms and the bottom panel slides in at 1300 ms. The
     * fifth letter is left for step 1.
     */
    private void enterAnim() {
            resetLetter(one1);
            resetLetter(one2);
            resetLetter(one3);
            resetLetter(one4);

            animBounce2(one1, 500);
            animBounce2(one2, 650);
            animBounce2(one3, 800);
            animBounce2(one4, 950);

            showLetter(1150);
            showBottomView(1300);

    }
    /**
     * Slides the bottom panel in from below with an overshoot after delay. It also starts
     * animateGuessText 100 ms from now, independently of that delay.
     */
    private void showBottomView(long delay) {
        bottomname_2.setVisibility(View.VISIBLE);
        Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.enterfrombottom);
        zoomin.setInterpolator(new OvershootInterpolator());
        zoomin.setStartOffset(delay);
        bottomname_2.setAnimation(zoomin);
       animateGuessText(100);

    }

    /**
     * Sets the start state that animBounce2 grows from: fully transparent at one fifth of full
     * size.
     */
    private void resetLetter(TextView letter) {
        letter.setAlpha(0.0f);
        letter.setScaleX(0.2f);
        letter.setScaleY(0.2f);
    }

    /**
     * Grows the view from its reset state to full size and opacity in 350 ms with an overshoot,
     * starting after delay.
     */
    private void animBounce2(final View letter, long delay) {
        letter.setVisibility(View.VISIBLE);
        letter.animate().scaleY(1).scaleX(1).alpha(1.0f).setDuration(350)
                .setStartDelay(delay).setInterpolator(new OvershootInterpolator()).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Start delay and listener stay set on a view's animator after it runs. They are
                // cleared here because the later alpha fades in crossfade on these same
                // letters would otherwise also wait 500 to 950 ms and fire this listener again.
                letter.animate().setStartDelay(0).setListener(null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

    }

    /**
     * Right away, fades g2_2, g2_3 and g2_4 to 0. After delay, it sets the start state and, with a
     * 2000 ms start delay, fades g3 to 1 and the other images to between 0.1 and 0.5 over 1 s.
     * Another 2000 ms later, it attaches the pulsing listener to g1.
     */
    private void animateGuessText(long delay) {
        g2_2.animate().alpha(0);
        g2_3.animate().alpha(0);
        g2_4.animate().alpha(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Keeps g1 pulsing between 0.1 and 0.5 alpha.
                Animator.AnimatorListener ani=new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.w("animval","called");
                        // Picks the next target by comparing against 0.1f: from 0.1f it heads to
                        // 0.5f, otherwise back to 0.1f, taking 1 s each way. Reusing this same
                        // listener keeps the loop going.
                        if (g1.getAlpha()==0.1f){
                            Log.w("animval","called 1");
                                    g1.animate().alpha(0.5f).setDuration(1000).setStartDelay(0).setListener(this);
                        }else {
                            Log.w("animval","called 2");
                                    g1.animate().alpha(0.1f).setDuration(1000).setStartDelay(0).setListener(this);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };
                g1.animate().alpha(0).setDuration(500);
                g3.animate().alpha(1).setDuration(1000).setStartDelay(2000);
                g1.animate().alpha(0.1f).setDuration(1000).setStartDelay(2000);
                g2.animate().alpha(0.3f).setDuration(1000).setStartDelay(2000);
                g2_2.animate().alpha(0.3f).setDuration(1000).setStartDelay(2000);
                g2_3.animate().alpha(0.5f).setDuration(1000).setStartDelay(2000);
                g2_4.animate().alpha(0.5f).setDuration(1000).setStartDelay(2000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A start delay stays set on a view's animator, so it is reset to 0 here
                        // and in the listener to make each pulse begin at once.
                        g1.animate().alpha(0.1f).setDuration(1000).setStartDelay(0).setListener(ani);
                    }
                }, 2000);
            }
        }, delay);

    }

    /**
     * Reads the AndroidTag document in the Tags collection and copies each field that is present
     * into preferences. Text fields are stored as strings, and the counter fields are parsed to
     * int. The try covers only starting the request, because the listener runs later, outside it.
     * An unsuccessful or empty result is only logged.
     */
    public void get_serverApi() {
        try {
            Log.d("skipTAG", "get_serverApi: ");
            // A local preference object is used because this method runs from onCreate before init
            // creates the Pref field.
            CustomSharedPreference pref = new CustomSharedPreference(OnBoardingPage.this);
            FirebaseFirestore mfirestore = FirebaseFirestore.getInstance();
            DocumentReference documentReference = mfirestore.collection("Tags").document("AndroidTag");
            documentReference.get()
                    .addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Log.d("skipTAG", "getResult: "+ task.getResult());
                    DocumentSnapshot response_data = task.getResult();
                    if (response_data.contains("custom_sharing")) {
                        String custom_sharing = response_data.getString("custom_sharing");
                        pref.setkeyvalue("custom_sharing", custom_sharing);
                    }
                    if (response_data.contains("sharing_counter")) {
                        String sharing_counter = response_data.getString("sharing_counter");
                        pref.setintkeyvalue("sharing_counter", Integer.parseInt(sharing_counter));

                    } if (response_data.contains("custom_rating")) {
                        String custom_rating = response_data.getString("custom_rating");
                        pref.setkeyvalue("custom_rating", custom_rating);
                    }
                    if (response_data.contains("rating_counter")) {
                        String rating_counter = response_data.getString("rating_counter");
                        pref.setintkeyvalue("rating_counter", Integer.parseInt(rating_counter));
                    }
                    if (response_data.contains("show_username")) {
                        String show_username = response_data.getString("show_username");
                        pref.setkeyvalue("show_username", show_username);
                    }
                    if (response_data.contains("grid_layout")) {
                        String grid_layout = response_data.getString("grid_layout");
                        pref.setkeyvalue("grid_layout", grid_layout);
                        pref.setkeyvalue("grid_layout", "0");
                    }
                    if (response_data.contains("statistics_chart")) {
                        String statistics_chart = response_data.getString("statistics_chart");
                        pref.setkeyvalue("statistics_chart", statistics_chart);
                    }
                    if (response_data.contains("hint_layout_off")) {
                        String hint_layout_off = response_data.getString("hint_layout_off");
                        pref.setkeyvalue("hint_layout_off", hint_layout_off);
                    }
                    // Unlike the other counters, this one is parsed only when the stored value is
                    // not null.
                    if (response_data.contains("max_attempt")) {
                        String max_attempt = response_data.getString("max_attempt");
                        if (max_attempt != null) {
                            pref.setintkeyvalue("max_attempt", Integer.parseInt(max_attempt));
                        }
                    }
                    if (response_data.contains("show_howto")) {
                        String show_howto = response_data.getString("show_howto");
                        pref.setkeyvalue("show_howto", show_howto);
                    }if (response_data.contains("showads")) {
                        String showads = response_data.getString("showads");
                        pref.setkeyvalue("showads", showads);
                        Log.d(TAG, "get_serverApi: showads "+showads);
                    }if (response_data.contains("rating_strategy_tag")) {
                        String rating_strategy_tag = response_data.getString("rating_strategy_tag");
                        pref.setkeyvalue("rating_strategy_tag", rating_strategy_tag);
                        Log.d("skipTAG", "get_serverApi: rating_strategy_tag "+rating_strategy_tag);
                    }
                } else {
                    Log.d(TAG, "response data : null : ");
                }
            }).addOnFailureListener(e -> {
            });
        } catch (Exception e) {
            Log.d(TAG, "check_subsriptionOB data : onFailure board: " + e.getMessage());
        }
    }

 

    /**
     * Purchase updates reported to the listener are not acted on here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    /**
     * Builds a billing client with this activity as its listener and connects. Only an OK setup
     * result leads to the purchase query. Disconnects and exceptions are ignored, which leaves any
     * stored isPremium value unchanged.
     */
    public void VerifyPurchase(){
        try{
            CustomSharedPreference Pref = new CustomSharedPreference(OnBoardingPage.this);
            final BillingClient billingClient = BillingClient.newBuilder(OnBoardingPage.this)
                    .enablePendingPurchases().setListener(this).build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult HmBillingResult) {
                    if (HmBillingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        VerifyPurchaseInApp(billingClient);
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }catch (Exception ignored){}
    }


    /**
     * Writes isPremium "true" only when at least one in-app purchase is in the PURCHASED state;
     * pending purchases do not count. An empty or null list writes "false". The billing result
     * code is not examined, so an error that returns an empty list also writes "false".
     */
    public void VerifyPurchaseInApp(BillingClient billingClient) {
        CustomSharedPreference Pref = new CustomSharedPreference(OnBoardingPage.this);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List list) {
                if (list != null) {
                    if (!list.isEmpty()) {
                        boolean purchased = false;
                        // The list is raw, so each item is checked with instanceof before it is
                        // cast.
                        for (Object item : list) {
                            if (item instanceof Purchase
                                    && ((Purchase) item).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                purchased = true;
                                break;
                            }
                        }
                        if (!purchased) {
                            Pref.setkeyvalue("isPremium","false");
                        } else  {
                            Pref.setkeyvalue("isPremium","true");
                        }
                    } else {
                        Pref.setkeyvalue("isPremium","false");
                    }
                } else {
                    Pref.setkeyvalue("isPremium","false");
                }
            }
        });

    }

    /**
     * Decides whether an ad comes first. Premium users never see one. For other users, a stored
     * showads of "1" always loads or shows an ad. With any other value, no ad is shown when the
     * tutorial runs or when Utils.check_null_string accepts the value; otherwise an ad is shown.
     * For example, a first-time user with showads "0" gets the tutorial without an ad.
     */
    private void show_ad() {
        Log.d(TAG, "show: " + Utils.isPremium(OnBoardingPage.this));
        if (!Utils.isPremium(OnBoardingPage.this)) {
            Log.d(TAG, "show_ad: "+Pref.getkeyvalue("showads").equals("1"));
            if (!Pref.getkeyvalue("showads").equals("1")) {
                if (Utils.check_null_string(Pref.getkeyvalue("showads")) || isOnBoarding) {
                    if (!isOnBoarding) {
                        move_fullScreen();
                    } else {
                        animwordlay();
                        // The background loop starts first, and the letters enter 1000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enterAnim();
                            }
                        }, 1000);
                    }
                } else {
                    progress.setVisibility(View.VISIBLE);
                    showAdIfAvailable(1);
                }
            }else {
                progress.setVisibility(View.VISIBLE);
                showAdIfAvailable(1);
            }
        } else {
            if (!isOnBoarding) {
                move_fullScreen();
            } else {
                animwordlay();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnim();
                    }
                }, 1000);
            }
        }
    }


    /**
     * Shows the cached ad when none is on screen and a fresh one exists; otherwise calls fetchAd,
     * whose onAdLoaded calls back here so the ad shows as soon as it loads. Dismissal and show
     * failure both resume the chosen route. The flag parameter shadows the field and is used only
     * in the log.
     */
    public void showAdIfAvailable(int flag) {
        Log.d(TAG, "Dana showAdIfAvailable: "+flag);
        try {
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "onAdDismissedFullScreenContent isOnBoarding : " + isOnBoarding);
                                // Clearing the ad means the next request loads a new one instead
                                // of reusing the one just shown.
                                appOpenAd = null;
                                isShowingAd = false;
                                Log.d(TAG, "isOnBoarding: " + isOnBoarding);
                                if (isOnBoarding) {
                                    animwordlay();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            enterAnim();
                                        }
                                    }, 1000);
                                } else {
                                    move_fullScreen();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(TAG, "adError: " + adError);
                                if (isOnBoarding) {
                                    animwordlay();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            enterAnim();
                                        }
                                    }, 1000);
                                } else {
                                    move_fullScreen();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The ad now covers the screen, so the spinner is no longer
                                // needed.
                                progress.setVisibility(View.GONE);
                                isShowingAd = true;
                            }
                        };
                {
                    // The callback is set before show so the dismiss, fail and showed events reach
                    // the handlers above.
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(OnBoardingPage.this);
                }
            } else {
                fetchAd();
            }
        } catch (Exception e) {

        }
    }

    /**
     * True only when an ad is cached and was loaded less than 4 hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Compares elapsed wall-clock milliseconds with numHours times 3,600,000. For example, an ad
     * loaded 3 hours ago gives 10,800,000 < 14,400,000, so the result is true; at 5 hours it is
     * false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Returns early when a fresh ad is already cached. A successful load stores the ad and its
     * time, then shows it through showAdIfAvailable. A failed load waits 6000 ms before resuming
     * the route; in the tutorial case it hides the spinner and starts the letters a further 1000
     * ms later.
     */
    public void fetchAd() {
        try {
            if (isAdAvailable()) {
                Log.d(TAG, "fetchAd isAdAvailable: return :");
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            showAdIfAvailable(2);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                           new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isOnBoarding) {
                                        animwordlay();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                progress.setVisibility(View.GONE);
                                                enterAnim();
                                            }
                                        }, 1000);
                                    }else {
                                        move_fullScreen();
                                    }

                                }
                            },6000);
                            Log.d(TAG, "fetchAd: loadAdError :"+loadAdError.getMessage());
                        }
                    };
            // The test-device configuration is applied before the request is built, so it covers
            // this load.
            List<String> device_list = Utils.getDeviceList();
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder().setTestDeviceIds(device_list).build());
            AdRequest request = new AdRequest.Builder().build();
            // Requests a portrait app-open ad, which is delivered through loadCallback.
            AppOpenAd.load(
                    this, AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } catch (Exception e) {
            Log.d(TAG, "fetchAd: Exception :"+e.getMessage());
        }
    }

    /**
     * Hides the status and navigation bars with sticky immersive mode each time the screen
     * resumes. From API 28 (P) on, it lets the window extend into the display cutout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final View decorview = getWindow().getDecorView();
        decorview.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The fullscreen bit clears when the system bars reappear. The flags are then
                // restored 1000 ms later so the bars hide again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            decorview.setSystemUiVisibility(
                                    SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | SYSTEM_UI_FLAG_FULLSCREEN
                                            | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            }
                        }
                    }, 1000);


                }
            }
        });
        decorview.setSystemUiVisibility(
                SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | SYSTEM_UI_FLAG_FULLSCREEN
                        | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

    }
}
