/*
 * Holds typed references to the views of the item_craft_material_list layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and uses the root LinearLayout itself as layoutHole. It then returns a binding whose fields
 * are all non-null, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemCraftMaterialListBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvItemNum;

  private ItemCraftMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconItemInfo, @NonNull ImageView ivIconItemLock,
      @NonNull LinearLayout layoutHole, @NonNull FrameLayout layoutIconItemInfo,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNum) {
    this.rootView = rootView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivIconItemLock = ivIconItemLock;
    this.layoutHole = layoutHole;
    this.layoutIconItemInfo = layoutIconItemInfo;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCraftMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCraftMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_craft_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCraftMaterialListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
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

      // layoutHole is the root itself, cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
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

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      return new ItemCraftMaterialListBinding((LinearLayout) rootView, ivIconItemInfo,
          ivIconItemLock, layoutHole, layoutIconItemInfo, tvItemName, tvItemNum);
    }
    // getResourceName turns the failing int id into its full resource name, including package,
    // type and entry, so a missing tv_item_num is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
