package com.game.wordle.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.achievement;
import java.util.ArrayList;

public class GamePage extends AppCompatActivity {

    private CustomSharedPreference Pref;
    private int click_flag;
    private Context context;
    private TextView titleText;
    private TextView messageText;
    private View losed;
    private View.OnTouchListener ot;
    private View res_lay;
    private RelativeLayout rl_home;
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<>();
    private ArrayList<String> question = new ArrayList<>();
    /**
     * Elapsed realtime of the last submit from Skip. A delayed submit within 1000 ms of it is
     * dropped.
     */
    long lastClickTime = 0L;
    private boolean isBack;
    private int currentChance;
    private int chances;
    private int id;
    private int type;
    private String guessWord;
    /**
     * Row of cells being filled; Skip reassigns it from ans_views on every call.
     */
    ArrayList<TextView> currentViewChance_ ;
    /**
     * Indices of cells already revealed in the current row.
     */
    ArrayList<Integer> backPosition;

    private void Skip() {

        // Precondition: currentChance is a valid row in ans_views, and that row holds at least
        // question.size() cells. Index i pairs the i-th answer letter with the i-th cell.
        currentViewChance_ = ans_views.get(currentChance);
        for (int i = 0; i < question.size(); i++) {
            /**
             * Set Back the position of that letter who is going to come
             */
            if (!backPosition.contains(i)) {
                // Each index is recorded at most once, so backPosition holds no duplicates across
                // repeated reveals.
                backPosition.add(i);
            } else {
                Log.d(Utils.TAG, "backPosition is already contain this index");
            }
            int animSpeed = 100;
            // Scaling X to 0 and back to 1 reads as a flip. The cell's text, colour and background
            // are swapped at the midpoint, while the cell is edge-on.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(currentViewChance_.get(i), "scaleX", 1f, 0f);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(currentViewChance_.get(i), "scaleX", 0f, 1f);
            fadeOut.setInterpolator(new DecelerateInterpolator());
            fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());

            final int finalQ = i;
            fadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                  currentViewChance_.get(finalQ).setText(question.get(finalQ).toUpperCase());
                  currentViewChance_.get(finalQ).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.greenTextColor));
                  currentViewChance_.get(finalQ).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.transition_bttn));
                  fadeIn.start();
                  animBounce2(currentViewChance_.get(finalQ));
                     setCurrentView2();

                    // Only the last letter's fade-out schedules the submit, one second later.
                    // Every fade-out starts in this loop with no stagger. Fade-out keeps the
                    // animator's default duration; only fade-in is set to 100 ms.
                    if (finalQ == question.size() - 1) {
                        Utils.show_progressbar(GamePage.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(Utils.TAG, "run: ");
                                Pref.setkeyvalue("EventFrom", "Submit");

                                // The submit is debounced on elapsed realtime, which never goes
                                // backwards. If a submit ran less than 1000 ms ago, this run
                                // returns before submitting, so back-to-back reveals cannot submit
                                // twice.
                                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                    return;
                                }
                                lastClickTime = SystemClock.elapsedRealtime();
                                // Only types 1 and 2 submit. Any other type just hides the
                                // progress bar and pauses the timer.
                                if (type == 1) {
                                    submit1();
                                } else if (type == 2) {
                                    submit2();
                                }
                                Utils.hide_progressbar();

                                pauseTimer();
                                // After these two lines backPosition is empty, so the next row
                                // starts with no revealed positions.
                                backPosition.add(null);
                                backPosition.clear();
                            }
                        }, 1000);
                    }
                }
            });

            fadeIn.setDuration(animSpeed);
            fadeOut.start();
        }
    }

    private void showexitdail() {
        // Any exception here is swallowed and no exit dialog appears.
        try{
            Utils.analytics(GamePage.this,"GP_quit");
            Dialog dialog = new Dialog(GamePage.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dail_exit);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //Hooks
            ImageView close = dialog.findViewById(R.id.close_help);
            CardView exit =  dialog.findViewById(R.id.exit);


            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.analytics(GamePage.this,"GP_quit_cancel");
                    dialog.dismiss();
                }
            });
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pref.setbooleankey("isWordLive",false);
                    // Every exit path in this file sets isBack to true right before calling
                    // onBackPressed.
                    isBack=true;

                   onBackPressed();

                }
            });

            animateCircles(dialog.findViewById(R.id.c1),dialog.findViewById(R.id.c2),3);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getDecorView().getDisplay().getRealMetrics(metrics);
            // This takes 90% of the real display width, multiplying before dividing to keep
            // integer precision: 1080 px gives 972.
            int width_ = (metrics.widthPixels * 90) / 100;

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (width_);
            dialog.show();
        }catch (Exception e){}


    }

    /*Circles Animation*/
    private void animateCircles(View circle1, View circle2,int value) {

        // One LinearInterpolator is shared by all four animators; it holds no state.
        LinearInterpolator interpolator=new LinearInterpolator();

        // circle1 grows from half size to 3x while fading from opaque to clear. Both run over 2000
        // ms on repeat, so each cycle ends invisible before restarting small.
        ValueAnimator animatorX1 =ValueAnimator.ofFloat(0.5f,3f);
        animatorX1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circle1.setScaleX((float)animation.getAnimatedValue());
                circle1.setScaleY((float)animation.getAnimatedValue());
            }
        });
        ValueAnimator animatorAlpha =ValueAnimator.ofFloat(1f,0f);
        animatorAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                circle1.setAlpha((float)animation.getAnimatedValue());

            }
        });

        animatorX1.setDuration(2000);
        animatorX1.setRepeatMode(ValueAnimator.RESTART);
        animatorX1.setRepeatCount(ValueAnimator.INFINITE);
        animatorX1.setInterpolator(interpolator);


        animatorAlpha.setDuration(2000);
        animatorAlpha.setRepeatMode(ValueAnimator.RESTART);
        animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
        animatorAlpha.setInterpolator(interpolator);

        AnimatorSet tmp1=new AnimatorSet();
        tmp1.playTogether(animatorX1,animatorAlpha);
        tmp1.start();




        // circle2 runs the same cycle 700 ms later, giving two offset ripples. Only its maximum
        // scale comes from value; callers pass 3, matching circle1.
        circle2.postDelayed(new Runnable() {
            @Override
            public void run() {


                ValueAnimator ann1 =ValueAnimator.ofFloat(.5f,value);
                ann1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        circle2.setScaleX((float)animation.getAnimatedValue());
                        circle2.setScaleY((float)animation.getAnimatedValue());
                    }
                });
                ValueAnimator anim2 =ValueAnimator.ofFloat(1f,0f);
                anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        circle2.setAlpha((float)animation.getAnimatedValue());

                    }
                });

                ann1.setDuration(2000);
                ann1.setRepeatMode(ValueAnimator.RESTART);
                ann1.setRepeatCount(ValueAnimator.INFINITE);
                ann1.setInterpolator(interpolator);


                anim2.setDuration(2000);
                anim2.setRepeatMode(ValueAnimator.RESTART);
                anim2.setRepeatCount(ValueAnimator.INFINITE);
                anim2.setInterpolator(interpolator);

                AnimatorSet tmp2=new AnimatorSet();
                tmp2.playTogether(ann1,anim2);
                tmp2.start();


            }
        },700);

    }

    /**
     * Animates a ProgressBar's progress linearly between two values: from 0 to 75 at
     * interpolatedTime 0.4 sets 30. The float is truncated, so 29.9 shows as 29.
     */
    public class ProgressBarAnimation extends Animation {
        private ProgressBar progressBar;
        private float from;
        private float  to;
        public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }
    }

        private void showLoseLay(long percentage) {
            res_lay.setVisibility(View.VISIBLE);
            CardView sharegame = findViewById(R.id.share_game);
            // Sharing is hidden on the inline lose layout.
            sharegame.setVisibility(View.GONE);

            LinearLayout l22=findViewById(R.id.l22);
            losed.setVisibility(View.VISIBLE);
            Animation bounceAnimation = AnimationUtils.loadAnimation
                    (GamePage.this,
                            R.anim.denter);

            Interpolator interpolator = new OvershootInterpolator();
            bounceAnimation.setInterpolator(interpolator);
            losed.setAnimation(bounceAnimation);

            Animation anim = AnimationUtils.loadAnimation
                    (GamePage.this,
                            R.anim.fadeanim3);
            l22.setVisibility(View.VISIBLE);
            l22.setAnimation(anim);

            /*animateCircles*/
            animateCircles(findViewById(R.id.c1lose),findViewById(R.id.c2lose),3);

            CardView home_game = findViewById(R.id.home_game);
            CardView pay_again = findViewById(R.id.playagain_lose);
            TextView word = findViewById(R.id.word);
            TextView pre_acc = findViewById(R.id.accuracy_);
            pre_acc.setText(percentage+"%");
            word.setText(guessWord);

            // Coloured shadows need API 28. Below it, the shadows and the red background are left
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                home_game.setOutlineAmbientShadowColor(getColor(R.color.red_start));
                home_game.setOutlineSpotShadowColor(getColor(R.color.red_end));
                rl_home.setBackgroundDrawable(getDrawable(R.drawable.playbackground_red));
            }
            pay_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    res_lay.setVisibility(View.GONE);
                    // Each caller passes its own reset code: 1 from the inline lose layout, 2 and
                    // 3 from the lose dialog, 4 and 5 from next level.
                    reset(1);
                }
            });

            home_game.setOnTouchListener(ot);

            home_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isBack = true;

                     onBackPressed();

                }
            });

        }

    /**
     * Non-cancelable full-width dialog for a lost round. Its progress bar animates from 0 to
     * percentage over 1000 ms.
     */
    public void show_loseDialog(long percentage) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lose_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.DialogAnimation_sec;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        // Leaves backPosition empty once the round ends.
        backPosition.add(null);
        backPosition.clear();

        ProgressBar progress = dialog.findViewById(R.id.progress_lose);
        TextView tv_pre_ac = dialog.findViewById(R.id.tv_pre_ac);
        TextView tv_word = dialog.findViewById(R.id.tv_word);
        TextView tv_report = dialog.findViewById(R.id.tv_report);
        TextView tv_definition = dialog.findViewById(R.id.tv_definition);
        CardView card_home = dialog.findViewById(R.id.card_home);
        CardView card_replay = dialog.findViewById(R.id.card_replay);


        tv_word.setText(guessWord);
        tv_pre_ac.setText(percentage + "%");


        GamePage.ProgressBarAnimation anim = new GamePage.ProgressBarAnimation(progress, 0, (float) percentage);
        anim.setDuration(1000);
        progress.startAnimation(anim);

        int loseCounter = Pref.getLoseCounter();
        loseCounter = loseCounter + 1;
        Pref.setLoseCounter(loseCounter);
        // Counts losses since the last win; a win resets it to 0. Every third such loss resets the
        // count and clears the last-win flag, e.g. losses 1, 2, 3 leave the counter at 0.
        if (loseCounter == 3) {
            Pref.setLoseCounter(0);
            Pref.setLastWin(false);
        }

        /*Report - onClick*/
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open_reportDialog();
            }
        });

        /*Definition - onClick*/
        tv_definition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getWordDefinition();
            }
        });

        card_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-premium users with showads "1" go through an interstitial, and click_flag
                // records which button started it: 3 here, 2 for replay, 1 and 0 in the win
                // dialog. On the other paths the action runs directly. The dialog is dismissed on
                // every path.
                if (!Utils.isPremium(context)) {
                    if (Pref.getkeyvalue("showads").equals("1")) {
                        Utils.show_progressbar(context);
                        click_flag = 3;
                        load_interstitial_Ad();
                        show_add();
                    } else {
                        isBack = true;

                        onBackPressed();

                    }
                } else {
                    isBack = true;

                    onBackPressed();

                }
                dialog.dismiss();
            }
        });

        card_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isPremium(context)) {
                    if (Pref.getkeyvalue("showads").equals("1")) {
                        Utils.show_progressbar(context);
                        click_flag = 2;
                        load_interstitial_Ad();
                        show_add();
                    } else {
                        reset(2);
                    }
                } else {
                    reset(3);
                }
                dialog.dismiss();
            }
        });

    }

