/*
 * Gives typed access to the activity_auth layout: a root ConstraintLayout with an ImageView, a
 * LinearLayout and two TextViews. Either inflate overload creates the tree and hands its root to
 * bind. bind resolves each child by id in field order and constructs the binding only when all
 * four exist.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvAuthAgree;

  @NonNull
  public final TextView tvAuthLogin;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuthLogo,
      @NonNull LinearLayout linearLayout6, @NonNull TextView tvAuthAgree,
      @NonNull TextView tvAuthLogin) {
    this.rootView = rootView;
    this.ivAuthLogo = ivAuthLogo;
    this.linearLayout6 = linearLayout6;
    this.tvAuthAgree = tvAuthAgree;
    this.tvAuthLogin = tvAuthLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are dropped and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps parent layout params but still returns the
    // layout root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the failure path can name it. If tvAuthAgree is
      // missing, ivAuthLogo and linearLayout6 were found and tvAuthLogin is never looked up.
      id = R.id.ivAuthLogo;
      ImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvAuthAgree;
      TextView tvAuthAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAgree == null) {
        break missingId;
      }

      id = R.id.tvAuthLogin;
      TextView tvAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAuthBinding((ConstraintLayout) rootView, ivAuthLogo, linearLayout6,
          tvAuthAgree, tvAuthLogin);
    }
    // Resolves the failed id to its package:id/name form, for example ending in id/tvAuthAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
