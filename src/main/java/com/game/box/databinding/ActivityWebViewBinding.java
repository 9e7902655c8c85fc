/*
 * Turns the activity_web_view layout into typed fields: a toolbar and a FrameLayout body under a
 * LinearLayout root. inflate builds the tree unattached, adds it to a parent only when asked, and
 * calls bind. bind finds both views by id in order and throws naming the first missing id. The
 * body is returned exactly as found in the layout, with nothing added to it.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flWebViewBar;

  @NonNull
  public final FrameLayout mWebViewBody;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flWebViewBar, @NonNull FrameLayout mWebViewBody) {
    this.rootView = rootView;
    this.flWebViewBar = flWebViewBar;
    this.mWebViewBody = mWebViewBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id before each search lets a break carry the failing id to the message.
      id = R.id.flWebViewBar;
      ToolbarLayout flWebViewBar = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewBar == null) {
        break missingId;
      }

      id = R.id.mWebViewBody;
      FrameLayout mWebViewBody = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewBody == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, flWebViewBar, mWebViewBody);
    }
    // getResourceName turns the integer id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
