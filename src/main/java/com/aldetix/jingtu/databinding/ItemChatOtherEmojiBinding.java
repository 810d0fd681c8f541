/*
 * Wraps the item_chat_other_emoji layout and exposes its content frame, a second frame named
 * dongtuContainer, the avatar, a DTImageView sticker and the name label as final fields. Callers
 * inflate or pass an existing root to bind, which looks each child up by id in a fixed order and
 * builds the binding only when all five are present; otherwise it throws, naming the first id it
 * could not find.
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

import com.dongtu.sdk.widget.DTImageView;
import com.aldetix.jingtu.R;

public final class ItemChatOtherEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatItemContent;

  @NonNull
  public final FrameLayout dongtuContainer;

  @NonNull
  public final AvatarImageView ivRoleHead;

  @NonNull
  public final DTImageView ivSticker;

  @NonNull
  public final TextView tvRoleName;

  private ItemChatOtherEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatItemContent, @NonNull FrameLayout dongtuContainer,
      @NonNull AvatarImageView ivRoleHead, @NonNull DTImageView ivSticker,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
    this.dongtuContainer = dongtuContainer;
    this.ivRoleHead = ivRoleHead;
    this.ivSticker = ivSticker;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtherEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; the explicit addView below does the
    // attaching, and calling with attachToParent true and a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_chat_other_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookup order is content frame, dongtuContainer, avatar, sticker, name; if both the sticker
    // and the name label are missing, for instance, only the sticker's id is reported because the
    // block is left at the first failure.
    missingId: {
      id = R.id.chat_item_content;
      FrameLayout chatItemContent = rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.dongtu_container;
      FrameLayout dongtuContainer = rootView.findViewById(id);
      if (dongtuContainer == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      DTImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Every child passed here has already been checked non-null, matching the NonNull fields.
      return new ItemChatOtherEmojiBinding((RelativeLayout) rootView, chatItemContent,
          dongtuContainer, ivRoleHead, ivSticker, tvRoleName);
    }
    // getResourceName gives the full name, e.g. "com.aldetix.jingtu:id/iv_sticker", so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
