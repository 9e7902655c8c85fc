/*
 * Inflates or wraps the popup_app_agree layout and holds its root LinearLayout, a CheckBox and
 * three TextViews. inflate creates the view tree and passes its root to bind, which finds the
 * CheckBox and TextViews by id in a fixed order and throws on the first miss. llAppAgreeBackground
 * is not looked up: it is the root view itself, so it and getRoot() return the same LinearLayout.
 * A binding exists only when all four looked-up children were found.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupAppAgreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAppAgreeSelect;

    @NonNull
    public final LinearLayout llAppAgreeBackground;

    @NonNull
    public final TextView tvAppAgreeCancel;

    @NonNull
    public final TextView tvAppAgreeContent;

    @NonNull
    public final TextView tvAppAgreeSubmit;

    private PopupAppAgreeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAppAgreeSelect,
                                 @NonNull LinearLayout llAppAgreeBackground, @NonNull TextView tvAppAgreeCancel,
                                 @NonNull TextView tvAppAgreeContent, @NonNull TextView tvAppAgreeSubmit) {
        this.rootView = rootView;
        this.cbAppAgreeSelect = cbAppAgreeSelect;
        this.llAppAgreeBackground = llAppAgreeBackground;
        this.tvAppAgreeCancel = tvAppAgreeCancel;
        this.tvAppAgreeContent = tvAppAgreeContent;
        this.tvAppAgreeSubmit = tvAppAgreeSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAppAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAppAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false so this call returns the popup root, not the parent, which bind
        // requires; attaching happens afterwards only if asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_app_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppAgreeBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // The CheckBox is checked first; if it is missing, the break fires before any TextView
            // lookup, so the error names cbAppAgreeSelect.
            id = R.id.cbAppAgreeSelect;
            CheckBox cbAppAgreeSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbAppAgreeSelect == null) {
                break missingId;
            }

            // No id lookup here: the background field is the root cast to LinearLayout, so it
            // cannot be missing, and id is left at the CheckBox id until the next lookup sets it.
            LinearLayout llAppAgreeBackground = (LinearLayout) rootView;

            id = R.id.tvAppAgreeCancel;
            TextView tvAppAgreeCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAppAgreeCancel == null) {
                break missingId;
            }

            id = R.id.tvAppAgreeContent;
            TextView tvAppAgreeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAppAgreeContent == null) {
                break missingId;
            }

            id = R.id.tvAppAgreeSubmit;
            TextView tvAppAgreeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvAppAgreeSubmit == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; rootView is passed twice in effect, once
            // as the root and once as llAppAgreeBackground, so both fields refer to the same view.
            return new PopupAppAgreeBinding((LinearLayout) rootView, cbAppAgreeSelect, llAppAgreeBackground,
                    tvAppAgreeCancel, tvAppAgreeContent, tvAppAgreeSubmit);
        }
        // Only a break leads here, so id is the first looked-up view that was absent; for example,
        // if the cancel view is missing, the message names tvAppAgreeCancel and content and submit
        // are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
