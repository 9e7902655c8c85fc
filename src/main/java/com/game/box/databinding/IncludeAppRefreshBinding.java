/*
 * Binds the include_app_refresh layout to typed fields: a SmartRefreshLayout root with one
 * RecyclerView beneath it. Callers get an instance from either inflate overload, or from bind on a
 * view that is already inflated. Both inflate paths end in bind, which resolves the child or
 * throws a NullPointerException naming the ID it could not find.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeAppRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView, so the layout root is reachable through this public field
   * as well as through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvAppRefreshBody;

  private IncludeAppRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvAppRefreshBody) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvAppRefreshBody = rvAppRefreshBody;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_app_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvAppRefreshBody;
      RecyclerView rvAppRefreshBody = ViewBindings.findChildViewById(rootView, id);
      if (rvAppRefreshBody == null) {
        break missingId;
      }

      return new IncludeAppRefreshBinding((SmartRefreshLayout) rootView,
          mSmartRefreshLayout, rvAppRefreshBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
