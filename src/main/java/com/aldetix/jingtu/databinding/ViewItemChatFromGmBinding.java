/*
 * Binds the view_item_chat_from_gm layout: a RelativeLayout root with an AvatarImageView, an
 * EditText and two TextViews. inflate creates the tree, either detached or added to a parent, and
 * hands the root to bind. bind looks up the four ids in declaration order and throws on the first
 * one absent. The binding then keeps the root and the four views in final fields for the caller to
 * fill.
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

public final class ViewItemChatFromGmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView ivRoleHead;

  /**
   * bind assigns the view with id text_view_chat_content here; if the layout puts a view there
   * that is not an EditText, the generic findViewById result fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final EditText textViewChatContent;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRoleName;

  private ViewItemChatFromGmBinding(@NonNull RelativeLayout rootView,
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
  public static ViewItemChatFromGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatFromGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; addView afterwards attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_chat_from_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatFromGmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      AvatarImageView ivRoleHead = rootView.findViewById(id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.text_view_chat_content;
      EditText textViewChatContent = rootView.findViewById(id);
      if (textViewChatContent == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException after all
      // four lookups have passed.
      return new ViewItemChatFromGmBinding((RelativeLayout) rootView, ivRoleHead,
          textViewChatContent, tvPrivate, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
