/*
 * Inflates or wraps the popup_coupon_use layout and holds its root ConstraintLayout plus five
 * children: a plain View, an ImageView and three TextViews. Both inflate overloads create the view
 * tree and pass its root to bind, which finds the five children by id in a fixed order and throws
 * on the first absent one, naming it. A binding is returned only when all five were found, and its
 * fields are final, so they stay tied to this one view tree.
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

public final class PopupCouponUseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider15;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvCouponUseClose;

    @NonNull
    public final TextView tvCouponUseContent;

    private PopupCouponUseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider15,
                                  @NonNull ImageView imageView2, @NonNull TextView textView3,
                                  @NonNull TextView tvCouponUseClose, @NonNull TextView tvCouponUseContent) {
        this.rootView = rootView;
        this.divider15 = divider15;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.tvCouponUseClose = tvCouponUseClose;
        this.tvCouponUseContent = tvCouponUseContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCouponUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params; attaching here would make inflate return the
        // parent instead of the popup root, so addView follows separately and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_coupon_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCouponUseBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // divider15 is typed as a plain View, so any view under this id satisfies the lookup;
            // only its absence stops the bind.
            id = R.id.divider15;
            View divider15 = ViewBindings.findChildViewById(rootView, id);
            if (divider15 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvCouponUseClose;
            TextView tvCouponUseClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUseClose == null) {
                break missingId;
            }

            id = R.id.tvCouponUseContent;
            TextView tvCouponUseContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUseContent == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast requires a
            // ConstraintLayout root and throws ClassCastException otherwise.
            return new PopupCouponUseBinding((ConstraintLayout) rootView, divider15, imageView2, textView3,
                    tvCouponUseClose, tvCouponUseContent);
        }
        // Only a break reaches this line, so id holds the first view missing in the order
        // divider15, imageView2, textView3, tvCouponUseClose, tvCouponUseContent; for example, if
        // textView3 is absent, it is named and the two TextViews after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
