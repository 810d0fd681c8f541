/*
 * Binds the item_room_role_include layout, keeping typed references to its LinearLayout root and
 * six child views: three images and three text views. inflate builds the view and passes it to
 * bind. bind finds each child by ID in order, returning a populated instance or throwing
 * NullPointerException that names the first ID not found.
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

import com.aldetix.jingtu.R;

public final class ItemRoomRoleIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final TextView tvRoleLevel;

  private ItemRoomRoleIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadView, @NonNull ImageView ivRoleSex, @NonNull TextView tvRoleJob,
      @NonNull TextView tvRoleName, @NonNull ImageView ivRoleFrame, @NonNull TextView tvRoleLevel) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivRoleSex = ivRoleSex;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
    this.ivRoleFrame = ivRoleFrame;
    this.tvRoleLevel = tvRoleLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, letting parent supply layout parameters; the explicit addView attaches
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_role_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRoleIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break leaves the block with id naming the view that was not
    // found, for the message after the block.
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = (ImageView) rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = (ImageView) rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      id = R.id.tv_role_job;
      TextView tvRoleJob = (TextView) rootView.findViewById(id);
      if (tvRoleJob == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = (TextView) rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // These two lookups use the generic findViewById, so the type comes from the assignment; a
      // view of another type throws ClassCastException here instead of at an explicit cast.
      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.tv_role_level;
      TextView tvRoleLevel = rootView.findViewById(id);
      if (tvRoleLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all six lookups have succeeded.
      return new ItemRoomRoleIncludeBinding((LinearLayout) rootView, ivHeadView, ivRoleSex,
          tvRoleJob, tvRoleName, ivRoleFrame, tvRoleLevel);
    }
    // id holds the ID of the failed lookup, e.g. R.id.iv_role_frame if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
