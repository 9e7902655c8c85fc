/*
 * Binds the include_app_search layout to typed fields: a LinearLayout root with an EditText and a
 * TextView beneath it. Both inflate overloads inflate the layout, add it to a parent only on
 * request, then call bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class IncludeAppSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAppSearchContent;

  /**
   * This field is the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvAppSearchSubmit;

  private IncludeAppSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etAppSearchContent,
      @NonNull LinearLayout linearLayout1, @NonNull TextView tvAppSearchSubmit) {
    this.rootView = rootView;
    this.etAppSearchContent = etAppSearchContent;
    this.linearLayout1 = linearLayout1;
    this.tvAppSearchSubmit = tvAppSearchSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the search means that after a break, id is the ID of the missing view,
      // which the code after the block turns into a resource name.
      id = R.id.etAppSearchContent;
      EditText etAppSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etAppSearchContent == null) {
        break missingId;
      }

      // linearLayout1 needs no lookup because it is the root; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.tvAppSearchSubmit;
      TextView tvAppSearchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSearchSubmit == null) {
        break missingId;
      }

      return new IncludeAppSearchBinding((LinearLayout) rootView, etAppSearchContent, linearLayout1,
          tvAppSearchSubmit);
    }
    // getResourceName turns the numeric ID into its resource name, for example the
    // tvAppSearchSubmit entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
