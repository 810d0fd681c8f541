/*
 * Gives typed access to the role selection dialog layout: a root LinearLayout with a check box, a
 * title image, a RecyclerView and three text views. inflate builds the tree and hands it to bind.
 * bind resolves the six required children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. Callers read the public final fields
 * after construction; nothing in the class changes them.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogSelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChatAll;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final RecyclerView rvPrivateChat;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private DialogSelectRoleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChatAll,
      @NonNull ImageView imageTitleColor, @NonNull RecyclerView rvPrivateChat,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbChatAll = cbChatAll;
    this.imageTitleColor = imageTitleColor;
    this.rvPrivateChat = rvPrivateChat;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the result equal to the inflated root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup yields null and the break leaves the
    // block, the code after it therefore knows which view was absent.
    missingId: {
      id = R.id.cb_chat_all;
      CheckBox cbChatAll = ViewBindings.findChildViewById(rootView, id);
      if (cbChatAll == null) {
        break missingId;
      }

      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.rv_private_chat;
      RecyclerView rvPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateChat == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached once all six references are non-null. The root is cast to LinearLayout, which
      // fails if bind is handed a different root type.
      return new DialogSelectRoleBinding((LinearLayout) rootView, cbChatAll, imageTitleColor,
          rvPrivateChat, tvConfirm, tvTitle, tvValue);
    }
    // Missing views surface as a NullPointerException carrying the resource name. For example, a
    // layout without cb_chat_all stops at the first check and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
