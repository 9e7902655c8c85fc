/*
 * Gives typed access to the views of the fragment_main_mine layout, so callers reach each view
 * through a field instead of repeated id lookups. The inflate methods inflate the layout and pass
 * its root to bind, or a caller can bind a root it has already inflated. bind looks up each of
 * twenty-three child views in a fixed order and calls the private constructor only when every
 * lookup has succeeded. The first id that is not found ends the whole bind with a
 * NullPointerException that names it. Every field is final and set once, so a binding always
 * reflects the tree it was bound to.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts it to FrameLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMineUserInfo;

  @NonNull
  public final FrameLayout flMineVersionUpdate;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivMineUserHeader;

  /**
   * Typed as ConstraintLayout because that is the type bind assigns when it looks up
   * R.id.linearLayout; code that treats this field as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llMainMineIntegral;

  @NonNull
  public final LinearLayout llMainMinePlatform;

  @NonNull
  public final LinearLayout llMainMineUserInfo;

  @NonNull
  public final TextView tvMainMineCoupon;

  @NonNull
  public final TextView tvMainMineGift;

  @NonNull
  public final TextView tvMainMineIntegral;

  @NonNull
  public final TextView tvMainMinePlatform;

  @NonNull
  public final TextView tvMineSettingVersionName;

  @NonNull
  public final TextView tvMineUserAgree;

  @NonNull
  public final TextView tvMineUserCenter;

  @NonNull
  public final TextView tvMineUserNickname;

  @NonNull
  public final TextView tvMineUserPhone;

  @NonNull
  public final TextView tvMineUserPrivacy;

  @NonNull
  public final TextView tvMineUserProblem;

  @NonNull
  public final TextView tvMineUserStatement;

  /**
   * Private, so instances come only from bind after all lookups have returned non-null. It only
   * stores the references and runs no checks of its own.
   */
  private FragmentMainMineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMineUserInfo, @NonNull FrameLayout flMineVersionUpdate,
      @NonNull ImageView imageView1, @NonNull ImageView ivMineUserHeader,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout0,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llMainMineIntegral, @NonNull LinearLayout llMainMinePlatform,
      @NonNull LinearLayout llMainMineUserInfo, @NonNull TextView tvMainMineCoupon,
      @NonNull TextView tvMainMineGift, @NonNull TextView tvMainMineIntegral,
      @NonNull TextView tvMainMinePlatform, @NonNull TextView tvMineSettingVersionName,
      @NonNull TextView tvMineUserAgree, @NonNull TextView tvMineUserCenter,
      @NonNull TextView tvMineUserNickname, @NonNull TextView tvMineUserPhone,
      @NonNull TextView tvMineUserPrivacy, @NonNull TextView tvMineUserProblem,
      @NonNull TextView tvMineUserStatement) {
    this.rootView = rootView;
    this.clMineUserInfo = clMineUserInfo;
    this.flMineVersionUpdate = flMineVersionUpdate;
    this.imageView1 = imageView1;
    this.ivMineUserHeader = ivMineUserHeader;
    this.linearLayout = linearLayout;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llMainMineIntegral = llMainMineIntegral;
    this.llMainMinePlatform = llMainMinePlatform;
    this.llMainMineUserInfo = llMainMineUserInfo;
    this.tvMainMineCoupon = tvMainMineCoupon;
    this.tvMainMineGift = tvMainMineGift;
    this.tvMainMineIntegral = tvMainMineIntegral;
    this.tvMainMinePlatform = tvMainMinePlatform;
    this.tvMineSettingVersionName = tvMineSettingVersionName;
    this.tvMineUserAgree = tvMineUserAgree;
    this.tvMineUserCenter = tvMineUserCenter;
    this.tvMineUserNickname = tvMineUserNickname;
    this.tvMineUserPhone = tvMineUserPhone;
    this.tvMineUserPrivacy = tvMineUserPrivacy;
    this.tvMineUserProblem = tvMineUserProblem;
    this.tvMineUserStatement = tvMineUserStatement;
  }

  /**
   * Returns the same root that was passed to bind, already narrowed to FrameLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout parameters.
    // Attaching is done separately below so that bind receives the layout root itself; letting the
    // inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labeled block is left early this
    // variable names exactly the view that was not found.
    int id;
    // A null from any lookup breaks out of this block, and reaching the code after the block means
    // a required view is absent. For example, if tvMineUserPhone is missing, id equals
    // R.id.tvMineUserPhone at the break: the nineteen lookups before it have succeeded, and the
    // three after it are never attempted.
    missingId: {
      id = R.id.clMineUserInfo;
      // findChildViewById searches the views below rootView. Its result is typed by the
      // assignment, so a view that has this id but a different class fails here with a
      // ClassCastException rather than returning null.
      ConstraintLayout clMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserInfo == null) {
        break missingId;
      }

      id = R.id.flMineVersionUpdate;
      FrameLayout flMineVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (flMineVersionUpdate == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivMineUserHeader;
      ImageView ivMineUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout0;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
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

      id = R.id.llMainMineIntegral;
      LinearLayout llMainMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineIntegral == null) {
        break missingId;
      }

      id = R.id.llMainMinePlatform;
      LinearLayout llMainMinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (llMainMinePlatform == null) {
        break missingId;
      }

      id = R.id.llMainMineUserInfo;
      LinearLayout llMainMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineUserInfo == null) {
        break missingId;
      }

      id = R.id.tvMainMineCoupon;
      TextView tvMainMineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineCoupon == null) {
        break missingId;
      }

      id = R.id.tvMainMineGift;
      TextView tvMainMineGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineGift == null) {
        break missingId;
      }

      id = R.id.tvMainMineIntegral;
      TextView tvMainMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineIntegral == null) {
        break missingId;
      }

      id = R.id.tvMainMinePlatform;
      TextView tvMainMinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMinePlatform == null) {
        break missingId;
      }

      id = R.id.tvMineSettingVersionName;
      TextView tvMineSettingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSettingVersionName == null) {
        break missingId;
      }

      id = R.id.tvMineUserAgree;
      TextView tvMineUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserAgree == null) {
        break missingId;
      }

      id = R.id.tvMineUserCenter;
      TextView tvMineUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserCenter == null) {
        break missingId;
      }

      id = R.id.tvMineUserNickname;
      TextView tvMineUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserNickname == null) {
        break missingId;
      }

      id = R.id.tvMineUserPhone;
      TextView tvMineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserPhone == null) {
        break missingId;
      }

      id = R.id.tvMineUserPrivacy;
      TextView tvMineUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tvMineUserProblem;
      TextView tvMineUserProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserProblem == null) {
        break missingId;
      }

      id = R.id.tvMineUserStatement;
      TextView tvMineUserStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserStatement == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null. This is the point where the cast
      // of the root to FrameLayout is checked.
      return new FragmentMainMineBinding((FrameLayout) rootView, clMineUserInfo,
          flMineVersionUpdate, imageView1, ivMineUserHeader, linearLayout, linearLayout0,
          linearLayout1, linearLayout2, llMainMineIntegral, llMainMinePlatform, llMainMineUserInfo,
          tvMainMineCoupon, tvMainMineGift, tvMainMineIntegral, tvMainMinePlatform,
          tvMineSettingVersionName, tvMineUserAgree, tvMineUserCenter, tvMineUserNickname,
          tvMineUserPhone, tvMineUserPrivacy, tvMineUserProblem, tvMineUserStatement);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is not found in the root's resources, this call throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception does not have to be declared by bind or inflate. A layout
    // edit that removes or renames any of these ids shows up here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
