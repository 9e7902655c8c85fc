/*
 * Gives typed access to the activity_access layout: its root ConstraintLayout and four child
 * views, held in final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every child by id before it calls the private constructor, so a returned
 * binding never holds a null view.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ActivityAccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which hands back this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAccessBar;

  @NonNull
  public final FrameLayout flAccessBody;

  @NonNull
  public final ImageView ivAccessBack;

  @NonNull
  public final TextView tvAccessTitle;

  private ActivityAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAccessBar, @NonNull FrameLayout flAccessBody,
      @NonNull ImageView ivAccessBack, @NonNull TextView tvAccessTitle) {
    this.rootView = rootView;
    this.flAccessBar = flAccessBar;
    this.flAccessBody = flAccessBody;
    this.ivAccessBack = ivAccessBack;
    this.tvAccessTitle = tvAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's own layout_* attributes on the root are not applied, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view is
    // always the layout root that bind expects. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the absent view. If ivAccessBack
      // is missing, the exception text ends in a name of the form package:id/ivAccessBack.
      id = R.id.flAccessBar;
      FrameLayout flAccessBar = ViewBindings.findChildViewById(rootView, id);
      if (flAccessBar == null) {
        break missingId;
      }

      id = R.id.flAccessBody;
      FrameLayout flAccessBody = ViewBindings.findChildViewById(rootView, id);
      if (flAccessBody == null) {
        break missingId;
      }

      id = R.id.ivAccessBack;
      ImageView ivAccessBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessBack == null) {
        break missingId;
      }

      id = R.id.tvAccessTitle;
      TextView tvAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityAccessBinding((ConstraintLayout) rootView, flAccessBar, flAccessBody,
          ivAccessBack, tvAccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
