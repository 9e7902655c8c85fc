/*
 * Binds a CardView layout holding a single ImageView, giving a typed reference to that image
 * through either inflate or bind.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGameImage;

  /**
   * Only the card root and its one image are kept. getRoot returns the root to a holder or parent.
   */
  private ItemGameHomeBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivGameImage) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single id, the labeled block has one exit. A missing ivGameImage breaks out, its id is
   * turned into a resource name, and a NullPointerException with that name is thrown instead of
   * returning a binding with a null field.
   */
  @NonNull
  public static ItemGameHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGameImage;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      return new ItemGameHomeBannerBinding((CardView) rootView, ivGameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
