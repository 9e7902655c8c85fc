/*
 * Holds the views of the item_game_welfare_doing layout: a ConstraintLayout root with one image
 * view and four text views. Both inflate overloads pass the inflated root to bind. bind looks the
 * children up by ID in declaration order and throws NullPointerException naming the first missing
 * ID. After that, the public fields are final and never null.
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

public final class ItemGameWelfareDoingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView tvWelfareDoingDesc;

    @NonNull
    public final TextView tvWelfareDoingLimit;

    @NonNull
    public final TextView tvWelfareDoingStatus;

    @NonNull
    public final TextView tvWelfareDoingTime;

    /**
     * Private so that the only route to an instance is bind, after all five views were found.
     */
    private ItemGameWelfareDoingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView3, @NonNull TextView tvWelfareDoingDesc,
            @NonNull TextView tvWelfareDoingLimit, @NonNull TextView tvWelfareDoingStatus,
            @NonNull TextView tvWelfareDoingTime) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.tvWelfareDoingDesc = tvWelfareDoingDesc;
        this.tvWelfareDoingLimit = tvWelfareDoingLimit;
        this.tvWelfareDoingStatus = tvWelfareDoingStatus;
        this.tvWelfareDoingTime = tvWelfareDoingTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameWelfareDoingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameWelfareDoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument to inflate is false here, and attaching is done by addView below.
        // Calling with attachToParent true and a null parent therefore throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_game_welfare_doing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameWelfareDoingBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id keeps the ID whose lookup returned null. For example, if only
        // tvWelfareDoingStatus is missing, the first three lookups pass and the message names
        // tvWelfareDoingStatus.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tvWelfareDoingDesc;
            TextView tvWelfareDoingDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareDoingDesc == null) {
                break missingId;
            }

            id = R.id.tvWelfareDoingLimit;
            TextView tvWelfareDoingLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareDoingLimit == null) {
                break missingId;
            }

            id = R.id.tvWelfareDoingStatus;
            TextView tvWelfareDoingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareDoingStatus == null) {
                break missingId;
            }

            id = R.id.tvWelfareDoingTime;
            TextView tvWelfareDoingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareDoingTime == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root view is a ConstraintLayout.
            return new ItemGameWelfareDoingBinding((ConstraintLayout) rootView, imageView3,
                    tvWelfareDoingDesc, tvWelfareDoingLimit, tvWelfareDoingStatus,
                    tvWelfareDoingTime);
        }
        // getResourceName gives the failing ID in its full package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
