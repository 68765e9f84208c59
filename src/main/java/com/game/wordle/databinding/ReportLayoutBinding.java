/*
 * Binds R.layout.report_layout, whose RelativeLayout root holds ten ID'd children: a card, a close
 * image, an edit field, two nested RelativeLayouts, four text views and a plain View. inflate
 * creates the tree and delegates to bind. bind finds every child by ID and builds the binding only
 * when all are present; otherwise it throws NullPointerException naming the first missing ID.
 * Fields are public and final, so callers read views straight from the binding.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class ReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView closeGame;

  @NonNull
  public final EditText edtReport;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportSec;

  @NonNull
  public final TextView tvReportSubmit;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this ID.
   */
  @NonNull
  public final View v1;

  /**
   * Private; only bind creates instances, after all ten lookups succeed.
   */
  private ReportLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMain,
      @NonNull ImageView closeGame, @NonNull EditText edtReport, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlSub, @NonNull TextView tvLabelDesc, @NonNull TextView tvReport,
      @NonNull TextView tvReportSec, @NonNull TextView tvReportSubmit, @NonNull View v1) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.closeGame = closeGame;
    this.edtReport = edtReport;
    this.rlMain = rlMain;
    this.rlSub = rlSub;
    this.tvLabelDesc = tvLabelDesc;
    this.tvReport = tvReport;
    this.tvReportSec = tvReportSec;
    this.tvReportSubmit = tvReportSubmit;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not applied until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent while the root
    // is returned; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup exits with id set to its ID and later views are not searched, so
    // supplying one missing view can expose the next on the following run.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.close_game;
      ImageView closeGame = ViewBindings.findChildViewById(rootView, id);
      if (closeGame == null) {
        break missingId;
      }

      id = R.id.edt_report;
      EditText edtReport = ViewBindings.findChildViewById(rootView, id);
      if (edtReport == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_sec;
      TextView tvReportSec = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSec == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ReportLayoutBinding((RelativeLayout) rootView, cardMain, closeGame, edtReport,
          rlMain, rlSub, tvLabelDesc, tvReport, tvReportSec, tvReportSubmit, v1);
    }
    // Turns the failed ID into a name such as "com.game.wordle:id/edt_report" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
