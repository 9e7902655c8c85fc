/*
 * Turns the activity_mine_giving layout into typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * the toolbar and the included refresh section by id, and wraps that section in its own
 * IncludeAppRefreshBinding. It either returns a binding with every field set or throws naming the
 * first id it could not find.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityMineGivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineGiftBar;

  @NonNull
  public final IncludeAppRefreshBinding includeAppRefresh;

  @NonNull
  public final LinearLayout mslMultiStateLayout;

  private ActivityMineGivingBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineGiftBar, @NonNull IncludeAppRefreshBinding includeAppRefresh,
      @NonNull LinearLayout mslMultiStateLayout) {
    this.rootView = rootView;
    this.flMineGiftBar = flMineGiftBar;
    this.includeAppRefresh = includeAppRefresh;
    this.mslMultiStateLayout = mslMultiStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGivingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id behind for the error
      // message.
      id = R.id.flMineGiftBar;
      ToolbarLayout flMineGiftBar = ViewBindings.findChildViewById(rootView, id);
      if (flMineGiftBar == null) {
        break missingId;
      }

      id = R.id.includeAppRefresh;
      View includeAppRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeAppRefresh == null) {
        break missingId;
      }
      // The include's root view is bound on its own, so its inner views are reached through
      // binding_includeAppRefresh rather than through fields of this class.
      IncludeAppRefreshBinding binding_includeAppRefresh = IncludeAppRefreshBinding.bind(includeAppRefresh);

      // No search is made for this field: it is the root cast to LinearLayout, so it and rootView
      // refer to the same object.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      return new ActivityMineGivingBinding((LinearLayout) rootView, flMineGiftBar,
          binding_includeAppRefresh, mslMultiStateLayout);
    }
    // Reached only through a break; getResourceName maps the stored integer id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
