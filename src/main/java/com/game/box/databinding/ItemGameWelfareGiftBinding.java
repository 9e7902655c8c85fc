/*
 * Inflates or wraps the item_game_welfare_gift layout and keeps typed references to its root
 * ConstraintLayout and three TextViews. Both inflate overloads end in bind, which looks up every
 * child by id once, so callers read the public fields instead of searching the view tree again.
 * The constructor is private, so instances come only from bind, and every field is final and set
 * before the object is handed out.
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

public final class ItemGameWelfareGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvWelfareGiftContent;

    @NonNull
    public final TextView tvWelfareGiftGet;

    @NonNull
    public final TextView tvWelfareGiftName;

    private ItemGameWelfareGiftBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView tvWelfareGiftContent, @NonNull TextView tvWelfareGiftGet,
                                       @NonNull TextView tvWelfareGiftName) {
        this.rootView = rootView;
        this.tvWelfareGiftContent = tvWelfareGiftContent;
        this.tvWelfareGiftGet = tvWelfareGiftGet;
        this.tvWelfareGiftName = tvWelfareGiftName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameWelfareGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the row is inflated without parent layout params and
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent only supplies
        // layout params, and the call then returns the new row rather than the parent, which is
        // the view bind must receive. Passing a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_game_welfare_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameWelfareGiftBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.tvWelfareGiftContent;
            TextView tvWelfareGiftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareGiftContent == null) {
                break missingId;
            }

            id = R.id.tvWelfareGiftGet;
            TextView tvWelfareGiftGet = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareGiftGet == null) {
                break missingId;
            }

            id = R.id.tvWelfareGiftName;
            TextView tvWelfareGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareGiftName == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast assumes the layout's root
            // is a ConstraintLayout and throws ClassCastException if it is not.
            return new ItemGameWelfareGiftBinding((ConstraintLayout) rootView,
                    tvWelfareGiftContent, tvWelfareGiftGet, tvWelfareGiftName);
        }
        // Runs only after a break, with id still holding the failed lookup; for example, if the
        // content view is found but the get view is not, the message names tvWelfareGiftGet and
        // the name view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
