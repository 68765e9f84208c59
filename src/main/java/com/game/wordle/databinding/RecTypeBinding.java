/*
 * Binds R.layout.rec_type. inflate builds the view tree, and bind resolves the seven ID'd children
 * under the root RelativeLayout, keeping them in public final fields. A missing child makes bind
 * throw NullPointerException naming its ID, so a returned binding holds only non-null views.
 * Callers that inflate the layout themselves can call bind directly instead of inflate.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class RecTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar prAvg;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreAc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWordName;

  private RecTypeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTime,
      @NonNull ProgressBar prAvg, @NonNull RelativeLayout rlProgress, @NonNull TextView tvDate,
      @NonNull TextView tvPreAc, @NonNull TextView tvTime, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.prAvg = prAvg;
    this.rlProgress = rlProgress;
    this.tvDate = tvDate;
    this.tvPreAc = tvPreAc;
    this.tvTime = tvTime;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller
    // attaches it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the parent generate LayoutParams from the root's attributes
    // while the inflated root, not parent, is returned; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.rec_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in field order and the first null ends the search; if ll_time and
    // tv_date were both absent, only ll_time would be named.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pr_avg;
      ProgressBar prAvg = ViewBindings.findChildViewById(rootView, id);
      if (prAvg == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_ac;
      TextView tvPreAc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new RecTypeBinding((RelativeLayout) rootView, llTime, prAvg, rlProgress, tvDate,
          tvPreAc, tvTime, tvWordName);
    }
    // id still holds the failed lookup's ID, resolved to a name such as
    // "com.game.wordle:id/ll_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
