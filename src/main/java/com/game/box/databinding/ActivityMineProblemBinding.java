/*
 * Turns the activity_mine_problem layout into typed fields: one toolbar and five TextViews under a
 * LinearLayout root. inflate builds the tree unattached, adds it to a parent only when
 * attachToParent is true, and then calls bind. bind fetches the six views by id in a fixed order
 * and stops at the first one it cannot find, so a binding it returns never has a null field. The
 * root is cast to LinearLayout without a check, so a layout with a different root type fails in
 * bind with a ClassCastException.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;

public final class ActivityMineProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineProblemBar;

  @NonNull
  public final TextView tvMainServiceCurrencyProblem;

  @NonNull
  public final TextView tvMainServiceGameProblem;

  @NonNull
  public final TextView tvMainServiceMemberProblem;

  @NonNull
  public final TextView tvMainServicePlatformProblem;

  @NonNull
  public final TextView tvMainServiceTransactionProblem;

  private ActivityMineProblemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineProblemBar, @NonNull TextView tvMainServiceCurrencyProblem,
      @NonNull TextView tvMainServiceGameProblem, @NonNull TextView tvMainServiceMemberProblem,
      @NonNull TextView tvMainServicePlatformProblem,
      @NonNull TextView tvMainServiceTransactionProblem) {
    this.rootView = rootView;
    this.flMineProblemBar = flMineProblemBar;
    this.tvMainServiceCurrencyProblem = tvMainServiceCurrencyProblem;
    this.tvMainServiceGameProblem = tvMainServiceGameProblem;
    this.tvMainServiceMemberProblem = tvMainServiceMemberProblem;
    this.tvMainServicePlatformProblem = tvMainServicePlatformProblem;
    this.tvMainServiceTransactionProblem = tvMainServiceTransactionProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineProblemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break carries the failing id to the
      // message.
      id = R.id.flMineProblemBar;
      ToolbarLayout flMineProblemBar = ViewBindings.findChildViewById(rootView, id);
      if (flMineProblemBar == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error names: if both the Game and the
      // Platform TextViews are missing, the chain breaks at Game and the message names
      // tvMainServiceGameProblem.
      id = R.id.tvMainServiceCurrencyProblem;
      TextView tvMainServiceCurrencyProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceCurrencyProblem == null) {
        break missingId;
      }

      id = R.id.tvMainServiceGameProblem;
      TextView tvMainServiceGameProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceGameProblem == null) {
        break missingId;
      }

      id = R.id.tvMainServiceMemberProblem;
      TextView tvMainServiceMemberProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceMemberProblem == null) {
        break missingId;
      }

      id = R.id.tvMainServicePlatformProblem;
      TextView tvMainServicePlatformProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServicePlatformProblem == null) {
        break missingId;
      }

      id = R.id.tvMainServiceTransactionProblem;
      TextView tvMainServiceTransactionProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceTransactionProblem == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded, so every argument here is non-null.
      return new ActivityMineProblemBinding((LinearLayout) rootView, flMineProblemBar,
          tvMainServiceCurrencyProblem, tvMainServiceGameProblem, tvMainServiceMemberProblem,
          tvMainServicePlatformProblem, tvMainServiceTransactionProblem);
    }
    // id now holds the one lookup that failed, and getResourceName turns it into a name such as
    // one ending in id/tvMainServiceMemberProblem.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a view missing from the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
