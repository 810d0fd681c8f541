/*
 * Holds the views of the dialog_invite_dialog layout: a FrameLayout root plus eleven required
 * children, among them a CircleImageView, two LinearLayout groups and six text views. The inflate
 * overloads create the tree and pass its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind resolves every id in declaration order and returns a holder only
 * if all eleven are present; otherwise it throws, naming the first missing one. The holder keeps
 * only these final references and no other state.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogInviteDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CircleImageView, so the view with id iv_head_user in the XML must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final LinearLayout layoutHasShop;

  @NonNull
  public final LinearLayout layoutInviteHole;

  @NonNull
  public final TextView tvNoShop;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSelectShop;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserNickName;

  private DialogInviteDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHeadUser, @NonNull ImageView ivIconItemInfo,
      @NonNull LinearLayout layoutHasShop, @NonNull LinearLayout layoutInviteHole,
      @NonNull TextView tvNoShop, @NonNull TextView tvSavePic, @NonNull TextView tvSelectShop,
      @NonNull TextView tvShare, @NonNull TextView tvShopName, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadUser = ivHeadUser;
    this.ivIconItemInfo = ivIconItemInfo;
    this.layoutHasShop = layoutHasShop;
    this.layoutInviteHole = layoutInviteHole;
    this.tvNoShop = tvNoShop;
    this.tvSavePic = tvSavePic;
    this.tvSelectShop = tvSelectShop;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML have no container to produce
    // LayoutParams, so they are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent. Attaching is done
    // separately by addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with the first five views present and tv_no_shop absent, id holds R.id.tv_no_shop
    // at the break. The constructor is never reached, the message names tv_no_shop, and the views
    // after it are not looked up at all.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.layout_has_shop;
      LinearLayout layoutHasShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasShop == null) {
        break missingId;
      }

      id = R.id.layout_invite_hole;
      LinearLayout layoutInviteHole = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteHole == null) {
        break missingId;
      }

      id = R.id.tv_no_shop;
      TextView tvNoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShop == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_select_shop;
      TextView tvSelectShop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShop == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; a root of any other type makes this cast
      // throw ClassCastException.
      return new DialogInviteDialogBinding((FrameLayout) rootView, ivClose, ivHeadUser,
          ivIconItemInfo, layoutHasShop, layoutInviteHole, tvNoShop, tvSavePic, tvSelectShop,
          tvShare, tvShopName, tvUserNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
