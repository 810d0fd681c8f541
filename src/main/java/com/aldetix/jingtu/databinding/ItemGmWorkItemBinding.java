/*
 * Keeps typed handles to one work-list item: a FrameLayout root, two ShadowLayout blocks and two
 * text views. Callers get an instance from an inflate overload or by passing an existing view to
 * bind. All four children are required, and bind finds them in declaration order, stopping at the
 * first one that is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemGmWorkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout layoutShopBlock;

  @NonNull
  public final ShadowLayout layoutWorkBlock;

  @NonNull
  public final TextView tvWorkItem;

  @NonNull
  public final TextView tvWorkItem1;

  private ItemGmWorkItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout layoutShopBlock, @NonNull ShadowLayout layoutWorkBlock,
      @NonNull TextView tvWorkItem, @NonNull TextView tvWorkItem1) {
    this.rootView = rootView;
    this.layoutShopBlock = layoutShopBlock;
    this.layoutWorkBlock = layoutWorkBlock;
    this.tvWorkItem = tvWorkItem;
    this.tvWorkItem1 = tvWorkItem1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. When attachToParent is true, the view is
    // appended with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_gm_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up. If, say, tv_work_item1 is missing after the
    // other three were found, the exception names tv_work_item1 and the earlier finds are
    // discarded.
    missingId: {
      id = R.id.layout_shop_block;
      ShadowLayout layoutShopBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopBlock == null) {
        break missingId;
      }

      id = R.id.layout_work_block;
      ShadowLayout layoutWorkBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkBlock == null) {
        break missingId;
      }

      id = R.id.tv_work_item;
      TextView tvWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_work_item1;
      TextView tvWorkItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkItem1 == null) {
        break missingId;
      }

      return new ItemGmWorkItemBinding((FrameLayout) rootView, layoutShopBlock, layoutWorkBlock,
          tvWorkItem, tvWorkItem1);
    }
    // getResourceName returns the package-qualified name, in the form package:id/entry, so the
    // message identifies the layout child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
