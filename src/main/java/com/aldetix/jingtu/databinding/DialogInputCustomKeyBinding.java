/*
 * Builds a holder for the dialog_input_custom_key layout. An inflate call creates the view tree
 * and hands its root to bind, while bind alone can wrap a tree inflated elsewhere. bind resolves
 * eight required ids one after another, in the order checked below, and constructs the object with
 * a FrameLayout root only when all of them are found. A layout change that drops or renames any of
 * these ids makes bind throw rather than return a partial holder.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogInputCustomKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivChatModeTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final LinearLayout layoutHistoryKey;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogInputCustomKeyBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView ivChatModeTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull LinearLayout layoutHistoryKey,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivChatModeTitle = ivChatModeTitle;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutHistoryKey = layoutHistoryKey;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static DialogInputCustomKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCustomKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root rather than parent.
    // Attaching is done by hand below, and with attachToParent true a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_custom_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCustomKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if edt_content and iv_chat_mode_title exist but iv_close does not, id is left at
    // R.id.iv_close and the break skips the constructor call. The exception names iv_close even if
    // later ids are missing too.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_chat_mode_title;
      ImageView ivChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChatModeTitle == null) {
        break missingId;
      }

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

      id = R.id.layout_history_key;
      LinearLayout layoutHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryKey == null) {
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

      // The cast requires the layout's root to be a FrameLayout. Every field passed here is
      // non-null because each lookup above was checked.
      return new DialogInputCustomKeyBinding((FrameLayout) rootView, edtContent, ivChatModeTitle,
          ivClose, layoutChatModeTitle, layoutHistoryKey, tvConfirm, tvDesc, tvTitle);
    }
    // Gives the full "package:type/entry" name, e.g. "com.aldetix.jingtu:id/edt_content" when
    // edt_content is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
