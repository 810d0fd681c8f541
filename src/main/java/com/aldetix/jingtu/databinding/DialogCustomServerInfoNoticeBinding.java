/*
 * Provides typed access to the views of dialog_custom_server_info_notice: a FrameLayout root, a
 * close icon, a title container and three text views. inflate inflates the layout unattached, adds
 * it to the parent only on request, and passes the root to bind. bind checks the five child IDs
 * one after another. It builds the binding only when all are present, and otherwise reports the
 * first missing one through an exception.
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

public final class DialogCustomServerInfoNoticeBinding implements ViewBinding {
  /**
   * The root is private and reachable only via getRoot, which narrows its type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomServerInfoNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutChatModeTitle,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomServerInfoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, and its root layout params from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomServerInfoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the layout's top view that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_custom_server_info_notice, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomServerInfoNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps the last assigned id, so the error below names exactly the
    // view that failed.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires the root to be a FrameLayout, and the binding is built only after all
      // five children were found.
      return new DialogCustomServerInfoNoticeBinding((FrameLayout) rootView, ivClose,
          layoutChatModeTitle, tvContent, tvDesc, tvTitle);
    }
    // Reached only through a break. For example, with tv_content missing, id is R.id.tv_content
    // and getResourceName yields its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
