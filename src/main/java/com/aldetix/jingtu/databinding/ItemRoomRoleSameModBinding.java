/*
 * Holds typed references to the views of the item_room_role_same_mod layout, whose root is the
 * project's ShadowLayout. Each inflate overload funnels into bind, which checks required children
 * under that root in a fixed order and then builds the instance. One field, layoutItemRoomRole, is
 * the root itself rather than a looked-up child, so it can never be reported missing. The nested
 * include_room_role view is wrapped by ItemRoomRoleIncludeBinding.bind and exposed as
 * includeRoomRole.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

public final class ItemRoomRoleSameModBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ItemRoomRoleIncludeBinding includeRoomRole;

  @NonNull
  public final ImageView ivIsLocked;

  @NonNull
  public final ShadowLayout layoutItemRoomRole;

  @NonNull
  public final LinearLayout layoutRoleFlag;

  private ItemRoomRoleSameModBinding(@NonNull ShadowLayout rootView,
      @NonNull ItemRoomRoleIncludeBinding includeRoomRole, @NonNull ImageView ivIsLocked,
      @NonNull ShadowLayout layoutItemRoomRole, @NonNull LinearLayout layoutRoleFlag) {
    this.rootView = rootView;
    this.includeRoomRole = includeRoomRole;
    this.ivIsLocked = ivIsLocked;
    this.layoutItemRoomRole = layoutItemRoomRole;
    this.layoutRoleFlag = layoutRoleFlag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleSameModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleSameModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent only as a source of layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_role_same_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRoleSameModBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include_room_role;
      View includeRoomRole = rootView.findViewById(id);
      if (includeRoomRole == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before iv_is_locked and
      // layout_role_flag are looked up.
      ItemRoomRoleIncludeBinding binding_includeRoomRole = ItemRoomRoleIncludeBinding.bind(includeRoomRole);

      id = R.id.iv_is_locked;
      ImageView ivIsLocked = rootView.findViewById(id);
      if (ivIsLocked == null) {
        break missingId;
      }

      // This step has no null check and does not reassign id, so a later failure on
      // layout_role_flag is still reported under R.id.layout_role_flag.
      ShadowLayout layoutItemRoomRole = (ShadowLayout) rootView;

      id = R.id.layout_role_flag;
      LinearLayout layoutRoleFlag = rootView.findViewById(id);
      if (layoutRoleFlag == null) {
        break missingId;
      }

      // The root is cast twice to ShadowLayout, once here and once above for layoutItemRoomRole. A
      // root of another type throws ClassCastException at that earlier cast.
      return new ItemRoomRoleSameModBinding((ShadowLayout) rootView, binding_includeRoomRole,
          ivIsLocked, layoutItemRoomRole, layoutRoleFlag);
    }
    // Only reached through a break, so id always holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
