/*
 * Inflates or wraps the popup_app_image layout, a LinearLayout root holding one ImageView. inflate
 * builds the view tree and passes its root to bind, which looks up the single image and returns a
 * binding only if it exists.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupAppImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAppImage;

    private PopupAppImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppImage) {
        this.rootView = rootView;
        this.ivAppImage = ivAppImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAppImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent, if any, only provides layout params; attaching is done afterwards so inflate
        // returns the popup root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_app_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppImageBinding bind(@NonNull View rootView) {
        // With only one child to find, no labeled block is needed: a miss throws at once with the
        // resource name of ivAppImage.
        int id = R.id.ivAppImage;
        ImageView ivAppImage = ViewBindings.findChildViewById(rootView, id);
        if (ivAppImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
        // otherwise.
        return new PopupAppImageBinding((LinearLayout) rootView, ivAppImage);
    }
}
