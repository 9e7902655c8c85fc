/*
 * Holds typed references to the two text views of a LinearLayout-rooted row built from
 * item_game_details_vip. Both inflate overloads lead into bind. bind looks up each child id in
 * order and returns the binding only when neither view is missing. Otherwise it throws, naming the
 * resource of the first absent id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameDetailsVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGameDetailsVipName;

  @NonNull
  public final TextView tvGameDetailsVipRmb;

  private ItemGameDetailsVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameDetailsVipName, @NonNull TextView tvGameDetailsVipRmb) {
    this.rootView = rootView;
    this.tvGameDetailsVipName = tvGameDetailsVipName;
    this.tvGameDetailsVipRmb = tvGameDetailsVipRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The explicit addView then attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_game_details_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailsVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGameDetailsVipName;
      TextView tvGameDetailsVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsVipName == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsVipRmb;
      TextView tvGameDetailsVipRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsVipRmb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A differently typed root passed to
      // bind fails here with a ClassCastException.
      return new ItemGameDetailsVipBinding((LinearLayout) rootView, tvGameDetailsVipName,
          tvGameDetailsVipRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
