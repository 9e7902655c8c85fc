/*
 * Gives typed access to the item_game_welfare_coupon layout: a ConstraintLayout root with a
 * background image, three text views and a plain View. Inflation ends in bind, which resolves the
 * five children by ID in a fixed order. The first child that cannot be found aborts the bind with
 * a NullPointerException naming its resource. Once built, the fields are final and non-null.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameWelfareCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWelfareCouponBg;

    @NonNull
    public final TextView tvWelfareCouponDraw;

    @NonNull
    public final TextView tvWelfareCouponPrice;

    @NonNull
    public final TextView tvWelfareCouponPriceFull;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Private; only bind calls it, after every lookup has returned a view.
     */
    private ItemGameWelfareCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivWelfareCouponBg, @NonNull TextView tvWelfareCouponDraw,
            @NonNull TextView tvWelfareCouponPrice, @NonNull TextView tvWelfareCouponPriceFull,
            @NonNull View view1) {
        this.rootView = rootView;
        this.ivWelfareCouponBg = ivWelfareCouponBg;
        this.tvWelfareCouponDraw = tvWelfareCouponDraw;
        this.tvWelfareCouponPrice = tvWelfareCouponPrice;
        this.tvWelfareCouponPriceFull = tvWelfareCouponPriceFull;
        this.view1 = view1;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameWelfareCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameWelfareCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards means attachToParent takes effect only
        // through addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_game_welfare_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameWelfareCouponBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break leaves id on the failing view. For a layout
        // missing both tvWelfareCouponPrice and view1, the checks stop at tvWelfareCouponPrice and
        // only that ID is reported.
        missingId: {
            id = R.id.ivWelfareCouponBg;
            ImageView ivWelfareCouponBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWelfareCouponBg == null) {
                break missingId;
            }

            id = R.id.tvWelfareCouponDraw;
            TextView tvWelfareCouponDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareCouponDraw == null) {
                break missingId;
            }

            id = R.id.tvWelfareCouponPrice;
            TextView tvWelfareCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvWelfareCouponPriceFull;
            TextView tvWelfareCouponPriceFull = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareCouponPriceFull == null) {
                break missingId;
            }

            id = R.id.view1;
            // Any view type satisfies this lookup, so it fails only when the ID is missing.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemGameWelfareCouponBinding((ConstraintLayout) rootView, ivWelfareCouponBg,
                    tvWelfareCouponDraw, tvWelfareCouponPrice, tvWelfareCouponPriceFull, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
