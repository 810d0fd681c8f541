/*
 * Gives typed access to the action text and the private-flag text of an item_chat_action layout,
 * which has a FrameLayout root. inflate builds the tree and passes its root to bind. bind finds
 * both text views and throws with the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemChatActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvIsPrivate;

  private ItemChatActionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvIsPrivate) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvIsPrivate = tvIsPrivate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and lacks layout params from a parent, so add it to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only when tv_action exists; if this lookup fails, id already holds tv_is_private
      // for the message.
      id = R.id.tv_is_private;
      TextView tvIsPrivate = rootView.findViewById(id);
      if (tvIsPrivate == null) {
        break missingId;
      }

      return new ItemChatActionBinding((FrameLayout) rootView, tvAction, tvIsPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
