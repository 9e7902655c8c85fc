/*
 * Wraps the item_game_service_remind layout: a LinearLayout root holding a label text view and a
 * time text view. Both inflate overloads delegate to bind, which finds the label first and the
 * time second. If either is missing, bind throws NullPointerException carrying the resource name
 * of the first one missing. The resulting fields are final and non-null.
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

public final class ItemGameServiceRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGameServiceRemindLabel;

    @NonNull
    public final TextView tvGameServiceRemindTime;

    /**
     * Private so that instances only come from bind, once both text views have been found.
     */
    private ItemGameServiceRemindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGameServiceRemindLabel,
            @NonNull TextView tvGameServiceRemindTime) {
        this.rootView = rootView;
        this.tvGameServiceRemindLabel = tvGameServiceRemindLabel;
        this.tvGameServiceRemindTime = tvGameServiceRemindTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameServiceRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameServiceRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the root is added
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_service_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameServiceRemindBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, on a break, it still holds the ID that
        // failed. With a layout lacking only tvGameServiceRemindTime, the exception names that ID.
        missingId: {
            id = R.id.tvGameServiceRemindLabel;
            TextView tvGameServiceRemindLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGameServiceRemindLabel == null) {
                break missingId;
            }

            id = R.id.tvGameServiceRemindTime;
            TextView tvGameServiceRemindTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameServiceRemindTime == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemGameServiceRemindBinding((LinearLayout) rootView,
                    tvGameServiceRemindLabel, tvGameServiceRemindTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
