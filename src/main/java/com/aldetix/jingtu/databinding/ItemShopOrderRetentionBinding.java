/*
 * Binds the item_shop_order_retention layout: a ShadowView root with an image, the LinearLayout
 * laoutUserList and six text views. The inflate overloads inflate that layout and delegate to
 * bind, which resolves eight children by id in declaration order and builds the binding through
 * the private constructor. A missing child ends the lookups and raises a NullPointerException
 * carrying its resource name. layoutInputRoomid and getRoot refer to the same root view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;

public final class ItemShopOrderRetentionBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivOrderDate;

  @NonNull
  public final LinearLayout laoutUserList;

  /**
   * Not a separate child: bind sets it to the root view cast to ShadowView.
   */
  @NonNull
  public final ShadowView layoutInputRoomid;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderGm;

  @NonNull
  public final TextView tvOrderShop;

  @NonNull
  public final TextView tvOrderStory;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleTitle;

  private ItemShopOrderRetentionBinding(@NonNull ShadowView rootView,
      @NonNull ImageView ivOrderDate, @NonNull LinearLayout laoutUserList,
      @NonNull ShadowView layoutInputRoomid, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderGm, @NonNull TextView tvOrderShop, @NonNull TextView tvOrderStory,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleTitle) {
    this.rootView = rootView;
    this.ivOrderDate = ivOrderDate;
    this.laoutUserList = laoutUserList;
    this.layoutInputRoomid = layoutInputRoomid;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderGm = tvOrderGm;
    this.tvOrderShop = tvOrderShop;
    this.tvOrderStory = tvOrderStory;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleTitle = tvPeopleTitle;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attaching is left to
    // addView, which runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_order_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderRetentionBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookups run top to bottom. At the first null, break leaves id set to that lookup's id
    // and skips the return, so the code after the block always throws. If tv_order_shop is absent,
    // for instance, four lookups have succeeded and the message names tv_order_shop.
    missingId: {
      id = R.id.iv_order_date;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      id = R.id.laout_user_list;
      LinearLayout laoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (laoutUserList == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than searched for, because findChildViewById looks
      // only below the root; a root of another type throws ClassCastException here.
      ShadowView layoutInputRoomid = (ShadowView) rootView;

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_gm;
      TextView tvOrderGm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGm == null) {
        break missingId;
      }

      id = R.id.tv_order_shop;
      TextView tvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShop == null) {
        break missingId;
      }

      id = R.id.tv_order_story;
      TextView tvOrderStory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStory == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the constructor's annotations.
      return new ItemShopOrderRetentionBinding((ShadowView) rootView, ivOrderDate, laoutUserList,
          layoutInputRoomid, tvOrderDate, tvOrderGm, tvOrderShop, tvOrderStory, tvPeopleNum,
          tvPeopleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
