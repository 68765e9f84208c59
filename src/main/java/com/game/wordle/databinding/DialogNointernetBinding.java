/*
 * Binds the dialog_nointernet layout, whose root is a RelativeLayout, to four typed child
 * references: one LinearLayout and three TextViews. inflate builds the view tree and hands it to
 * bind. bind checks the ids one by one and either returns an instance or throws, naming the first
 * id it could not find.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class DialogNointernetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabelSec;

  @NonNull
  public final TextView txtOk;

  private DialogNointernetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlProgress, @NonNull TextView txtLabel, @NonNull TextView txtLabelSec,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
    this.txtLabel = txtLabel;
    this.txtLabelSec = txtLabelSec;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNointernetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only shapes the root's layout
    // params, and addView below does the attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nointernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNointernetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is rl_progress, txt_label, txt_label_sec, txt_ok. If both txt_label and
    // txt_ok are absent, the loop stops at txt_label and reports only that one.
    missingId: {
      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_label_sec;
      TextView txtLabelSec = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSec == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new DialogNointernetBinding((RelativeLayout) rootView, rlProgress, txtLabel,
          txtLabelSec, txtOk);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
