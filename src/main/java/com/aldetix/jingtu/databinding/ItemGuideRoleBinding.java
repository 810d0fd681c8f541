/*
 * Holds typed references to the views of the item_guide_role layout, whose root is a ShadowLayout
 * from the app's common component package. inflate creates the tree from the layout resource and
 * delegates to bind. bind searches the tree for five child ids in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The fields are final and
 * set once in the private constructor, so a binding always refers to the views it was created
 * with.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

public final class ItemGuideRoleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoomInfo;

  /**
   * Every argument is a view that bind has already found. The constructor stores the references
   * without further checks.
   */
  private ItemGuideRoleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivRoleSex, @NonNull TextView tvRoleJob, @NonNull TextView tvRoleName,
      @NonNull TextView tvRoomInfo) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivRoleSex = ivRoleSex;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
    this.tvRoomInfo = tvRoomInfo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to derive layout params from, and nothing is attached. The
    // caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout root rather than the parent,
    // and bind receives that root. Attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_guide_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      id = R.id.tv_role_job;
      TextView tvRoleJob = rootView.findViewById(id);
      if (tvRoleJob == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      // The cast requires item_guide_role's root element to be a ShadowLayout, or a
      // ClassCastException is thrown.
      return new ItemGuideRoleBinding((ShadowLayout) rootView, ivHeadView, ivRoleSex, tvRoleJob,
          tvRoleName, tvRoomInfo);
    }
    // Reached only after a break, so id holds the first lookup that returned null. The lookups run
    // in the order iv_head_view, iv_role_sex, tv_role_job, tv_role_name, tv_room_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
