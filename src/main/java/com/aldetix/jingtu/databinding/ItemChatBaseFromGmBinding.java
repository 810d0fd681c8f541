/*
 * Binds the item_chat_base_from_gm layout, a RelativeLayout row with an avatar, a name, a private
 * flag and a FrameLayout for message content. Inflation goes through bind, which checks four
 * children by id in a fixed order and stores the root itself as layoutChatItem. Any absent child
 * stops the lookups and raises a NullPointerException naming that id, so a returned instance has
 * every field set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.aldetix.jingtu.R;

public final class ItemChatBaseFromGmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  /**
   * This is the root itself, not a child: bind assigns it from the cast root, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutChatItem;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvIsPrivate;

  @NonNull
  public final TextView tvRoleName;

  private ItemChatBaseFromGmBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView ivRoleHead, @NonNull RelativeLayout layoutChatItem,
      @NonNull FrameLayout layoutContent, @NonNull TextView tvIsPrivate,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.layoutChatItem = layoutChatItem;
    this.layoutContent = layoutContent;
    this.tvIsPrivate = tvIsPrivate;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBaseFromGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBaseFromGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_chat_base_from_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBaseFromGmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(id);
      if (ivRoleHead == null) {
        break missingId;
      }

      // There is no lookup here; the cast runs only after iv_role_head is found, so a root that is
      // not a RelativeLayout then fails with a ClassCastException.
      RelativeLayout layoutChatItem = (RelativeLayout) rootView;

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_is_private;
      TextView tvIsPrivate = rootView.findViewById(id);
      if (tvIsPrivate == null) {
        break missingId;
      }

      // This is the last check; because of the lookup order, a row missing both tv_is_private and
      // tv_role_name reports tv_is_private.
      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemChatBaseFromGmBinding((RelativeLayout) rootView, ivRoleHead, layoutChatItem,
          layoutContent, tvIsPrivate, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
