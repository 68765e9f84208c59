/*
 * Binds the views of the activity_fullscreen layout to typed, final fields, including one nested
 * binding for an included layout. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up nineteen child views and the container of the included
 * layout, in a fixed order. The container is then passed to WordslayoutBinding.bind, which
 * resolves the views inside it. If any lookup fails, at this level or in the nested bind, an
 * exception is thrown and no binding is returned. The binding is returned only once every lookup
 * has succeeded, so its twenty public fields are never null.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityFullscreenBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout before storing it here, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView accuracy;

  @NonNull
  public final RelativeLayout bottomname;

  @NonNull
  public final CardView ecard;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llFollowus;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final EditText nameedit;

  @NonNull
  public final RelativeLayout nonamelay;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relEdit;

  @NonNull
  public final CardView settings;

  @NonNull
  public final CardView start;

  @NonNull
  public final CardView submitName;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView tvInvited;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView welcomeText;

  /**
   * Holds a whole binding instead of a single view, so callers reach the included layout's
   * children through it. Its root is the view found under the wordlay id.
   */
  @NonNull
  public final WordslayoutBinding wordlay;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private ActivityFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull CardView accuracy,
      @NonNull RelativeLayout bottomname, @NonNull CardView ecard, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInsta, @NonNull ImageView ivTwitter, @NonNull LinearLayout llFollowus,
      @NonNull LinearLayout llIcons, @NonNull EditText nameedit, @NonNull RelativeLayout nonamelay,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relEdit,
      @NonNull CardView settings, @NonNull CardView start, @NonNull CardView submitName,
      @NonNull RelativeLayout topLay, @NonNull TextView tvInvited, @NonNull TextView tvLabel,
      @NonNull TextView welcomeText, @NonNull WordslayoutBinding wordlay) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.bottomname = bottomname;
    this.ecard = ecard;
    this.ivFacebook = ivFacebook;
    this.ivInsta = ivInsta;
    this.ivTwitter = ivTwitter;
    this.llFollowus = llFollowus;
    this.llIcons = llIcons;
    this.nameedit = nameedit;
    this.nonamelay = nonamelay;
    this.relBottom = relBottom;
    this.relEdit = relEdit;
    this.settings = settings;
    this.start = start;
    this.submitName = submitName;
    this.topLay = topLay;
    this.tvInvited = tvInvited;
    this.tvLabel = tvLabel;
    this.welcomeText = welcomeText;
    this.wordlay = wordlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the parent is used only to build layout params; the
    // root is attached by hand below. The parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the parent already
    // holding the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the return and goes to the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.accuracy;
      CardView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.bottomname;
      RelativeLayout bottomname = ViewBindings.findChildViewById(rootView, id);
      if (bottomname == null) {
        break missingId;
      }

      id = R.id.ecard;
      CardView ecard = ViewBindings.findChildViewById(rootView, id);
      if (ecard == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ll_followus;
      LinearLayout llFollowus = ViewBindings.findChildViewById(rootView, id);
      if (llFollowus == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.nameedit;
      EditText nameedit = ViewBindings.findChildViewById(rootView, id);
      if (nameedit == null) {
        break missingId;
      }

      id = R.id.nonamelay;
      RelativeLayout nonamelay = ViewBindings.findChildViewById(rootView, id);
      if (nonamelay == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_edit;
      RelativeLayout relEdit = ViewBindings.findChildViewById(rootView, id);
      if (relEdit == null) {
        break missingId;
      }

      id = R.id.settings;
      CardView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.start;
      CardView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.submit_name;
      CardView submitName = ViewBindings.findChildViewById(rootView, id);
      if (submitName == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv_invited;
      TextView tvInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvInvited == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.wordlay;
      // The included layout's container is fetched as a plain View because its own children are
      // checked by the nested bind, not here.
      View wordlay = ViewBindings.findChildViewById(rootView, id);
      if (wordlay == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from WordslayoutBinding.bind itself.
      // Nothing here catches that, so the exception leaves this method carrying the nested
      // layout's id, not one listed above.
      WordslayoutBinding binding_wordlay = WordslayoutBinding.bind(wordlay);

      // Reached only after all twenty lookups and the nested bind succeeded. Only the root's type
      // is checked by the cast here.
      return new ActivityFullscreenBinding((RelativeLayout) rootView, accuracy, bottomname, ecard,
          ivFacebook, ivInsta, ivTwitter, llFollowus, llIcons, nameedit, nonamelay, relBottom,
          relEdit, settings, start, submitName, topLay, tvInvited, tvLabel, welcomeText,
          binding_wordlay);
    }
    // The failing id is turned into its resource name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
