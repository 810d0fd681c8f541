/*
 * Holds typed references to the views of an item_chat_base_from_myself row, all under a
 * RelativeLayout root: an avatar, a frame image, the sender name, a private flag and a FrameLayout
 * for content. The inflate overloads create the tree and pass its root to bind. bind looks up five
 * children by id in declaration order and treats the root as layoutChatItem. The constructor runs
 * only after every lookup succeeds, so no public field is null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.aldetix.jingtu.R;

public final class ItemChatBaseFromMyselfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  /**
   * Only this row and the from-other row have ivRoleFrame, and the gm row has none, so code shared
   * across the three rows cannot assume it exists.
   */
  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final RelativeLayout layoutChatItem;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvIsPrivate;

  @NonNull
  public final TextView tvRoleName;

  private ItemChatBaseFromMyselfBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView ivRoleHead, @NonNull ImageView ivRoleFrame,
      @NonNull RelativeLayout layoutChatItem,
      @NonNull FrameLayout layoutContent, @NonNull TextView tvIsPrivate,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleFrame = ivRoleFrame;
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
  public static ItemChatBaseFromMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBaseFromMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_base_from_myself, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBaseFromMyselfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      // The root is reused as layoutChatItem. The cast runs after the two image lookups, so a root
      // of the wrong type with both images present gives a ClassCastException.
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

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemChatBaseFromMyselfBinding((RelativeLayout) rootView, ivRoleHead, ivRoleFrame,
          layoutChatItem, layoutContent, tvIsPrivate, tvRoleName);
    }
    // Reached only by a break; the message uses the resource name, for example one ending in
    // id/iv_role_frame when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
