/*
 * Binds the fragment_access_phone_verify layout, whose LinearLayout root contains two EditText
 * inputs and two TextViews, to final fields. Callers go through inflate or bind. bind performs the
 * id lookups and throws a NullPointerException naming the first missing view, so a returned
 * binding always has every field filled.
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

public final class FragmentAccessPhoneVerifyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is taken from the view passed to bind by a cast to LinearLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccessPhoneVerifyCode;

  @NonNull
  public final EditText etAccessPhoneVerifyPhone;

  @NonNull
  public final TextView tvAccessPhoneVerifyGetCode;

  @NonNull
  public final TextView tvAccessPhoneVerifySubmit;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * succeeded.
   */
  private FragmentAccessPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccessPhoneVerifyCode, @NonNull EditText etAccessPhoneVerifyPhone,
      @NonNull TextView tvAccessPhoneVerifyGetCode, @NonNull TextView tvAccessPhoneVerifySubmit) {
    this.rootView = rootView;
    this.etAccessPhoneVerifyCode = etAccessPhoneVerifyCode;
    this.etAccessPhoneVerifyPhone = etAccessPhoneVerifyPhone;
    this.tvAccessPhoneVerifyGetCode = tvAccessPhoneVerifyGetCode;
    this.tvAccessPhoneVerifySubmit = tvAccessPhoneVerifySubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand only when requested. The
    // root passed to bind is therefore the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.fragment_access_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. id records the last id tried,
    // which is exactly the one that was missing when control leaves the block.
    missingId: {
      id = R.id.etAccessPhoneVerifyCode;
      EditText etAccessPhoneVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.etAccessPhoneVerifyPhone;
      EditText etAccessPhoneVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPhoneVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneVerifyGetCode;
      TextView tvAccessPhoneVerifyGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPhoneVerifyGetCode == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneVerifySubmit;
      TextView tvAccessPhoneVerifySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPhoneVerifySubmit == null) {
        break missingId;
      }

      return new FragmentAccessPhoneVerifyBinding((LinearLayout) rootView, etAccessPhoneVerifyCode,
          etAccessPhoneVerifyPhone, tvAccessPhoneVerifyGetCode, tvAccessPhoneVerifySubmit);
    }
    // Reached only via break, with id naming the absent view; its resource name makes the failure
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
