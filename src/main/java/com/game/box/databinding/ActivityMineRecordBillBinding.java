/*
 * Turns the activity_mine_record_bill layout into typed fields: a toolbar, a TabLayout and a
 * ViewPager under a LinearLayout root. inflate builds the tree unattached, adds it to a parent
 * only on request, and hands the root to bind. bind looks up the three views in order and throws
 * naming the first missing id. The binding only holds references; it does not connect the tabs to
 * the pager or give the pager an adapter.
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
import androidx.viewpager.widget.ViewPager;

import com.game.base.custom.ToolbarLayout;
import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineRecordBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineReckonBar;

  @NonNull
  public final TabLayout tabMineReckonKind;

  @NonNull
  public final ViewPager vpMineReckonBody;

  private ActivityMineRecordBillBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineReckonBar, @NonNull TabLayout tabMineReckonKind,
      @NonNull ViewPager vpMineReckonBody) {
    this.rootView = rootView;
    this.flMineReckonBar = flMineReckonBar;
    this.tabMineReckonKind = tabMineReckonKind;
    this.vpMineReckonBody = vpMineReckonBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRecordBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, and when it is true parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_mine_record_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRecordBillBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id before each search lets a break carry the failing id to the message.
      id = R.id.flMineReckonBar;
      ToolbarLayout flMineReckonBar = ViewBindings.findChildViewById(rootView, id);
      if (flMineReckonBar == null) {
        break missingId;
      }

      id = R.id.tabMineReckonKind;
      // If both the TabLayout and the ViewPager are missing, the chain stops here and the error
      // names tabMineReckonKind.
      TabLayout tabMineReckonKind = ViewBindings.findChildViewById(rootView, id);
      if (tabMineReckonKind == null) {
        break missingId;
      }

      id = R.id.vpMineReckonBody;
      ViewPager vpMineReckonBody = ViewBindings.findChildViewById(rootView, id);
      if (vpMineReckonBody == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityMineRecordBillBinding((LinearLayout) rootView, flMineReckonBar,
          tabMineReckonKind, vpMineReckonBody);
    }
    // getResourceName turns the integer id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
