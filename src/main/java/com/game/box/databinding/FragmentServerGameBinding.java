/*
 * Binds the fragment_server_game layout, whose root is a SmartRefreshLayout that also fills the
 * mSmartRefreshLayout field. The root holds a RecyclerView and a TabLayout. inflate inflates the
 * layout without attaching it, adds the root to parent if asked, and passes it to bind. bind casts
 * the root and then looks up the two children by id. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServerGameBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as the root: bind fills this field by casting rootView, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvAppRefreshBody;

  @NonNull
  public final TabLayout tabServerGameKind;

  private FragmentServerGameBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView rvAppRefreshBody, @NonNull TabLayout tabServerGameKind) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvAppRefreshBody = rvAppRefreshBody;
    this.tabServerGameKind = tabServerGameKind;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the layout root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, so this field can never trigger the missing-id path. A root
      // of another type throws a ClassCastException before any lookup runs.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;
      id = R.id.rvAppRefreshBody;
      // rvAppRefreshBody and tabServerGameKind are searched below the root. If either is missing,
      // id still holds its value when the block is left.
      RecyclerView rvAppRefreshBody = ViewBindings.findChildViewById(rootView, id);
      if (rvAppRefreshBody == null) {
        break missingId;
      }

      id = R.id.tabServerGameKind;
      TabLayout tabServerGameKind = ViewBindings.findChildViewById(rootView, id);
      if (tabServerGameKind == null) {
        break missingId;
      }

      return new FragmentServerGameBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          rvAppRefreshBody, tabServerGameKind);
    }
    // Reached only through a break, so id is one of the two child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
