/*
 * Binds a CardView layout with ten referenced children: a ConstraintLayout, two ImageViews, a
 * RecyclerView, five TextViews and a plain View. The inflate overloads create the tree from
 * item_game_gift_group and pass it to bind. bind resolves the ten ids in a fixed order and
 * constructs the binding only if all of them are present. The lookup searches below the card root,
 * so a referenced view may sit at any depth inside it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameGiftGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGameGift;

  @NonNull
  public final ImageView ivGameGiftNext;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final RecyclerView rvGameLabelBody;

  @NonNull
  public final TextView tvGameAction;

  @NonNull
  public final TextView tvGameGiftCode;

  @NonNull
  public final TextView tvGameGiftDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  /**
   * view1 is typed as a plain View, so without a cast callers can use only View methods on it,
   * such as setVisibility.
   */
  @NonNull
  public final View view1;

  /**
   * Each argument is the view that bind found for the field of the same name. Adding a referenced
   * view to the layout therefore needs a matching parameter, field and lookup in bind.
   */
  private ItemGameGiftGroupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clGameGift, @NonNull ImageView ivGameGiftNext,
      @NonNull ImageView ivGameIcon, @NonNull RecyclerView rvGameLabelBody,
      @NonNull TextView tvGameAction, @NonNull TextView tvGameGiftCode,
      @NonNull TextView tvGameGiftDesc, @NonNull TextView tvGameName, @NonNull TextView tvGameType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clGameGift = clGameGift;
    this.ivGameGiftNext = ivGameGiftNext;
    this.ivGameIcon = ivGameIcon;
    this.rvGameLabelBody = rvGameLabelBody;
    this.tvGameAction = tvGameAction;
    this.tvGameGiftCode = tvGameGiftCode;
    this.tvGameGiftDesc = tvGameGiftDesc;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied to the card when it is inflated, while attaching is
    // done separately through addView. A RecyclerView adapter can therefore pass false and leave
    // attaching to the RecyclerView.
    View root = inflater.inflate(R.layout.item_game_gift_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGiftGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups follow, and each one breaks out on null, so only the first missing view in
      // this sequence is named. For example, if both tvGameName and view1 are absent, the message
      // names tvGameName because its check comes first.
      id = R.id.clGameGift;
      ConstraintLayout clGameGift = ViewBindings.findChildViewById(rootView, id);
      if (clGameGift == null) {
        break missingId;
      }

      id = R.id.ivGameGiftNext;
      ImageView ivGameGiftNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGiftNext == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.rvGameLabelBody;
      RecyclerView rvGameLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (rvGameLabelBody == null) {
        break missingId;
      }

      id = R.id.tvGameAction;
      TextView tvGameAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAction == null) {
        break missingId;
      }

      id = R.id.tvGameGiftCode;
      TextView tvGameGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGiftCode == null) {
        break missingId;
      }

      id = R.id.tvGameGiftDesc;
      TextView tvGameGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is handed a root that is not a CardView,
      // even when all ten children were found.
      return new ItemGameGiftGroupBinding((CardView) rootView, clGameGift, ivGameGiftNext, ivGameIcon,
          rvGameLabelBody, tvGameAction, tvGameGiftCode, tvGameGiftDesc, tvGameName, tvGameType,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
