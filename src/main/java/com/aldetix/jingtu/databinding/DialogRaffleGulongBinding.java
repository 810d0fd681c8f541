/*
 * Binds the dialog_raffle_gulong layout, rooted in a LinearLayout, to six typed child fields: two
 * images, a FrameLayout container and three text views. inflate builds the tree and delegates to
 * bind. bind finds every child by ID in declaration order before constructing the binding, and
 * otherwise throws with the first missing ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogRaffleGulongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigitem;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as FrameLayout, giving callers ViewGroup methods such as addView without a cast.
   */
  @NonNull
  public final FrameLayout layoutBgBigitem;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private DialogRaffleGulongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigitem,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutBgBigitem,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivBigitem = ivBigitem;
    this.ivClose = ivClose;
    this.layoutBgBigitem = layoutBgBigitem;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaffleGulongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: parent is null and attachToParent is false, so the addView branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaffleGulongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own LinearLayout rather than the
    // parent. That LinearLayout is the view bind casts and stores as the root.
    View root = inflater.inflate(R.layout.dialog_raffle_gulong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaffleGulongBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_bigitem;
      ImageView ivBigitem = ViewBindings.findChildViewById(rootView, id);
      if (ivBigitem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bg_bigitem;
      FrameLayout layoutBgBigitem = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgBigitem == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException.
      return new DialogRaffleGulongBinding((LinearLayout) rootView, ivBigitem, ivClose,
          layoutBgBigitem, tvConfirm, tvDesc, tvShare);
    }
    // With iv_bigitem present but iv_close absent, id still holds R.id.iv_close when the block
    // exits, so the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
