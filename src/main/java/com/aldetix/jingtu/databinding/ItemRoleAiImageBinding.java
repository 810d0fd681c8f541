/*
 * Holds the item_role_ai_image cell. inflate builds the layout, and bind resolves seven views by
 * ID under a FrameLayout root, which also serves as layoutHole. The binding gives callers fixed
 * references to the image views and their surrounding layouts, so image and visibility changes
 * need no repeated searches. bind checks the IDs in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that carries its resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Every field is final and set once by the private constructor, so a binding always describes the
 * one tree passed to bind.
 */
public final class ItemRoleAiImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDefaultStoke;

  @NonNull
  public final ImageView ivDujiaoshou;

  @NonNull
  public final ImageView ivRoleImage;

  @NonNull
  public final ImageView ivRoleImageSelectStoke;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutDefault;

  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final FrameLayout layoutImage;

  private ItemRoleAiImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDefaultStoke,
      @NonNull ImageView ivDujiaoshou, @NonNull ImageView ivRoleImage,
      @NonNull ImageView ivRoleImageSelectStoke, @NonNull LinearLayout layoutControl,
      @NonNull RelativeLayout layoutDefault, @NonNull FrameLayout layoutHole,
      @NonNull FrameLayout layoutImage) {
    this.rootView = rootView;
    this.ivDefaultStoke = ivDefaultStoke;
    this.ivDujiaoshou = ivDujiaoshou;
    this.ivRoleImage = ivRoleImage;
    this.ivRoleImageSelectStoke = ivRoleImageSelectStoke;
    this.layoutControl = layoutControl;
    this.layoutDefault = layoutDefault;
    this.layoutHole = layoutHole;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params, and the view joins parent
    // only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_ai_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleAiImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after any break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_default_stoke;
      // Each findChildViewById result is null when no descendant has the ID; a view of another
      // class with that ID fails the assignment with ClassCastException instead.
      ImageView ivDefaultStoke = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultStoke == null) {
        break missingId;
      }

      id = R.id.iv_dujiaoshou;
      ImageView ivDujiaoshou = ViewBindings.findChildViewById(rootView, id);
      if (ivDujiaoshou == null) {
        break missingId;
      }

      id = R.id.iv_role_image;
      ImageView ivRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImage == null) {
        break missingId;
      }

      id = R.id.iv_role_image_select_stoke;
      ImageView ivRoleImageSelectStoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImageSelectStoke == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_default;
      RelativeLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      // layoutHole is the root itself, cast rather than searched, so it can never be the cause of
      // a missing-view error.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the constructor receives the root and
      // layoutHole as the same object.
      return new ItemRoleAiImageBinding((FrameLayout) rootView, ivDefaultStoke, ivDujiaoshou,
          ivRoleImage, ivRoleImageSelectStoke, layoutControl, layoutDefault, layoutHole,
          layoutImage);
    }
    // If, for example, layout_default is absent, id still holds R.id.layout_default here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
