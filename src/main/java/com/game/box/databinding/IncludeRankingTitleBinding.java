/*
 * Binds the include_ranking_title layout, a ConstraintLayout root with twenty-five required child
 * views, to typed public fields. The views with No1, No2 and No3 in their IDs form three parallel
 * sets, each with an icon ImageView and Name, Type and Down TextViews, alongside numbered
 * containers and images. The inflate overloads build the view tree and pass it to bind. bind
 * resolves every child in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID. The constructor only stores the views it is
 * given, so bind is where their presence is checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class IncludeRankingTitleBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; none of the public fields refers to the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are three ConstraintLayout children below the root, each resolved by its own ID in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * These are seven plain ImageViews whose IDs skip numbers (1, 11, 3, 4, 6, 7, 9); each field
   * name matches the ID that bind looks up for it.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  /**
   * These are the icon views for the No1, No2 and No3 sets; each pairs with the matching Name,
   * Type and Down TextViews declared below.
   */
  @NonNull
  public final ImageView ivGameRankingNo1Icon;

  @NonNull
  public final ImageView ivGameRankingNo2Icon;

  @NonNull
  public final ImageView ivGameRankingNo3Icon;

  /**
   * These are three LinearLayout children, resolved by ID in bind like the ConstraintLayout
   * containers.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The TextViews come three per set, Down, Name and Type, for each of No1, No2 and No3, nine in
   * all.
   */
  @NonNull
  public final TextView tvGameRankingNo1Down;

  @NonNull
  public final TextView tvGameRankingNo1Name;

  @NonNull
  public final TextView tvGameRankingNo1Type;

  @NonNull
  public final TextView tvGameRankingNo2Down;

  @NonNull
  public final TextView tvGameRankingNo2Name;

  @NonNull
  public final TextView tvGameRankingNo2Type;

  @NonNull
  public final TextView tvGameRankingNo3Down;

  @NonNull
  public final TextView tvGameRankingNo3Name;

  @NonNull
  public final TextView tvGameRankingNo3Type;

  /**
   * Receives all twenty-six views already resolved by bind. The parameter order must match the
   * argument order in bind's return statement: many parameters share a type, so a swap would still
   * compile but would wire the wrong view to a field.
   */
  private IncludeRankingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView1,
      @NonNull ImageView imageView11, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull ImageView ivGameRankingNo1Icon, @NonNull ImageView ivGameRankingNo2Icon,
      @NonNull ImageView ivGameRankingNo3Icon, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvGameRankingNo1Down, @NonNull TextView tvGameRankingNo1Name,
      @NonNull TextView tvGameRankingNo1Type, @NonNull TextView tvGameRankingNo2Down,
      @NonNull TextView tvGameRankingNo2Name, @NonNull TextView tvGameRankingNo2Type,
      @NonNull TextView tvGameRankingNo3Down, @NonNull TextView tvGameRankingNo3Name,
      @NonNull TextView tvGameRankingNo3Type) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.ivGameRankingNo1Icon = ivGameRankingNo1Icon;
    this.ivGameRankingNo2Icon = ivGameRankingNo2Icon;
    this.ivGameRankingNo3Icon = ivGameRankingNo3Icon;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvGameRankingNo1Down = tvGameRankingNo1Down;
    this.tvGameRankingNo1Name = tvGameRankingNo1Name;
    this.tvGameRankingNo1Type = tvGameRankingNo1Type;
    this.tvGameRankingNo2Down = tvGameRankingNo2Down;
    this.tvGameRankingNo2Name = tvGameRankingNo2Name;
    this.tvGameRankingNo2Type = tvGameRankingNo2Type;
    this.tvGameRankingNo3Down = tvGameRankingNo3Down;
    this.tvGameRankingNo3Name = tvGameRankingNo3Name;
    this.tvGameRankingNo3Type = tvGameRankingNo3Type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. The add happens below only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.include_ranking_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankingTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the last ID tried, so it names the view that came back null.
    missingId: {
      id = R.id.constraintLayout1;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the given ID.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both ivGameRankingNo2Icon and tvGameRankingNo3Type are
      // absent, the exception names ivGameRankingNo2Icon.
      id = R.id.ivGameRankingNo1Icon;
      ImageView ivGameRankingNo1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRankingNo1Icon == null) {
        break missingId;
      }

      id = R.id.ivGameRankingNo2Icon;
      ImageView ivGameRankingNo2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRankingNo2Icon == null) {
        break missingId;
      }

      id = R.id.ivGameRankingNo3Icon;
      ImageView ivGameRankingNo3Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRankingNo3Icon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Down;
      TextView tvGameRankingNo1Down = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo1Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Name;
      TextView tvGameRankingNo1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo1Name == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Type;
      TextView tvGameRankingNo1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo1Type == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Down;
      TextView tvGameRankingNo2Down = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo2Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Name;
      TextView tvGameRankingNo2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo2Name == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Type;
      TextView tvGameRankingNo2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo2Type == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo3Down;
      TextView tvGameRankingNo3Down = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo3Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo3Name;
      TextView tvGameRankingNo3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo3Name == null) {
        break missingId;
      }

      // This is the last of the twenty-five lookups; reaching the return below means every field
      // is non-null, which the @NonNull field annotations depend on.
      id = R.id.tvGameRankingNo3Type;
      TextView tvGameRankingNo3Type = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankingNo3Type == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every lookup has succeeded.
      return new IncludeRankingTitleBinding((ConstraintLayout) rootView, constraintLayout1,
          constraintLayout2, constraintLayout3, imageView1, imageView11, imageView3, imageView4,
          imageView6, imageView7, imageView9, ivGameRankingNo1Icon, ivGameRankingNo2Icon,
          ivGameRankingNo3Icon, linearLayout1, linearLayout2, linearLayout3, tvGameRankingNo1Down,
          tvGameRankingNo1Name, tvGameRankingNo1Type, tvGameRankingNo2Down, tvGameRankingNo2Name,
          tvGameRankingNo2Type, tvGameRankingNo3Down, tvGameRankingNo3Name, tvGameRankingNo3Type);
    }
    // This line is reached only through a break; getResourceName converts the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
