/*
 * Inflates the activity_home_search layout, or wraps a root that is already inflated, and returns
 * typed references to its text input, back image, submit text, bar container and FrameLayout body.
 * Both inflate overloads lead into bind. bind looks up the five ids one by one in a fixed order.
 * It constructs the binding only if all of them resolve, and otherwise throws, naming the first
 * missing id. Fields are final and set only in the private constructor, so a binding always
 * matches the view tree it was built from.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etHomeSearchContent;

    @NonNull
    public final FrameLayout flHomeSearchBody;

    @NonNull
    public final ImageView ivHomeSearchBack;

    @NonNull
    public final LinearLayout llHomeSearchBar;

    @NonNull
    public final TextView tvHomeSearchSubmit;

    /**
     * Private so that bind is the only creator, and no field can be null after construction.
     */
    private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull EditText etHomeSearchContent,
                                      @NonNull FrameLayout flHomeSearchBody,
                                      @NonNull ImageView ivHomeSearchBack,
                                      @NonNull LinearLayout llHomeSearchBar,
                                      @NonNull TextView tvHomeSearchSubmit) {
        this.rootView = rootView;
        this.etHomeSearchContent = etHomeSearchContent;
        this.flHomeSearchBody = flHomeSearchBody;
        this.ivHomeSearchBack = ivHomeSearchBack;
        this.llHomeSearchBar = llHomeSearchBar;
        this.tvHomeSearchSubmit = tvHomeSearchSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new view is not added during inflation. The separate
        // addView below attaches it only when attachToParent is true, and that path needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id on the failed one. For example, if
        // the input, body and back image are found but the bar is not, the message ends in
        // id/llHomeSearchBar, and tvHomeSearchSubmit is never checked.
        missingId: {
            id = R.id.etHomeSearchContent;
            EditText etHomeSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etHomeSearchContent == null) {
                break missingId;
            }

            id = R.id.flHomeSearchBody;
            FrameLayout flHomeSearchBody = ViewBindings.findChildViewById(rootView, id);
            if (flHomeSearchBody == null) {
                break missingId;
            }

            id = R.id.ivHomeSearchBack;
            ImageView ivHomeSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearchBack == null) {
                break missingId;
            }

            id = R.id.llHomeSearchBar;
            LinearLayout llHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (llHomeSearchBar == null) {
                break missingId;
            }

            id = R.id.tvHomeSearchSubmit;
            TextView tvHomeSearchSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSearchSubmit == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException before any binding is returned.
            return new ActivityHomeSearchBinding((ConstraintLayout) rootView, etHomeSearchContent,
                    flHomeSearchBody, ivHomeSearchBack, llHomeSearchBar, tvHomeSearchSubmit);
        }
        // getResourceName turns the int id into its package:type/entry form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
