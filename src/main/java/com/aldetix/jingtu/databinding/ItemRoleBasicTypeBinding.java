/*
 * Binds the item_role_basic_type layout, keeping typed references to its root and five child
 * views. The inflate methods build the view and pass it to bind, which looks up each child by ID
 * in a fixed order. It returns a fully populated instance or throws NullPointerException naming
 * the first ID not found.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemRoleBasicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root instead of searching for it, so no ID check
   * guards it.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout layoutAttrTitle;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewAttrSummary;

  private ItemRoleBasicTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout layoutAttrTitle,
      @NonNull FrameLayout layoutInfo, @NonNull LinearLayout layoutTitleImage,
      @NonNull TextView textViewAdd, @NonNull TextView textViewAttrSummary) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.layoutAttrTitle = layoutAttrTitle;
    this.layoutInfo = layoutInfo;
    this.layoutTitleImage = layoutTitleImage;
    this.textViewAdd = textViewAdd;
    this.textViewAttrSummary = textViewAttrSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBasicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBasicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only provides layout parameters, and
    // attaching happens below. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_role_basic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBasicTypeBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing child is reported. Each later step sets id before
    // searching, so a break leaves id naming the view that was not found.
    missingId: {
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.layout_attr_title;
      LinearLayout layoutAttrTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutAttrTitle == null) {
        break missingId;
      }

      id = R.id.layout_info;
      FrameLayout layoutInfo = (FrameLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = (LinearLayout) rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.text_view_add;
      TextView textViewAdd = (TextView) rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      // Last lookup: if only text_view_attr_summary is absent, the four earlier lookups succeed
      // and the thrown message names this ID.
      id = R.id.text_view_attr_summary;
      TextView textViewAttrSummary = (TextView) rootView.findViewById(id);
      if (textViewAttrSummary == null) {
        break missingId;
      }

      return new ItemRoleBasicTypeBinding((LinearLayout) rootView, itemRoot, layoutAttrTitle,
          layoutInfo, layoutTitleImage, textViewAdd, textViewAttrSummary);
    }
    // Only reached via break; the resource name of the failed ID becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
