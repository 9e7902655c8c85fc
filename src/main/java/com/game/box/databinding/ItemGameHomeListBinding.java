/*
 * Holds typed references to the views of the item_game_home_list layout: a CardView root holding
 * an icon, a nested RecyclerView and three text views. Both inflate overloads end in bind. bind
 * looks up each required child by ID in a fixed order and either builds the holder or throws,
 * naming the first ID it could not find. Callers then reach the root through getRoot and the
 * children through the public final fields, which do not change after construction.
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

public final class ItemGameHomeListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final RecyclerView rvGameLabelBody;

    @NonNull
    public final TextView tvGameAction;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameType;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ItemGameHomeListBinding(@NonNull CardView rootView, @NonNull ImageView ivGameIcon,
            @NonNull RecyclerView rvGameLabelBody, @NonNull TextView tvGameAction,
            @NonNull TextView tvGameName, @NonNull TextView tvGameType) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.rvGameLabelBody = rvGameLabelBody;
        this.tvGameAction = tvGameAction;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so no parent exists to supply layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameHomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens in the next step through
        // addView. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_game_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameHomeListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first view not found.
        // For example, with the icon present but rvGameLabelBody absent, the exception message
        // ends in the resource name of rvGameLabelBody.
        missingId: {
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

            // The cast throws ClassCastException if the passed root is not a CardView.
            return new ItemGameHomeListBinding((CardView) rootView, ivGameIcon, rvGameLabelBody,
                    tvGameAction, tvGameName, tvGameType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
