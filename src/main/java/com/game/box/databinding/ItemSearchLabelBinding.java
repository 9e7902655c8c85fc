/*
 * Binds the item_search_label layout, whose root is a single TextView, with no child lookups. The
 * root and tvSearchLabelName refer to the same view, so writing to either field changes the one
 * label.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.box.R;

public final class ItemSearchLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvSearchLabelName;

    private ItemSearchLabelBinding(@NonNull TextView rootView, @NonNull TextView tvSearchLabelName) {
        this.rootView = rootView;
        this.tvSearchLabelName = tvSearchLabelName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchLabelBinding bind(@NonNull View rootView) {
        // This check is the only failure path, since there are no child ids to look up; a null
        // root yields a NullPointerException whose message is the word rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the label; the cast throws ClassCastException if the layout's
        // root is not a TextView.
        TextView tvSearchLabelName = (TextView) rootView;

        return new ItemSearchLabelBinding((TextView) rootView, tvSearchLabelName);
    }
}
