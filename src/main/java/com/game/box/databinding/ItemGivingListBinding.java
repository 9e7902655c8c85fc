/*
 * Inflates or wraps the item_giving_list layout and exposes its root ConstraintLayout, one
 * ImageView and four TextViews as final public fields. The inflate overloads only create the view
 * tree and then delegate to bind, which resolves all five children by id in a fixed order and
 * fails on the first one absent. A binding therefore exists only when every listed view was found,
 * so code that holds one can use each field without a null check.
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

public final class ItemGivingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGameGiftIcon;

    @NonNull
    public final TextView tvGameGiftCode;

    @NonNull
    public final TextView tvGameGiftContent;

    @NonNull
    public final TextView tvGameGiftCopy;

    @NonNull
    public final TextView tvGameGiftName;

    private ItemGivingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameGiftIcon,
                                  @NonNull TextView tvGameGiftCode, @NonNull TextView tvGameGiftContent,
                                  @NonNull TextView tvGameGiftCopy, @NonNull TextView tvGameGiftName) {
        this.rootView = rootView;
        this.ivGameGiftIcon = ivGameGiftIcon;
        this.tvGameGiftCode = tvGameGiftCode;
        this.tvGameGiftContent = tvGameGiftContent;
        this.tvGameGiftCopy = tvGameGiftCopy;
        this.tvGameGiftName = tvGameGiftName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGivingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without parent layout params; callers that need params
        // matching a container should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGivingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // afterwards so that inflate returns the row itself, which bind needs as its root.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_giving_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGivingListBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // Lookups run in a fixed order: icon, code, content, copy, name. On the first miss,
            // the break skips the remaining ones, so only one missing view is ever reported even
            // if several are absent.
            id = R.id.ivGameGiftIcon;
            ImageView ivGameGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameGiftIcon == null) {
                break missingId;
            }

            id = R.id.tvGameGiftCode;
            TextView tvGameGiftCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGameGiftCode == null) {
                break missingId;
            }

            id = R.id.tvGameGiftContent;
            TextView tvGameGiftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGameGiftContent == null) {
                break missingId;
            }

            id = R.id.tvGameGiftCopy;
            TextView tvGameGiftCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvGameGiftCopy == null) {
                break missingId;
            }

            id = R.id.tvGameGiftName;
            TextView tvGameGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameGiftName == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded; the cast requires the layout's root to
            // be a ConstraintLayout and throws ClassCastException for any other root type.
            return new ItemGivingListBinding((ConstraintLayout) rootView, ivGameGiftIcon, tvGameGiftCode,
                    tvGameGiftContent, tvGameGiftCopy, tvGameGiftName);
        }
        // The code after the labeled block runs only when a break left it, so id names the first
        // view not found; for example, with icon and code present but content absent, the message
        // names tvGameGiftContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
