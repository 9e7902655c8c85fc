/*
 * Gives typed access to the fragment_access_phone_bind layout: a LinearLayout root holding two
 * EditText fields and two TextViews. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id and returns a binding only if every one exists, so code holding an
 * instance can use all four fields without null checks.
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

public final class FragmentAccessPhoneBindBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Because bind casts to LinearLayout, the layout's root element
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccessPhoneBindCode;

  @NonNull
  public final EditText etAccessPhoneBindPhone;

  @NonNull
  public final TextView tvAccessPhoneBindGetCode;

  @NonNull
  public final TextView tvAccessPhoneBindSubmit;

  private FragmentAccessPhoneBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccessPhoneBindCode, @NonNull EditText etAccessPhoneBindPhone,
      @NonNull TextView tvAccessPhoneBindGetCode, @NonNull TextView tvAccessPhoneBindSubmit) {
    this.rootView = rootView;
    this.etAccessPhoneBindCode = etAccessPhoneBindCode;
    this.etAccessPhoneBindPhone = etAccessPhoneBindPhone;
    this.tvAccessPhoneBindGetCode = tvAccessPhoneBindGetCode;
    this.tvAccessPhoneBindSubmit = tvAccessPhoneBindSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true. The binding always wraps the inflated root rather than the parent.
   */
  @NonNull
  public static FragmentAccessPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_access_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still set to the id just tried. For example, if
    // etAccessPhoneBindCode is found but etAccessPhoneBindPhone is not, the exception names
    // etAccessPhoneBindPhone, and later views are never looked up.
    missingId: {
      id = R.id.etAccessPhoneBindCode;
      EditText etAccessPhoneBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPhoneBindCode == null) {
        break missingId;
      }

      id = R.id.etAccessPhoneBindPhone;
      EditText etAccessPhoneBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccessPhoneBindPhone == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneBindGetCode;
      TextView tvAccessPhoneBindGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPhoneBindGetCode == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneBindSubmit;
      TextView tvAccessPhoneBindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPhoneBindSubmit == null) {
        break missingId;
      }

      return new FragmentAccessPhoneBindBinding((LinearLayout) rootView, etAccessPhoneBindCode,
          etAccessPhoneBindPhone, tvAccessPhoneBindGetCode, tvAccessPhoneBindSubmit);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
