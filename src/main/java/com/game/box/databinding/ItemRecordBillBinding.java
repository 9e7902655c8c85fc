/*
 * Inflates or wraps the item_record_bill layout, whose root is a FrameLayout, and keeps references
 * to three TextViews in it. The inflate overloads create the view tree and hand its root to bind,
 * which resolves the three children by id and throws on the first one missing. Callers get a
 * binding only when all three views exist, and they reach the root through getRoot.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemRecordBillBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvRecordBillName;

    @NonNull
    public final TextView tvRecordBillPoint;

    @NonNull
    public final TextView tvRecordBillTime;

    private ItemRecordBillBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRecordBillName,
                                  @NonNull TextView tvRecordBillPoint, @NonNull TextView tvRecordBillTime) {
        this.rootView = rootView;
        this.tvRecordBillName = tvRecordBillName;
        this.tvRecordBillPoint = tvRecordBillPoint;
        this.tvRecordBillTime = tvRecordBillTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only for layout params; attaching here would make inflate return
        // the parent, so the root is added by hand after inflating, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_record_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBillBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error
        int id;
        missingId: {
            // Children are resolved in the order name, point, time; a missing name view stops at
            // once, so its error hides any later missing view.
            id = R.id.tvRecordBillName;
            TextView tvRecordBillName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordBillName == null) {
                break missingId;
            }

            id = R.id.tvRecordBillPoint;
            TextView tvRecordBillPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordBillPoint == null) {
                break missingId;
            }

            id = R.id.tvRecordBillTime;
            TextView tvRecordBillTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordBillTime == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast needs a FrameLayout root and
            // throws ClassCastException for any other root type.
            return new ItemRecordBillBinding((FrameLayout) rootView, tvRecordBillName, tvRecordBillPoint,
                    tvRecordBillTime);
        }
        // Only a break reaches this line, so id holds the view not found; for example, if point is
        // absent, the message names tvRecordBillPoint and time is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
