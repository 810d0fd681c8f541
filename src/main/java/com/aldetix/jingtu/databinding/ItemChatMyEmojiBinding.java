/*
 * Inflates or wraps the item_chat_my_emoji layout and holds typed references to its content frame,
 * avatar and name label, so callers reach them without their own lookups. Both inflate overloads
 * funnel into bind, which resolves every child by id once and either returns a complete binding or
 * throws, so no field is left null.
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

/**
 * Instances come only from bind, since the constructor is private; getRoot hands back the
 * RelativeLayout the layout was inflated into.
 */
public final class ItemChatMyEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatItemContent;

  @NonNull
  public final AvatarImageView ivRoleHead;

  @NonNull
  public final TextView tvRoleName;

  private ItemChatMyEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatItemContent, @NonNull AvatarImageView ivRoleHead,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
    this.ivRoleHead = ivRoleHead;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_my_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMyEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.chat_item_content;
      FrameLayout chatItemContent = rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, after all three ids were found.
      return new ItemChatMyEmojiBinding((RelativeLayout) rootView, chatItemContent, ivRoleHead,
          tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
