/*
 * Gives typed access to the activity_game_gift layout: a LinearLayout root holding a ToolbarLayout
 * and a FrameLayout. Either inflate overload builds the tree and calls bind. bind finds both
 * children by id before it creates the binding, and names the first one missing.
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

public final class ActivityGameGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ToolbarLayout, so bind returns that type from its lookup without a cast
   * at the call site.
   */
  @NonNull
  public final ToolbarLayout flGameGiftBar;

  @NonNull
  public final FrameLayout flGameGiftBody;

  private ActivityGameGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flGameGiftBar, @NonNull FrameLayout flGameGiftBody) {
    this.rootView = rootView;
    this.flGameGiftBar = flGameGiftBar;
    this.flGameGiftBody = flGameGiftBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no container: the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root that bind expects. With attachToParent true
    // the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If flGameGiftBar is missing, the search stops here and flGameGiftBody is never looked up.
      id = R.id.flGameGiftBar;
      ToolbarLayout flGameGiftBar = ViewBindings.findChildViewById(rootView, id);
      if (flGameGiftBar == null) {
        break missingId;
      }

      id = R.id.flGameGiftBody;
      FrameLayout flGameGiftBody = ViewBindings.findChildViewById(rootView, id);
      if (flGameGiftBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityGameGiftBinding((LinearLayout) rootView, flGameGiftBar, flGameGiftBody);
    }
    // The failed id is turned into its package:id/name string, for example ending in
    // id/flGameGiftBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
