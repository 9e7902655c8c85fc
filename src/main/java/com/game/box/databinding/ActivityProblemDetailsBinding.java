/*
 * Turns the activity_problem_details layout into typed fields: a toolbar and a RecyclerView under
 * a ConstraintLayout root. inflate builds the tree unattached, adds it to a parent only when
 * asked, and calls bind. bind finds both views by id in order and throws naming the first missing
 * id. The binding gives the RecyclerView no adapter or layout manager, so the code that owns the
 * binding must supply them.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityProblemDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the sibling bindings; bind casts
   * to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayout flProblemDetailsBar;

  @NonNull
  public final RecyclerView rvProblemDetailsBody;

  private ActivityProblemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayout flProblemDetailsBar, @NonNull RecyclerView rvProblemDetailsBody) {
    this.rootView = rootView;
    this.flProblemDetailsBar = flProblemDetailsBar;
    this.rvProblemDetailsBody = rvProblemDetailsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id before each search lets a break carry the failing id to the message.
      id = R.id.flProblemDetailsBar;
      ToolbarLayout flProblemDetailsBar = ViewBindings.findChildViewById(rootView, id);
      if (flProblemDetailsBar == null) {
        break missingId;
      }

      id = R.id.rvProblemDetailsBody;
      RecyclerView rvProblemDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemDetailsBody == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityProblemDetailsBinding((ConstraintLayout) rootView, flProblemDetailsBar,
          rvProblemDetailsBody);
    }
    // getResourceName turns the integer id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
