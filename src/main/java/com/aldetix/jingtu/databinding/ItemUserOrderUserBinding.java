/*
 * Gives typed access to the views of the item_user_order_user layout, a LinearLayout holding two
 * image views and three text views. Either inflate method creates the tree and passes its root to
 * bind. bind looks the five views up in a fixed order and throws on the first one missing, so a
 * returned instance never holds null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserOrderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGmHeadview;

  /**
   * Typed as CircleImageView from the circleimageview library. bind assigns it without an explicit
   * cast, so the view with ID iv_head_view must be that class or a subclass, or the assignment
   * fails at run time.
   */
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final TextView tvRoleLevel;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleState;

  private ItemUserOrderUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGmHeadview,
      @NonNull CircleImageView ivHeadView, @NonNull TextView tvRoleLevel,
      @NonNull TextView tvRoleName, @NonNull TextView tvRoleState) {
    this.rootView = rootView;
    this.ivGmHeadview = ivGmHeadview;
    this.ivHeadView = ivHeadView;
    this.tvRoleLevel = tvRoleLevel;
    this.tvRoleName = tvRoleName;
    this.tvRoleState = tvRoleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent as its last child. The inflater is
    // called with false so it never attaches the view itself, which avoids adding the same view
    // twice.
    View root = inflater.inflate(R.layout.item_user_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gm_headview;
      ImageView ivGmHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivGmHeadview == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_role_level;
      TextView tvRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleLevel == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_state;
      TextView tvRoleState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleState == null) {
        break missingId;
      }

      return new ItemUserOrderUserBinding((LinearLayout) rootView, ivGmHeadview, ivHeadView,
          tvRoleLevel, tvRoleName, tvRoleState);
    }
    // Example: if tv_role_name is absent, id still holds R.id.tv_role_name when the block is left.
    // The message names that resource, and tv_role_state is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
