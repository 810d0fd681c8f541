/*
 * Binds the item_room_role layout, whose root is a FrameLayout, to an ImageView, a
 * HelmetAvatarView, a FrameLayout and three TextViews. inflate builds the tree and passes its root
 * to bind. bind resolves all six ids in order and returns a complete instance, or throws naming
 * the first view it could not find.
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

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class ItemRoomRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIsLocked;

  @NonNull
  public final HelmetAvatarView ivRole;

  /**
   * Found by id through findViewById, which also checks rootView itself, so this is the same
   * object as rootView if the root carries that id.
   */
  @NonNull
  public final FrameLayout layoutItemRoomRole;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleSex;

  /**
   * Private, so every instance comes from bind with all six references already checked for null.
   */
  private ItemRoomRoleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIsLocked,
      @NonNull HelmetAvatarView ivRole, @NonNull FrameLayout layoutItemRoomRole,
      @NonNull TextView tvRoleJob, @NonNull TextView tvRoleName, @NonNull TextView tvRoleSex) {
    this.rootView = rootView;
    this.ivIsLocked = ivIsLocked;
    this.ivRole = ivRole;
    this.layoutItemRoomRole = layoutItemRoomRole;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
    this.tvRoleSex = tvRoleSex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root rather than parent, which is what bind needs;
    // parent only determines the layout params type.
    View root = inflater.inflate(R.layout.item_room_role, parent, false);
    // Attaching is a separate step here; passing true with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRoleBinding bind(@NonNull View rootView) {
    // Renamed before each lookup so the break reports the right view. A missing tv_role_name gives
    // "Missing required view with ID: tvRoleName".
    String missingId;
    missingId: {
      missingId = "ivIsLocked";
      ImageView ivIsLocked = rootView.findViewById(R.id.iv_is_locked);
      if (ivIsLocked == null) {
        break missingId;
      }

      missingId = "ivRole";
      // The lookup returns whatever view has this id, cast to HelmetAvatarView by the assignment;
      // a view of another type there throws ClassCastException.
      HelmetAvatarView ivRole = rootView.findViewById(R.id.iv_role);
      if (ivRole == null) {
        break missingId;
      }

      missingId = "layoutItemRoomRole";
      FrameLayout layoutItemRoomRole = rootView.findViewById(R.id.layout_item_room_role);
      if (layoutItemRoomRole == null) {
        break missingId;
      }

      missingId = "tvRoleJob";
      TextView tvRoleJob = rootView.findViewById(R.id.tv_role_job);
      if (tvRoleJob == null) {
        break missingId;
      }

      missingId = "tvRoleName";
      TextView tvRoleName = rootView.findViewById(R.id.tv_role_name);
      if (tvRoleName == null) {
        break missingId;
      }

      missingId = "tvRoleSex";
      TextView tvRoleSex = rootView.findViewById(R.id.tv_role_sex);
      if (tvRoleSex == null) {
        break missingId;
      }

      // All six views were found; the FrameLayout cast throws ClassCastException for any other
      // root type.
      return new ItemRoomRoleBinding((FrameLayout) rootView, ivIsLocked, ivRole, layoutItemRoomRole,
          tvRoleJob, tvRoleName, tvRoleSex);
    }
    // Only a break reaches this line, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
