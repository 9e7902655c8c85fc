/*
 * Binds the fragment_search_record layout, rooted at a ConstraintLayout that holds an inner
 * ConstraintLayout, an ImageView, two RecyclerViews and a TextView. inflate inflates the layout,
 * optionally attaches the root to parent, and passes it to bind. bind looks up the five children
 * in order and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRecordBody;

  @NonNull
  public final ImageView ivSearchRecordClear;

  /**
   * Two separate RecyclerViews. Binding sets neither an adapter nor a layout manager on either, so
   * the caller must configure both.
   */
  @NonNull
  public final RecyclerView rvSearchRecordGameBody;

  @NonNull
  public final RecyclerView rvSearchRecordRecordBody;

  @NonNull
  public final TextView textView150;

  private FragmentSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRecordBody, @NonNull ImageView ivSearchRecordClear,
      @NonNull RecyclerView rvSearchRecordGameBody,
      @NonNull RecyclerView rvSearchRecordRecordBody, @NonNull TextView textView150) {
    this.rootView = rootView;
    this.clSearchRecordBody = clSearchRecordBody;
    this.ivSearchRecordClear = ivSearchRecordClear;
    this.rvSearchRecordGameBody = rvSearchRecordGameBody;
    this.rvSearchRecordRecordBody = rvSearchRecordRecordBody;
    this.textView150 = textView150;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at inflation. Attaching happens afterwards through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.clSearchRecordBody;
      ConstraintLayout clSearchRecordBody = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRecordBody == null) {
        break missingId;
      }

      id = R.id.ivSearchRecordClear;
      ImageView ivSearchRecordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRecordClear == null) {
        break missingId;
      }

      id = R.id.rvSearchRecordGameBody;
      RecyclerView rvSearchRecordGameBody = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecordGameBody == null) {
        break missingId;
      }

      id = R.id.rvSearchRecordRecordBody;
      RecyclerView rvSearchRecordRecordBody = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecordRecordBody == null) {
        break missingId;
      }

      // textView150 is the last lookup, so reaching past this check means all five children exist.
      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with a different root type fails with
      // a ClassCastException rather than the missing-id error.
      return new FragmentSearchRecordBinding((ConstraintLayout) rootView, clSearchRecordBody,
          ivSearchRecordClear, rvSearchRecordGameBody, rvSearchRecordRecordBody, textView150);
    }
    // The message carries the resource name of the missing id, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
