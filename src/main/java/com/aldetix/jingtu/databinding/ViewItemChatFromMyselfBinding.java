/*
 * Wraps the view_item_chat_from_myself layout in a holder with typed references to its avatar,
 * chat content field, private label and role name views, so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which searches for each child by ID in a fixed order and builds
 * the holder only if all four are found. If any is absent, bind throws a NullPointerException
 * naming the first missing ID, so this class and the layout XML must keep the same IDs.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.aldetix.jingtu.R;

public final class ViewItemChatFromMyselfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  @NonNull
  public final EditText textViewChatContent;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRoleName;

  private ViewItemChatFromMyselfBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView ivRoleHead, @NonNull EditText textViewChatContent,
      @NonNull TextView tvPrivate, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.textViewChatContent = textViewChatContent;
    this.tvPrivate = tvPrivate;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatFromMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatFromMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it, and attaching happens
    // afterwards through addView. As a result the returned binding wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.view_item_chat_from_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatFromMyselfBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. A failed lookup breaks out of the labeled
    // block with id still set, so the message below names that exact view; for example, a missing
    // avatar reports iv_role_head.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(R.id.iv_role_head);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.text_view_chat_content;
      EditText textViewChatContent = rootView.findViewById(R.id.text_view_chat_content);
      if (textViewChatContent == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(R.id.tv_private);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(R.id.tv_role_name);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewItemChatFromMyselfBinding((RelativeLayout) rootView, ivRoleHead,
          textViewChatContent, tvPrivate, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
