/*
 * Binds the fragment_game_ranking layout, a LinearLayout root holding an included refresh layout
 * and a TabLayout. bind resolves the include first and wraps it with
 * IncludeAppRefreshBinding.bind, then finds the TabLayout. A missing view ends bind with an
 * exception naming its id.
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

import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGameRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, built from the view found under the include id.
   */
  @NonNull
  public final IncludeAppRefreshBinding includeAppRefresh;

  @NonNull
  public final TabLayout tabGameRankingKind;

  private FragmentGameRankingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAppRefreshBinding includeAppRefresh,
      @NonNull TabLayout tabGameRankingKind) {
    this.rootView = rootView;
    this.includeAppRefresh = includeAppRefresh;
    this.tabGameRankingKind = tabGameRankingKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params from parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_game_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRankingBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, for the error message.
    int id;
    missingId: {
      id = R.id.includeAppRefresh;
      View includeAppRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeAppRefresh == null) {
        break missingId;
      }
      // Built before the tab is looked up, so the included layout is bound even if the tab lookup
      // fails afterwards.
      IncludeAppRefreshBinding binding_includeAppRefresh = IncludeAppRefreshBinding.bind(includeAppRefresh);

      id = R.id.tabGameRankingKind;
      TabLayout tabGameRankingKind = ViewBindings.findChildViewById(rootView, id);
      if (tabGameRankingKind == null) {
        break missingId;
      }

      return new FragmentGameRankingBinding((LinearLayout) rootView, binding_includeAppRefresh,
          tabGameRankingKind);
    }
    // Names the missing view using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
