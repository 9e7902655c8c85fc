/*
 * Holds typed references to the views of the fragment_access_login layout: a LinearLayout root
 * with two EditText fields, an ImageView, a CheckBox and a TextView. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the instance only when all five are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentAccessLoginBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the given view to
   * LinearLayout, so a layout with any other root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccessLoginAccount;

  @NonNull
  public final EditText etAccessLoginPassword;

  @NonNull
  public final ImageView ivAccessLoginLogo;

  @NonNull
  public final CheckBox tvAccessLoginPact;

  @NonNull
  public final TextView tvAccessLoginSubmit;

  private FragmentAccessLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccessLoginAccount, @NonNull EditText etAccessLoginPassword,
      @NonNull ImageView ivAccessLoginLogo, @NonNull CheckBox tvAccessLoginPact,
      @NonNull TextView tvAccessLoginSubmit) {
    this.rootView = rootView;
    this.etAccessLoginAccount = etAccessLoginAccount;
    this.etAccessLoginPassword = etAccessLoginPassword;
    this.ivAccessLoginLogo = ivAccessLoginLogo;
    this.tvAccessLoginPact = tvAccessLoginPact;
    this.tvAccessLoginSubmit = tvAccessLoginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added to parent only when attachToParent is true.
   * Either way, the binding's root is the inflated view itself, not the parent.
   */
  @NonNull
  public static FragmentAccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_access_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in declaration order, and id always holds the id of the latest lookup.
   * Breaking out of the labeled block therefore leaves id pointing at the view that was not found.
   */
  @NonNull
  public static FragmentAccessLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAccessLoginAccount;
      EditText etAccessLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccessLoginAccount == null) {
        break missingId;
      }

      id = R.id.etAccessLoginPassword;
      EditText etAccessLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAccessLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivAccessLoginLogo;
      ImageView ivAccessLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessLoginLogo == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginPact;
      CheckBox tvAccessLoginPact = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessLoginPact == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginSubmit;
      TextView tvAccessLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessLoginSubmit == null) {
        break missingId;
      }

      return new FragmentAccessLoginBinding((LinearLayout) rootView, etAccessLoginAccount,
          etAccessLoginPassword, ivAccessLoginLogo, tvAccessLoginPact, tvAccessLoginSubmit);
    }
    // The resource name gives the exception message a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
