/*
 * Shows the player's word-game statistics screen: counters and an accuracy gauge read from the
 * shared App user data, Play Games leaderboard ranks, the player's profile and achievements, a
 * share action and a per-attempt chart dialog. onCreate binds the views first in findViews, then
 * wires the tab and button listeners, schedules the entry animation and fills the data; setData
 * depends on mApp and Pref, which findViews sets. Play Games calls are asynchronous, so ranks,
 * player name and achievement lists fill in later from task listeners. Achievements are sorted
 * into completeList and lockedList, which the two segment tabs show through separate horizontal
 * RecyclerViews. The chart dialog rebinds the v1–v6 bar fields each time it opens, and set_chart
 * then sizes those bars from the solvedInAttempt counters.
 */
package com.game.wordle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.game.wordle.R;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.adapter.complete_adapter;
import com.game.wordle.adapter.locked_adapter;
import com.game.wordle.adapter.played_game_adapter;
import com.game.wordle.model.achievement;
import com.game.wordle.model.attempt_word;
import com.game.wordle.model.userdata;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * Keeps its state in fields: the two achievement lists live for the whole activity, so switching
 * tabs only rebuilds an adapter, while the chart counters and bar views are overwritten each time
 * the dialog opens.
 */
public class Statistics extends AppCompatActivity{
    /**
     * Achievements the player has unlocked, filled by getAchievementData and shown by the first
     * segment tab; it is only appended to, never cleared.
     */
    private ArrayList<achievement> completeList = new ArrayList<>();
    /**
     * Achievements in any other state, shown by the second segment tab with their pre-unlock
     * descriptions.
     */
    private ArrayList<achievement> lockedList = new ArrayList<>();
    /**
     * Number of played games solved on guesses one to six; set_chart resets and recounts them and
     * scaleChartBars reads them, so they only match the current list right after set_chart runs.
     */
    private int solvedInAttempt1, solvedInAttempt2, solvedInAttempt3, solvedInAttempt4, solvedInAttempt5, solvedInAttempt6;
    private CardView back;
    private RelativeLayout tool;
    private NestedScrollView nesscroll;
    private TextView tv_total_games,tv_total_lost,tv_total_won,tv_max_streak,tv_current_streak,tv_pre_ac,tv_level_rank,tv_streak_rank,txt_userName;
    private TextView tv_pre_ac_old,tv_total_games_old,tv_total_lost_old,tv_total_won_old,tv_max_streak_old,tv_current_streak_old,txt_label_leaderboard;
    private Bitmap screenShot;
    /**
     * Request codes passed along when the Play Games achievement and leaderboard screens are
     * launched for a result.
     */
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;

