/*
 * Gives typed access to the views of the item_other_gm_list layout, whose root must be a
 * ShadowLayout. inflate builds the view tree and hands it to bind, which finds the head image, the
 * sex icon and the two text views by id and wraps them with the root in one holder. The first
 * child that cannot be found stops bind with a NullPointerException naming its resource, so no
 * partly filled holder is ever returned.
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
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOtherGmListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleSex;

  /**
   * Refers to the root itself, so it is the same ShadowLayout that getRoot returns.
   */
  @NonNull
  public final ShadowLayout layoutItemRole;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoomInfo;

  /**
   * Private, so instances come only from bind after all four child lookups have succeeded.
   */
  private ItemOtherGmListBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView ivHeadView, @NonNull ImageView ivRoleSex,
      @NonNull ShadowLayout layoutItemRole, @NonNull TextView tvRoleName,
      @NonNull TextView tvRoomInfo) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivRoleSex = ivRoleSex;
    this.layoutItemRole = layoutItemRole;
    this.tvRoleName = tvRoleName;
    this.tvRoomInfo = tvRoomInfo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherGmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherGmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, and the view is added
    // to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_gm_list, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherGmListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any missing child breaks out of this block, leaving id set to that child's id for the
    // message below.
    missingId: {
      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSex == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root of any other type fails with ClassCastException,
      // though only after the two image lookups have passed.
      ShadowLayout layoutItemRole = (ShadowLayout) rootView;

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      return new ItemOtherGmListBinding((ShadowLayout) rootView, ivHeadView, ivRoleSex,
          layoutItemRole, tvRoleName, tvRoomInfo);
    }
    // Only the first missing id is reported: with iv_role_sex absent, tv_role_name and
    // tv_room_info are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
