/*
 * Inflates or wraps the popup_coupon_bottom layout and holds its root ConstraintLayout, an
 * ImageView, a RecyclerView and a TextView. The inflate overloads only create the view tree and
 * then delegate to bind, which resolves the three children by id in the order close, body,
 * textView1 and throws on the first one missing. Once built, every field is final and non-null, so
 * callers use them without checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupCouponBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCouponBottomClose;

    @NonNull
    public final RecyclerView rvCouponBottomBody;

    @NonNull
    public final TextView textView1;

    private PopupCouponBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCouponBottomClose,
                                     @NonNull RecyclerView rvCouponBottomBody, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.ivCouponBottomClose = ivCouponBottomClose;
        this.rvCouponBottomBody = rvCouponBottomBody;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCouponBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back for bind; with
        // attachToParent true, the root is then added to a parent that must not be null.
        View root = inflater.inflate(R.layout.popup_coupon_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCouponBottomBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // The close image is resolved first; if it is absent, the break skips the RecyclerView
            // and TextView lookups, so only this id is reported.
            id = R.id.ivCouponBottomClose;
            ImageView ivCouponBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponBottomClose == null) {
                break missingId;
            }

            id = R.id.rvCouponBottomBody;
            RecyclerView rvCouponBottomBody = ViewBindings.findChildViewById(rootView, id);
            if (rvCouponBottomBody == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new PopupCouponBottomBinding((ConstraintLayout) rootView, ivCouponBottomClose,
                    rvCouponBottomBody, textView1);
        }
        // Runs only after a break, with id naming the first view not found; for example, if body
        // is missing, the message names rvCouponBottomBody.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
