/*
 * Binds a layout with a title text view, a second "more" text view and a RecyclerView body, all
 * under a ConstraintLayout root. Callers get an instance through inflate or bind. bind is the only
 * path to the private constructor, and it fails with a NullPointerException naming the first
 * missing id. The RecyclerView is handed over as it was found, so the caller must set its adapter
 * and layout manager.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameFeaturedBody;

  @NonNull
  public final TextView tvGameFeaturedMore;

  @NonNull
  public final TextView tvGameFeaturedTitle;

  private ItemGameFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameFeaturedBody, @NonNull TextView tvGameFeaturedMore,
      @NonNull TextView tvGameFeaturedTitle) {
    this.rootView = rootView;
    this.rvGameFeaturedBody = rvGameFeaturedBody;
    this.tvGameFeaturedMore = tvGameFeaturedMore;
    this.tvGameFeaturedTitle = tvGameFeaturedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_
    // attributes from the XML are therefore not turned into layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, the message reports only the
      // first of them, here the RecyclerView.
      id = R.id.rvGameFeaturedBody;
      RecyclerView rvGameFeaturedBody = ViewBindings.findChildViewById(rootView, id);
      if (rvGameFeaturedBody == null) {
        break missingId;
      }

      id = R.id.tvGameFeaturedMore;
      TextView tvGameFeaturedMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameFeaturedMore == null) {
        break missingId;
      }

      id = R.id.tvGameFeaturedTitle;
      TextView tvGameFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameFeaturedTitle == null) {
        break missingId;
      }

      return new ItemGameFeaturedBinding((ConstraintLayout) rootView, rvGameFeaturedBody,
          tvGameFeaturedMore, tvGameFeaturedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
