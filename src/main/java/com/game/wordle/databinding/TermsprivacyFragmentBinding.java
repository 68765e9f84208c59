/*
 * Binds R.layout.termsprivacy_fragment with the same four IDs and field types as
 * TermsprivacyBinding. inflate creates the view tree and passes the root to bind, which resolves
 * rl_toolbar, txt_close, txt_label and web_data. bind builds the binding only if every lookup
 * returns a view. Otherwise it throws NullPointerException with the first missing ID, so callers
 * never receive a partly filled binding.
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

public final class TermsprivacyFragmentBinding implements ViewBinding {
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

  private TermsprivacyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView txtClose, @NonNull TextView txtLabel,
      @NonNull WebView webData) {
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
  public static TermsprivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsprivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the root with LayoutParams from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.termsprivacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsprivacyFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup stops the search, so if txt_close and web_data were both absent, only
    // txt_close would be reported.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TermsprivacyFragmentBinding((RelativeLayout) rootView, rlToolbar, txtClose,
          txtLabel, webData);
    }
    // id still holds the ID that failed, turned into a name such as
    // "com.game.wordle:id/txt_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
