/*
 * Binds the fragment_main_game layout, a LinearLayout root holding a TabLayout and a ViewPager.
 * Inflating and binding work as in the other bindings: both children are looked up by id, and the
 * first one missing is named in a thrown exception.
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

import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMainGameKind;

  /**
   * The ViewPager child, returned with the tab row.
   */
  @NonNull
  public final ViewPager vpMainGameBody;

  private FragmentMainGameBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMainGameKind, @NonNull ViewPager vpMainGameBody) {
    this.rootView = rootView;
    this.tabMainGameKind = tabMainGameKind;
    this.vpMainGameBody = vpMainGameBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGameBinding bind(@NonNull View rootView) {
    // The tab is looked up first, so if both views are missing the message names the tab.
    int id;
    missingId: {
      id = R.id.tabMainGameKind;
      TabLayout tabMainGameKind = ViewBindings.findChildViewById(rootView, id);
      if (tabMainGameKind == null) {
        break missingId;
      }

      id = R.id.vpMainGameBody;
      ViewPager vpMainGameBody = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGameBody == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's top element is a different type.
      return new FragmentMainGameBinding((LinearLayout) rootView, tabMainGameKind, vpMainGameBody);
    }
    // Runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
