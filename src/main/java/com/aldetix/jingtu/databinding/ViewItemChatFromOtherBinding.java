/*
 * Holds typed references to the avatar, chat content field, private label and role name views of
 * the view_item_chat_from_other layout. inflate creates the views and hands the root to bind. bind
 * resolves the four children by ID one after another and stops at the first one it cannot find.
 * The private constructor is reached only once every lookup succeeds, so every public field of a
 * returned binding is set and non-null.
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

public final class ViewItemChatFromOtherBinding implements ViewBinding {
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

  private ViewItemChatFromOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ViewItemChatFromOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not matched against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatFromOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand when asked. bind therefore always receives
    // the layout root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.view_item_chat_from_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatFromOtherBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched for, so after a labeled break it identifies which
    // lookup returned null.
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

      // Casting to RelativeLayout requires that type at the root of view_item_chat_from_other; a
      // different root throws a ClassCastException.
      return new ViewItemChatFromOtherBinding((RelativeLayout) rootView, ivRoleHead,
          textViewChatContent, tvPrivate, tvRoleName);
    }
    // getResourceName turns the numeric ID into its package:id/name form, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
