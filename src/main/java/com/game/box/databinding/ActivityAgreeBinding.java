/*
 * Gives typed access to the activity_agree layout: a root ConstraintLayout holding a FrameLayout,
 * a CheckBox, a SmartRefreshLayout and five TextViews. Each inflate overload creates the tree and
 * passes its root to bind. bind checks every id in field order and builds the binding only when
 * all eight children are found. Otherwise it reports the first id that failed.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cbAppAgreeFrame;

  /**
   * Its checked state is read from this field, and the other TextViews are reached the same way,
   * with no further findViewById calls.
   */
  @NonNull
  public final CheckBox cbAppAgreeSelect2;

  /**
   * A SmartRefreshLayout from the scwang refresh library, looked up by id like the platform
   * widgets.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvAppAgreeCancel;

  @NonNull
  public final TextView tvAppAgreeLinks;

  @NonNull
  public final TextView tvAppAgreeSubmit;

  private ActivityAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbAppAgreeFrame, @NonNull CheckBox cbAppAgreeSelect2,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TextView textView19,
      @NonNull TextView textView22, @NonNull TextView tvAppAgreeCancel,
      @NonNull TextView tvAppAgreeLinks, @NonNull TextView tvAppAgreeSubmit) {
    this.rootView = rootView;
    this.cbAppAgreeFrame = cbAppAgreeFrame;
    this.cbAppAgreeSelect2 = cbAppAgreeSelect2;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.tvAppAgreeCancel = tvAppAgreeCancel;
    this.tvAppAgreeLinks = tvAppAgreeLinks;
    this.tvAppAgreeSubmit = tvAppAgreeSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView would otherwise throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run strictly in this order and stop at the first miss. If textView22 is absent,
      // the four views before it have already been found, the three after it are never searched
      // for, and id still equals R.id.textView22.
      id = R.id.cbAppAgreeFrame;
      FrameLayout cbAppAgreeFrame = ViewBindings.findChildViewById(rootView, id);
      if (cbAppAgreeFrame == null) {
        break missingId;
      }

      id = R.id.cbAppAgreeSelect2;
      CheckBox cbAppAgreeSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAppAgreeSelect2 == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvAppAgreeCancel;
      TextView tvAppAgreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAgreeCancel == null) {
        break missingId;
      }

      id = R.id.tvAppAgreeLinks;
      TextView tvAppAgreeLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAgreeLinks == null) {
        break missingId;
      }

      id = R.id.tvAppAgreeSubmit;
      TextView tvAppAgreeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAgreeSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAgreeBinding((ConstraintLayout) rootView, cbAppAgreeFrame,
          cbAppAgreeSelect2, mSmartRefreshLayout, textView19, textView22, tvAppAgreeCancel,
          tvAppAgreeLinks, tvAppAgreeSubmit);
    }
    // getResourceName turns the failed id into a package:id/name string for the message. For the
    // textView22 case the message ends in id/textView22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
