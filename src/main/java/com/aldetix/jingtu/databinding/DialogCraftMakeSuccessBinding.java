/*
 * Binds the dialog_craft_make_success layout to typed fields: a RelativeLayout root, an ImageView,
 * a RelativeLayout child, a FrameLayout and three TextViews. inflate builds the view tree and
 * calls bind, which looks up five child ids under the root before calling the private constructor.
 * The layoutHole field is not looked up but set to the root itself. A missing child makes bind
 * throw NullPointerException naming the first absent id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogCraftMakeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final RelativeLayout ivItemIconBackground;

  /**
   * Holds the same object as rootView, so layoutHole and getRoot return one view; changing one
   * changes the other.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud;

  @NonNull
  public final TextView tcNotice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTitle;

  private DialogCraftMakeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconItemInfo, @NonNull RelativeLayout ivItemIconBackground,
      @NonNull RelativeLayout layoutHole, @NonNull FrameLayout raffleResultGoodBackgroud,
      @NonNull TextView tcNotice, @NonNull TextView tvItemName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivItemIconBackground = ivItemIconBackground;
    this.layoutHole = layoutHole;
    this.raffleResultGoodBackgroud = raffleResultGoodBackgroud;
    this.tcNotice = tcNotice;
    this.tvItemName = tvItemName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCraftMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCraftMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done explicitly below, so bind
    // works on the layout's own root.
    View root = inflater.inflate(R.layout.dialog_craft_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCraftMakeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Six of the seven fields come from id lookups in this block; layoutHole is the exception.
    missingId: {
      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background;
      RelativeLayout ivItemIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground == null) {
        break missingId;
      }

      // No lookup or id assignment happens here, so this step can never be the reported missing
      // view. The cast runs before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if later children are also missing.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.raffle_result_good_backgroud;
      FrameLayout raffleResultGoodBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud == null) {
        break missingId;
      }

      id = R.id.tc_notice;
      TextView tcNotice = ViewBindings.findChildViewById(rootView, id);
      if (tcNotice == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again for the rootView field
      // and is the same object already stored in layoutHole.
      return new DialogCraftMakeSuccessBinding((RelativeLayout) rootView, ivIconItemInfo,
          ivItemIconBackground, layoutHole, raffleResultGoodBackgroud, tcNotice, tvItemName,
          tvTitle);
    }
    // id holds whichever of the five looked-up ids failed first, and getResourceName renders it as
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
