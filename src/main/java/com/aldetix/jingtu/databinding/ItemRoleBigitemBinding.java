/*
 * Gives typed access to the views of the item_role_bigitem layout, whose root is a FrameLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind finds each required child
 * by id in a fixed order and hands them, with the root, to the private constructor. An instance
 * exists only once every child is found, so each public field is set once and is never null.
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

public final class ItemRoleBigitemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in layoutHole, so both refer to one
   * FrameLayout.
   */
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

  /**
   * Only bind calls this, and only after every lookup passed.
   */
  private ItemRoleBigitemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDefaultStoke,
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
  public static ItemRoleBigitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBigitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply fitting LayoutParams while inflate
    // still returns the layout's own root, which bind needs; the view is added by hand just below.
    View root = inflater.inflate(R.layout.item_role_bigitem, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBigitemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // findChildViewById searches only below the root, and a found view whose type differs from the
    // declared one throws ClassCastException at its assignment.
    missingId: {
      id = R.id.iv_default_stoke;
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

      // The root itself is this view, and findChildViewById never matches the root, so it is cast
      // directly with no lookup or null check.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      return new ItemRoleBigitemBinding((FrameLayout) rootView, ivDefaultStoke, ivDujiaoshou,
          ivRoleImage, ivRoleImageSelectStoke, layoutControl, layoutDefault, layoutHole,
          layoutImage);
    }
    // getResourceName returns "package:type/entry", for example "com.aldetix.jingtu:id/layout_image",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_role_image is absent, two lookups pass and the third breaks with id set to
    // R.id.iv_role_image, so the message ends in id/iv_role_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
