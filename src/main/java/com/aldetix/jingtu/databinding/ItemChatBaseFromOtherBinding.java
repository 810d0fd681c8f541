/*
 * Exposes the views of an item_chat_base_from_other row, with the same fields as the from-myself
 * row: avatar, frame image, name, private flag, content FrameLayout, and the RelativeLayout root
 * as layoutChatItem. inflate creates the tree, and bind looks up the five children in order,
 * stopping at the first null. Callers therefore get either an instance with every field set or an
 * exception naming one id.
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

public final class ItemChatBaseFromOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleFrame;

  /**
   * Not found by id: bind assigns the root, so this field and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout layoutChatItem;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvIsPrivate;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private ItemChatBaseFromOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatBaseFromOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout comes back detached; call getRoot() and add it to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBaseFromOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params; the attach, when requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_chat_base_from_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBaseFromOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
    // that was null, for example iv_role_head when the avatar is absent.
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

      return new ItemChatBaseFromOtherBinding((RelativeLayout) rootView, ivRoleHead, ivRoleFrame, layoutChatItem,
          layoutContent, tvIsPrivate, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
