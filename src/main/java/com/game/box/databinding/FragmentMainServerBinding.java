/*
 * Binds the fragment_main_server layout: a LinearLayout root holding a ConstraintLayout, a
 * TabLayout, two ImageViews and a NoScrollViewPager. inflate inflates the layout without attaching
 * it, adds the root to parent if asked, and passes it to bind. bind resolves the five children in
 * field order and builds the binding only when all of them exist. The first missing id stops bind
 * and is reported by name in a NullPointerException.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.NoScrollViewPager;
import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with an ll prefix but typed ConstraintLayout, matching the type bind assigns in its
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llMainServerBar;

  @NonNull
  public final TabLayout tabMainServerKind;

  /**
   * This field and tvMainServerSearch are ImageViews despite the tv prefix, matching their lookups
   * in bind; code that treats them as TextViews will not compile.
   */
  @NonNull
  public final ImageView tvMainServerDownload;

  @NonNull
  public final ImageView tvMainServerSearch;

  @NonNull
  public final NoScrollViewPager vpMainServerBody;

  private FragmentMainServerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llMainServerBar, @NonNull TabLayout tabMainServerKind,
      @NonNull ImageView tvMainServerDownload, @NonNull ImageView tvMainServerSearch,
      @NonNull NoScrollViewPager vpMainServerBody) {
    this.rootView = rootView;
    this.llMainServerBar = llMainServerBar;
    this.tabMainServerKind = tabMainServerKind;
    this.tvMainServerDownload = tvMainServerDownload;
    this.tvMainServerSearch = tvMainServerSearch;
    this.vpMainServerBody = vpMainServerBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, so bind always gets
    // the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServerBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so when the labeled block is left early it
    // identifies the missing view.
    int id;
    missingId: {
      id = R.id.llMainServerBar;
      ConstraintLayout llMainServerBar = ViewBindings.findChildViewById(rootView, id);
      if (llMainServerBar == null) {
        break missingId;
      }

      id = R.id.tabMainServerKind;
      TabLayout tabMainServerKind = ViewBindings.findChildViewById(rootView, id);
      if (tabMainServerKind == null) {
        break missingId;
      }

      id = R.id.tvMainServerDownload;
      ImageView tvMainServerDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServerDownload == null) {
        break missingId;
      }

      id = R.id.tvMainServerSearch;
      ImageView tvMainServerSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServerSearch == null) {
        break missingId;
      }

      id = R.id.vpMainServerBody;
      NoScrollViewPager vpMainServerBody = ViewBindings.findChildViewById(rootView, id);
      if (vpMainServerBody == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMainServerBinding((LinearLayout) rootView, llMainServerBar,
          tabMainServerKind, tvMainServerDownload, tvMainServerSearch, vpMainServerBody);
    }
    // The id is turned into its resource name for the message. If tabMainServerKind were missing,
    // for example, the message names that id, and the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
