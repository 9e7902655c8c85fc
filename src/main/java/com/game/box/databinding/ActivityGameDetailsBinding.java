/*
 * Gives typed access to the activity_game_details layout, whose root is a MultiStatusLayout.
 * Inside it are a toolbar, an ExoPlayer PlayerView, a TabLayout with a ViewPager, a download bar
 * with a ProgressBar, and an included sub-layout. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves thirteen children by id and wraps the included layout in its own
 * ViewGame1Binding. It reuses the root as one of the fields, and it builds the object only when
 * every lookup has succeeded.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.game.base.custom.MultiStatusLayout;
import com.game.box.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGameDetailsBinding implements ViewBinding {
  /**
   * Declared as MultiStatusLayout, so bind needs a root of that type. getRoot returns it with that
   * type, not a plain View.
   */
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final FrameLayout flGameDetailsDownload;

  /**
   * A nested binding, not a view. Its children are reached through it, as in
   * includeGameDetails1.someField, and not through this class.
   */
  @NonNull
  public final ViewGame1Binding includeGameDetails1;

  @NonNull
  public final ImageView ivGameDetailsBack;

  @NonNull
  public final ImageView ivGameDetailsImage;

  @NonNull
  public final ImageView ivGameDetailsShare;

  @NonNull
  public final LinearLayout llGameDetailsBottom;

  /**
   * The same object as rootView, not a separate child. bind assigns it by casting the root, with
   * no id lookup.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStateLayout;

  @NonNull
  public final ProgressBar pbGameDetailsDownloadProgress;

  /**
   * The ExoPlayer UI view that shows video. The binding only holds the reference, and attaching a
   * player is left to the caller.
   */
  @NonNull
  public final PlayerView pvGameDetailsPlayer;

  @NonNull
  public final TabLayout tabGameDetailsKind;

  @NonNull
  public final Toolbar tbGameDetailsBar;

  @NonNull
  public final TextView tvGameDetailsCoupon;

  @NonNull
  public final TextView tvGameDetailsDownloadText;

  @NonNull
  public final TextView tvGameDetailsGift;

  /**
   * Paired by the layout with tabGameDetailsKind. The binding only finds both views; wiring them
   * together is done elsewhere.
   */
  @NonNull
  public final ViewPager vpGameDetailsBody;

  private ActivityGameDetailsBinding(@NonNull MultiStatusLayout rootView,
      @NonNull FrameLayout flGameDetailsDownload, @NonNull ViewGame1Binding includeGameDetails1,
      @NonNull ImageView ivGameDetailsBack, @NonNull ImageView ivGameDetailsImage,
      @NonNull ImageView ivGameDetailsShare, @NonNull LinearLayout llGameDetailsBottom,
      @NonNull MultiStatusLayout mslMultiStateLayout,
      @NonNull ProgressBar pbGameDetailsDownloadProgress, @NonNull PlayerView pvGameDetailsPlayer,
      @NonNull TabLayout tabGameDetailsKind, @NonNull Toolbar tbGameDetailsBar,
      @NonNull TextView tvGameDetailsCoupon, @NonNull TextView tvGameDetailsDownloadText,
      @NonNull TextView tvGameDetailsGift, @NonNull ViewPager vpGameDetailsBody) {
    this.rootView = rootView;
    this.flGameDetailsDownload = flGameDetailsDownload;
    this.includeGameDetails1 = includeGameDetails1;
    this.ivGameDetailsBack = ivGameDetailsBack;
    this.ivGameDetailsImage = ivGameDetailsImage;
    this.ivGameDetailsShare = ivGameDetailsShare;
    this.llGameDetailsBottom = llGameDetailsBottom;
    this.mslMultiStateLayout = mslMultiStateLayout;
    this.pbGameDetailsDownloadProgress = pbGameDetailsDownloadProgress;
    this.pvGameDetailsPlayer = pvGameDetailsPlayer;
    this.tabGameDetailsKind = tabGameDetailsKind;
    this.tbGameDetailsBar = tbGameDetailsBar;
    this.tvGameDetailsCoupon = tvGameDetailsCoupon;
    this.tvGameDetailsDownloadText = tvGameDetailsDownloadText;
    this.tvGameDetailsGift = tvGameDetailsGift;
    this.vpGameDetailsBody = vpGameDetailsBody;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so root layout_* attributes are not applied and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the MultiStatusLayout root that bind casts. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order below and stop at the first missing id. Views after it are never
    // searched, and id keeps the failed value for the message.
    missingId: {
      id = R.id.flGameDetailsDownload;
      FrameLayout flGameDetailsDownload = ViewBindings.findChildViewById(rootView, id);
      if (flGameDetailsDownload == null) {
        break missingId;
      }

      // The include is found as a plain View under its include id and then handed to
      // ViewGame1Binding.bind. A missing include breaks out here, before any view after it is
      // looked up.
      id = R.id.includeGameDetails1;
      View includeGameDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (includeGameDetails1 == null) {
        break missingId;
      }
      ViewGame1Binding binding_includeGameDetails1 = ViewGame1Binding.bind(includeGameDetails1);

      id = R.id.ivGameDetailsBack;
      ImageView ivGameDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsBack == null) {
        break missingId;
      }

      id = R.id.ivGameDetailsImage;
      ImageView ivGameDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsImage == null) {
        break missingId;
      }

      id = R.id.ivGameDetailsShare;
      ImageView ivGameDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsShare == null) {
        break missingId;
      }

      id = R.id.llGameDetailsBottom;
      LinearLayout llGameDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGameDetailsBottom == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. This line cannot trigger the missing-id
      // path, but it throws ClassCastException if the root has another type.
      MultiStatusLayout mslMultiStateLayout = (MultiStatusLayout) rootView;

      id = R.id.pbGameDetailsDownloadProgress;
      ProgressBar pbGameDetailsDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGameDetailsDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pvGameDetailsPlayer;
      PlayerView pvGameDetailsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvGameDetailsPlayer == null) {
        break missingId;
      }

      id = R.id.tabGameDetailsKind;
      TabLayout tabGameDetailsKind = ViewBindings.findChildViewById(rootView, id);
      if (tabGameDetailsKind == null) {
        break missingId;
      }

      id = R.id.tbGameDetailsBar;
      Toolbar tbGameDetailsBar = ViewBindings.findChildViewById(rootView, id);
      if (tbGameDetailsBar == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsCoupon;
      TextView tvGameDetailsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsCoupon == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsDownloadText;
      TextView tvGameDetailsDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsDownloadText == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsGift;
      TextView tvGameDetailsGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsGift == null) {
        break missingId;
      }

      id = R.id.vpGameDetailsBody;
      ViewPager vpGameDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (vpGameDetailsBody == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups and the include succeed. The root is passed twice:
      // once as rootView and once as mslMultiStateLayout.
      return new ActivityGameDetailsBinding((MultiStatusLayout) rootView, flGameDetailsDownload,
          binding_includeGameDetails1, ivGameDetailsBack, ivGameDetailsImage, ivGameDetailsShare,
          llGameDetailsBottom, mslMultiStateLayout, pbGameDetailsDownloadProgress, pvGameDetailsPlayer,
          tabGameDetailsKind, tbGameDetailsBar, tvGameDetailsCoupon, tvGameDetailsDownloadText,
          tvGameDetailsGift, vpGameDetailsBody);
    }
    // For example, if pvGameDetailsPlayer is absent, id is still R.id.pvGameDetailsPlayer, and the
    // message ends in that name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
