/*
 * Binds the fragment_main_move layout, whose LinearLayout root holds an included refresh section
 * and a ToolbarLayout. inflate hands the root to bind. bind finds the include by id as a plain
 * View and wraps it in IncludeAppRefreshBinding, then finds tbMainMoveBar. If either id is
 * missing, bind ends with a NullPointerException that names it.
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

public final class FragmentMainMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the include's inner views are reached through this
   * field, not directly on this class.
   */
  @NonNull
  public final IncludeAppRefreshBinding includeAppRefresh;

  @NonNull
  public final ToolbarLayout tbMainMoveBar;

  private FragmentMainMoveBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAppRefreshBinding includeAppRefresh,
      @NonNull ToolbarLayout tbMainMoveBar) {
    this.rootView = rootView;
    this.includeAppRefresh = includeAppRefresh;
    this.tbMainMoveBar = tbMainMoveBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAppRefresh;
      // The include is found as a plain View because its contents are bound separately by
      // IncludeAppRefreshBinding.bind. That call runs before tbMainMoveBar is looked up.
      View includeAppRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeAppRefresh == null) {
        break missingId;
      }
      IncludeAppRefreshBinding binding_includeAppRefresh = IncludeAppRefreshBinding.bind(includeAppRefresh);

      id = R.id.tbMainMoveBar;
      ToolbarLayout tbMainMoveBar = ViewBindings.findChildViewById(rootView, id);
      if (tbMainMoveBar == null) {
        break missingId;
      }

      return new FragmentMainMoveBinding((LinearLayout) rootView, binding_includeAppRefresh,
          tbMainMoveBar);
    }
    // id still holds the lookup that returned null, so the message names either the include or the
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
