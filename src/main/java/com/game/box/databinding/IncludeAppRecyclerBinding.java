/*
 * Binds the include_app_recycler layout, a FrameLayout root holding one RecyclerView. inflate
 * optionally attaches the root to parent after inflating it, then bind looks up rvAppRecyclerBody.
 * bind either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class IncludeAppRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAppRecyclerBody;

  private IncludeAppRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAppRecyclerBody) {
    this.rootView = rootView;
    this.rvAppRecyclerBody = rvAppRecyclerBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_app_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAppRecyclerBody;
      RecyclerView rvAppRecyclerBody = ViewBindings.findChildViewById(rootView, id);
      if (rvAppRecyclerBody == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means the RecyclerView was found. The root must
      // also be a FrameLayout for the cast to succeed.
      return new IncludeAppRecyclerBinding((FrameLayout) rootView, rvAppRecyclerBody);
    }
    // id can only be R.id.rvAppRecyclerBody here, since that is the only lookup that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
