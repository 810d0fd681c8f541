/*
 * Binds the item_popup_item_filter layout, a FrameLayout root with a corner ImageView and a label
 * TextView. bind looks up those two children by id. It exposes the root twice, through getRoot and
 * through layoutItemFilter.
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

import com.aldetix.jingtu.R;

public final class ItemPopupItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedCorner;

  /**
   * Always the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvItemFilterLabel;

  private ItemPopupItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedCorner, @NonNull FrameLayout layoutItemFilter,
      @NonNull TextView tvItemFilterLabel) {
    this.rootView = rootView;
    this.ivSelectedCorner = ivSelectedCorner;
    this.layoutItemFilter = layoutItemFilter;
    this.tvItemFilterLabel = tvItemFilterLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true the inflation is detached, so the view is added to parent
    // exactly once, by the addView below.
    View root = inflater.inflate(R.layout.item_popup_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected_corner;
      ImageView ivSelectedCorner = rootView.findViewById(id);
      if (ivSelectedCorner == null) {
        break missingId;
      }

      // No lookup and no id update here, so id still holds iv_selected_corner's id. The cast
      // throws ClassCastException if the root is not a FrameLayout, before tv_item_filter_label is
      // checked.
      FrameLayout layoutItemFilter = (FrameLayout) rootView;

      id = R.id.tv_item_filter_label;
      TextView tvItemFilterLabel = rootView.findViewById(id);
      if (tvItemFilterLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutItemFilter.
      return new ItemPopupItemFilterBinding((FrameLayout) rootView, ivSelectedCorner,
          layoutItemFilter, tvItemFilterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
