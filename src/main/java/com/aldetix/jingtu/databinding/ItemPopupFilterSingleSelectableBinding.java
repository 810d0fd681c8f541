/*
 * Gives typed access to the views of the item_popup_filter_single_selectable layout, whose root
 * must be a FrameLayout. inflate builds the tree and hands it to bind, which finds the corner
 * image and the selection text by id and wraps them with the root. layoutItemFilter is the root
 * itself rather than a child. The first absent child stops bind with a NullPointerException that
 * names its resource.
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

public final class ItemPopupFilterSingleSelectableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedCorner;

  /**
   * The same FrameLayout object that getRoot returns, since bind assigns the root here.
   */
  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvSelection;

  private ItemPopupFilterSingleSelectableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedCorner, @NonNull FrameLayout layoutItemFilter,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.ivSelectedCorner = ivSelectedCorner;
    this.layoutItemFilter = layoutItemFilter;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupFilterSingleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupFilterSingleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; it joins the parent through addView only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_filter_single_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupFilterSingleSelectableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups that fail break out of this block with id still set to the failing view's id.
    missingId: {
      id = R.id.iv_selected_corner;
      ImageView ivSelectedCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCorner == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, so a root that is not a FrameLayout throws
      // ClassCastException once the corner image has been found.
      FrameLayout layoutItemFilter = (FrameLayout) rootView;

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new ItemPopupFilterSingleSelectableBinding((FrameLayout) rootView, ivSelectedCorner,
          layoutItemFilter, tvSelection);
    }
    // If iv_selected_corner is absent, tv_selection is never checked and the message names
    // iv_selected_corner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
