/*
 * Binds item_game_server_label, whose root is its only view, a TextView, so the root and
 * tvGameServerLabelName refer to one object. bind does no ID lookups, only a null check and a
 * cast.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.box.R;

public final class ItemGameServerLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvGameServerLabelName;

    private ItemGameServerLabelBinding(@NonNull TextView rootView,
            @NonNull TextView tvGameServerLabelName) {
        this.rootView = rootView;
        this.tvGameServerLabelName = tvGameServerLabelName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameServerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameServerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_server_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameServerLabelBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so it is caught here and reported with
        // the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView fails this cast with ClassCastException.
        TextView tvGameServerLabelName = (TextView) rootView;
        return new ItemGameServerLabelBinding((TextView) rootView, tvGameServerLabelName);
    }
}
