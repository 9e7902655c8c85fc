/*
 * Binds the fragment_access_verify layout, whose root is a ConstraintLayout, to seven typed
 * child-view fields. The inflate overloads create the view tree and then call bind. bind fetches
 * each child by id in field order, and the constructor keeps the references and the root. Any
 * absent child ends bind with a NullPointerException naming that id, so a caller either gets a
 * complete binding or none.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentAccessVerifyBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout file must use that type at its top or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessVerifyCode;

  @NonNull
  public final EditText etAccessVerifyName;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessVerifySubmit;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private FragmentAccessVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider13,
      @NonNull View divider5, @NonNull EditText etAccessVerifyCode,
      @NonNull EditText etAccessVerifyName, @NonNull TextView textView45, @NonNull TextView textView8,
      @NonNull TextView tvAccessVerifySubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.etAccessVerifyCode = etAccessVerifyCode;
    this.etAccessVerifyName = etAccessVerifyName;
    this.textView45 = textView45;
    this.textView8 = textView8;
    this.tvAccessVerifySubmit = tvAccessVerifySubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use attachToParent true only with a non-null parent. The root is attached after inflation, not
   * by the inflater, so the returned binding still wraps the layout root.
   */
  @NonNull
  public static FragmentAccessVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to
    // parent.
    View root = inflater.inflate(R.layout.fragment_access_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessVerifyBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It is set before each lookup so the exception path can report
    // which one failed.
    int id;
    // The checks run in declaration order, from divider13 through tvAccessVerifySubmit. The first
    // null breaks out, and the remaining ids are not searched.
    missingId: {
      View divider13;
      id = R.id.divider13;
      divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      View divider5;
      id = R.id.divider5;
      divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      EditText etAccessVerifyCode;
      id = R.id.etAccessVerifyCode;
      etAccessVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessVerifyCode == null) {
        break missingId;
      }

      EditText etAccessVerifyName;
      id = R.id.etAccessVerifyName;
      etAccessVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (etAccessVerifyName == null) {
        break missingId;
      }

      TextView textView45;
      id = R.id.textView45;
      textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      TextView textView8;
      id = R.id.textView8;
      textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      TextView tvAccessVerifySubmit;
      id = R.id.tvAccessVerifySubmit;
      tvAccessVerifySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessVerifySubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentAccessVerifyBinding((ConstraintLayout) rootView, divider13, divider5,
          etAccessVerifyCode, etAccessVerifyName, textView45, textView8, tvAccessVerifySubmit);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
