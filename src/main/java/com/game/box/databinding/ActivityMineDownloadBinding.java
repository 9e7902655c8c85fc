/*
 * Inflates the activity_mine_download layout, or wraps a root that is already inflated, and
 * returns typed references to its toolbar and list. Both inflate overloads lead into bind. bind
 * checks the two ids in order and either constructs the binding or throws, naming the first absent
 * id. The references are final, so an instance always reflects the single view tree it was bound
 * to.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityMineDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayout flGameDownloadBar;

    @NonNull
    public final RecyclerView rvGameDownloadBody;

    /**
     * Private so that only bind creates instances, and only after both lookups returned views.
     */
    private ActivityMineDownloadBinding(@NonNull LinearLayout rootView,
                                        @NonNull ToolbarLayout flGameDownloadBar,
                                        @NonNull RecyclerView rvGameDownloadBody) {
        this.rootView = rootView;
        this.flGameDownloadBar = flGameDownloadBar;
        this.rvGameDownloadBody = rvGameDownloadBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so parent supplies only layout parameters. It is added
        // below only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_mine_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineDownloadBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is looked up first. If it is absent, id still holds R.id.flGameDownloadBar,
        // and that name ends up in the thrown message even if the list is missing too.
        missingId: {
            id = R.id.flGameDownloadBar;
            ToolbarLayout flGameDownloadBar = ViewBindings.findChildViewById(rootView, id);
            if (flGameDownloadBar == null) {
                break missingId;
            }

            id = R.id.rvGameDownloadBody;
            RecyclerView rvGameDownloadBody = ViewBindings.findChildViewById(rootView, id);
            if (rvGameDownloadBody == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; a root of another type throws
            // ClassCastException here.
            return new ActivityMineDownloadBinding((LinearLayout) rootView, flGameDownloadBar,
                    rvGameDownloadBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
