/*
 * Wraps an inflated statistics screen layout and gives typed, non-null references to 59 named
 * views inside it, plus the RelativeLayout root. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or from bind directly when the tree already exists.
 * bind looks up every view by resource ID in a fixed order and returns only when all of them were
 * found. If any lookup fails, it throws at once with the resource name of the first missing ID.
 * Nothing in the instance changes after construction, and the same view objects stay reachable for
 * as long as the binding is held.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class ActivityStatisticsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts whatever view it is given to
     * RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView back;

    @NonNull
    public final CardView card1;

    @NonNull
    public final RelativeLayout cardAchievement;

    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardIv;

    @NonNull
    public final RelativeLayout cardNew;

    @NonNull
    public final RelativeLayout cardOffline;

    @NonNull
    public final ConstraintLayout constReclerview;

    @NonNull
    public final ConstraintLayout formSagment;

    @NonNull
    public final TextView formText;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivStreak;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final NestedScrollView nesscroll;

    @NonNull
    public final TextView printablesText;

    /**
     * CustomGauge comes from an external gauge library. bind casts the view found under this ID to
     * it, so the layout must declare that exact widget type.
     */
    @NonNull
    public final CustomGauge progressbar;

    /**
     * This is a second gauge with its own ID, progressbar_old. It is required just like
     * progressbar: bind fails if either one is absent.
     */
    @NonNull
    public final CustomGauge progressbarOld;

    @NonNull
    public final RelativeLayout reltool;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final RelativeLayout rlLevel;

    @NonNull
    public final RelativeLayout rlLevelRank;

    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * This field is filled from the ID rl_streak_, which has a trailing underscore. It is not
     * filled from rl_streak.
     */
    @NonNull
    public final RelativeLayout rlStreak;

    /**
     * This field is filled from the ID rl_streak. Field names and IDs do not map one-to-one here,
     * so check bind before assuming which view a field holds.
     */
    @NonNull
    public final RelativeLayout rlStreak1;

    /**
     * bind only finds this RecyclerView and rvLocked. No adapter or layout manager is set on
     * either of them in this class.
     */
    @NonNull
    public final RecyclerView rvComplete;

    @NonNull
    public final ImageView rvImage;

    @NonNull
    public final RecyclerView rvLocked;

    @NonNull
    public final RelativeLayout rvProgressbar;

    @NonNull
    public final ConstraintLayout sagment1;

    @NonNull
    public final ConstraintLayout sagment2;

    @NonNull
    public final ConstraintLayout sagmentCard;

    @NonNull
    public final CardView share;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCurrentStreak;

    /**
     * Each tv...Old field pairs with a field of the same name without the suffix. Both members of
     * every pair are looked up separately and both must exist in the layout.
     */
    @NonNull
    public final TextView tvCurrentStreakOld;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelRank;

    @NonNull
    public final TextView tvMaxStreak;

    @NonNull
    public final TextView tvMaxStreakOld;

    @NonNull
    public final TextView tvPreAc;

    @NonNull
    public final TextView tvPreAcOld;

    @NonNull
    public final TextView tvSeemore;

    @NonNull
    public final TextView tvSeemoreOld;

    @NonNull
    public final TextView tvStreak;

    @NonNull
    public final TextView tvStreakRank;

    @NonNull
    public final TextView tvTotalGames;

    @NonNull
    public final TextView tvTotalGamesOld;

    @NonNull
    public final TextView tvTotalLost;

    @NonNull
    public final TextView tvTotalLostOld;

    @NonNull
    public final TextView tvTotalWon;

    @NonNull
    public final TextView tvTotalWonOld;

    @NonNull
    public final TextView txtAchievement;

    @NonNull
    public final TextView txtLabelLeaderboard;

    @NonNull
    public final TextView txtUserName;

    private ActivityStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull CardView back,
            @NonNull CardView card1, @NonNull RelativeLayout cardAchievement,
            @NonNull CardView cardFirst, @NonNull CardView cardIv, @NonNull RelativeLayout cardNew,
            @NonNull RelativeLayout cardOffline, @NonNull ConstraintLayout constReclerview,
            @NonNull ConstraintLayout formSagment, @NonNull TextView formText,
            @NonNull ImageView ivLevel, @NonNull ImageView ivStreak, @NonNull LinearLayout ll,
            @NonNull LinearLayout llIcons, @NonNull LinearLayout llRank,
            @NonNull NestedScrollView nesscroll, @NonNull TextView printablesText,
            @NonNull CustomGauge progressbar, @NonNull CustomGauge progressbarOld,
            @NonNull RelativeLayout reltool, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAll,
            @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlLevelRank,
            @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlStreak,
            @NonNull RelativeLayout rlStreak1, @NonNull RecyclerView rvComplete,
            @NonNull ImageView rvImage, @NonNull RecyclerView rvLocked,
            @NonNull RelativeLayout rvProgressbar, @NonNull ConstraintLayout sagment1,
            @NonNull ConstraintLayout sagment2, @NonNull ConstraintLayout sagmentCard,
            @NonNull CardView share, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
            @NonNull TextView tvCurrentStreak, @NonNull TextView tvCurrentStreakOld,
            @NonNull TextView tvLevel, @NonNull TextView tvLevelRank, @NonNull TextView tvMaxStreak,
            @NonNull TextView tvMaxStreakOld, @NonNull TextView tvPreAc,
            @NonNull TextView tvPreAcOld, @NonNull TextView tvSeemore,
            @NonNull TextView tvSeemoreOld, @NonNull TextView tvStreak,
            @NonNull TextView tvStreakRank, @NonNull TextView tvTotalGames,
            @NonNull TextView tvTotalGamesOld, @NonNull TextView tvTotalLost,
            @NonNull TextView tvTotalLostOld, @NonNull TextView tvTotalWon,
            @NonNull TextView tvTotalWonOld, @NonNull TextView txtAchievement,
            @NonNull TextView txtLabelLeaderboard, @NonNull TextView txtUserName) {
        // Many parameters share the type TextView or RelativeLayout. If two of them are swapped,
        // either here or in the argument list at the end of bind, the code still compiles but the
        // fields point at the wrong views. Keep the parameter order and the call order in step.
        this.rootView = rootView;
        this.back = back;
        this.card1 = card1;
        this.cardAchievement = cardAchievement;
        this.cardFirst = cardFirst;
        this.cardIv = cardIv;
        this.cardNew = cardNew;
        this.cardOffline = cardOffline;
        this.constReclerview = constReclerview;
        this.formSagment = formSagment;
        this.formText = formText;
        this.ivLevel = ivLevel;
        this.ivStreak = ivStreak;
        this.ll = ll;
        this.llIcons = llIcons;
        this.llRank = llRank;
        this.nesscroll = nesscroll;
        this.printablesText = printablesText;
        this.progressbar = progressbar;
        this.progressbarOld = progressbarOld;
        this.reltool = reltool;
        this.rl = rl;
        this.rlAll = rlAll;
        this.rlLevel = rlLevel;
        this.rlLevelRank = rlLevelRank;
        this.rlProgress = rlProgress;
        this.rlStreak = rlStreak;
        this.rlStreak1 = rlStreak1;
        this.rvComplete = rvComplete;
        this.rvImage = rvImage;
        this.rvLocked = rvLocked;
        this.rvProgressbar = rvProgressbar;
        this.sagment1 = sagment1;
        this.sagment2 = sagment2;
        this.sagmentCard = sagmentCard;
        this.share = share;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvCurrentStreak = tvCurrentStreak;
        this.tvCurrentStreakOld = tvCurrentStreakOld;
        this.tvLevel = tvLevel;
        this.tvLevelRank = tvLevelRank;
        this.tvMaxStreak = tvMaxStreak;
        this.tvMaxStreakOld = tvMaxStreakOld;
        this.tvPreAc = tvPreAc;
        this.tvPreAcOld = tvPreAcOld;
        this.tvSeemore = tvSeemore;
        this.tvSeemoreOld = tvSeemoreOld;
        this.tvStreak = tvStreak;
        this.tvStreakRank = tvStreakRank;
        this.tvTotalGames = tvTotalGames;
        this.tvTotalGamesOld = tvTotalGamesOld;
        this.tvTotalLost = tvTotalLost;
        this.tvTotalLostOld = tvTotalLostOld;
        this.tvTotalWon = tvTotalWon;
        this.tvTotalWonOld = tvTotalWonOld;
        this.txtAchievement = txtAchievement;
        this.txtLabelLeaderboard = txtLabelLeaderboard;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the root that bind received after the cast, so it is the top of the
        // inflated statistics layout.
        return rootView;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attach. The returned root is detached, and the
        // caller must add it to a window or container, for example through
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot as false, even when the caller asks to attach.
        // Passing the parent still lets LayoutInflater build the root's layout params from it,
        // while keeping the returned view as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_statistics, parent, false);
        // Attaching is done by hand so that root, and not the parent, is what bind receives. A
        // precondition follows: when attachToParent is true, parent must be non-null, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding. If a required view is missing, the root has already
        // been added to the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // All the lookups sit inside this labeled block. A failed lookup does a break that skips
        // the return at the end of the block and lands on the throw after it. Reaching the code
        // after the block therefore always means some view was missing.
        missingId: {
            // IDs are checked in declaration order, and the loop stops at the first miss, so only
            // one missing view is ever reported. For example, if back, card1 and card_achievement
            // are found but card_first is not, id still holds R.id.card_first when the break runs.
            // The exception then names card_first, even if later IDs are missing too.
            id = R.id.back;
            // findChildViewById searches the views under rootView for this ID and returns null
            // when none matches. The assignment also casts to CardView without checking, so a view
            // of a different type with this ID fails with ClassCastException rather than with the
            // missing-view error.
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.card1;
            CardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card_achievement;
            RelativeLayout cardAchievement = ViewBindings.findChildViewById(rootView, id);
            if (cardAchievement == null) {
                break missingId;
            }

            id = R.id.card_first;
            CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = R.id.card_iv;
            CardView cardIv = ViewBindings.findChildViewById(rootView, id);
            if (cardIv == null) {
                break missingId;
            }

            id = R.id.card_new;
            RelativeLayout cardNew = ViewBindings.findChildViewById(rootView, id);
            if (cardNew == null) {
                break missingId;
            }

            id = R.id.card_offline;
            RelativeLayout cardOffline = ViewBindings.findChildViewById(rootView, id);
            if (cardOffline == null) {
                break missingId;
            }

            id = R.id.const_reclerview;
            ConstraintLayout constReclerview = ViewBindings.findChildViewById(rootView, id);
            if (constReclerview == null) {
                break missingId;
            }

            id = R.id.form_sagment;
            ConstraintLayout formSagment = ViewBindings.findChildViewById(rootView, id);
            if (formSagment == null) {
                break missingId;
            }

            id = R.id.form_text;
            TextView formText = ViewBindings.findChildViewById(rootView, id);
            if (formText == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_streak;
            ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
            if (ivStreak == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_icons;
            LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
            if (llIcons == null) {
                break missingId;
            }

            id = R.id.ll_rank;
            LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.nesscroll;
            NestedScrollView nesscroll = ViewBindings.findChildViewById(rootView, id);
            if (nesscroll == null) {
                break missingId;
            }

            id = R.id.printables_text;
            TextView printablesText = ViewBindings.findChildViewById(rootView, id);
            if (printablesText == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // The gauge is looked up by ID like any other view. A plain View or a different widget
            // under this ID would fail the implicit cast here.
            CustomGauge progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.progressbar_old;
            CustomGauge progressbarOld = ViewBindings.findChildViewById(rootView, id);
            if (progressbarOld == null) {
                break missingId;
            }

            id = R.id.reltool;
            RelativeLayout reltool = ViewBindings.findChildViewById(rootView, id);
            if (reltool == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.rl_level;
            RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
            if (rlLevel == null) {
                break missingId;
            }

            id = R.id.rl_level_rank;
            RelativeLayout rlLevelRank = ViewBindings.findChildViewById(rootView, id);
            if (rlLevelRank == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            // rl_streak_ is checked before rl_streak, and the two are separate, required IDs.
            // Dropping either one from the layout makes bind throw, naming that ID.
            id = R.id.rl_streak_;
            RelativeLayout rlStreak = ViewBindings.findChildViewById(rootView, id);
            if (rlStreak == null) {
                break missingId;
            }

            id = R.id.rl_streak;
            RelativeLayout rlStreak1 = ViewBindings.findChildViewById(rootView, id);
            if (rlStreak1 == null) {
                break missingId;
            }

            id = R.id.rv_complete;
            RecyclerView rvComplete = ViewBindings.findChildViewById(rootView, id);
            if (rvComplete == null) {
                break missingId;
            }

            id = R.id.rv_image;
            ImageView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.rv_locked;
            RecyclerView rvLocked = ViewBindings.findChildViewById(rootView, id);
            if (rvLocked == null) {
                break missingId;
            }

            id = R.id.rv_progressbar;
            RelativeLayout rvProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (rvProgressbar == null) {
                break missingId;
            }

            id = R.id.sagment1;
            ConstraintLayout sagment1 = ViewBindings.findChildViewById(rootView, id);
            if (sagment1 == null) {
                break missingId;
            }

            id = R.id.sagment2;
            ConstraintLayout sagment2 = ViewBindings.findChildViewById(rootView, id);
            if (sagment2 == null) {
                break missingId;
            }

            id = R.id.sagment_card;
            ConstraintLayout sagmentCard = ViewBindings.findChildViewById(rootView, id);
            if (sagmentCard == null) {
                break missingId;
            }

            id = R.id.share;
            CardView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_current_streak;
            TextView tvCurrentStreak = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStreak == null) {
                break missingId;
            }

            id = R.id.tv_current_streak_old;
            TextView tvCurrentStreakOld = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStreakOld == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_rank;
            TextView tvLevelRank = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelRank == null) {
                break missingId;
            }

            id = R.id.tv_max_streak;
            TextView tvMaxStreak = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxStreak == null) {
                break missingId;
            }

            id = R.id.tv_max_streak_old;
            TextView tvMaxStreakOld = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxStreakOld == null) {
                break missingId;
            }

            id = R.id.tv_pre_ac;
            TextView tvPreAc = ViewBindings.findChildViewById(rootView, id);
            if (tvPreAc == null) {
                break missingId;
            }

            id = R.id.tv_pre_ac_old;
            TextView tvPreAcOld = ViewBindings.findChildViewById(rootView, id);
            if (tvPreAcOld == null) {
                break missingId;
            }

            id = R.id.tv_seemore;
            TextView tvSeemore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeemore == null) {
                break missingId;
            }

            id = R.id.tv_seemore_old;
            TextView tvSeemoreOld = ViewBindings.findChildViewById(rootView, id);
            if (tvSeemoreOld == null) {
                break missingId;
            }

            id = R.id.tv_streak;
            TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
            if (tvStreak == null) {
                break missingId;
            }

            id = R.id.tv_streak_rank;
            TextView tvStreakRank = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakRank == null) {
                break missingId;
            }

            id = R.id.tv_total_games;
            TextView tvTotalGames = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGames == null) {
                break missingId;
            }

            id = R.id.tv_total_games_old;
            TextView tvTotalGamesOld = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGamesOld == null) {
                break missingId;
            }

            id = R.id.tv_total_lost;
            TextView tvTotalLost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLost == null) {
                break missingId;
            }

            id = R.id.tv_total_lost_old;
            TextView tvTotalLostOld = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLostOld == null) {
                break missingId;
            }

            id = R.id.tv_total_won;
            TextView tvTotalWon = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWon == null) {
                break missingId;
            }

            id = R.id.tv_total_won_old;
            TextView tvTotalWonOld = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWonOld == null) {
                break missingId;
            }

            // Resource IDs match exactly, including case, so txt_Achievement and txt_userName must
            // keep that spelling in the layout.
            id = R.id.txt_Achievement;
            TextView txtAchievement = ViewBindings.findChildViewById(rootView, id);
            if (txtAchievement == null) {
                break missingId;
            }

            id = R.id.txt_label_leaderboard;
            TextView txtLabelLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelLeaderboard == null) {
                break missingId;
            }

            id = R.id.txt_userName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast assumes the root of the bound tree is a RelativeLayout, which getRoot
            // relies on. Any other root type throws ClassCastException at this point, after all
            // child lookups have already succeeded.
            return new ActivityStatisticsBinding((RelativeLayout) rootView, back, card1,
                    cardAchievement, cardFirst, cardIv, cardNew, cardOffline, constReclerview,
                    formSagment, formText, ivLevel, ivStreak, ll, llIcons, llRank, nesscroll,
                    printablesText, progressbar, progressbarOld, reltool, rl, rlAll, rlLevel,
                    rlLevelRank, rlProgress, rlStreak, rlStreak1, rvComplete, rvImage, rvLocked,
                    rvProgressbar, sagment1, sagment2, sagmentCard, share, toolbar, tvAll,
                    tvCurrentStreak, tvCurrentStreakOld, tvLevel, tvLevelRank, tvMaxStreak,
                    tvMaxStreakOld, tvPreAc, tvPreAcOld, tvSeemore, tvSeemoreOld, tvStreak,
                    tvStreakRank, tvTotalGames, tvTotalGamesOld, tvTotalLost, tvTotalLostOld,
                    tvTotalWon, tvTotalWonOld, txtAchievement, txtLabelLeaderboard, txtUserName);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the full package:type/entry resource name, so the message is readable without
        // looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown, not returned, so callers never receive a partly filled
        // binding. A layout that lacks any of these IDs fails on the first bind, not later when a
        // field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
