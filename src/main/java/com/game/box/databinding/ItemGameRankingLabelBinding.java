/*
 * Binds the item_game_ranking_label layout, whose root is itself the single TextView, so getRoot
 * and tvGameRankingLabelName return the same object. There is no ID lookup; bind only checks for
 * null and casts.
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

public final class ItemGameRankingLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvGameRankingLabelName;

    private ItemGameRankingLabelBinding(@NonNull TextView rootView,
            @NonNull TextView tvGameRankingLabelName) {
        this.rootView = rootView;
        this.tvGameRankingLabelName = tvGameRankingLabelName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameRankingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameRankingLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_ranking_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameRankingLabelBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView makes this cast throw ClassCastException.
        TextView tvGameRankingLabelName = (TextView) rootView;
        return new ItemGameRankingLabelBinding((TextView) rootView, tvGameRankingLabelName);
    }
}
