/*
 * Turns the activity_mine_user layout into sixteen typed view fields under a LinearLayout root: a
 * toolbar, six FrameLayouts, one ImageView and eight TextViews. inflate builds the tree
 * unattached, adds it to a parent only when asked, and passes the root to bind. bind searches for
 * each view by id in a fixed order, and the first miss ends the search and throws with that id's
 * resource name. A returned binding therefore has every field non-null, and callers may use the
 * fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

/**
 * Holds only view references; it sets no listeners or content, so whatever the views show is set
 * through these fields by the code that owns the binding.
 */
public final class ActivityMineUserBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so getRoot() can return it; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMineUserAccount;

  /**
   * Named with an fl prefix like the FrameLayouts, but typed as ToolbarLayout; bind looks it up
   * with that type.
   */
  @NonNull
  public final ToolbarLayout flMineUserBar;

  @NonNull
  public final FrameLayout flMineUserHeader;

  @NonNull
  public final FrameLayout flMineUserNickname;

  @NonNull
  public final FrameLayout flMineUserPhone;

  @NonNull
  public final FrameLayout flMineUserQQ;

  @NonNull
  public final FrameLayout flMineUserRealName;

  /**
   * The only ImageView in the binding.
   */
  @NonNull
  public final ImageView ivMineUserHeader;

  @NonNull
  public final TextView tvMineUserAccount;

  @NonNull
  public final TextView tvMineUserExit;

  @NonNull
  public final TextView tvMineUserLogout;

  @NonNull
  public final TextView tvMineUserModifyPwd;

  @NonNull
  public final TextView tvMineUserNickname;

  @NonNull
  public final TextView tvMineUserPhone;

  @NonNull
  public final TextView tvMineUserQQ;

  @NonNull
  public final TextView tvMineUserRealName;

  /**
   * Private: instances come only from bind, which passes a view for every parameter after checking
   * it.
   */
  private ActivityMineUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMineUserAccount, @NonNull ToolbarLayout flMineUserBar,
      @NonNull FrameLayout flMineUserHeader, @NonNull FrameLayout flMineUserNickname,
      @NonNull FrameLayout flMineUserPhone, @NonNull FrameLayout flMineUserQQ,
      @NonNull FrameLayout flMineUserRealName, @NonNull ImageView ivMineUserHeader,
      @NonNull TextView tvMineUserAccount, @NonNull TextView tvMineUserExit,
      @NonNull TextView tvMineUserLogout, @NonNull TextView tvMineUserModifyPwd,
      @NonNull TextView tvMineUserNickname, @NonNull TextView tvMineUserPhone,
      @NonNull TextView tvMineUserQQ, @NonNull TextView tvMineUserRealName) {
    this.rootView = rootView;
    this.flMineUserAccount = flMineUserAccount;
    this.flMineUserBar = flMineUserBar;
    this.flMineUserHeader = flMineUserHeader;
    this.flMineUserNickname = flMineUserNickname;
    this.flMineUserPhone = flMineUserPhone;
    this.flMineUserQQ = flMineUserQQ;
    this.flMineUserRealName = flMineUserRealName;
    this.ivMineUserHeader = ivMineUserHeader;
    this.tvMineUserAccount = tvMineUserAccount;
    this.tvMineUserExit = tvMineUserExit;
    this.tvMineUserLogout = tvMineUserLogout;
    this.tvMineUserModifyPwd = tvMineUserModifyPwd;
    this.tvMineUserNickname = tvMineUserNickname;
    this.tvMineUserPhone = tvMineUserPhone;
    this.tvMineUserQQ = tvMineUserQQ;
    this.tvMineUserRealName = tvMineUserRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves the failing id for the message.
      id = R.id.flMineUserAccount;
      FrameLayout flMineUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserAccount == null) {
        break missingId;
      }

      // The toolbar is checked second, after flMineUserAccount; if both are missing, the error
      // names flMineUserAccount.
      id = R.id.flMineUserBar;
      ToolbarLayout flMineUserBar = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserBar == null) {
        break missingId;
      }

      id = R.id.flMineUserHeader;
      FrameLayout flMineUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserHeader == null) {
        break missingId;
      }

      id = R.id.flMineUserNickname;
      FrameLayout flMineUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserNickname == null) {
        break missingId;
      }

      id = R.id.flMineUserPhone;
      FrameLayout flMineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserPhone == null) {
        break missingId;
      }

      id = R.id.flMineUserQQ;
      FrameLayout flMineUserQQ = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserQQ == null) {
        break missingId;
      }

      id = R.id.flMineUserRealName;
      FrameLayout flMineUserRealName = ViewBindings.findChildViewById(rootView, id);
      if (flMineUserRealName == null) {
        break missingId;
      }

      // The search order follows the constructor's parameter order, so the first missing view in
      // that order is the one reported.
      id = R.id.ivMineUserHeader;
      ImageView ivMineUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserHeader == null) {
        break missingId;
      }

      // From here on the checks cover the eight TextViews.
      id = R.id.tvMineUserAccount;
      TextView tvMineUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserAccount == null) {
        break missingId;
      }

      id = R.id.tvMineUserExit;
      TextView tvMineUserExit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserExit == null) {
        break missingId;
      }

      id = R.id.tvMineUserLogout;
      TextView tvMineUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserLogout == null) {
        break missingId;
      }

      id = R.id.tvMineUserModifyPwd;
      TextView tvMineUserModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserModifyPwd == null) {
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

      id = R.id.tvMineUserQQ;
      TextView tvMineUserQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserQQ == null) {
        break missingId;
      }

      // Last check: if only tvMineUserRealName is missing, the previous fifteen lookups all
      // succeed and the error still names it.
      id = R.id.tvMineUserRealName;
      TextView tvMineUserRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserRealName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded; the cast fails if the layout root
      // is not a LinearLayout.
      return new ActivityMineUserBinding((LinearLayout) rootView, flMineUserAccount, flMineUserBar,
          flMineUserHeader, flMineUserNickname, flMineUserPhone, flMineUserQQ, flMineUserRealName,
          ivMineUserHeader, tvMineUserAccount, tvMineUserExit, tvMineUserLogout,
          tvMineUserModifyPwd, tvMineUserNickname, tvMineUserPhone, tvMineUserQQ,
          tvMineUserRealName);
    }
    // getResourceName turns the integer id left by the break into its resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a view missing from the layout, not a null argument passed
    // in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
