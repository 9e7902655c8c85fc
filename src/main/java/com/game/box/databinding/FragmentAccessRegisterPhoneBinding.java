/*
 * Gathers the seven child views of the fragment_access_register_phone layout under a LinearLayout
 * root: three EditText inputs, an ImageView, a CheckBox and two TextViews. The inflate overloads
 * build the view tree and call bind. bind resolves each id in turn and builds the binding only
 * when every view was found. Otherwise it throws and names the first id that had no view.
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

public final class FragmentAccessRegisterPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccessRegisterAccount;

  @NonNull
  public final EditText etAccessRegisterCode;

  @NonNull
  public final EditText etAccessRegisterPassword;

  @NonNull
  public final ImageView ivAccessRegisterPhoneLogo;

  @NonNull
  public final TextView tvAccessRegisterGetCode;

  @NonNull
  public final CheckBox tvAccessRegisterPact;

  @NonNull
  public final TextView tvAccessRegisterSubmit;

  /**
   * The constructor is private and only bind calls it, after confirming that none of the seven
   * views is null.
   */
  private FragmentAccessRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccessRegisterAccount, @NonNull EditText etAccessRegisterCode,
      @NonNull EditText etAccessRegisterPassword, @NonNull ImageView ivAccessRegisterPhoneLogo,
      @NonNull TextView tvAccessRegisterGetCode, @NonNull CheckBox tvAccessRegisterPact,
      @NonNull TextView tvAccessRegisterSubmit) {
    this.rootView = rootView;
    this.etAccessRegisterAccount = etAccessRegisterAccount;
    this.etAccessRegisterCode = etAccessRegisterCode;
    this.etAccessRegisterPassword = etAccessRegisterPassword;
    this.ivAccessRegisterPhoneLogo = ivAccessRegisterPhoneLogo;
    this.tvAccessRegisterGetCode = tvAccessRegisterGetCode;
    this.tvAccessRegisterPact = tvAccessRegisterPact;
    this.tvAccessRegisterSubmit = tvAccessRegisterSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is free to be added anywhere later.
   */
  @NonNull
  public static FragmentAccessRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and only then added to parent when attachToParent is true.
   * bind receives the inflated root, so getRoot never returns the parent.
   */
  @NonNull
  public static FragmentAccessRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_access_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessRegisterPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. When a lookup returns null, the break leaves id
    // naming that view. For example, a layout lacking only tvAccessRegisterPact gets past the
    // first five lookups and fails on that id, without checking tvAccessRegisterSubmit.
    missingId: {
      id = R.id.etAccessRegisterAccount;
      EditText etAccessRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccessRegisterAccount == null) {
        break missingId;
      }

      id = R.id.etAccessRegisterCode;
      EditText etAccessRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessRegisterCode == null) {
        break missingId;
      }

      id = R.id.etAccessRegisterPassword;
      EditText etAccessRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAccessRegisterPassword == null) {
        break missingId;
      }

      id = R.id.ivAccessRegisterPhoneLogo;
      ImageView ivAccessRegisterPhoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessRegisterPhoneLogo == null) {
        break missingId;
      }

      id = R.id.tvAccessRegisterGetCode;
      TextView tvAccessRegisterGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessRegisterGetCode == null) {
        break missingId;
      }

      // This lookup expects a CheckBox.
      id = R.id.tvAccessRegisterPact;
      CheckBox tvAccessRegisterPact = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessRegisterPact == null) {
        break missingId;
      }

      id = R.id.tvAccessRegisterSubmit;
      TextView tvAccessRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessRegisterSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentAccessRegisterPhoneBinding((LinearLayout) rootView,
          etAccessRegisterAccount, etAccessRegisterCode, etAccessRegisterPassword,
          ivAccessRegisterPhoneLogo, tvAccessRegisterGetCode, tvAccessRegisterPact,
          tvAccessRegisterSubmit);
    }
    // Only reached through a break; the resource name of the failing id makes the message point to
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
