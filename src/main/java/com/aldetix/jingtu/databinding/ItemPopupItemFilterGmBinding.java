/*
 * Gives typed access to the views of the item_popup_item_filter_gm layout, whose root must be a
 * FrameLayout. inflate builds the view tree and passes it to bind, which finds the corner image
 * and the filter type text by id and stores them alongside the root. layoutItemFilter is that same
 * root rather than a child. A child that cannot be found stops bind with a NullPointerException
 * naming its resource.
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

public final class ItemPopupItemFilterGmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedCorner;

  /**
   * Refers to the root view itself, so it and getRoot return one object.
   */
  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvItemFilterType;

  private ItemPopupItemFilterGmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedCorner, @NonNull FrameLayout layoutItemFilter,
      @NonNull TextView tvItemFilterType) {
    this.rootView = rootView;
    this.ivSelectedCorner = ivSelectedCorner;
    this.layoutItemFilter = layoutItemFilter;
    this.tvItemFilterType = tvItemFilterType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemFilterGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemFilterGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; addView below attaches it only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_popup_item_filter_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemFilterGmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out here, skipping the rest and leaving id set to the missing view's
    // id.
    missingId: {
      id = R.id.iv_selected_corner;
      ImageView ivSelectedCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCorner == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of another type fails with ClassCastException after
      // the corner image lookup has passed.
      FrameLayout layoutItemFilter = (FrameLayout) rootView;

      id = R.id.tv_item_filter_type;
      TextView tvItemFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilterType == null) {
        break missingId;
      }

      return new ItemPopupItemFilterGmBinding((FrameLayout) rootView, ivSelectedCorner,
          layoutItemFilter, tvItemFilterType);
    }
    // Only the first missing view is reported, so with both children absent the message names
    // iv_selected_corner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
