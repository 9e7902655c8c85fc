/*
 * Wraps the item_game_move layout: a CardView root with an icon and a title text view, exposed as
 * final fields. Inflation goes through bind, which checks the icon first and then the title, and
 * throws with the name of the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameMoveBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivGameMoveIcon;

    @NonNull
    public final TextView tvGameMoveTitle;

    /**
     * Only reachable from bind, after both child lookups succeeded.
     */
    private ItemGameMoveBinding(@NonNull CardView rootView, @NonNull ImageView ivGameMoveIcon,
            @NonNull TextView tvGameMoveTitle) {
        this.rootView = rootView;
        this.ivGameMoveIcon = ivGameMoveIcon;
        this.tvGameMoveTitle = tvGameMoveTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than to the inflater; passing attachToParent
        // as true with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.item_game_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameMoveBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means id still names the lookup that returned null. If both
        // views are missing, only ivGameMoveIcon is reported because it is checked first.
        missingId: {
            id = R.id.ivGameMoveIcon;
            ImageView ivGameMoveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameMoveIcon == null) {
                break missingId;
            }

            id = R.id.tvGameMoveTitle;
            TextView tvGameMoveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameMoveTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a CardView.
            return new ItemGameMoveBinding((CardView) rootView, ivGameMoveIcon, tvGameMoveTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
