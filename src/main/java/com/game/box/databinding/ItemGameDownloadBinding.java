/*
 * Exposes typed views of a row under a ConstraintLayout root: an icon, a progress bar, name,
 * speed, status and action text views, and a second image. inflate builds the tree from
 * item_game_download and hands it to bind. bind alone constructs the object, and only after
 * confirming that all seven children exist. A holder that keeps the binding can then update
 * progress and text through the fields without further lookups.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameDownloadIcon;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvGameDownloadAction;

  /**
   * Although it is named like a text view, this field is an ImageView, and bind looks it up with
   * that type.
   */
  @NonNull
  public final ImageView tvGameDownloadDelete;

  @NonNull
  public final TextView tvGameDownloadName;

  @NonNull
  public final TextView tvGameDownloadSpeed;

  @NonNull
  public final TextView tvGameDownloadStatus;

  private ItemGameDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameDownloadIcon, @NonNull ProgressBar pbDownloadProgress,
      @NonNull TextView tvGameDownloadAction, @NonNull ImageView tvGameDownloadDelete,
      @NonNull TextView tvGameDownloadName, @NonNull TextView tvGameDownloadSpeed,
      @NonNull TextView tvGameDownloadStatus) {
    this.rootView = rootView;
    this.ivGameDownloadIcon = ivGameDownloadIcon;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvGameDownloadAction = tvGameDownloadAction;
    this.tvGameDownloadDelete = tvGameDownloadDelete;
    this.tvGameDownloadName = tvGameDownloadName;
    this.tvGameDownloadSpeed = tvGameDownloadSpeed;
    this.tvGameDownloadStatus = tvGameDownloadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the root gets the
    // parent's layout params and is then added by hand. The one-argument inflate gives a detached
    // root whose params come from no parent.
    View root = inflater.inflate(R.layout.item_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDownloadBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if the progress bar is absent, the icon check passes and id
    // becomes R.id.pbDownloadProgress. The null check then breaks out, the exception names that
    // resource, and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.ivGameDownloadIcon;
      ImageView ivGameDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDownloadIcon == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvGameDownloadAction;
      TextView tvGameDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadAction == null) {
        break missingId;
      }

      id = R.id.tvGameDownloadDelete;
      ImageView tvGameDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadDelete == null) {
        break missingId;
      }

      id = R.id.tvGameDownloadName;
      TextView tvGameDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadName == null) {
        break missingId;
      }

      id = R.id.tvGameDownloadSpeed;
      TextView tvGameDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvGameDownloadStatus;
      TextView tvGameDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadStatus == null) {
        break missingId;
      }

      return new ItemGameDownloadBinding((ConstraintLayout) rootView, ivGameDownloadIcon,
          pbDownloadProgress, tvGameDownloadAction, tvGameDownloadDelete, tvGameDownloadName,
          tvGameDownloadSpeed, tvGameDownloadStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws its own NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
