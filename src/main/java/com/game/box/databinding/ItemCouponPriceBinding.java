/*
 * Binds the item_coupon_price layout, a LinearLayout root containing seven TextViews, to typed
 * fields. The inflate overloads inflate the layout, attach it to a parent only when asked, and
 * pass it to bind. bind treats the root itself as llCouponBottomBg and looks up the seven
 * TextViews by ID in a fixed order. The first one not found stops binding with a
 * NullPointerException carrying that ID's resource name, so a returned instance has every field
 * set.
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

public final class ItemCouponPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field aliases rootView: bind assigns the cast root to both, so a change made through
   * either one affects the same view.
   */
  @NonNull
  public final LinearLayout llCouponBottomBg;

  /**
   * All seven TextViews are found under the root by ID; Price and PriceFull are separate views
   * with separate IDs.
   */
  @NonNull
  public final TextView tvCouponBottomDesc;

  @NonNull
  public final TextView tvCouponBottomDraw;

  @NonNull
  public final TextView tvCouponBottomName;

  @NonNull
  public final TextView tvCouponBottomPrice;

  @NonNull
  public final TextView tvCouponBottomPriceFull;

  @NonNull
  public final TextView tvCouponBottomTime;

  @NonNull
  public final TextView tvCouponBottomUse;

  private ItemCouponPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponBottomBg, @NonNull TextView tvCouponBottomDesc,
      @NonNull TextView tvCouponBottomDraw, @NonNull TextView tvCouponBottomName,
      @NonNull TextView tvCouponBottomPrice, @NonNull TextView tvCouponBottomPriceFull,
      @NonNull TextView tvCouponBottomTime, @NonNull TextView tvCouponBottomUse) {
    this.rootView = rootView;
    this.llCouponBottomBg = llCouponBottomBg;
    this.tvCouponBottomDesc = tvCouponBottomDesc;
    this.tvCouponBottomDraw = tvCouponBottomDraw;
    this.tvCouponBottomName = tvCouponBottomName;
    this.tvCouponBottomPrice = tvCouponBottomPrice;
    this.tvCouponBottomPriceFull = tvCouponBottomPriceFull;
    this.tvCouponBottomTime = tvCouponBottomTime;
    this.tvCouponBottomUse = tvCouponBottomUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view, and parent is used only for
    // layout params; addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_coupon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so this step cannot fail through the missingId path, only
      // with ClassCastException.
      LinearLayout llCouponBottomBg = (LinearLayout) rootView;

      // For example, if tvCouponBottomDesc is present but tvCouponBottomDraw is absent, the second
      // lookup breaks while id is R.id.tvCouponBottomDraw, and that is the name in the message.
      id = R.id.tvCouponBottomDesc;
      TextView tvCouponBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomDraw;
      TextView tvCouponBottomDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomDraw == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomName;
      TextView tvCouponBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomName == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomPrice;
      TextView tvCouponBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomPriceFull;
      TextView tvCouponBottomPriceFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomPriceFull == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomTime;
      TextView tvCouponBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomTime == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomUse;
      TextView tvCouponBottomUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBottomUse == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llCouponBottomBg, which is why
      // those two fields refer to one view.
      return new ItemCouponPriceBinding((LinearLayout) rootView, llCouponBottomBg,
          tvCouponBottomDesc, tvCouponBottomDraw, tvCouponBottomName, tvCouponBottomPrice,
          tvCouponBottomPriceFull, tvCouponBottomTime, tvCouponBottomUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
