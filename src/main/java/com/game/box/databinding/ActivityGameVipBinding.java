/*
 * Inflates the activity_game_vip layout, or wraps a root that is already inflated, and returns
 * typed references to its toolbar, list and hint text. Both inflate overloads end in bind. bind
 * resolves the three ids in a fixed order and constructs the binding only when all three are
 * present. Otherwise it throws, naming the first missing id. The fields are final, so the object
 * is a fixed handle onto one view tree.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityGameVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayout flGameVipBar;

    @NonNull
    public final RecyclerView rvGameVipBody;

    @NonNull
    public final TextView tvGameVipHint;

    /**
     * Private, so every instance comes from bind, and each argument has been checked for null
     * first.
     */
    private ActivityGameVipBinding(@NonNull LinearLayout rootView,
                                   @NonNull ToolbarLayout flGameVipBar,
                                   @NonNull RecyclerView rvGameVipBody,
                                   @NonNull TextView tvGameVipHint) {
        this.rootView = rootView;
        this.flGameVipBar = flGameVipBar;
        this.rvGameVipBody = rvGameVipBody;
        this.tvGameVipHint = tvGameVipHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. The explicit addView below does the attaching, and a null parent there throws.
        View root = inflater.inflate(R.layout.activity_game_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameVipBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so whatever it holds when the block is left names
        // the failed view. For example, if the toolbar and list resolve but the hint does not, the
        // message ends in id/tvGameVipHint.
        missingId: {
            id = R.id.flGameVipBar;
            ToolbarLayout flGameVipBar = ViewBindings.findChildViewById(rootView, id);
            if (flGameVipBar == null) {
                break missingId;
            }

            id = R.id.rvGameVipBody;
            RecyclerView rvGameVipBody = ViewBindings.findChildViewById(rootView, id);
            if (rvGameVipBody == null) {
                break missingId;
            }

            id = R.id.tvGameVipHint;
            TextView tvGameVipHint = ViewBindings.findChildViewById(rootView, id);
            if (tvGameVipHint == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new ActivityGameVipBinding((LinearLayout) rootView, flGameVipBar, rvGameVipBody,
                    tvGameVipHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
