/*
 * View binding for item_invite_code_history that gives typed access to the root LinearLayout and
 * its four TextViews. The inflate overloads inflate without attaching, add the root to the parent
 * only when asked, then call bind. bind looks up each child by id in a fixed order and stops at
 * the first one not found, throwing an exception that names it. Otherwise it returns a binding
 * over the found views.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Holds typed references to the views of item_invite_code_history: one invite code, the nickname
 * and phone of the user who used it, and its state.
 */
public final class ItemInviteCodeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private ItemInviteCodeHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_code_history, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCodeHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_code;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ItemInviteCodeHistoryBinding((LinearLayout) rootView, tvCode, tvNickname, tvPhone,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_phone the message ends with a name of the form package:id/tv_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
