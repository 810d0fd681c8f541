/*
 * Wraps one inflated item_craft_item_list layout with typed fields for two icon images, an icon
 * FrameLayout and a name text view. inflate creates the view tree and bind checks four child ids,
 * returning an instance only when all exist, so every field is non-null. The root LinearLayout is
 * also stored as layoutHole, so getRoot and that field return the same view.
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

public final class ItemCraftItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final ImageView ivIconItemLock;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final FrameLayout layoutIconItemInfo;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemCraftItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconItemInfo, @NonNull ImageView ivIconItemLock,
      @NonNull LinearLayout layoutHole, @NonNull FrameLayout layoutIconItemInfo,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivIconItemLock = ivIconItemLock;
    this.layoutHole = layoutHole;
    this.layoutIconItemInfo = layoutIconItemInfo;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCraftItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCraftItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout rather than the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_craft_item_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCraftItemListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_lock;
      ImageView ivIconItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemLock == null) {
        break missingId;
      }

      // The root is reused as layoutHole with no lookup. Because this cast comes after the two
      // image checks, a missing iv_icon_item_info or iv_icon_item_lock is reported before a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.layout_icon_item_info;
      FrameLayout layoutIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemCraftItemListBinding((LinearLayout) rootView, ivIconItemInfo, ivIconItemLock,
          layoutHole, layoutIconItemInfo, tvItemName);
    }
    // id holds the first failure in the order iv_icon_item_info, iv_icon_item_lock,
    // layout_icon_item_info, tv_item_name. A layout lacking only tv_item_name reports
    // package:id/tv_item_name, while one lacking both image views reports only iv_icon_item_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
