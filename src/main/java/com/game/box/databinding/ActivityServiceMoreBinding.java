/*
 * Turns the activity_service_more layout into a toolbar field and a nested binding for an included
 * refresh section, under a LinearLayout root. inflate builds the tree unattached, adds it to a
 * parent only when asked, and hands the root to bind. bind finds the toolbar and the include's
 * root by id, binds the include through IncludeAppRefreshBinding, and throws naming the first
 * missing id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flServiceMoreBar;

  /**
   * Not a view but a binding for the include, so the include's inner views are reached through
   * this field.
   */
  @NonNull
  public final IncludeAppRefreshBinding includeServiceMoreBody;

  private ActivityServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flServiceMoreBar,
      @NonNull IncludeAppRefreshBinding includeServiceMoreBody) {
    this.rootView = rootView;
    this.flServiceMoreBar = flServiceMoreBar;
    this.includeServiceMoreBody = includeServiceMoreBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each search so that a break leaves the failing id behind.
      id = R.id.flServiceMoreBar;
      ToolbarLayout flServiceMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (flServiceMoreBar == null) {
        break missingId;
      }

      id = R.id.includeServiceMoreBody;
      View includeServiceMoreBody = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceMoreBody == null) {
        break missingId;
      }
      // Runs only after the include's root view was found, so IncludeAppRefreshBinding.bind is
      // never given a null view from here.
      IncludeAppRefreshBinding binding_includeServiceMoreBody = IncludeAppRefreshBinding.bind(includeServiceMoreBody);

      return new ActivityServiceMoreBinding((LinearLayout) rootView, flServiceMoreBar,
          binding_includeServiceMoreBody);
    }
    // getResourceName turns the integer id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
