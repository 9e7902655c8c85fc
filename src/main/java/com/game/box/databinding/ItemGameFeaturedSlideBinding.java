/*
 * Gives typed access to a CardView slide layout with two ImageViews, a nested RecyclerView and
 * name and type text views. Creation always goes through bind, either directly on an inflated view
 * or through the inflate overloads. bind checks five child ids one after another before it builds
 * the object. The image views and the RecyclerView are returned unconfigured, so image loading and
 * adapter setup belong to the caller.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameFeaturedSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGameFeaturedSlideIcon;

  @NonNull
  public final ImageView ivGameFeaturedSlideImage;

  @NonNull
  public final RecyclerView rvGameFeaturedSlideLabelBody;

  @NonNull
  public final TextView tvGameFeaturedSlideName;

  @NonNull
  public final TextView tvGameFeaturedSlideType;

  /**
   * The constructor only stores references. It does no lookups or checks of its own and relies on
   * bind to pass non-null views.
   */
  private ItemGameFeaturedSlideBinding(@NonNull CardView rootView,
      @NonNull ImageView ivGameFeaturedSlideIcon, @NonNull ImageView ivGameFeaturedSlideImage,
      @NonNull RecyclerView rvGameFeaturedSlideLabelBody,
      @NonNull TextView tvGameFeaturedSlideName, @NonNull TextView tvGameFeaturedSlideType) {
    this.rootView = rootView;
    this.ivGameFeaturedSlideIcon = ivGameFeaturedSlideIcon;
    this.ivGameFeaturedSlideImage = ivGameFeaturedSlideImage;
    this.rvGameFeaturedSlideLabelBody = rvGameFeaturedSlideLabelBody;
    this.tvGameFeaturedSlideName = tvGameFeaturedSlideName;
    this.tvGameFeaturedSlideType = tvGameFeaturedSlideType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFeaturedSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFeaturedSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root against parent but does not attach it. Attaching depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_game_featured_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFeaturedSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGameFeaturedSlideIcon;
      ImageView ivGameFeaturedSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFeaturedSlideIcon == null) {
        break missingId;
      }

      id = R.id.ivGameFeaturedSlideImage;
      ImageView ivGameFeaturedSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFeaturedSlideImage == null) {
        break missingId;
      }

      // The nested RecyclerView is looked up in the card's tree like any other child. If it is
      // missing, control jumps past the block with id set to R.id.rvGameFeaturedSlideLabelBody,
      // and the two image lookups already done are discarded.
      id = R.id.rvGameFeaturedSlideLabelBody;
      RecyclerView rvGameFeaturedSlideLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (rvGameFeaturedSlideLabelBody == null) {
        break missingId;
      }

      id = R.id.tvGameFeaturedSlideName;
      TextView tvGameFeaturedSlideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameFeaturedSlideName == null) {
        break missingId;
      }

      id = R.id.tvGameFeaturedSlideType;
      TextView tvGameFeaturedSlideType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameFeaturedSlideType == null) {
        break missingId;
      }

      return new ItemGameFeaturedSlideBinding((CardView) rootView, ivGameFeaturedSlideIcon,
          ivGameFeaturedSlideImage, rvGameFeaturedSlideLabelBody, tvGameFeaturedSlideName,
          tvGameFeaturedSlideType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
