package com.game.wordle.activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.game.wordle.R;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.achievement;
import com.game.wordle.model.userdata;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.games.PlayGames;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the end-of-round flow: loading and showing an interstitial ad, submitting leaderboard
 * scores and unlocking Play Games achievements.
 */
public class GamePage extends AppCompatActivity {

    /**
     * Chooses what click_AfterShowAdd does once the ad step ends. Values 0 to 3 are handled; any
     * other value only hides the progress bar.
     */
    private int click_flag = 0;
    /**
     * Set to true just before onBackPressed() is called from the ad flow, so any check of it
     * during that call sees true.
     */
    private boolean isBack = false;
    private App mApp;
    private TextView messageText;
    private View res_lay;
    private CustomSharedPreference Pref;
    private TextView titleText, errorView;
    /**
     * Stays null until onAdLoaded stores an ad. show_add falls back to click_AfterShowAdd(5) while
     * it is null.
     */
    private InterstitialAd mInterstitialAdNew;


    /**
     * Loads an interstitial ad. A successful load only stores the ad; it is shown later by
     * show_add.
     */
    public void load_interstitial_Ad() {
        try {
            // The test device list is applied globally through MobileAds before the request, so it
            // also affects every later ad request in the app.
            List<String> testDeviceIds = Utils.getDeviceList();
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);

            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd mInterstitialAd) {
                    super.onAdLoaded(mInterstitialAd);
                    mInterstitialAdNew = mInterstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Code 1 means the load failed. With click_flag 0, click_AfterShowAdd ignores
                    // code 1, so this failure does not reset the board or open the rating dialog.
                    click_AfterShowAdd(1);
                }
            });
        } catch (Exception ex) {
            // The progress bar is hidden here and again inside click_AfterShowAdd. The second call
            // keeps this path consistent with the others.
            Utils.hide_progressbar();
            click_AfterShowAdd(2);
        }
    }

    /**
     * Shows the stored ad, or goes straight on to click_AfterShowAdd(5) when none is loaded. Both
     * outcomes end in click_AfterShowAdd, so the game continues either way.
     */
    private void show_add() {
        try {
            if (mInterstitialAdNew != null) {
                mInterstitialAdNew.show(this);
                mInterstitialAdNew.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Code 3 means the ad could not be shown. The flow continues as if it had
                        // been dismissed.
                        click_AfterShowAdd(3);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Code 4 means the player closed the ad. This is the normal way back into
                        // the game after an ad.
                        click_AfterShowAdd(4);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }


                });
            } else {
                click_AfterShowAdd(5);
            }
        } catch (Exception e) {
            // An exception here is only logged, and click_AfterShowAdd is not called.
            Log.d(Utils.TAG, "onAdImpression : Exception : " + e.getMessage());
        }
    }

    /**
     * The number only records which ad outcome led here: 1 load failed, 2 load threw, 3 show
     * failed, 4 dismissed, 5 no ad. Only click_flag 0 looks at it.
     */
    private void click_AfterShowAdd(int number) {
        Log.d("kakakakakak", "Click_AfterShowAdd: " + number);
        Utils.hide_progressbar();
        if (click_flag == 0) {
            // With click_flag 0, a failed load (1) leaves the result layout visible and opens no
            // dialog. Every other code hides it, resets with 6, then opens the rating dialog.
            if (number != 1) {
                res_lay.setVisibility(View.GONE);
                reset(6);
                openCustomRatingDialog_1();
            }
        } else if (click_flag == 1) {
            // Flags 1 and 3 both leave the screen through the back handling.
            isBack = true;
            onBackPressed();
        } else if (click_flag == 2) {
            reset(7);
        } else if (click_flag == 3) {
            isBack = true;
            onBackPressed();
        }
    }

    
    /**
     * Exceptions thrown while getting the client or submitting the score are only logged. The
     * caller gets no result.
     */
    private void leaderboardValueUpdated(String leaderBoardName, int tiles) {
        try {
            PlayGames.getLeaderboardsClient(GamePage.this)
                    .submitScore(leaderBoardName, tiles);
        } catch (Exception ex) {
            Log.d(Utils.TAG, "leaderboardValueUpdated: Exception :" + ex.getMessage());
        }
    }

    /**
     * Unlocks Play Games achievements for the current win and builds the list of alerts passed to
     * open_win_dialog. The accuracy value is not used here; it is only passed on.
     */
    public void unLockTrophy(long accuracy, boolean final100Accuracy, boolean trophy_firstAttempt) {
        try {

            // add new trophy name here
            String title, desc;
            achievement al;
            Drawable icon;

            // When no user data is loaded yet, nothing is unlocked in this call. The same
            // arguments go to getUserData instead.
            userdata userdata = mApp.getUserdata();
            ArrayList<achievement> alert_list = new ArrayList<>();
            if (userdata != null) {
                // One is added to the stored value, so a stored 4 already reaches the 5 threshold.
                int streak = (int) userdata.getMax_5_latter_Streak() + 1;
                // Read separately from the streak. The level achievements below depend only on
                // this counter.
                int tiles_level = Pref.getintkeyvalue("levelCounter");

                // Tiers go from highest to lowest, so only the highest reached tier adds an alert.
                // Every lower streak achievement is still unlocked. Example: streak 30 adds the 25
                // alert and unlocks 25, 10 and 5.
                if (streak >= 1000) {
                    // An alert is added only when isTrophyAlreadyAvailable returns true for this
                    // achievement id. The unlock calls below run either way.
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_1000_in_a_row))) {
                        title = getString(R.string.str_title_1000_streak);
                        desc = getString(R.string.str_1000_streak_description);
                        icon = getDrawable(R.drawable.thousand_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_1000_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_500_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_250_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_100_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_50_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 500) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_500_in_a_row))) {
                        title = getString(R.string.str_title_500_streak);
                        desc = getString(R.string.str_500_streak_description);
                        icon = getDrawable(R.drawable.fivehundred_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_500_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_250_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_100_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_50_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 250) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_250_in_a_row))) {
                        title = getString(R.string.str_title_250_streak);
                        desc = getString(R.string.str_250_streak_description);
                        icon = getDrawable(R.drawable.twofifty_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_250_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_100_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_50_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 100) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_100_in_a_row))) {
                        title = getString(R.string.str_title_100_streak);
                        desc = getString(R.string.str_100_streak_description);
                        icon = getDrawable(R.drawable.hundred_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_100_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_50_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 50) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_50_in_a_row))) {
                        title = getString(R.string.str_title_50_streak);
                        desc = getString(R.string.str_50_streak_description);
                        icon = getDrawable(R.drawable.fifity_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_50_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 25) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_25_in_a_row))) {
                        title = getString(R.string.str_title_25_streak);
                        desc = getString(R.string.str_25_streak_description);
                        icon = getDrawable(R.drawable.twentyfive_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_25_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 10) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_10_in_a_row))) {
                        title = getString(R.string.str_title_10_streak);
                        desc = getString(R.string.str_10_streak_description);
                        icon = getDrawable(R.drawable.ten_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_10_in_a_row));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                } else if (streak >= 5) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_5_in_a_row))) {
                        title = getString(R.string.str_title_5_streak);
                        desc = getString(R.string.str_5_streak_description);
                        icon = getDrawable(R.drawable.five_streak);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_5_in_a_row));
                }

                // Same tier pattern for the level counter. Example: 600 adds the 500-level alert
                // and unlocks braniac, prodigy, phenom and hotshot. Below 50, nothing from this
                // chain is unlocked.
                if (tiles_level >= 2000) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_maestro))) {
                        title = getString(R.string.str_title_2000_level);
                        desc = getString(R.string.str_2000_level_description);
                        icon = getDrawable(R.drawable.twothousand_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_maestro));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_verbivore));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_braniac));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_prodigy));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_phenom));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));


                } else if (tiles_level >= 1000) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_verbivore))) {
                        title = getString(R.string.str_title_1000_level);
                        desc = getString(R.string.str_1000_level_description);
                        icon = getDrawable(R.drawable.thousand_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_verbivore));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_braniac));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_prodigy));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_phenom));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));
                } else if (tiles_level >= 500) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_braniac))) {
                        title = getString(R.string.str_title_500_level);
                        desc = getString(R.string.str_500_level_description);
                        icon = getDrawable(R.drawable.fivehundred_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_braniac));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_prodigy));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_phenom));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));
                } else if (tiles_level >= 250) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_prodigy))) {
                        title = getString(R.string.str_title_250_level);
                        desc = getString(R.string.str_250_level_description);
                        icon = getDrawable(R.drawable.twofifity_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_prodigy));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_phenom));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));
                } else if (tiles_level >= 100) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_phenom))) {
                        title = getString(R.string.str_title_100_level);
                        desc = getString(R.string.str_100_level_description);
                        icon = getDrawable(R.drawable.hundred_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_phenom));
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));
                } else if (tiles_level >= 50) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_hotshot))) {
                        title = getString(R.string.str_title_50_level);
                        desc = getString(R.string.str_50_level_description);
                        icon = getDrawable(R.drawable.fifity_level);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_hotshot));
                }


                // Checked independently of the tier chains, so it applies whenever the counter is
                // at least 1.
                if (tiles_level >= 1) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_first_win))) {
                        title = getString(R.string.str_title_1stwin);
                        desc = getString(R.string.str_1stwin_description);
                        icon = getDrawable(R.drawable.first_win);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_first_win));
                }

                // The accuracy and first-attempt achievements depend only on the flags passed in,
                // not on the user data.
                if (final100Accuracy) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_perfectionist))) {
                        title = getString(R.string.str_title_10Accu);
                        desc = getString(R.string.str_100Accu_description);
                        icon = getDrawable(R.drawable.hundred_per);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_perfectionist));
                }

                if (trophy_firstAttempt) {
                    if (isTrophyAlreadyAvailable(getString(R.string.achievement_smart_or_lucky))) {
                        title = getString(R.string.str_title_1stAttempt);
                        desc = getString(R.string.str_1stAttempt_description);
                        icon = getDrawable(R.drawable.first_attemp);
                        al = new achievement("", title, desc, icon);
                        alert_list.add(al);
                    }
                    PlayGames.getAchievementsClient(this)
                            .unlock(getString(R.string.achievement_smart_or_lucky));
                }
                // Unlocked on every call that has user data, and no alert is added for it.
                PlayGames.getAchievementsClient(this)
                        .unlock(getString(R.string.achievement_avclacious));

                // The level-up alert is always appended last, so alert_list is never empty when
                // open_win_dialog runs. Its order is streak, level, first win, accuracy, first
                // attempt, then level-up.
                title = getString(R.string.str_title_levelup);
                desc = getString(R.string.str_levelup_description);
                icon = getDrawable(R.drawable.levelup);
                al = new achievement("", title, desc, icon);
                alert_list.add(al);

                // Reached only if nothing above threw. Any exception skips the win dialog and is
                // only logged.
                open_win_dialog(accuracy, final100Accuracy, trophy_firstAttempt, alert_list);
            } else {
                Log.d(Utils.TAG, "userDAta null: ");
                getUserData(accuracy, final100Accuracy, trophy_firstAttempt);
            }
        } catch (Exception ex) {
            Log.d(Utils.TAG, "unLockTrophy: Exception : " + ex.getMessage());
        }
    }


}
