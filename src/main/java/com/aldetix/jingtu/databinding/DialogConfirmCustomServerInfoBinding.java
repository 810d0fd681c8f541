/*
 * Binds the custom server info confirmation dialog, rooted in a FrameLayout, to a close icon, a
 * title container and three TextViews. The inflate() overloads create the view tree and hand its
 * root to bind(), which looks up all five children in a fixed order and throws on the first one
 * missing. The resulting binding exposes them as public final fields, none of which is null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogConfirmCustomServerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout with the ID layout_chat_mode_title; DialogConfirmIntoCustomServerBinding binds
   * the same ID.
   */
  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmCustomServerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutChatModeTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCustomServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCustomServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches. When attachToParent is true,
    // addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_confirm_custom_server_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCustomServerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, layout_chat_mode_title, tv_confirm, tv_desc, tv_title. If tv_desc is
    // absent, for example, the block is left there and the message names tv_desc even if tv_title
    // is also missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new DialogConfirmCustomServerInfoBinding((FrameLayout) rootView, ivClose,
          layoutChatModeTitle, tvConfirm, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
