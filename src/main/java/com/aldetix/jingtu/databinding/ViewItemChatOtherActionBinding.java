/*
 * Binds the view_item_chat_other_action layout, whose LinearLayout root holds an avatar and an
 * action text. Both inflate overloads create the views and pass the root to bind, which looks up
 * iv_role_head first and then tv_action. If either lookup fails, bind throws a
 * NullPointerException naming that ID instead of returning a partial binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.aldetix.jingtu.R;

public final class ViewItemChatOtherActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  @NonNull
  public final TextView tvAction;

  private ViewItemChatOtherActionBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView ivRoleHead, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatOtherActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatOtherActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, so the result of inflate here is the
    // layout root itself, ready for bind.
    View root = inflater.inflate(R.layout.view_item_chat_other_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatOtherActionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; if tv_action is missing, id is already tv_action when
    // control leaves the labeled block.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(R.id.iv_role_head);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the layout root to be a
      // LinearLayout, or it throws a ClassCastException.
      return new ViewItemChatOtherActionBinding((LinearLayout) rootView, ivRoleHead, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
