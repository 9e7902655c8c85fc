/*
 * Binds the fragment_main_gift layout. Under a LinearLayout root it holds a ConstraintLayout bar,
 * a TabLayout, two ImageViews and a NoScrollViewPager. The inflate overloads create the tree and
 * call bind, which finds the five children by id in field order. bind either returns a binding
 * with every field set or throws naming the first id it could not find.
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

public final class FragmentMainGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llMainGiftBar;

  @NonNull
  public final TabLayout tabMainGiftKind;

  /**
   * Typed ImageView, so callers get image methods on it, not text methods.
   */
  @NonNull
  public final ImageView tvMainGiftDownload;

  @NonNull
  public final ImageView tvMainGiftSearch;

  /**
   * Typed as the custom pager from com.game.base.custom, so the layout element under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager vpMainGiftBody;

  private FragmentMainGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llMainGiftBar, @NonNull TabLayout tabMainGiftKind,
      @NonNull ImageView tvMainGiftDownload, @NonNull ImageView tvMainGiftSearch,
      @NonNull NoScrollViewPager vpMainGiftBody) {
    this.rootView = rootView;
    this.llMainGiftBar = llMainGiftBar;
    this.tabMainGiftKind = tabMainGiftKind;
    this.tvMainGiftDownload = tvMainGiftDownload;
    this.tvMainGiftSearch = tvMainGiftSearch;
    this.vpMainGiftBody = vpMainGiftBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and attached separately. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // If tvMainGiftSearch is missing, the block exits there and the pager lookup after it is
    // skipped.
    missingId: {
      id = R.id.llMainGiftBar;
      ConstraintLayout llMainGiftBar = ViewBindings.findChildViewById(rootView, id);
      if (llMainGiftBar == null) {
        break missingId;
      }

      id = R.id.tabMainGiftKind;
      TabLayout tabMainGiftKind = ViewBindings.findChildViewById(rootView, id);
      if (tabMainGiftKind == null) {
        break missingId;
      }

      id = R.id.tvMainGiftDownload;
      ImageView tvMainGiftDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGiftDownload == null) {
        break missingId;
      }

      id = R.id.tvMainGiftSearch;
      ImageView tvMainGiftSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGiftSearch == null) {
        break missingId;
      }

      id = R.id.vpMainGiftBody;
      NoScrollViewPager vpMainGiftBody = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGiftBody == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new FragmentMainGiftBinding((LinearLayout) rootView, llMainGiftBar, tabMainGiftKind,
          tvMainGiftDownload, tvMainGiftSearch, vpMainGiftBody);
    }
    // Converts the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
