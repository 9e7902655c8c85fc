/*
 * Maps the fragment_access_pwd_forget layout to typed fields: a LinearLayout root with three
 * EditText inputs and two TextViews. inflate creates the views and bind collects them by id. bind
 * returns a binding only when all five are present and otherwise throws with the name of the first
 * one absent in lookup order.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentAccessPwdForgetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to LinearLayout, which fails if the
   * layout root has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccessPwdCode;

  @NonNull
  public final EditText etAccessPwdNew;

  @NonNull
  public final EditText etAccessPwdPhone;

  @NonNull
  public final TextView tvAccessPwdGetCode;

  @NonNull
  public final TextView tvAccessPwdSubmit;

  private FragmentAccessPwdForgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccessPwdCode, @NonNull EditText etAccessPwdNew,
      @NonNull EditText etAccessPwdPhone, @NonNull TextView tvAccessPwdGetCode,
      @NonNull TextView tvAccessPwdSubmit) {
    this.rootView = rootView;
    this.etAccessPwdCode = etAccessPwdCode;
    this.etAccessPwdNew = etAccessPwdNew;
    this.etAccessPwdPhone = etAccessPwdPhone;
    this.tvAccessPwdGetCode = tvAccessPwdGetCode;
    this.tvAccessPwdSubmit = tvAccessPwdSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached and no parent is touched.
   */
  @NonNull
  public static FragmentAccessPwdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added to parent only when attachToParent is
   * true. The binding wraps that inflated root in both cases.
   */
  @NonNull
  public static FragmentAccessPwdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_access_pwd_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPwdForgetBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. The first null breaks out with id still holding the id
    // that failed, and later views are not searched.
    missingId: {
      id = R.id.etAccessPwdCode;
      EditText etAccessPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPwdCode == null) {
        break missingId;
      }

      id = R.id.etAccessPwdNew;
      EditText etAccessPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPwdNew == null) {
        break missingId;
      }

      id = R.id.etAccessPwdPhone;
      EditText etAccessPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPwdPhone == null) {
        break missingId;
      }

      id = R.id.tvAccessPwdGetCode;
      TextView tvAccessPwdGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tvAccessPwdSubmit;
      TextView tvAccessPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPwdSubmit == null) {
        break missingId;
      }

      return new FragmentAccessPwdForgetBinding((LinearLayout) rootView, etAccessPwdCode,
          etAccessPwdNew, etAccessPwdPhone, tvAccessPwdGetCode, tvAccessPwdSubmit);
    }
    // Converts the failing id to its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
