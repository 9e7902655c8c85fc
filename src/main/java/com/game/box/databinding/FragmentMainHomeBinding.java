/*
 * Binds the fragment_main_home layout. Under a LinearLayout root it holds two ImageViews, a
 * ConstraintLayout bar, a SmartRefreshLayout, a RecyclerView and a TextView. Each inflate overload
 * creates the tree and hands the root to bind. bind locates the six children by id in field order
 * and passes them to the private constructor. If any is missing, bind stops and throws with that
 * id's resource name, so no partly filled binding is ever returned.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainHomeDownload;

  @NonNull
  public final ImageView ivMainHomeMessage;

  @NonNull
  public final ConstraintLayout llMainHomeBar;

  /**
   * The refresh container from the SmartRefreshLayout library, found by id among the root's
   * descendants like the other fields.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * The list view, stored as a RecyclerView; the layout element under this id must be that type or
   * a subclass.
   */
  @NonNull
  public final RecyclerView rvMainHomeBody;

  @NonNull
  public final TextView tvMainHomeSearch;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainHomeDownload, @NonNull ImageView ivMainHomeMessage,
      @NonNull ConstraintLayout llMainHomeBar, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView rvMainHomeBody, @NonNull TextView tvMainHomeSearch) {
    this.rootView = rootView;
    this.ivMainHomeDownload = ivMainHomeDownload;
    this.ivMainHomeMessage = ivMainHomeMessage;
    this.llMainHomeBar = llMainHomeBar;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvMainHomeBody = rvMainHomeBody;
    this.tvMainHomeSearch = tvMainHomeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params while
    // keeping the returned view the layout's own root. Attach only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception path can report it.
    int id;
    // A null result at any step breaks here. For example, a layout with no rvMainHomeBody exits at
    // that check, tvMainHomeSearch is never searched, and the message names rvMainHomeBody.
    missingId: {
      id = R.id.ivMainHomeDownload;
      ImageView ivMainHomeDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHomeDownload == null) {
        break missingId;
      }

      id = R.id.ivMainHomeMessage;
      ImageView ivMainHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHomeMessage == null) {
        break missingId;
      }

      id = R.id.llMainHomeBar;
      ConstraintLayout llMainHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (llMainHomeBar == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMainHomeBody;
      RecyclerView rvMainHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMainHomeBody == null) {
        break missingId;
      }

      id = R.id.tvMainHomeSearch;
      TextView tvMainHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHomeSearch == null) {
        break missingId;
      }

      // Every argument has been checked non-null above. The root cast requires a LinearLayout at
      // the top of the layout.
      return new FragmentMainHomeBinding((LinearLayout) rootView, ivMainHomeDownload,
          ivMainHomeMessage, llMainHomeBar, mSmartRefreshLayout, rvMainHomeBody, tvMainHomeSearch);
    }
    // getResourceName gives a readable package:type/name string for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
