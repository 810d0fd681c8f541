/*
 * Binds the item_role layout, whose root is a ShadowLayout, keeping typed references to its image
 * and text views and a flag container. inflate creates the view and delegates to bind. bind
 * searches for each child by ID in a fixed order and either builds the instance or throws
 * NullPointerException naming the first ID it could not find. layoutItemRole and the private
 * rootView refer to the same root object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivRoleSex;

  /**
   * Not looked up by ID: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ShadowLayout layoutItemRole;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleLevel;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final LinearLayout layoutRoleFlag;

  private ItemRoleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivMod, @NonNull ImageView ivRoleSex,
      @NonNull ShadowLayout layoutItemRole, @NonNull TextView tvRoleJob,
      @NonNull TextView tvRoleLevel, @NonNull TextView tvRoleName, @NonNull TextView tvRoomInfo, @NonNull ImageView ivRoleFrame, @NonNull LinearLayout layoutRoleFlag) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivMod = ivMod;
    this.ivRoleSex = ivRoleSex;
    this.layoutItemRole = layoutItemRole;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleLevel = tvRoleLevel;
    this.tvRoleName = tvRoleName;
    this.tvRoomInfo = tvRoomInfo;
    this.ivRoleFrame = ivRoleFrame;
    this.layoutRoleFlag = layoutRoleFlag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so parent only contributes layout parameters; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a break exits this block with id still holding the failed ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = (ImageView) rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = (ImageView) rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = (ImageView) rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      // This root cast comes after three lookups, so if iv_head_view is absent the
      // NullPointerException is thrown before any ClassCastException from a root of another type.
      ShadowLayout layoutItemRole = (ShadowLayout) rootView;

      id = R.id.tv_role_job;
      TextView tvRoleJob = (TextView) rootView.findViewById(id);
      if (tvRoleJob == null) {
        break missingId;
      }

      id = R.id.tv_role_level;
      TextView tvRoleLevel = (TextView) rootView.findViewById(id);
      if (tvRoleLevel == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = (TextView) rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = (TextView) rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      // Uses the generic findViewById, so the type comes from the variable rather than an explicit
      // cast; a view of another type still fails with ClassCastException at this assignment.
      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.layout_role_flag;
      LinearLayout layoutRoleFlag = rootView.findViewById(id);
      if (layoutRoleFlag == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; rootView and layoutItemRole are passed as
      // the same root object.
      return new ItemRoleBinding((ShadowLayout) rootView, ivHeadView, ivMod, ivRoleSex,
          layoutItemRole, tvRoleJob, tvRoleLevel, tvRoleName, tvRoomInfo, ivRoleFrame, layoutRoleFlag);
    }
    // Converts the ID held at the break into its resource name, e.g. the name of tv_room_info if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
