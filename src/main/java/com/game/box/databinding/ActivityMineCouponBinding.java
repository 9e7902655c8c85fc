/*
 * Inflates the activity_mine_coupon layout, or wraps a root that is already inflated, and returns
 * typed references to its toolbar, TabLayout and ViewPager. Both inflate overloads lead into bind.
 * bind resolves the three ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the resource name of the first one it could not find. The fields are
 * final and set once in the private constructor.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayout flMineCouponBar;

    @NonNull
    public final TabLayout tabMineCouponKind;

    @NonNull
    public final ViewPager vpMineCouponBody;

    /**
     * Private, so bind is the only way to build one, and it passes only views it has already
     * checked for null.
     */
    private ActivityMineCouponBinding(@NonNull LinearLayout rootView,
                                      @NonNull ToolbarLayout flMineCouponBar,
                                      @NonNull TabLayout tabMineCouponKind,
                                      @NonNull ViewPager vpMineCouponBody) {
        this.rootView = rootView;
        this.flMineCouponBar = flMineCouponBar;
        this.tabMineCouponKind = tabMineCouponKind;
        this.vpMineCouponBody = vpMineCouponBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only shapes the layout parameters. The addView below
        // does the real attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineCouponBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the view that was not found.
        // For example, if the toolbar resolves but the tabs do not, the message ends in
        // id/tabMineCouponKind and the pager is never checked.
        missingId: {
            id = R.id.flMineCouponBar;
            ToolbarLayout flMineCouponBar = ViewBindings.findChildViewById(rootView, id);
            if (flMineCouponBar == null) {
                break missingId;
            }

            id = R.id.tabMineCouponKind;
            TabLayout tabMineCouponKind = ViewBindings.findChildViewById(rootView, id);
            if (tabMineCouponKind == null) {
                break missingId;
            }

            id = R.id.vpMineCouponBody;
            ViewPager vpMineCouponBody = ViewBindings.findChildViewById(rootView, id);
            if (vpMineCouponBody == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the layout root to be
            // a LinearLayout.
            return new ActivityMineCouponBinding((LinearLayout) rootView, flMineCouponBar,
                    tabMineCouponKind, vpMineCouponBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
