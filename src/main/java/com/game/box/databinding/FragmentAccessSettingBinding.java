/*
 * Gives typed access to the views of the fragment_access_setting layout so callers don't have to
 * look up each one by id. Both inflate overloads build the layout and pass its root to bind. bind
 * finds the seven required child views by id, and the private constructor stores them together
 * with the root. If any lookup fails, bind throws an exception naming the first missing id, so a
 * binding object exists only when every field is filled.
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

public final class FragmentAccessSettingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to LinearLayout, so the
   * layout's top element must be that type or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessSettingContent;

  @NonNull
  public final EditText etAccessSettingPassword;

  @NonNull
  public final LinearLayout llAccessSettingContent;

  @NonNull
  public final LinearLayout llAccessSettingPassword;

  @NonNull
  public final TextView tvAccessSettingLabel;

  @NonNull
  public final TextView tvAccessSettingSubmit;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * present.
   */
  private FragmentAccessSettingBinding(@NonNull LinearLayout rootView, @NonNull View divider5,
      @NonNull EditText etAccessSettingContent, @NonNull EditText etAccessSettingPassword,
      @NonNull LinearLayout llAccessSettingContent, @NonNull LinearLayout llAccessSettingPassword,
      @NonNull TextView tvAccessSettingLabel, @NonNull TextView tvAccessSettingSubmit) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.etAccessSettingContent = etAccessSettingContent;
    this.etAccessSettingPassword = etAccessSettingPassword;
    this.llAccessSettingContent = llAccessSettingContent;
    this.llAccessSettingPassword = llAccessSettingPassword;
    this.tvAccessSettingLabel = tvAccessSettingLabel;
    this.tvAccessSettingSubmit = tvAccessSettingSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params built from a
   * parent.
   */
  @NonNull
  public static FragmentAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. Attaching by hand below means bind always gets the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_access_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessSettingBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this holds the id of the view that
    // was not found.
    int id;
    // A break skips the return and falls through to the exception below, so only the first missing
    // view is reported. For example, if etAccessSettingPassword is absent, the block exits at that
    // check and the two TextViews after it are never looked up.
    missingId: {
      View divider5;
      id = R.id.divider5;
      divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.etAccessSettingContent;
      EditText etAccessSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (etAccessSettingContent == null) {
        break missingId;
      }

      id = R.id.etAccessSettingPassword;
      EditText etAccessSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAccessSettingPassword == null) {
        break missingId;
      }

      id = R.id.llAccessSettingContent;
      LinearLayout llAccessSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (llAccessSettingContent == null) {
        break missingId;
      }

      id = R.id.llAccessSettingPassword;
      LinearLayout llAccessSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (llAccessSettingPassword == null) {
        break missingId;
      }

      id = R.id.tvAccessSettingLabel;
      TextView tvAccessSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessSettingLabel == null) {
        break missingId;
      }

      id = R.id.tvAccessSettingSubmit;
      TextView tvAccessSettingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessSettingSubmit == null) {
        break missingId;
      }

      return new FragmentAccessSettingBinding((LinearLayout) rootView, divider5,
          etAccessSettingContent, etAccessSettingPassword, llAccessSettingContent,
          llAccessSettingPassword, tvAccessSettingLabel, tvAccessSettingSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
