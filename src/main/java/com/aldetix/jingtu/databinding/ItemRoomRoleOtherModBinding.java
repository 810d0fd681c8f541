/*
 * Holds typed references to the views of the item_room_role_other_mod layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds each required child by id under the
 * root and only then calls the private constructor. A child that cannot be found stops
 * construction with a NullPointerException that names its id. The nested include_room_role view is
 * wrapped by ItemRoomRoleIncludeBinding.bind, so callers reach that sub-layout through
 * includeRoomRole rather than through raw views.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemRoomRoleOtherModBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemRoomRoleIncludeBinding includeRoomRole;

  @NonNull
  public final ImageView ivIsLocked;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final LinearLayout layoutRoleFlag;

  private ItemRoomRoleOtherModBinding(@NonNull FrameLayout rootView,
      @NonNull ItemRoomRoleIncludeBinding includeRoomRole, @NonNull ImageView ivIsLocked,
      @NonNull ImageView ivMod, @NonNull LinearLayout layoutRoleFlag) {
    this.rootView = rootView;
    this.includeRoomRole = includeRoomRole;
    this.ivIsLocked = ivIsLocked;
    this.ivMod = ivMod;
    this.layoutRoleFlag = layoutRoleFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleOtherModBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleOtherModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_role_other_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRoleOtherModBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include_room_role;
      View includeRoomRole = rootView.findViewById(id);
      if (includeRoomRole == null) {
        break missingId;
      }
      ItemRoomRoleIncludeBinding binding_includeRoomRole = ItemRoomRoleIncludeBinding.bind(includeRoomRole);

      // id is reassigned before each lookup, so at a break it holds the id that failed. For
      // example, if only iv_mod is absent, id is R.id.iv_mod when the block is left.
      id = R.id.iv_is_locked;
      ImageView ivIsLocked = rootView.findViewById(id);
      if (ivIsLocked == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.layout_role_flag;
      LinearLayout layoutRoleFlag = rootView.findViewById(id);
      if (layoutRoleFlag == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still throws ClassCastException if
      // bind was handed a root that is not a FrameLayout.
      return new ItemRoomRoleOtherModBinding((FrameLayout) rootView, binding_includeRoomRole,
          ivIsLocked, ivMod, layoutRoleFlag);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name, which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
