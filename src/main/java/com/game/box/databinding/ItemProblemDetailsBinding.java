/*
 * Inflates or wraps the item_problem_details layout and holds its root ConstraintLayout plus three
 * TextViews, including the one under the id imageView. inflate builds the view tree and passes its
 * root to bind, which finds each child by id and either returns a fully filled binding or throws,
 * naming the first missing id. Every field is final and non-null once construction succeeds.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemProblemDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView imageView;

    @NonNull
    public final TextView tvProblemDetailsContent;

    @NonNull
    public final TextView tvProblemDetailsTitle;

    private ItemProblemDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageView,
                                      @NonNull TextView tvProblemDetailsContent,
                                      @NonNull TextView tvProblemDetailsTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvProblemDetailsContent = tvProblemDetailsContent;
        this.tvProblemDetailsTitle = tvProblemDetailsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller adds getRoot() wherever
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProblemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is kept false so this call returns the inflated root and not the parent; if
        // attachToParent is true, the root is added afterwards, which needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.item_problem_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProblemDetailsBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // The id imageView is looked up and stored as a TextView; the lookup result is
            // assigned to that type, so the view under this id must be a TextView or the
            // assignment fails at run time.
            id = R.id.imageView;
            TextView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvProblemDetailsContent;
            TextView tvProblemDetailsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemDetailsContent == null) {
                break missingId;
            }

            id = R.id.tvProblemDetailsTitle;
            TextView tvProblemDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemDetailsTitle == null) {
                break missingId;
            }

            // Reached only when the three lookups all succeed; the cast to ConstraintLayout throws
            // ClassCastException if the layout's root is of another type.
            return new ItemProblemDetailsBinding((ConstraintLayout) rootView, imageView,
                    tvProblemDetailsContent, tvProblemDetailsTitle);
        }
        // Reached only by a break, so id is the first view that was not found; if
        // tvProblemDetailsContent is missing, that name is reported and tvProblemDetailsTitle is
        // not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
