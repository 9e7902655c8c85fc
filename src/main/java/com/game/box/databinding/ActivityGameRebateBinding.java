/*
 * Inflates the activity_game_rebate layout, or wraps a root that is already inflated, and returns
 * one object holding typed references to its toolbar, refresh layout and list. Both inflate
 * overloads lead into bind. bind looks up each required child by id in a fixed order. It then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. An instance holds nothing beyond these final references, and getRoot returns the
 * top view for use as the content view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayout flGameServerBar;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView rvAppRefreshBody;

    /**
     * Private, so bind is the only way to get an instance, and every reference passed in has
     * already been checked for null.
     */
    private ActivityGameRebateBinding(@NonNull LinearLayout rootView,
                                      @NonNull ToolbarLayout flGameServerBar,
                                      @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                      @NonNull RecyclerView rvAppRefreshBody) {
        this.rootView = rootView;
        this.flGameServerBar = flGameServerBar;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rvAppRefreshBody = rvAppRefreshBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout parameters and attaching
        // happens separately below. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_game_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameRebateBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so breaking out of this block leaves it on the
        // missing view. For example, if the toolbar and refresh layout are found but the list is
        // not, the exception message ends in id/rvAppRefreshBody.
        missingId: {
            id = R.id.flGameServerBar;
            ToolbarLayout flGameServerBar = ViewBindings.findChildViewById(rootView, id);
            if (flGameServerBar == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rvAppRefreshBody;
            RecyclerView rvAppRefreshBody = ViewBindings.findChildViewById(rootView, id);
            if (rvAppRefreshBody == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ActivityGameRebateBinding((LinearLayout) rootView, flGameServerBar,
                    mSmartRefreshLayout, rvAppRefreshBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