    private RelativeLayout card_new,card_offline,rv_progressbar,rl_level,rl_streak,card_achievement;
    private CustomGauge progressbar,progressbar_old;
    private TextView tv_seemore,tv_seemore_old;
    /**
     * User data taken from the App in setData and reused later by the word-list dialog, so
     * open_statics_dialog relies on setData having stored it.
     */
    private userdata userdata;
    private App mApp;
    private RecyclerView rv_complete,rv_locked,rv_word_attempt;
    private complete_adapter completeAdapter;
    private locked_adapter lockedAdapter;
    private played_game_adapter playedGameAdapter;
    private CardView card1,card2,card_iv,share;
    private CustomSharedPreference Pref;
    private ImageView rv_image;
    /**
     * Chart bars and their count labels; they are bound from the current dialog's layout each time
     * open_statics_dialog runs, so they always point at the latest dialog.
     */
    private View v1,v2,v3,v4,v5,v6;
    private TextView tv_v1,tv_v2,tv_v3,tv_v4,tv_v5,tv_v6;
    private TextView tv_all;
    /**
     * Segmented control: form_sagment is the sliding highlight inside sagment_card, and sagment1
     * and sagment2 are the two tap targets.
     */
    private ConstraintLayout sagment_card,form_sagment,sagment1,sagment2;
    private TextView form_text,printables_text;
    private Typeface MyFont;
    private LinearLayout ll_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.darkMode(this);
        setContentView(R.layout.activity_statistics);
        // Views and the mApp and Pref fields must be bound before the listener setup and setData
        // below, because all of them dereference these fields.
        findViews();
        sagmentAnim();
        clicks();
        animateEntry();
        // Fills the counters right away and starts the asynchronous Play Games requests, whose
        // listeners update the views later.
        setData();
        Utils.set_statusBarColor(this, R.color.app_color);
    }


    /**
     * Wires the two segment tabs: each tap slides the highlight, swaps the label colours, toggles
     * which RecyclerView is visible and rebuilds that list's adapter.
     */
    private void sagmentAnim() {
        sagment1.setOnClickListener(v -> {
            form_sagment.animate().setDuration(200).translationX(0);
            form_text.setTextColor(getResources().getColor(R.color.white));
            printables_text.setTextColor(getResources().getColor(R.color.black));
            rv_complete.setVisibility(View.VISIBLE);
            rv_locked.setVisibility(View.GONE);
            set_adapter_complete(completeList);
        });
        sagment2.setOnClickListener(v -> {
            // Moves the highlight right by half the card width, read at click time after layout;
            // e.g. a 600 px card shifts it 300 px, and the first tab moves it back to 0.
            form_sagment.animate().setDuration(200).translationX((sagment_card.getWidth()/2));
            form_text.setTextColor(getResources().getColor(R.color.black));
            printables_text.setTextColor(getResources().getColor(R.color.white));
            rv_complete.setVisibility(View.GONE);
            rv_locked.setVisibility(View.VISIBLE);
            // If lockedList is empty, set_adapter_locked returns without touching the list, but
            // rv_locked has already been made visible above.
            set_adapter_locked(lockedList);
        });
    }

    /**
     * After a 500 ms delay posted on the toolbar's message queue, reveals the toolbar and the
     * scroll content and starts their entry animations.
     */
    private void animateEntry() {
        tool.postDelayed(new Runnable() {
            @Override
            public void run() {
                tool.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(Statistics.this, R.anim.enterfromtop);
                // With tension 0 the overshoot curve reduces to (t-1)^3+1, a cubic ease-out that
                // never passes its end value; e.g. halfway through (t=0.5) the animation is at
                // 0.875.
                animation.setInterpolator(new OvershootInterpolator(0));
                tool.setAnimation(animation);
                nesscroll.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(Statistics.this, R.anim.denter2);
                animation1.setInterpolator(new OvershootInterpolator(0));
                nesscroll.setAnimation(animation1);
            }
        },500);
    }

    /**
     * Registers the click handlers; all of them except the all-achievements link log an analytics
     * event before acting.
     */
    private void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(Statistics.this, "Stats_back");
                onBackPressed();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.analytics(Statistics.this, "Stats_share");
                open_share_dialog();
            }
        });

        tv_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(Statistics.this, "Stats_seemore");
                // The argument 1 or 2 marks which card's link was tapped; open_statics_dialog only
                // logs it.
                open_statics_dialog(1);
            }
        });

        tv_seemore_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(Statistics.this, "Stats_seemore");
                open_statics_dialog(2);
            }
        });
        rl_level.setOnClickListener(view -> {
            Utils.analytics(this, "Stats_level");
            // The string resource holds the leaderboard id that Play Games looks up.
            showLeaderboard(getString(R.string.leaderboard_highest_level));
        });
        rl_streak.setOnClickListener(view -> {
            Utils.analytics(this, "Stats_maxstreak");
            showLeaderboard(getString(R.string.leaderboard_maximum_streak));
        });
        tv_all.setOnClickListener(view -> {
            show_all();
        });
    }

    /**
     * Asks Play Games for its achievements screen intent and launches it on success; a failed task
     * has no listener and does nothing, and any exception thrown while setting up the call is
     * swallowed.
     */
    private void show_all() {
        try {
            PlayGames.getAchievementsClient(this)
                    .getAchievementsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                        }
                    });
        }catch (Exception e){

        }
    }
    /**
     * Launches the Play Games leaderboard screen for the given id; if the intent request fails, it
     * instead opens the Play Store page of the Play Games app through ACTION_VIEW, and setup
     * exceptions are only logged.
     */
    private void showLeaderboard(String leaderboardId) {
        try{
            PlayGames.getLeaderboardsClient(this)
                    .getLeaderboardIntent(leaderboardId)
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.play.games");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    });
        }catch (Exception e){
            Log.d(Utils.TAG, "showLeaderboard: Exception :"+e.getMessage());
        }

    }
    /**
     * Binds every activity view and also sets mApp and Pref and logs the screen-view event, so it
     * must run before any other setup method.
     */
    private void findViews() {
        Utils.analytics(this, "Stats_view");
        back = findViewById(R.id.back);
        tool = findViewById(R.id.reltool);
        card1 = findViewById(R.id.card1);
        card_iv = findViewById(R.id.card_iv);
        nesscroll = findViewById(R.id.nesscroll);
        share = findViewById(R.id.share);
        tv_total_games = findViewById(R.id.tv_total_games);
        tv_total_won = findViewById(R.id.tv_total_won);
        tv_total_lost = findViewById(R.id.tv_total_lost);
        tv_max_streak = findViewById(R.id.tv_max_streak);
        tv_current_streak = findViewById(R.id.tv_current_streak);
        tv_pre_ac = findViewById(R.id.tv_pre_ac);
        tv_seemore = findViewById(R.id.tv_seemore);
        tv_seemore_old = findViewById(R.id.tv_seemore_old);
        rl_level = findViewById(R.id.rl_level);
        rl_streak = findViewById(R.id.rl_streak);
        tv_level_rank = findViewById(R.id.tv_level_rank);
        tv_streak_rank = findViewById(R.id.tv_streak_rank);
        rv_image = findViewById(R.id.rv_image);
        rv_progressbar = findViewById(R.id.rv_progressbar);
        progressbar = findViewById(R.id.progressbar);
        progressbar_old = findViewById(R.id.progressbar_old);
        txt_userName = findViewById(R.id.txt_userName);
        card_achievement = findViewById(R.id.card_achievement);
        card_new = findViewById(R.id.card_new);
        card_offline = findViewById(R.id.card_offline);
        tv_pre_ac_old = findViewById(R.id.tv_pre_ac_old);
        tv_total_games_old = findViewById(R.id.tv_total_games_old);
        tv_total_won_old = findViewById(R.id.tv_total_won_old);
        tv_total_lost_old = findViewById(R.id.tv_total_lost_old);
        tv_max_streak_old = findViewById(R.id.tv_max_streak_old);
        tv_current_streak_old = findViewById(R.id.tv_current_streak_old);
        txt_label_leaderboard = findViewById(R.id.txt_label_leaderboard);
        rv_complete = findViewById(R.id.rv_complete);
        rv_locked = findViewById(R.id.rv_locked);
        tv_all = findViewById(R.id.tv_all);
        // The Application object is cast to App, which supplies the user data and login state used
        // below.
        mApp= (App) getApplicationContext();
        Pref= new CustomSharedPreference(this);
        sagment_card = findViewById(R.id.sagment_card);
        form_sagment = findViewById(R.id.form_sagment);
        sagment1= findViewById(R.id.sagment1);
        sagment2 = findViewById(R.id.sagment2);
        form_text = findViewById(R.id.form_text);
        printables_text = findViewById(R.id.printables_text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the custom rating dialog at most once from this screen: only under rating strategy
        // "2", while the statics_first_time flag is not "Completed" and rating is not done;
        // storing the flag makes later resumes skip it.
        if(Pref.getkeyvalue("rating_strategy_tag").equals("2")) {
            if (!Pref.getkeyvalue("statics_first_time").equals("Completed") && !Pref.getbooleankey("isRatingCompleted")) {
                Utils.InApp_Custom_RatingDialog_2(this,"statics");
                Pref.setkeyvalue("statics_first_time", "Completed");
            }
        }
    }

    /**
     * Copies the user's totals into both the signed-in and offline cards, sets the accuracy
     * gauges, picks the visible card by login state and starts the rank, player and achievement
     * requests; an exception is logged and ends the remaining steps.
     */
    private void setData() {
        try {
            userdata = mApp.getUserdata();
            // With no user data the counters keep their layout text, but the achievement request
            // below still runs because it sits outside this check.
            if (userdata != null) {
                if (userdata.getGamePlay_5_latter().size() != 0) {
                    tv_seemore.setVisibility(View.VISIBLE);
                    tv_seemore_old.setVisibility(View.VISIBLE);
                }else {
                    tv_seemore.setVisibility(View.INVISIBLE);
                    tv_seemore_old.setVisibility(View.INVISIBLE);
                }
                // Concatenating with "" turns the numbers into text; both cards get the same
                // figures, since only one of them is visible at a time.
                tv_total_games.setText("" + userdata.getTotle_Games());
                tv_total_won.setText("" + userdata.getTotle_5_Latter_Games_win());
                tv_total_lost.setText("" + userdata.getTotle_5_Latter_Games_Loose());
                tv_max_streak.setText("" + userdata.getMax_5_latter_Streak());
                tv_current_streak.setText("" + userdata.getCurrent_5_latter_Streak());
                tv_total_games_old.setText("" + userdata.getTotle_Games());
                tv_total_won_old.setText("" + userdata.getTotle_5_Latter_Games_win());
                tv_total_lost_old.setText("" + userdata.getTotle_5_Latter_Games_Loose());
                tv_max_streak_old.setText("" + userdata.getMax_5_latter_Streak());
                tv_current_streak_old.setText("" + userdata.getCurrent_5_latter_Streak());
                long pre = userdata.getAccuracy();
                // Converts the accuracy percentage to a gauge value on a 0 to 360 scale; e.g. 75 %
                // gives 75*360/100 = 270. The product is taken in long before the cast, and
                // integer division truncates, so 33 % gives 118.
                int angle = (int) ((pre * 360) / 100);
                set_progressbar(angle);
                tv_pre_ac.setText(String.valueOf(pre) + " %");
                tv_pre_ac_old.setText(String.valueOf(pre) + " %");
                // This second check overrides the first for tv_seemore only, turning INVISIBLE
                // into GONE when there are no games so the link stops taking space; tv_seemore_old
                // stays INVISIBLE.
                if (userdata.getGamePlay_5_latter() != null) {
                    if (userdata.getGamePlay_5_latter().size() != 0) {
                        tv_seemore.setVisibility(View.VISIBLE);
                    } else {
                        tv_seemore.setVisibility(View.GONE);
                    }
                } else {
                    tv_seemore.setVisibility(View.GONE);
                }
                // Signed-in players see the card with ranks, avatar and achievements, others see
                // the offline card; takeScreenShot picks its card with the same test.
                if (mApp.isLogin()) {
                    card_offline.setVisibility(View.GONE);
                    card_new.setVisibility(View.VISIBLE);
                    card_achievement.setVisibility(View.VISIBLE);
                    // Raises the gauge container above overlapping siblings in its parent so it is
                    // drawn on top.
                    rv_progressbar.bringToFront();
                } else {
                    card_offline.setVisibility(View.VISIBLE);
                    card_achievement.setVisibility(View.GONE);
                    card_new.setVisibility(View.GONE);
                }
                MyFont = ResourcesCompat.getFont(this, R.font.fredoka_semibold);
                txt_label_leaderboard.setTypeface(MyFont);
                // These three calls return at once; their results arrive later in task listeners
                // that set the rank texts, the name and the avatar.
                setLevelRank();
                setStreakRank();
                showCurrentPlayer();
            }
            getAchievementData();
        }catch (Exception e){
            Log.d(Utils.TAG, "setData: Exception : "+e.getMessage());
        }
    }

    /**
     * Captures whichever card is shown, chosen by login state as in setData, from the view's
     * drawing cache and switches the cache off again after the bitmap is created; any exception,
     * such as a missing cache, is logged and leaves the result null.
     */
    private Bitmap takeScreenShot() {
        View rootView = null;
        Bitmap base=null;
        try {
            if (mApp.isLogin()) {
                rootView = findViewById(R.id.card_new);
            }else{
                rootView = findViewById(R.id.card_offline);
            }
            rootView.setDrawingCacheEnabled(true);
            base = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

        }catch (Exception e){
            Log.d(Utils.TAG, "takeScreenShot : Exception : "+e.getMessage());
        }
        return base;

    }

    /**
     * Shares the captured card as an image plus promo text through the system chooser; the bitmap
     * is first saved to the shared image store so a content URI can go into EXTRA_STREAM. A null
     * capture is only logged.
     */
    private void open_share_dialog() {
        try {
            Bitmap bitmap = takeScreenShot();
            if (bitmap!=null) {
                Uri bmpUri = getImageUri(Statistics.this, bitmap);
                Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent1.putExtra(Intent.EXTRA_STREAM, bmpUri);
                emailIntent1.putExtra(Intent.EXTRA_TEXT, "Can you BEAT my Accuracy? Try this popular 5-letter word game NOW!\n\nhttps://share.example/app");
                emailIntent1.setType("image/*");
                startActivity(Intent.createChooser(emailIntent1, "Send email using"));
            }else{
                Log.d(Utils.TAG, "open_share_dialog: null :");
            }
        }catch (Exception e){
            Log.d(Utils.TAG, "open_share_dialog: Exception :"+e.getMessage());
        }

    }

    /**
     * Saves the bitmap into the shared MediaStore images collection and turns the location string
     * it reports into a Uri; the title appends the current time, so each share adds a separate
     * gallery entry with its own title.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "title" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Opens the full-screen, bottom-anchored played-words dialog with its list and, when enabled,
     * the attempts chart; the view fields are rebound from this dialog's layout, so setAdapter and
     * set_chart below must run after setContentView has inflated it.
     */
    public void open_statics_dialog(int tag) {

        Log.d(Utils.TAG, "open_statics_dialog: "+tag);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_wordlist);
        // A transparent window background lets only the layout's own shapes show across the
        // full-size window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity and the DialogAnimation_sec window animation decide where the dialog sits
        // and how it enters and leaves.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.DialogAnimation_sec;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        rv_word_attempt = dialog.findViewById(R.id.rv_word_attempt);
        v1 = dialog.findViewById(R.id.v1);
        v2= dialog.findViewById(R.id.v2);
        v3= dialog.findViewById(R.id.v3);
        v4= dialog.findViewById(R.id.v4);
        v5= dialog.findViewById(R.id.v5);
        v6= dialog.findViewById(R.id.v6);
        tv_v1= dialog.findViewById(R.id.tv_v1);
        tv_v2= dialog.findViewById(R.id.tv_v2);
        tv_v3= dialog.findViewById(R.id.tv_v3);
        tv_v4= dialog.findViewById(R.id.tv_v4);
        tv_v5= dialog.findViewById(R.id.tv_v5);
        tv_v6= dialog.findViewById(R.id.tv_v6);
        ll_progress = dialog.findViewById(R.id.ll_progress);

        // card2 is looked up in the activity's layout, not the dialog's.
        card2 = findViewById(R.id.card2);
        ImageView imgExit= dialog.findViewById(R.id.imgExit);
        imgExit.setOnClickListener(view -> dialog.dismiss());

        setAdapter(userdata.getGamePlay_5_latter());
        // The dialog stays open only when the statistics_chart preference is "1" and at least one
        // game was played; in the other branches it is dismissed right after being shown and the
        // chart is hidden.
        if (Pref.getkeyvalue("statistics_chart").equals("1")) {
            if (userdata.getGamePlay_5_latter().size() != 0) {
                ll_progress.setVisibility(View.VISIBLE);
                set_chart(userdata.getGamePlay_5_latter());
            } else {
                dialog.dismiss();
                ll_progress.setVisibility(View.GONE);
            }
        }else {
            dialog.dismiss();
            ll_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the played games as a vertical list in the dialog's RecyclerView; any exception is
     * logged instead of closing the screen.
     */
    private void setAdapter(ArrayList<attempt_word> gamePlay_5_latter) {
        try{
            playedGameAdapter = new played_game_adapter(Statistics.this, gamePlay_5_latter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(Statistics.this);
            rv_word_attempt.setLayoutManager(layoutManager);
            // Declares that the RecyclerView's size does not depend on its contents, so item
            // changes don't force a relayout of the view itself.
            rv_word_attempt.setHasFixedSize(true);
            rv_word_attempt.setAdapter(playedGameAdapter);
        }catch (Exception e){
            Log.d(Utils.TAG, "setAdapter: Exception : "+e.getMessage());
        }
    }

    /**
     * Tallies played games by the guess they were solved on and then sizes the chart once;
     * getOnAttemp is zero-based, so 0 counts toward the first bar, and values outside 0 to 5 match
     * no case and count nowhere.
     */
    private void set_chart(ArrayList<attempt_word> gamePlay_5_latter) {
        // counts are rebuilt each time the chart is shown
        solvedInAttempt1 = solvedInAttempt2 = solvedInAttempt3 = solvedInAttempt4 = solvedInAttempt5 = solvedInAttempt6 = 0;

        for (int i = 0; i < gamePlay_5_latter.size(); i++) {
            // The value is cast to int; e.g. games with getOnAttemp 0, 0 and 2 give counts 2, 0,
            // 1, 0, 0, 0.
            int attempt = (int) gamePlay_5_latter.get(i).getOnAttemp();
            switch (attempt) {
                case 0: {
                    solvedInAttempt1++;
                    break;
                }
                case 1: {
                    solvedInAttempt2++;
                    break;
                }
                case 2: {
                    solvedInAttempt3++;
                    break;
                }
                case 3: {
                    solvedInAttempt4++;
                    break;
                }
                case 4: {
                    solvedInAttempt5++;
                    break;
                }
                case 5: {
                    solvedInAttempt6++;
                    break;
                }
            }
            // The bars are scaled only once, after the last entry has been counted. With an empty
            // list the loop body never runs, so scaleChartBars is never called and the chart views keep
            // their layout heights and labels.
            if (i == gamePlay_5_latter.size() - 1) {
                scaleChartBars();
            }

        }
    }

    /**
     * Writes the six counts into their labels and sizes the bars: the bar with the highest count
     * gets 220 dp and each other bar gets its count times step dp, where step is 220 divided by
     * the highest count in integer arithmetic.
     */
    private void scaleChartBars() {
        List<Integer> list = new ArrayList<>();
        list.add( solvedInAttempt1);
        list.add( solvedInAttempt2);
        list.add( solvedInAttempt3);
        list.add( solvedInAttempt4);
        list.add( solvedInAttempt5);
        list.add( solvedInAttempt6);

        tv_v1.setText(""+ solvedInAttempt1);
        tv_v2.setText(""+ solvedInAttempt2);
        tv_v3.setText(""+ solvedInAttempt3);
        tv_v4.setText(""+ solvedInAttempt4);
        tv_v5.setText(""+ solvedInAttempt5);
        tv_v6.setText(""+ solvedInAttempt6);

        // Takes the maximum of the six boxed counts; the list always holds six entries here, so it
        // is never empty.
        int max_value= Collections.max(list);
        // No game counted on attempts 1 to 6 (e.g. only games lost on a seventh chance): nothing
        // to scale, the bars keep their layout height.
        if (max_value == 0) {
            return;
        }
        // indexOf returns the first position holding the maximum, so on a tie the leftmost bar is
        // pinned to 220 dp while a later tied bar gets max*step, e.g. max 3 gives step 73 and 219
        // dp.
        int index= list.indexOf(max_value);

        // Each of the six branches pins one bar at 220 dp and scales the other five; exactly one
        // branch runs, since index is between 0 and 5.
        if (index==0){

            ViewGroup.LayoutParams params = v1.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v1.setLayoutParams(params);
            // A maximum above 220 makes this integer division 0, so every other bar gets zero
            // height.
            int step=220/max_value;
            int v2=solvedInAttempt2 *step;
            int v3=solvedInAttempt3*step;
            int v4= solvedInAttempt4*step;
            int v5= solvedInAttempt5*step;
            int v6= solvedInAttempt6*step;
            setViewHeight(this.v2,v2);
            setViewHeight(this.v3,v3);
            setViewHeight(this.v4,v4);
            setViewHeight(this.v5,v5);
            setViewHeight(this.v6,v6);
        }
        // Worked example: counts 2, 5, 1, 0, 0, 0 give max 5 at index 1 and step 44, so the bars
        // become 88, 220, 44, 0, 0 and 0 dp.
        if (index==1){
            ViewGroup.LayoutParams params = v2.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v2.setLayoutParams(params);

            int step=220/max_value;
            int v1=solvedInAttempt1 *step;
            int v3=solvedInAttempt3*step;
            int v4= solvedInAttempt4*step;
            int v5= solvedInAttempt5*step;
            int v6= solvedInAttempt6*step;
            setViewHeight(this.v1,v1);
            setViewHeight(this.v3,v3);
            setViewHeight(this.v4,v4);
            setViewHeight(this.v5,v5);
            setViewHeight(this.v6,v6);
        }
        if (index==2){
            ViewGroup.LayoutParams params = v3.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v3.setLayoutParams(params);

            int step=220/max_value;
            int v1=solvedInAttempt1 *step;
            int v2=solvedInAttempt2*step;
            int v4= solvedInAttempt4*step;
            int v5= solvedInAttempt5*step;
            int v6= solvedInAttempt6*step;
            setViewHeight(this.v1,v1);
            setViewHeight(this.v2,v2);
            setViewHeight(this.v4,v4);
            setViewHeight(this.v5,v5);
            setViewHeight(this.v6,v6);
        }
        if (index==3){
            ViewGroup.LayoutParams params = v4.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v4.setLayoutParams(params);

            int step=220/max_value;
            int v1=solvedInAttempt1 *step;
            int v2=solvedInAttempt2*step;
            int v3= solvedInAttempt3*step;
            int v5= solvedInAttempt5*step;
            int v6= solvedInAttempt6*step;
            setViewHeight(this.v1,v1);
            setViewHeight(this.v2,v2);
            setViewHeight(this.v3,v3);
            setViewHeight(this.v5,v5);
            setViewHeight(this.v6,v6);
        }
        if (index==4){
            ViewGroup.LayoutParams params = v5.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v5.setLayoutParams(params);

            int step=220/max_value;
            int v1=solvedInAttempt1 *step;
            int v2=solvedInAttempt2*step;
            int v3= solvedInAttempt3*step;
            int v4= solvedInAttempt4*step;
            int v6= solvedInAttempt6*step;
            setViewHeight(this.v1,v1);
            setViewHeight(this.v2,v2);
            setViewHeight(this.v3,v3);
            setViewHeight(this.v4,v4);

            setViewHeight(this.v6,v6);
        }
        if (index==5){
            ViewGroup.LayoutParams params = v6.getLayoutParams();
            params.height = (int)dpTopixel(220);
            v6.setLayoutParams(params);

            int step=220/max_value;
            int v1=solvedInAttempt1 *step;
            int v2=solvedInAttempt2*step;
            int v3= solvedInAttempt3*step;
            int v4= solvedInAttempt4*step;
            int v5= solvedInAttempt5*step;
            setViewHeight(this.v1,v1);
            setViewHeight(this.v2,v2);
            setViewHeight(this.v3,v3);
            setViewHeight(this.v4,v4);
            setViewHeight(this.v5,v5);
        }

    }

    /**
     * Sets a view's layout height from a dp value; calling setLayoutParams requests a new layout
     * so the change shows.
     */
    public void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int)dpTopixel(height);
        view.setLayoutParams(params);
    }

    public float dpTopixel(float dp){
        // Multiplies by the physical horizontal dpi over the 160 dpi baseline and rounds; e.g. at
        // 320 xdpi, 220 dp becomes 440 px. The result is a whole number held in a float, so
        // callers cast it.
        return Math.round(dp * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Loads the player's all-time public rank on the highest-level leaderboard and shows its
     * display string, or "-" when the task fails or there is no score or rank; failures log the
     * API status code, with two codes getting their own messages, and exceptions while starting
     * the request are swallowed.
     */
    public void setLevelRank() {
        try {
            PlayGames.getLeaderboardsClient(this).loadCurrentPlayerLeaderboardScore(
                            getResources().getString(R.string.leaderboard_highest_level),
                            LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                    .addOnCompleteListener(new OnCompleteListener<AnnotatedData<LeaderboardScore>>() {
                        @Override
                        public void onComplete(@NonNull Task<AnnotatedData<LeaderboardScore>> task) {
                            if (task.isSuccessful()) {
                                AnnotatedData<LeaderboardScore> leaderboardScoreAnnotatedData = task.getResult();
                                // Either the AnnotatedData or the score inside it can be null;
                                // both cases show "-".
                                if (leaderboardScoreAnnotatedData != null && leaderboardScoreAnnotatedData.get() != null) {
                                    LeaderboardScore leaderboardScore = leaderboardScoreAnnotatedData.get();
                                    Log.d(Utils.TAG, "onComplete: Display Rank - " + leaderboardScore.getDisplayRank());
                                    if (leaderboardScore.getDisplayRank() != null) {
                                        tv_level_rank.setText(leaderboardScore.getDisplayRank());
                                    } else {
                                        tv_level_rank.setText("-");
                                    }
                                } else {
                                    Log.d(Utils.TAG, "onComplete: No leaderboard score data available.");
                                    tv_level_rank.setText("-");
                                }
                            } else {
                                Exception exception = task.getException();
                                if (exception instanceof com.google.android.gms.common.api.ApiException) {
                                    com.google.android.gms.common.api.ApiException apiException = (com.google.android.gms.common.api.ApiException) exception;
                                    int statusCode = apiException.getStatusCode();
                                    Log.d(Utils.TAG, "statusCode: " + statusCode);
                                    if (statusCode == 2) {
                                        Log.d(Utils.TAG, "onComplete: Client Reconnect Required");
                                    } else if (statusCode == 26502) {
                                        Log.d(Utils.TAG, "onComplete: Network Error - No Data");
                                    } else {
                                        Log.d(Utils.TAG, "onComplete: Unknown Error - Status Code: " + statusCode);
                                    }
                                } else {
                                    Log.d(Utils.TAG, "onComplete: Error - " + exception.getMessage());
                                }
                                // Every failure path ends with "-" so the rank text is always
                                // replaced.
                                tv_level_rank.setText("-");
                            }
                        }
                    });

        } catch (Exception e) {}
    }

    /**
     * Same request for the maximum-streak board, but any problem, including a failed task
     * (getResult throws then) or a null score, is caught inside the listener and shows "-".
     */
    public void setStreakRank() {
        try {

            PlayGames.getLeaderboardsClient(this).loadCurrentPlayerLeaderboardScore(getResources().getString(R.string.leaderboard_maximum_streak), LeaderboardVariant.TIME_SPAN_ALL_TIME,
                            LeaderboardVariant.COLLECTION_PUBLIC)
                    .addOnCompleteListener(new OnCompleteListener<AnnotatedData<LeaderboardScore>>() {
                        @Override
                        public void onComplete(@NonNull Task<AnnotatedData<LeaderboardScore>> task) {
                           try {
                               if (task.getResult().get().getDisplayRank()!=null) {
                                   tv_streak_rank.setText(task.getResult().get().getDisplayRank());
                               } else {
                                   tv_streak_rank.setText("-");
                               }
                           }catch (Exception e){
                               tv_streak_rank.setText("-");
                           }
                        }
                    });
        }catch (Exception e) {}
    }

    /**
     * Fetches the signed-in player and, on success, shows the display name and loads the avatar
     * URL into rv_image with Glide; a failed task leaves both views as they were.
     */
    public void showCurrentPlayer() {
        try {
            PlayGames.getPlayersClient(this).getCurrentPlayer()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String IconImage = task.getResult().getIconImageUrl();
                            txt_userName.setText(task.getResult().getDisplayName());
                            Glide.with(Statistics.this).load(IconImage).
                                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(rv_image);
                        }
                    });
        }catch (Exception e){
            Log.d(Utils.TAG, "getCurrentPLayerId: Exception :"+e.getMessage());
        }
    }

    /**
     * Sets both accuracy gauges to the given value on a 0 to 360 scale with a green start-to-end
     * colour; the value is zeroed before the end value changes and only then set. Only the new
     * gauge gets a start angle, 270, set both before and after its value; the old gauge keeps the
     * angle from its layout.
     */
    public void set_progressbar(int angle) {
        try {
            progressbar_old.setValue(0);
            progressbar_old.setEndValue(360);
            progressbar_old.setValue(angle);
            progressbar_old.setPointStartColor(ContextCompat.getColor(this, R.color.green_start));
            progressbar_old.setPointEndColor(ContextCompat.getColor(this,R.color.green_end));

            progressbar.setValue(0);
            progressbar.setStartAngle(270);
            progressbar.setEndValue(360);
            progressbar.setValue(angle);
            progressbar.setPointStartColor(ContextCompat.getColor(this, R.color.green_start));
            progressbar.setPointEndColor(ContextCompat.getColor(this,R.color.green_end));
            progressbar.setStartAngle(270);
        }catch (Exception e){
            Log.d(Utils.TAG, "set_progressbar: Exception e :"+e.getMessage());
        }
    }

    /**
     * Forces a fresh load of all achievements, then sorts each of 18 known ids into completeList
     * when STATE_UNLOCKED or lockedList otherwise, pairing it with a title, description and icon
     * from resources; ids outside the chain are ignored and list order follows the buffer. A
     * failed task has no listener, and setup exceptions are swallowed.
     */
    public void getAchievementData() {
        try {
            PlayGames.getAchievementsClient(this)
                    .load(true)
                    .addOnSuccessListener(new OnSuccessListener<AnnotatedData<AchievementBuffer>>() {
                        @Override
                        public void onSuccess(AnnotatedData<AchievementBuffer> achievementBuffer) {
                            // The loop variable shares the model class's name; in new
                            // achievement(...) Java still resolves the class, while every other
                            // use refers to the Play Games object.
                            for (Achievement achievement : achievementBuffer.get()) {
                                // Each if/else pair tests one id: an unlocked one goes to
                                // completeList with the earned description, any other state goes
                                // to lockedList with the matching _pre description.
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_avclacious)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_levelup), getString(R.string.str_levelup_description), getDrawable(R.drawable.levelup)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_avclacious))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_levelup), getString(R.string.str_levelup_description_pre), getDrawable(R.drawable.levelup)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_smart_or_lucky)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1stAttempt), getString(R.string.str_1stAttempt_description), getDrawable(R.drawable.first_attemp)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_smart_or_lucky))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1stAttempt), getString(R.string.str_1stAttempt_description_pre), getDrawable(R.drawable.first_attemp)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_perfectionist)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_10Accu), getString(R.string.str_100Accu_description), getDrawable(R.drawable.hundred_per)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_perfectionist))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_10Accu), getString(R.string.str_100Accu_description_pre), getDrawable(R.drawable.hundred_per)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_first_win)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1stwin), getString(R.string.str_1stwin_description), getDrawable(R.drawable.first_win)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_first_win))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1stwin), getString(R.string.str_1stwin_description_pre), getDrawable(R.drawable.first_win)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_5_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_5_streak), getString(R.string.str_5_streak_description), getDrawable(R.drawable.five_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_5_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_5_streak), getString(R.string.str_5_streak_description_pre), getDrawable(R.drawable.five_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_10_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_10_streak), getString(R.string.str_10_streak_description), getDrawable(R.drawable.ten_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_10_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_10_streak), getString(R.string.str_10_streak_description_pre), getDrawable(R.drawable.ten_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_25_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_25_streak), getString(R.string.str_25_streak_description), getDrawable(R.drawable.twentyfive_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_25_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_25_streak), getString(R.string.str_25_streak_description_pre), getDrawable(R.drawable.twentyfive_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_50_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_50_streak), getString(R.string.str_50_streak_description), getDrawable(R.drawable.fifity_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_50_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_50_streak), getString(R.string.str_50_streak_description_pre), getDrawable(R.drawable.fifity_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_100_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_100_streak), getString(R.string.str_100_streak_description), getDrawable(R.drawable.hundred_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_100_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_100_streak), getString(R.string.str_100_streak_description_pre), getDrawable(R.drawable.hundred_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_250_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_250_streak), getString(R.string.str_250_streak_description), getDrawable(R.drawable.twofifty_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_250_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_250_streak), getString(R.string.str_250_streak_description_pre), getDrawable(R.drawable.twofifty_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_500_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_500_streak), getString(R.string.str_500_streak_description), getDrawable(R.drawable.fivehundred_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_500_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_500_streak), getString(R.string.str_500_streak_description_pre), getDrawable(R.drawable.fivehundred_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_1000_in_a_row)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1000_streak), getString(R.string.str_1000_streak_description), getDrawable(R.drawable.thousand_streak)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_1000_in_a_row))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1000_streak), getString(R.string.str_1000_streak_description_pre), getDrawable(R.drawable.thousand_streak)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_hotshot)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_50_level), getString(R.string.str_50_level_description), getDrawable(R.drawable.fifity_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_hotshot))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_50_level), getString(R.string.str_50_level_description_pre), getDrawable(R.drawable.fifity_level)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_phenom)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_100_level), getString(R.string.str_100_level_description), getDrawable(R.drawable.hundred_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_phenom))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_100_level), getString(R.string.str_100_level_description_pre), getDrawable(R.drawable.hundred_level)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_prodigy)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_250_level), getString(R.string.str_250_level_description), getDrawable(R.drawable.twofifity_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_prodigy))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_250_level), getString(R.string.str_250_level_description_pre), getDrawable(R.drawable.twofifity_level)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_braniac)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_500_level), getString(R.string.str_500_level_description), getDrawable(R.drawable.fivehundred_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_braniac))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_500_level), getString(R.string.str_500_level_description_pre), getDrawable(R.drawable.fivehundred_level)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_verbivore)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1000_level), getString(R.string.str_1000_level_description), getDrawable(R.drawable.thousand_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_verbivore))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_1000_level), getString(R.string.str_1000_level_description_pre), getDrawable(R.drawable.thousand_level)));
                                }
                                if (achievement.getAchievementId().equals(getString(R.string.achievement_maestro)) && achievement.getState() == Achievement.STATE_UNLOCKED) {
                                    completeList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_2000_level), getString(R.string.str_2000_level_description), getDrawable(R.drawable.twothousand_level)));
                                } else if (achievement.getAchievementId().equals(getString(R.string.achievement_maestro))) {
                                    lockedList.add(new achievement(achievement.getAchievementId(), getString(R.string.str_title_2000_level), getString(R.string.str_2000_level_description_pre), getDrawable(R.drawable.twothousand_level)));
                                }
                            }
                            // The buffer is released after the loop; the model objects hold the id
                            // string, resource strings and drawables, not the Achievement objects
                            // themselves.
                            achievementBuffer.get().release();
                            // Shows the completed tab's list once the data arrives; each call
                            // appends to both lists without clearing them, and setData calls this
                            // method once per onCreate.
                            set_adapter_complete(completeList);
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     * Builds a horizontal adapter over the given list and makes rv_complete the visible list; a
     * null or empty list returns without changing anything.
     */
    public void set_adapter_complete(ArrayList<achievement> completeList) {
        try{
            if (completeList != null && completeList.size() != 0) {
                rv_complete.setVisibility(View.VISIBLE);
                rv_locked.setVisibility(View.GONE);
                completeAdapter = new complete_adapter(Statistics.this, completeList);
                LinearLayoutManager horizontalLayoutManager
                        = new LinearLayoutManager(Statistics.this, LinearLayoutManager.HORIZONTAL, false);
                rv_complete.setLayoutManager(horizontalLayoutManager);
                rv_complete.setHasFixedSize(true);
                Log.d(Utils.TAG, "completeAdapter: "+completeAdapter);
                rv_complete.setAdapter(completeAdapter);
            }
        }catch (Exception e){
            Log.d(Utils.TAG, "set_adapter_complete: Exception : "+e.getMessage());
        }
    }

    /**
     * Counterpart of set_adapter_complete for the locked list: makes rv_locked visible with a new
     * horizontal adapter, and a null or empty list changes nothing.
     */
    public void set_adapter_locked(ArrayList<achievement> lockedList) {

        try {
            if (lockedList != null && lockedList.size() != 0 ) {
                rv_complete.setVisibility(View.GONE);
                rv_locked.setVisibility(View.VISIBLE);
                lockedAdapter = new locked_adapter(Statistics.this, lockedList);
                LinearLayoutManager horizontalLayoutManager
                        = new LinearLayoutManager(Statistics.this, LinearLayoutManager.HORIZONTAL, false);
                rv_locked.setLayoutManager(horizontalLayoutManager);
                rv_locked.setHasFixedSize(true);
                rv_locked.setAdapter(lockedAdapter);
            }
        }catch (Exception e){
            Log.d(Utils.TAG, "lockedAdapter : Exception : "+e.getMessage());
        }
    }
}
