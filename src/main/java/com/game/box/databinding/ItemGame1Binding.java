/*
 * Binds the item_game_1 layout, a ConstraintLayout root with one ImageView and four TextViews, to
 * typed fields. Both inflate paths end in bind. bind looks up the five children in a fixed order
 * and throws a NullPointerException naming the first missing ID rather than returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGame1Binding implements ViewBinding {
  /**
   * The root view is private and exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGame1Icon;

  @NonNull
  public final TextView tvGame1Action;

  @NonNull
  public final TextView tvGame1Msg;

  @NonNull
  public final TextView tvGame1Name;

  @NonNull
  public final TextView tvGame1Title;

  private ItemGame1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame1Icon,
      @NonNull TextView tvGame1Action, @NonNull TextView tvGame1Msg, @NonNull TextView tvGame1Name,
      @NonNull TextView tvGame1Title) {
    this.rootView = rootView;
    this.ivGame1Icon = ivGame1Icon;
    this.tvGame1Action = tvGame1Action;
    this.tvGame1Msg = tvGame1Msg;
    this.tvGame1Name = tvGame1Name;
    this.tvGame1Title = tvGame1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the explicit addView below attaches the
    // view when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_game_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGame1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break exits with it holding the ID that returned
      // null, for example R.id.tvGame1Msg when only that view is absent.
      id = R.id.ivGame1Icon;
      ImageView ivGame1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1Icon == null) {
        break missingId;
      }

      id = R.id.tvGame1Action;
      TextView tvGame1Action = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Action == null) {
        break missingId;
      }

      id = R.id.tvGame1Msg;
      TextView tvGame1Msg = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Msg == null) {
        break missingId;
      }

      id = R.id.tvGame1Name;
      TextView tvGame1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Name == null) {
        break missingId;
      }

      id = R.id.tvGame1Title;
      TextView tvGame1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvGame1Title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemGame1Binding((ConstraintLayout) rootView, ivGame1Icon, tvGame1Action,
          tvGame1Msg, tvGame1Name, tvGame1Title);
    }
    // This line is reached only through a break; the numeric id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
