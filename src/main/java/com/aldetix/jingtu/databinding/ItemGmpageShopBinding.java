/*
 * Gives typed access to one shop row: a FrameLayout root with a selection image and a text label.
 * The inflate overloads create the row and pass it to bind. bind resolves the two children by id,
 * reuses the root as a third field, and throws if a child is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmpageShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layoutItemShop;

  @NonNull
  public final TextView tvShop;

  private ItemGmpageShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull FrameLayout layoutItemShop, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutItemShop = layoutItemShop;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmpageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmpageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only takes layout params from parent. The
    // view is added afterwards, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gmpage_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmpageShopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out reports whichever of iv_select or tv_shop was
    // missing.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // layoutItemShop is the root itself cast to FrameLayout, not a looked-up child, so no id
      // check guards it.
      FrameLayout layoutItemShop = (FrameLayout) rootView;

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemGmpageShopBinding((FrameLayout) rootView, ivSelect, layoutItemShop, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
