/*
 * Wraps a card-rooted layout that holds one check box and two text views, and gives typed final
 * fields for them. Callers either use an inflate overload, which always ends in bind, or call bind
 * on a view that is already inflated. bind resolves every child by id in a fixed order and builds
 * the instance only when all of them are found. The fields are set once, so a holder can keep the
 * binding for as long as it keeps the view.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ItemGameDetailsTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbGameDetailsTextRebateOpen;

  @NonNull
  public final TextView tvGameDetailsTextRebate;

  @NonNull
  public final TextView tvGameDetailsTextTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemGameDetailsTextBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbGameDetailsTextRebateOpen, @NonNull TextView tvGameDetailsTextRebate,
      @NonNull TextView tvGameDetailsTextTitle) {
    this.rootView = rootView;
    this.cbGameDetailsTextRebateOpen = cbGameDetailsTextRebateOpen;
    this.tvGameDetailsTextRebate = tvGameDetailsTextRebate;
    this.tvGameDetailsTextTitle = tvGameDetailsTextTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching is
    // left to the next step. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_game_details_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbGameDetailsTextRebateOpen;
      CheckBox cbGameDetailsTextRebateOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbGameDetailsTextRebateOpen == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsTextRebate;
      TextView tvGameDetailsTextRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsTextRebate == null) {
        break missingId;
      }

      id = R.id.tvGameDetailsTextTitle;
      TextView tvGameDetailsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsTextTitle == null) {
        break missingId;
      }

      return new ItemGameDetailsTextBinding((CardView) rootView, cbGameDetailsTextRebateOpen,
          tvGameDetailsTextRebate, tvGameDetailsTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
