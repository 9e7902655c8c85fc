/*
 * Binds the fragment_game_classify layout, whose root is a MotionLayout. It holds one FrameLayout
 * child, a nested binding for an included refresh layout, and a second reference to the root. bind
 * looks up the child and the include by id, wraps the include with IncludeAppRefreshBinding.bind,
 * and throws naming the first missing id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentGameClassifyBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout flGameClassifyBody;

  @NonNull
  public final IncludeAppRefreshBinding includeAppRefresh;

  /**
   * Same object as rootView. bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final MotionLayout mlMotionLayout;

  private FragmentGameClassifyBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout flGameClassifyBody, @NonNull IncludeAppRefreshBinding includeAppRefresh,
      @NonNull MotionLayout mlMotionLayout) {
    this.rootView = rootView;
    this.flGameClassifyBody = flGameClassifyBody;
    this.includeAppRefresh = includeAppRefresh;
    this.mlMotionLayout = mlMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens just below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_game_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameClassifyBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that was missing.
    int id;
    missingId: {
      id = R.id.flGameClassifyBody;
      FrameLayout flGameClassifyBody = ViewBindings.findChildViewById(rootView, id);
      if (flGameClassifyBody == null) {
        break missingId;
      }

      id = R.id.includeAppRefresh;
      // Finds the root of the included layout by its include id. That view is then handed to
      // IncludeAppRefreshBinding.bind, which builds the nested binding for the views inside it.
      View includeAppRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeAppRefresh == null) {
        break missingId;
      }
      IncludeAppRefreshBinding binding_includeAppRefresh = IncludeAppRefreshBinding.bind(includeAppRefresh);

      // The root view itself is the motion layout
      MotionLayout mlMotionLayout = (MotionLayout) rootView;

      return new FragmentGameClassifyBinding((MotionLayout) rootView, flGameClassifyBody,
          binding_includeAppRefresh, mlMotionLayout);
    }
    // Runs only after a break, and turns the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
