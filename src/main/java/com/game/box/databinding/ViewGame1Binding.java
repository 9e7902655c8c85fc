/*
 * Binds the view_game_1 layout to typed fields. The layout is a ConstraintLayout root holding a
 * FrameLayout, two ImageViews, a RecyclerView, five TextViews and one plain View. inflate produces
 * the view tree and hands it to bind. bind finds all ten children by id, in field order, and
 * either returns a fully populated binding or throws a NullPointerException naming the first id
 * with no view.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ViewGame1Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGame1Serial;

  @NonNull
  public final ImageView ivGame1Icon;

  @NonNull
  public final ImageView ivGame1SerialIcon;

  @NonNull
  public final RecyclerView rvGame1LabelBody;

  @NonNull
  public final TextView tvGame1Action;

  @NonNull
  public final TextView tvGame1Name;

  @NonNull
  public final TextView tvGame1Rebate;

  @NonNull
  public final TextView tvGame1SerialText;

  @NonNull
  public final TextView tvGame1Type;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwGame1Divider;

  /**
   * The constructor is private and only called from bind after every lookup has returned a
   * non-null view, which is why all fields are marked NonNull.
   */
  private ViewGame1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGame1Serial,
      @NonNull ImageView ivGame1Icon, @NonNull ImageView ivGame1SerialIcon,
      @NonNull RecyclerView rvGame1LabelBody, @NonNull TextView tvGame1Action,
      @NonNull TextView tvGame1Name, @NonNull TextView tvGame1Rebate,
      @NonNull TextView tvGame1SerialText, @NonNull TextView tvGame1Type,
      @NonNull View vwGame1Divider) {
    this.rootView = rootView;
    this.flGame1Serial = flGame1Serial;
    this.ivGame1Icon = ivGame1Icon;
    this.ivGame1SerialIcon = ivGame1SerialIcon;
    this.rvGame1LabelBody = rvGame1LabelBody;
    this.tvGame1Action = tvGame1Action;
    this.tvGame1Name = tvGame1Name;
    this.tvGame1Rebate = tvGame1Rebate;
    this.tvGame1SerialText = tvGame1SerialText;
    this.tvGame1Type = tvGame1Type;
    this.vwGame1Divider = vwGame1Divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static ViewGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach, and the root is added to parent afterwards only if
   * attachToParent is true. bind therefore always wraps the inflated root, not the parent.
   */
  @NonNull
  public static ViewGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGame1Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, and each stores its target id before searching. The first null
    // breaks out with id still holding that target, and the lookups after it are skipped.
    missingId: {
      id = R.id.flGame1Serial;
      FrameLayout flGame1Serial = ViewBindings.findChildViewById(rootView, id);
      if (flGame1Serial == null) {
        break missingId;
      }

      id = R.id.ivGame1Icon;
      ImageView ivGame1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1Icon == null) {
        break missingId;
      }

      id = R.id.ivGame1SerialIcon;
      ImageView ivGame1SerialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1SerialIcon == null) {
        break missingId;
      }

      id = R.id.rvGame1LabelBody;
      // The RecyclerView is only located here, without being configured.
      RecyclerView rvGame1LabelBody = ViewBindings.findChildViewById(rootView, id);
      if (rvGame1LabelBody == null) {
        break missingId;
      }

      id = R.id.tvGame1Action;
      TextView tvGame1Action = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Action == null) {
        break missingId;
      }

      id = R.id.tvGame1Name;
      TextView tvGame1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Name == null) {
        break missingId;
      }

      id = R.id.tvGame1Rebate;
      TextView tvGame1Rebate = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Rebate == null) {
        break missingId;
      }

      id = R.id.tvGame1SerialText;
      TextView tvGame1SerialText = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1SerialText == null) {
        break missingId;
      }

      id = R.id.tvGame1Type;
      TextView tvGame1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Type == null) {
        break missingId;
      }

      id = R.id.vwGame1Divider;
      View vwGame1Divider = ViewBindings.findChildViewById(rootView, id);
      if (vwGame1Divider == null) {
        break missingId;
      }

      // Reached once all ten views exist. The cast to ConstraintLayout is what ties this binding
      // to the layout's root type.
      return new ViewGame1Binding((ConstraintLayout) rootView, flGame1Serial, ivGame1Icon,
          ivGame1SerialIcon, rvGame1LabelBody, tvGame1Action, tvGame1Name, tvGame1Rebate,
          tvGame1SerialText, tvGame1Type, vwGame1Divider);
    }
    // Only reached by a break, with id naming the first absent view; getResourceName makes that id
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
