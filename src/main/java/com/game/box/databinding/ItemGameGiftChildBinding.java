/*
 * Wraps a layout whose only referenced view is its ConstraintLayout root, so the binding carries
 * no child fields and bind has nothing to look up.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.box.R;

public final class ItemGameGiftChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGameGiftChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_gift_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGiftChildBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the per-id lookups in the other bindings. It
    // throws before the cast, and a root that is not a ConstraintLayout fails on the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameGiftChildBinding((ConstraintLayout) rootView);
  }
}
