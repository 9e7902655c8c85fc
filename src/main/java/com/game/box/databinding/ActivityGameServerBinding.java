/*
 * Inflates the activity_game_server layout, or wraps a root that is already inflated, and returns
 * an object holding a toolbar and a FrameLayout body. bind checks both ids in order and either
 * builds the binding or throws, naming the first id that is absent. The references are final and
 * set once, so one instance stays tied to one view tree.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityGameServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayout flGameServerBar;

    @NonNull
    public final FrameLayout flGameServerBody;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ActivityGameServerBinding(@NonNull LinearLayout rootView,
                                      @NonNull ToolbarLayout flGameServerBar,
                                      @NonNull FrameLayout flGameServerBody) {
        this.rootView = rootView;
        this.flGameServerBar = flGameServerBar;
        this.flGameServerBody = flGameServerBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only on request, so a caller that
        // attaches must pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameServerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run toolbar first, then body. If the toolbar is missing, id still holds
        // R.id.flGameServerBar when the block is left, and that name goes into the thrown message.
        missingId: {
            id = R.id.flGameServerBar;
            ToolbarLayout flGameServerBar = ViewBindings.findChildViewById(rootView, id);
            if (flGameServerBar == null) {
                break missingId;
            }

            id = R.id.flGameServerBody;
            FrameLayout flGameServerBody = ViewBindings.findChildViewById(rootView, id);
            if (flGameServerBody == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. The cast assumes the layout root is a
            // LinearLayout.
            return new ActivityGameServerBinding((LinearLayout) rootView, flGameServerBar,
                    flGameServerBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
