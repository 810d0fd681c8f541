/*
 * Gives typed access to the three views of fragment_room_private_chat: a CheckBox, a RecyclerView
 * and a confirm TextView. inflate builds the view tree and calls bind, which checks the ids in
 * order and either returns the holder or throws a NullPointerException naming the first absent id.
 * getRoot returns the root LinearLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomPrivateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChatAll;

  @NonNull
  public final RecyclerView rvPrivateChat;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so each instance comes from bind with all three references already checked non-null.
   */
  private FragmentRoomPrivateChatBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChatAll, @NonNull RecyclerView rvPrivateChat,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbChatAll = cbChatAll;
    this.rvPrivateChat = rvPrivateChat;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_room_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPrivateChatBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.cb_chat_all;
      CheckBox cbChatAll = rootView.findViewById(id);
      if (cbChatAll == null) {
        break missingId;
      }

      id = R.id.rv_private_chat;
      RecyclerView rvPrivateChat = rootView.findViewById(id);
      if (rvPrivateChat == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRoomPrivateChatBinding((LinearLayout) rootView, cbChatAll, rvPrivateChat,
          tvConfirm);
    }
    // id is whichever lookup failed, e.g. R.id.rv_private_chat if only cb_chat_all was found,
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
