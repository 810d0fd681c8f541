/*
 * Wraps the dialog_magic_item_notice layout, whose root is a FrameLayout, in an object with one
 * typed field per required child view. Both inflate overloads build the tree and pass its root to
 * bind. bind finds all six children by ID, and only then calls the private constructor, so no
 * binding exists with a missing view.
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

public final class DialogMagicItemNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, not a TextView, so callers must cast it to use text methods.
   */
  @NonNull
  public final View tvMiddle;

  @NonNull
  public final TextView tvTitle;

  private DialogMagicItemNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull View tvMiddle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind gets
    // the FrameLayout. The parent only supplies layout params, and the view is attached by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_magic_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_middle;
      View tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, such as a root taken
      // from another layout.
      return new DialogMagicItemNoticeBinding((FrameLayout) rootView, layoutChatModeTitle, tvCancel,
          tvConfirm, tvContent, tvMiddle, tvTitle);
    }
    // getResourceName yields the full package:id/entry name, so a layout lacking only tv_confirm
    // fails with a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
