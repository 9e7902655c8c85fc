/*
 * Inflates the activity_main layout, or wraps a root that is already inflated, and returns typed
 * references to its bottom navigation view and its NoScrollViewPager. Both inflate overloads lead
 * into bind. bind checks the two ids in order and either builds the binding or throws, naming the
 * missing id. The references are final, so one instance stays tied to one view tree.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.NoScrollViewPager;
import com.game.box.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navViewMain;

    @NonNull
    public final NoScrollViewPager viewPagerMain;

    /**
     * Private, so instances come only from bind, after both views were found.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BottomNavigationView navViewMain,
                                @NonNull NoScrollViewPager viewPagerMain) {
        this.rootView = rootView;
        this.navViewMain = navViewMain;
        this.viewPagerMain = viewPagerMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterwards only when asked;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The navigation view is checked first. If both views were missing, the message would name
        // navViewMain, because the block is left before the pager is looked up.
        missingId: {
            id = R.id.navViewMain;
            BottomNavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
            if (navViewMain == null) {
                break missingId;
            }

            id = R.id.viewPagerMain;
            NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMain == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return
            // type.
            return new ActivityMainBinding((ConstraintLayout) rootView, navViewMain, viewPagerMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
