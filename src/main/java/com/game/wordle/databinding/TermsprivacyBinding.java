/*
 * Binds R.layout.termsprivacy. inflate builds the tree, and bind finds the toolbar layout, two
 * text views and the WebView by ID under the root RelativeLayout. If one is missing, bind throws
 * NullPointerException naming the first absent ID; otherwise the binding keeps all four in public
 * final fields. TermsprivacyFragmentBinding has the same IDs and field types and differs only in
 * the layout it inflates.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class TermsprivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final WebView webData;

  private TermsprivacyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtClose, @NonNull TextView txtLabel, @NonNull WebView webData) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.txtClose = txtClose;
    this.txtLabel = txtLabel;
    this.webData = webData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsprivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsprivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching lets it build LayoutParams while the root is returned; a null
    // parent with attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R.layout.termsprivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsprivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Searched in order rl_toolbar, txt_close, txt_label, web_data; the first null ends the block
    // with id still set to that ID.
    missingId: {
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.web_data;
      WebView webData = ViewBindings.findChildViewById(rootView, id);
      if (webData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new TermsprivacyBinding((RelativeLayout) rootView, rlToolbar, txtClose, txtLabel,
          webData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example "com.game.wordle:id/web_data".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
