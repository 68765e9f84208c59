/*
 * Gives typed access to the views of the onboarding_lay layout so callers skip repeated id
 * lookups. Control runs inflate, then bind, then the private constructor. inflate builds the view
 * tree from R.layout.onboarding_lay and may add it to a parent. bind looks up every required id
 * under the root and stops at the first one absent. The constructor stores what was found. The
 * included wordlay view goes to WordslayoutBinding.bind, so its children are reached through a
 * nested binding. An instance holds nothing but these final references, set once and never
 * reassigned.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.wordle.R;

/**
 * Instances come only from bind, which throws before construction if any required view is absent.
 * Because of that, every public field can be read without a null check.
 */
public final class OnboardingLayBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout board23;

  @NonNull
  public final CardView boardBttn;

  @NonNull
  public final RelativeLayout bottomname2;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView detext1;

  @NonNull
  public final TextView detext2;

  /**
   * The one, two, three, four and five groups hold 25 TextViews, five per group. Each field takes
   * its name from its R.id with the underscore dropped, so five_3 becomes five3.
   */
  @NonNull
  public final TextView five1;

  @NonNull
  public final TextView five2;

  @NonNull
  public final TextView five3;

  @NonNull
  public final TextView five4;

  @NonNull
  public final TextView five5;

  @NonNull
  public final TextView four1;

  @NonNull
  public final TextView four2;

  @NonNull
  public final TextView four3;

  @NonNull
  public final TextView four4;

  @NonNull
  public final TextView four5;

  /**
   * g22, g23 and g24 come from ids g2_2, g2_3 and g2_4. Dropping the underscore is what joins the
   * digits; these are not entries of a g2 list.
   */
  @NonNull
  public final ImageView g1;

  @NonNull
  public final ImageView g2;

  @NonNull
  public final ImageView g22;

  @NonNull
  public final ImageView g23;

  @NonNull
  public final ImageView g24;

  @NonNull
  public final ImageView g3;

  @NonNull
  public final RelativeLayout gesstext;

  @NonNull
  public final ImageView imgLr;

  @NonNull
  public final LottieAnimationView lottieOnboard;

  @NonNull
  public final LinearLayout lr1;

  @NonNull
  public final LinearLayout lr1Copy;

  @NonNull
  public final LinearLayout lr2;

  @NonNull
  public final LinearLayout lr3;

  @NonNull
  public final LinearLayout lr4;

  @NonNull
  public final LinearLayout lr5;

  @NonNull
  public final LinearLayout lrDescp;

  @NonNull
  public final RelativeLayout mainObLay;

  @NonNull
  public final TextView one1;

  /**
   * The five oneNCopy fields come from ids one_N_copy and parallel one1 to one5. They are separate
   * views, so setting one1 leaves one1Copy untouched.
   */
  @NonNull
  public final TextView one1Copy;

  @NonNull
  public final TextView one2;

  @NonNull
  public final TextView one2Copy;

  @NonNull
  public final TextView one3;

  @NonNull
  public final TextView one3Copy;

  @NonNull
  public final TextView one4;

  @NonNull
  public final TextView one4Copy;

  @NonNull
  public final TextView one5;

  @NonNull
  public final TextView one5Copy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView three1;

  @NonNull
  public final TextView three2;

  @NonNull
  public final TextView three3;

  @NonNull
  public final TextView three4;

  @NonNull
  public final TextView three5;

  @NonNull
  public final TextView two1;

  @NonNull
  public final TextView two2;

  @NonNull
  public final TextView two3;

  @NonNull
  public final TextView two4;

  @NonNull
  public final TextView two5;

  /**
   * This field holds the binding of the included wordlay view, not the view itself. Children of
   * that included layout are reached through the nested binding's members.
   */
  @NonNull
  public final WordslayoutBinding wordlay;

  @NonNull
  public final LinearLayout wordsHolderOnboard;

  /**
   * The constructor is private and reached only from bind's return. Dozens of parameters share the
   * type TextView, so two swapped arguments would still compile yet point fields at the wrong
   * views. The argument order in bind must match this parameter order exactly.
   */
  private OnboardingLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout board23,
      @NonNull CardView boardBttn, @NonNull RelativeLayout bottomname2, @NonNull TextView btText,
      @NonNull TextView detext1, @NonNull TextView detext2, @NonNull TextView five1,
      @NonNull TextView five2, @NonNull TextView five3, @NonNull TextView five4,
      @NonNull TextView five5, @NonNull TextView four1, @NonNull TextView four2,
      @NonNull TextView four3, @NonNull TextView four4, @NonNull TextView four5,
      @NonNull ImageView g1, @NonNull ImageView g2, @NonNull ImageView g22, @NonNull ImageView g23,
      @NonNull ImageView g24, @NonNull ImageView g3, @NonNull RelativeLayout gesstext,
      @NonNull ImageView imgLr, @NonNull LottieAnimationView lottieOnboard,
      @NonNull LinearLayout lr1, @NonNull LinearLayout lr1Copy, @NonNull LinearLayout lr2,
      @NonNull LinearLayout lr3, @NonNull LinearLayout lr4, @NonNull LinearLayout lr5,
      @NonNull LinearLayout lrDescp, @NonNull RelativeLayout mainObLay, @NonNull TextView one1,
      @NonNull TextView one1Copy, @NonNull TextView one2, @NonNull TextView one2Copy,
      @NonNull TextView one3, @NonNull TextView one3Copy, @NonNull TextView one4,
      @NonNull TextView one4Copy, @NonNull TextView one5, @NonNull TextView one5Copy,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rel1, @NonNull TextView three1,
      @NonNull TextView three2, @NonNull TextView three3, @NonNull TextView three4,
      @NonNull TextView three5, @NonNull TextView two1, @NonNull TextView two2,
      @NonNull TextView two3, @NonNull TextView two4, @NonNull TextView two5,
      @NonNull WordslayoutBinding wordlay, @NonNull LinearLayout wordsHolderOnboard) {
    this.rootView = rootView;
    this.board23 = board23;
    this.boardBttn = boardBttn;
    this.bottomname2 = bottomname2;
    this.btText = btText;
    this.detext1 = detext1;
    this.detext2 = detext2;
    this.five1 = five1;
    this.five2 = five2;
    this.five3 = five3;
    this.five4 = five4;
    this.five5 = five5;
    this.four1 = four1;
    this.four2 = four2;
    this.four3 = four3;
    this.four4 = four4;
    this.four5 = four5;
    this.g1 = g1;
    this.g2 = g2;
    this.g22 = g22;
    this.g23 = g23;
    this.g24 = g24;
    this.g3 = g3;
    this.gesstext = gesstext;
    this.imgLr = imgLr;
    this.lottieOnboard = lottieOnboard;
    this.lr1 = lr1;
    this.lr1Copy = lr1Copy;
    this.lr2 = lr2;
    this.lr3 = lr3;
    this.lr4 = lr4;
    this.lr5 = lr5;
    this.lrDescp = lrDescp;
    this.mainObLay = mainObLay;
    this.one1 = one1;
    this.one1Copy = one1Copy;
    this.one2 = one2;
    this.one2Copy = one2Copy;
    this.one3 = one3;
    this.one3Copy = one3Copy;
    this.one4 = one4;
    this.one4Copy = one4Copy;
    this.one5 = one5;
    this.one5Copy = one5Copy;
    this.progress = progress;
    this.rel1 = rel1;
    this.three1 = three1;
    this.three2 = three2;
    this.three3 = three3;
    this.three4 = three4;
    this.three5 = three5;
    this.two1 = two1;
    this.two2 = two2;
    this.two3 = two3;
    this.two4 = two4;
    this.two5 = two5;
    this.wordlay = wordlay;
    this.wordsHolderOnboard = wordsHolderOnboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. After inflate, that is the top of the freshly
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static OnboardingLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and
    // nothing is attached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return the parent rather than the layout root, and bind would then search and cast the
    // wrong view. The parent therefore only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.onboarding_lay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids one by one in alphabetical order of their resource names. Because of that order,
   * when several views are absent, the error names the alphabetically first one. Add new lookups
   * in that order.
   */
  @NonNull
  public static OnboardingLayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for deeply nested ifs. Any break skips the return and lands on
    // the error path, with id still holding the lookup that failed. Example: if gesstext is
    // absent, id stays R.id.gesstext and the message names it. Ids after it are never checked.
    missingId: {
      id = R.id.board_23;
      // ViewBindings.findChildViewById searches the descendants of rootView. An id placed on
      // rootView itself would therefore not be found by these lookups.
      RelativeLayout board23 = ViewBindings.findChildViewById(rootView, id);
      if (board23 == null) {
        break missingId;
      }

      id = R.id.board_bttn;
      CardView boardBttn = ViewBindings.findChildViewById(rootView, id);
      if (boardBttn == null) {
        break missingId;
      }

      id = R.id.bottomname_2;
      RelativeLayout bottomname2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomname2 == null) {
        break missingId;
      }

      id = R.id.bt_text;
      TextView btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      id = R.id.detext1;
      TextView detext1 = ViewBindings.findChildViewById(rootView, id);
      if (detext1 == null) {
        break missingId;
      }

      id = R.id.detext2;
      TextView detext2 = ViewBindings.findChildViewById(rootView, id);
      if (detext2 == null) {
        break missingId;
      }

      id = R.id.five_1;
      TextView five1 = ViewBindings.findChildViewById(rootView, id);
      if (five1 == null) {
        break missingId;
      }

      id = R.id.five_2;
      TextView five2 = ViewBindings.findChildViewById(rootView, id);
      if (five2 == null) {
        break missingId;
      }

      id = R.id.five_3;
      TextView five3 = ViewBindings.findChildViewById(rootView, id);
      if (five3 == null) {
        break missingId;
      }

      id = R.id.five_4;
      TextView five4 = ViewBindings.findChildViewById(rootView, id);
      if (five4 == null) {
        break missingId;
      }

      id = R.id.five_5;
      TextView five5 = ViewBindings.findChildViewById(rootView, id);
      if (five5 == null) {
        break missingId;
      }

      id = R.id.four_1;
      TextView four1 = ViewBindings.findChildViewById(rootView, id);
      if (four1 == null) {
        break missingId;
      }

      id = R.id.four_2;
      TextView four2 = ViewBindings.findChildViewById(rootView, id);
      if (four2 == null) {
        break missingId;
      }

      id = R.id.four_3;
      TextView four3 = ViewBindings.findChildViewById(rootView, id);
      if (four3 == null) {
        break missingId;
      }

      id = R.id.four_4;
      TextView four4 = ViewBindings.findChildViewById(rootView, id);
      if (four4 == null) {
        break missingId;
      }

      id = R.id.four_5;
      TextView four5 = ViewBindings.findChildViewById(rootView, id);
      if (four5 == null) {
        break missingId;
      }

      id = R.id.g1;
      ImageView g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      ImageView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g2_2;
      ImageView g22 = ViewBindings.findChildViewById(rootView, id);
      if (g22 == null) {
        break missingId;
      }

      id = R.id.g2_3;
      ImageView g23 = ViewBindings.findChildViewById(rootView, id);
      if (g23 == null) {
        break missingId;
      }

      id = R.id.g2_4;
      ImageView g24 = ViewBindings.findChildViewById(rootView, id);
      if (g24 == null) {
        break missingId;
      }

      id = R.id.g3;
      ImageView g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.gesstext;
      RelativeLayout gesstext = ViewBindings.findChildViewById(rootView, id);
      if (gesstext == null) {
        break missingId;
      }

      id = R.id.img_lr;
      ImageView imgLr = ViewBindings.findChildViewById(rootView, id);
      if (imgLr == null) {
        break missingId;
      }

      id = R.id.lottie_onboard;
      LottieAnimationView lottieOnboard = ViewBindings.findChildViewById(rootView, id);
      if (lottieOnboard == null) {
        break missingId;
      }

      id = R.id.lr1;
      LinearLayout lr1 = ViewBindings.findChildViewById(rootView, id);
      if (lr1 == null) {
        break missingId;
      }

      id = R.id.lr1_copy;
      LinearLayout lr1Copy = ViewBindings.findChildViewById(rootView, id);
      if (lr1Copy == null) {
        break missingId;
      }

      id = R.id.lr2;
      LinearLayout lr2 = ViewBindings.findChildViewById(rootView, id);
      if (lr2 == null) {
        break missingId;
      }

      id = R.id.lr3;
      LinearLayout lr3 = ViewBindings.findChildViewById(rootView, id);
      if (lr3 == null) {
        break missingId;
      }

      id = R.id.lr4;
      LinearLayout lr4 = ViewBindings.findChildViewById(rootView, id);
      if (lr4 == null) {
        break missingId;
      }

      id = R.id.lr5;
      LinearLayout lr5 = ViewBindings.findChildViewById(rootView, id);
      if (lr5 == null) {
        break missingId;
      }

      id = R.id.lr_descp;
      LinearLayout lrDescp = ViewBindings.findChildViewById(rootView, id);
      if (lrDescp == null) {
        break missingId;
      }

      id = R.id.mainObLay;
      RelativeLayout mainObLay = ViewBindings.findChildViewById(rootView, id);
      if (mainObLay == null) {
        break missingId;
      }

      id = R.id.one_1;
      TextView one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.one_1_copy;
      TextView one1Copy = ViewBindings.findChildViewById(rootView, id);
      if (one1Copy == null) {
        break missingId;
      }

      id = R.id.one_2;
      TextView one2 = ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.one_2_copy;
      TextView one2Copy = ViewBindings.findChildViewById(rootView, id);
      if (one2Copy == null) {
        break missingId;
      }

      id = R.id.one_3;
      TextView one3 = ViewBindings.findChildViewById(rootView, id);
      if (one3 == null) {
        break missingId;
      }

      id = R.id.one_3_copy;
      TextView one3Copy = ViewBindings.findChildViewById(rootView, id);
      if (one3Copy == null) {
        break missingId;
      }

      id = R.id.one_4;
      TextView one4 = ViewBindings.findChildViewById(rootView, id);
      if (one4 == null) {
        break missingId;
      }

      id = R.id.one_4_copy;
      TextView one4Copy = ViewBindings.findChildViewById(rootView, id);
      if (one4Copy == null) {
        break missingId;
      }

      id = R.id.one_5;
      TextView one5 = ViewBindings.findChildViewById(rootView, id);
      if (one5 == null) {
        break missingId;
      }

      id = R.id.one_5_copy;
      TextView one5Copy = ViewBindings.findChildViewById(rootView, id);
      if (one5Copy == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.three_1;
      TextView three1 = ViewBindings.findChildViewById(rootView, id);
      if (three1 == null) {
        break missingId;
      }

      id = R.id.three_2;
      TextView three2 = ViewBindings.findChildViewById(rootView, id);
      if (three2 == null) {
        break missingId;
      }

      id = R.id.three_3;
      TextView three3 = ViewBindings.findChildViewById(rootView, id);
      if (three3 == null) {
        break missingId;
      }

      id = R.id.three_4;
      TextView three4 = ViewBindings.findChildViewById(rootView, id);
      if (three4 == null) {
        break missingId;
      }

      id = R.id.three_5;
      TextView three5 = ViewBindings.findChildViewById(rootView, id);
      if (three5 == null) {
        break missingId;
      }

      id = R.id.two_1;
      TextView two1 = ViewBindings.findChildViewById(rootView, id);
      if (two1 == null) {
        break missingId;
      }

      id = R.id.two_2;
      TextView two2 = ViewBindings.findChildViewById(rootView, id);
      if (two2 == null) {
        break missingId;
      }

      id = R.id.two_3;
      TextView two3 = ViewBindings.findChildViewById(rootView, id);
      if (two3 == null) {
        break missingId;
      }

      id = R.id.two_4;
      TextView two4 = ViewBindings.findChildViewById(rootView, id);
      if (two4 == null) {
        break missingId;
      }

      id = R.id.two_5;
      TextView two5 = ViewBindings.findChildViewById(rootView, id);
      if (two5 == null) {
        break missingId;
      }

      id = R.id.wordlay;
      // The view is found as a plain View because only its nested binding is kept, not the view.
      View wordlay = ViewBindings.findChildViewById(rootView, id);
      if (wordlay == null) {
        break missingId;
      }
      // The nested binding is built before words_holder_onboard is checked. Anything
      // WordslayoutBinding.bind throws therefore escapes ahead of this method's own missing-id
      // error.
      WordslayoutBinding binding_wordlay = WordslayoutBinding.bind(wordlay);

      id = R.id.words_holder_onboard;
      LinearLayout wordsHolderOnboard = ViewBindings.findChildViewById(rootView, id);
      if (wordsHolderOnboard == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast assumes onboarding_lay's
      // top element is a RelativeLayout. The arguments line up one-for-one with the constructor's
      // parameters.
      return new OnboardingLayBinding((RelativeLayout) rootView, board23, boardBttn, bottomname2,
          btText, detext1, detext2, five1, five2, five3, five4, five5, four1, four2, four3, four4,
          four5, g1, g2, g22, g23, g24, g3, gesstext, imgLr, lottieOnboard, lr1, lr1Copy, lr2, lr3,
          lr4, lr5, lrDescp, mainObLay, one1, one1Copy, one2, one2Copy, one3, one3Copy, one4,
          one4Copy, one5, one5Copy, progress, rel1, three1, three2, three3, three4, three5, two1,
          two2, two3, two4, two5, binding_wordlay, wordsHolderOnboard);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/gesstext. For an id the resources do not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, naming the absent view at bind time. Otherwise it would show up
    // later as a null field somewhere unrelated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
