/*
 * Inflates or wraps the item_search_guess layout and holds its root ConstraintLayout, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which finds the two children by
 * id, the RecyclerView first, and either returns a complete binding or throws naming the missing
 * id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemSearchGuessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSearchGuessBody;

    @NonNull
    public final TextView tvSearchGuessTable;

    private ItemSearchGuessBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView rvSearchGuessBody,
                                   @NonNull TextView tvSearchGuessTable) {
        this.rootView = rootView;
        this.rvSearchGuessBody = rvSearchGuessBody;
        this.tvSearchGuessTable = tvSearchGuessTable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing attachToRoot false keeps the return value as the new root rather than the
        // parent; attaching follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGuessBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // If the RecyclerView is missing, the break skips the TextView lookup, so the error
            // names rvSearchGuessBody even when both views are absent.
            id = R.id.rvSearchGuessBody;
            RecyclerView rvSearchGuessBody = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchGuessBody == null) {
                break missingId;
            }

            id = R.id.tvSearchGuessTable;
            TextView tvSearchGuessTable = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchGuessTable == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires a ConstraintLayout root,
            // otherwise ClassCastException.
            return new ItemSearchGuessBinding((ConstraintLayout) rootView, rvSearchGuessBody, tvSearchGuessTable);
        }
        // Runs only after a break, so id is whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
