/*
 * Inflates the activity_home_coupon layout, or wraps a root that is already inflated, and returns
 * one object with typed references to its toolbar, an included search section, two LinearLayout
 * areas, a refresh layout with header and footer, and two lists. Both inflate overloads lead into
 * bind, which resolves nine ids in a fixed order. The included search view is not stored as a raw
 * view. It is passed to IncludeAppSearchBinding.bind, and the resulting nested binding is kept.
 * When every lookup succeeds, the private constructor receives all references. When any lookup
 * fails, bind throws with the resource name of the first id it could not resolve.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarLayout flHomeCouponBar;

    /**
     * Holds a nested binding object rather than a View, so the included section's own children are
     * reached through this field.
     */
    @NonNull
    public final IncludeAppSearchBinding includeAppSearch;

    @NonNull
    public final LinearLayout llHomeCouponArea;

    @NonNull
    public final LinearLayout llHomeCouponEnjoy;

    @NonNull
    public final ClassicsFooter mClassicsFooter;

    @NonNull
    public final MaterialHeader mMaterialHeader;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView rvHomeCouponAreaBody;

    @NonNull
    public final RecyclerView rvHomeCouponEnjoyBody;

    /**
     * Private, so bind is the only way in. Every argument, including the nested binding, has
     * passed a null check or been built from a view that did.
     */
    private ActivityHomeCouponBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ToolbarLayout flHomeCouponBar,
                                      @NonNull IncludeAppSearchBinding includeAppSearch,
                                      @NonNull LinearLayout llHomeCouponArea,
                                      @NonNull LinearLayout llHomeCouponEnjoy,
                                      @NonNull ClassicsFooter mClassicsFooter,
                                      @NonNull MaterialHeader mMaterialHeader,
                                      @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                      @NonNull RecyclerView rvHomeCouponAreaBody,
                                      @NonNull RecyclerView rvHomeCouponEnjoyBody) {
        this.rootView = rootView;
        this.flHomeCouponBar = flHomeCouponBar;
        this.includeAppSearch = includeAppSearch;
        this.llHomeCouponArea = llHomeCouponArea;
        this.llHomeCouponEnjoy = llHomeCouponEnjoy;
        this.mClassicsFooter = mClassicsFooter;
        this.mMaterialHeader = mMaterialHeader;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rvHomeCouponAreaBody = rvHomeCouponAreaBody;
        this.rvHomeCouponEnjoyBody = rvHomeCouponEnjoyBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so parent contributes only layout parameters. It
        // is added afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeCouponBinding bind(@NonNull View rootView) {
        int id;
        // The order here decides which id is reported when several are missing. For example, if
        // both the footer and the refresh layout are absent, the message names mClassicsFooter,
        // because it is checked first.
        missingId: {
            id = R.id.flHomeCouponBar;
            ToolbarLayout flHomeCouponBar = ViewBindings.findChildViewById(rootView, id);
            if (flHomeCouponBar == null) {
                break missingId;
            }

            id = R.id.includeAppSearch;
            // This lookup uses plain View because only the include's root is needed here; its
            // typed children come from the nested binding.
            View includeAppSearch = ViewBindings.findChildViewById(rootView, id);
            if (includeAppSearch == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids are checked, so it happens even when a
            // later lookup then fails.
            IncludeAppSearchBinding binding_includeAppSearch = IncludeAppSearchBinding.bind(includeAppSearch);

            id = R.id.llHomeCouponArea;
            LinearLayout llHomeCouponArea = ViewBindings.findChildViewById(rootView, id);
            if (llHomeCouponArea == null) {
                break missingId;
            }

            id = R.id.llHomeCouponEnjoy;
            LinearLayout llHomeCouponEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (llHomeCouponEnjoy == null) {
                break missingId;
            }

            id = R.id.mClassicsFooter;
            ClassicsFooter mClassicsFooter = ViewBindings.findChildViewById(rootView, id);
            if (mClassicsFooter == null) {
                break missingId;
            }

            id = R.id.mMaterialHeader;
            MaterialHeader mMaterialHeader = ViewBindings.findChildViewById(rootView, id);
            if (mMaterialHeader == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rvHomeCouponAreaBody;
            RecyclerView rvHomeCouponAreaBody = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeCouponAreaBody == null) {
                break missingId;
            }

            id = R.id.rvHomeCouponEnjoyBody;
            RecyclerView rvHomeCouponEnjoyBody = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeCouponEnjoyBody == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, matching the return type
            // of getRoot.
            return new ActivityHomeCouponBinding((ConstraintLayout) rootView, flHomeCouponBar,
                    binding_includeAppSearch, llHomeCouponArea, llHomeCouponEnjoy, mClassicsFooter,
                    mMaterialHeader, mSmartRefreshLayout, rvHomeCouponAreaBody,
                    rvHomeCouponEnjoyBody);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into a readable name such as one ending in id/rvHomeCouponEnjoyBody.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
