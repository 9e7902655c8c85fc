/*
 * Holds the views of the item_game_server_group layout: a LinearLayout root containing three image
 * views, a RecyclerView and a time text view. Either inflate overload inflates the layout and
 * hands the root to bind, which resolves the five children by ID in declaration order. If any
 * child is absent, bind throws NullPointerException naming that ID. Otherwise every public field
 * is set once and stays non-null.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameServerGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final RecyclerView rvGameSeverGroupBody;

    @NonNull
    public final TextView tvGameSeverGroupTime;

    /**
     * Private, so an instance exists only after bind has found all five views.
     */
    private ItemGameServerGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull RecyclerView rvGameSeverGroupBody,
            @NonNull TextView tvGameSeverGroupTime) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.rvGameSeverGroupBody = rvGameSeverGroupBody;
        this.tvGameSeverGroupTime = tvGameSeverGroupTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameServerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is returned unattached, and the caller adds it
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameServerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView below instead of through the inflater's third
        // argument, which is false here. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_game_server_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameServerGroupBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which ID is reported. If imageView4 and
        // tvGameSeverGroupTime are both absent, the break happens at imageView4 and id holds
        // R.id.imageView4, so only that name reaches the message.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.rvGameSeverGroupBody;
            RecyclerView rvGameSeverGroupBody = ViewBindings.findChildViewById(rootView, id);
            if (rvGameSeverGroupBody == null) {
                break missingId;
            }

            id = R.id.tvGameSeverGroupTime;
            TextView tvGameSeverGroupTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSeverGroupTime == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemGameServerGroupBinding((LinearLayout) rootView, imageView3, imageView4,
                    imageView5, rvGameSeverGroupBody, tvGameSeverGroupTime);
        }
        // getResourceName turns the numeric ID into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
