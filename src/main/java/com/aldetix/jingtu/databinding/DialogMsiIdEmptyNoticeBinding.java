/*
 * Wraps the dialog_msi_id_empty_notice layout, rooted in a FrameLayout, as five typed child-view
 * fields. The inflate overloads build the tree and pass its root to bind. bind resolves every
 * required child by ID before the private constructor runs, so a binding either has all five views
 * or is not created.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogMsiIdEmptyNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogMsiIdEmptyNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvConfirm = tvConfirm;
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
  public static DialogMsiIdEmptyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid with attachToParent false, because the next overload calls
    // addView on the parent when that flag is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsiIdEmptyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the FrameLayout itself rather than the parent. The
    // parent only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_msi_id_empty_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsiIdEmptyNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      // Casting fails with ClassCastException when rootView is not a FrameLayout.
      return new DialogMsiIdEmptyNoticeBinding((FrameLayout) rootView, layoutChatModeTitle,
          tvConfirm, tvContent, tvDesc, tvTitle);
    }
    // Only the first missing view in the lookup order is reported. If tv_content and tv_title were
    // both absent, the message would name tv_content, in the full package:id/entry form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
