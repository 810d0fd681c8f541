/*
 * Gives typed access to the eleven public view fields of the item_user_order layout, whose root is
 * a ShadowLayout. The inflate methods create the view tree from that layout and pass its root to
 * bind, which checks each required child in turn and stops at the first one that is missing.
 * layoutInputRoomid is not looked up by ID: it is the root itself, so getRoot() and that field
 * return the same object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final ImageView ivOrderDate;

  @NonNull
  public final RelativeLayout laoutUserList;

  /**
   * Same object as rootView, taken in bind from the root rather than found by ID, so changes made
   * through it act on the whole item.
   */
  @NonNull
  public final ShadowLayout layoutInputRoomid;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutOrderGm;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderGm;

  @NonNull
  public final TextView tvOrderShop;

  @NonNull
  public final TextView tvStoryName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The root
   * arrives twice, as rootView and as layoutInputRoomid.
   */
  private ItemUserOrderBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivEvaluate,
      @NonNull ImageView ivOrderDate, @NonNull RelativeLayout laoutUserList,
      @NonNull ShadowLayout layoutInputRoomid, @NonNull LinearLayout layoutOrder,
      @NonNull LinearLayout layoutOrderGm, @NonNull TextView tvEvaluate,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderGm, @NonNull TextView tvOrderShop,
      @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.ivEvaluate = ivEvaluate;
    this.ivOrderDate = ivOrderDate;
    this.laoutUserList = laoutUserList;
    this.layoutInputRoomid = layoutInputRoomid;
    this.layoutOrder = layoutOrder;
    this.layoutOrderGm = layoutOrderGm;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderGm = tvOrderGm;
    this.tvOrderShop = tvOrderShop;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets suitable layout parameters, but attaching is left to
    // the next step. That step runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error can name it. For
    // example, if layout_order is absent, the message names layout_order and the later text views
    // are never looked up.
    int id;
    missingId: {
      id = R.id.iv_evaluate;
      ImageView ivEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_order_date;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      id = R.id.laout_user_list;
      RelativeLayout laoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (laoutUserList == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and reused. A root that is not a
      // ShadowLayout fails with ClassCastException before the remaining lookups run.
      ShadowLayout layoutInputRoomid = (ShadowLayout) rootView;

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_order_gm;
      LinearLayout layoutOrderGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderGm == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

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

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      return new ItemUserOrderBinding((ShadowLayout) rootView, ivEvaluate, ivOrderDate,
          laoutUserList, layoutInputRoomid, layoutOrder, layoutOrderGm, tvEvaluate, tvOrderDate,
          tvOrderGm, tvOrderShop, tvStoryName);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
