/*
 * Gives typed access to the select image and function text of the item_popup_item_gm_function
 * layout, whose root must be a FrameLayout. inflate builds the view tree and passes it to bind,
 * which looks up both children by id in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ItemPopupItemGmFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBtnSelectGm;

  @NonNull
  public final TextView tvFunction;

  private ItemPopupItemGmFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBtnSelectGm, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivBtnSelectGm = ivBtnSelectGm;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemGmFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemGmFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only provides layout parameters; addView
    // attaches it when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_popup_item_gm_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemGmFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Either failed lookup breaks out of this block with id set to the failing view's id.
    missingId: {
      id = R.id.iv_btn_select_gm;
      ImageView ivBtnSelectGm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSelectGm == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      // Reached only when both children exist; a root of another type fails with
      // ClassCastException here.
      return new ItemPopupItemGmFunctionBinding((FrameLayout) rootView, ivBtnSelectGm, tvFunction);
    }
    // If iv_btn_select_gm is absent, tv_function is never looked up and the message names
    // iv_btn_select_gm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
