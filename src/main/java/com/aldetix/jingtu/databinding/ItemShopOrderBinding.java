/*
 * Binds the item_shop_order layout: a ShadowView root holding two images, two LinearLayout
 * containers and six text views. Both inflate overloads inflate the layout and pass it to bind,
 * and bind is also the entry point for views inflated elsewhere. bind looks up ten children in a
 * fixed order and aborts with a NullPointerException naming the first one absent; otherwise it
 * hands every reference to the private constructor. layoutInputRoomid is not a child but the root
 * itself, so it and getRoot return the same view.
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

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivIsLocked;

  @NonNull
  public final ImageView ivOrderDate;

  /**
   * Alias of rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ShadowView layoutInputRoomid;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutShowGm;

  @NonNull
  public final TextView tvAddGm;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderGm;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderOnline;

  @NonNull
  public final TextView tvOrderStory;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private ItemShopOrderBinding(@NonNull ShadowView rootView, @NonNull ImageView ivIsLocked,
      @NonNull ImageView ivOrderDate, @NonNull ShadowView layoutInputRoomid,
      @NonNull LinearLayout layoutOrderInfo, @NonNull LinearLayout layoutShowGm,
      @NonNull TextView tvAddGm, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderGm,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderOnline, @NonNull TextView tvOrderStory) {
    this.rootView = rootView;
    this.ivIsLocked = ivIsLocked;
    this.ivOrderDate = ivOrderDate;
    this.layoutInputRoomid = layoutInputRoomid;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutShowGm = layoutShowGm;
    this.tvAddGm = tvAddGm;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderGm = tvOrderGm;
    this.tvOrderId = tvOrderId;
    this.tvOrderOnline = tvOrderOnline;
    this.tvOrderStory = tvOrderStory;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root has no layout parameters from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false, so the inflater never attaches; the addView below does
    // it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups share one exit: a break leaves id at the value of the failing lookup. For
    // example, if layout_show_gm is missing, iv_is_locked, iv_order_date and layout_order_info
    // have already been found, the exception names layout_show_gm, and the lookups after it never
    // run.
    missingId: {
      id = R.id.iv_is_locked;
      ImageView ivIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLocked == null) {
        break missingId;
      }

      id = R.id.iv_order_date;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById looks only among the root's
      // descendants. This cast throws ClassCastException if the root is not a ShadowView, before
      // any later lookup runs.
      ShadowView layoutInputRoomid = (ShadowView) rootView;

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_show_gm;
      LinearLayout layoutShowGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowGm == null) {
        break missingId;
      }

      id = R.id.tv_add_gm;
      TextView tvAddGm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGm == null) {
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

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_online;
      TextView tvOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnline == null) {
        break missingId;
      }

      id = R.id.tv_order_story;
      TextView tvOrderStory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStory == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail here, because the cast above has already
      // succeeded.
      return new ItemShopOrderBinding((ShadowView) rootView, ivIsLocked, ivOrderDate,
          layoutInputRoomid, layoutOrderInfo, layoutShowGm, tvAddGm, tvOrderDate, tvOrderGm,
          tvOrderId, tvOrderOnline, tvOrderStory);
    }
    // getResourceName yields a name of the form package:id/entry for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