/**
 * The win screen is reached through unLockTrophy, which receives the same arguments.
 */
public    void showWinlay(long percentage, boolean hasCoinAura,boolean hasStreakBooster) {

    unLockTrophy(percentage,hasCoinAura,hasStreakBooster);

    }

    /**
     * Shows the non-cancelable full-width win dialog, records the win and wires its buttons.
     * achievements_list feeds the trophy pager.
     */
    private void open_win_dialog(long percentage,boolean hasCoinAura ,boolean hasStreakBooster ,ArrayList<achievement> achievements_list) {
        Utils.analytics(GamePage.this,"GP_success");
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.win_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.DialogAnimation_sec;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        Utils.analytics(GamePage.this,"GP_complete_view");
        backPosition.add(null);
        backPosition.clear();

        ViewPager vp_images = dialog.findViewById(R.id.vp_images);
        TextView tv_pre_ac = dialog.findViewById(R.id.tv_pre_ac);
        TextView tv_word = dialog.findViewById(R.id.tv_word);
        TextView tv_report = dialog.findViewById(R.id.tv_report);
        TextView tv_definition = dialog.findViewById(R.id.tv_definition);
        TextView txt_trophy_name = dialog.findViewById(R.id.txt_trophy_name);
        ProgressBar progress = dialog.findViewById(R.id.progress);
        LinearLayout ll_icon = dialog.findViewById(R.id.ll_icon);
        CardView card_home = dialog.findViewById(R.id.card_home);
        CardView card_nextLevel = dialog.findViewById(R.id.card_nextLevel);
        CardView card_share = dialog.findViewById(R.id.card_share);

        ProgressBarAnimation anim = new ProgressBarAnimation(progress, 0, (float) percentage);
        anim.setDuration(1000);
        progress.startAnimation(anim);

        // levelCounter counts wins. It is written before the rating checks, so the first win sees
        // 1.
        int win_count=Pref.getintkeyvalue("levelCounter");
        win_count=win_count+1;
        Pref.setintkeyvalue("levelCounter",win_count);
        Log.d(Utils.TAG, "open_win_dialog count : "+win_count);

        // Show the in-app rating dialog based on the rating strategy
        String rating_strategy_=Pref.getkeyvalue("rating_strategy_tag");
        // Strategy "1" opens the in-app rating on the second win only. Strategy "2" opens it on
        // the first win, plus the custom dialog on every even win (2, 4, 6…) until
        // isRatingCompleted is set. Any other tag shows nothing.
        switch (rating_strategy_) {
            case "1":
                if (win_count==2) {
                    Log.d("rating_strategy_tag","s1r1");
                    Utils.open_InAppRating(GamePage.this);
                }
                break;
            case "2":


                if (win_count==1) {
                    Log.d("rating_strategy_tag","s2r1");
                    Utils.open_InAppRating(GamePage.this);
                }

                if(((win_count%2==0))) {
                    if(!Pref.getbooleankey("isRatingCompleted")){
                        Utils.InApp_Custom_RatingDialog_1(GamePage.this);

                    }
                }


                break;

        }

        /*Report - onClick*/
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(GamePage.this,"GP_complete_report");
                open_reportDialog();
            }
        });

        /*Definition - onClick*/
        tv_definition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(GamePage.this,"GP_complete_definition");
                getWordDefinition();
            }
        });


        // Mirrors show_loseDialog: a win sets the last-win flag and restarts the loss count.
        Pref.setLastWin(true);

        Pref.setLoseCounter(0);

        add_game_detail_firebase_win(hasCoinAura,hasStreakBooster);



        tv_pre_ac.setText(percentage+"%");
        tv_word.setText(guessWord+"");

        // Add Guesses word in beginnerWord list;
        add_beginnersWord();


        card_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.analytics(GamePage.this,"GP_complete_home");
                dialog.dismiss();
                if (!Utils.isPremium(context)) {
                    if (Pref.getkeyvalue("showads").equals("1")) {
                        Utils.show_progressbar(context);
                        click_flag = 1;
                        load_interstitial_Ad();
                        show_add();
                    } else {
                        isBack = true;

                        onBackPressed();

                    }
                } else {
                    isBack = true;

                    onBackPressed();

                }

            }
        });

        card_nextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.analytics(GamePage.this,"GP_complete_next");
                if (!Utils.isPremium(context)) {
                    Log.d(Utils.TAG, "showads: " + Pref.getkeyvalue("showads"));
                    if (Pref.getkeyvalue("showads").equals("1")) {
                        Utils.show_progressbar(context);
                        click_flag = 0;
                        load_interstitial_Ad();
                        show_add();

                    } else {
                        res_lay.setVisibility(View.GONE);

                        reset(4);
                        openCustomRatingDialog_1();
                    }
                } else {
                    res_lay.setVisibility(View.GONE);

                    reset(5);
                    openCustomRatingDialog_1();
                }
                dialog.dismiss();
            }
        });

        card_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure while building or launching the share is swallowed, so the tap does
                // nothing.
                try {
                    Utils.analytics(GamePage.this, "GP_complete_share");
                    // With currentChance 4 and chances 6, the text reads "4/6" and
                    // set_share_puzzle_word gets 3. The level shown is the already incremented
                    // levelCounter.
                    int index_ = currentChance - 1;

                    String message ="Level "+Pref.getintkeyvalue("levelCounter")+" "+currentChance + "/" + chances + "\n" + set_share_puzzle_word(index_)+ "\n\nTry this popular Word Game NOW!\n\nhttps://game.example/share";
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent, "Share link using"));

                } catch (Exception e) {
                }
            }
        });


        ViewPagerAdapter adapter = new ViewPagerAdapter(this, achievements_list);
        vp_images.setClipToPadding(false);
        // Padding and margin are raw pixels, so their on-screen size varies with density. 400 px
        // on each side with clipToPadding off lets neighbouring trophies show at the edges, and
        // pages sit 200 px apart.
        vp_images.setPadding(400, 0, 400, 0);
        vp_images.setPageMargin(200);
        vp_images.setAdapter(adapter);
        // achievements_list must be non-empty. The name for page 0 is set here because ViewPager
        // does not call onPageSelected for the initial page.
        txt_trophy_name.setText(achievements_list.get(0).getName());
        vp_images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                txt_trophy_name.setText(achievements_list.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
