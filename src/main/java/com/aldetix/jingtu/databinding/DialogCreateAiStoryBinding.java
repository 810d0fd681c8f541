/*
 * Binds the dialog_create_ai_story layout to typed fields: a FrameLayout root and seven required
 * children, an EditText, two ImageViews, a LinearLayout and three TextViews. Callers inflate the
 * layout through either overload, or bind an existing view tree directly. bind finds each id under
 * the root in field order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException carrying the first missing id's resource name.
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

public final class DialogCreateAiStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single editable view in this binding; the class never reads or sets its text, so callers
   * handle input themselves.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivChatModeTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateAiStoryBinding(@NonNull FrameLayout rootView, @NonNull EditText edtContent,
      @NonNull ImageView ivChatModeTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivChatModeTitle = ivChatModeTitle;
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
  public static DialogCreateAiStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAiStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while keeping it detached. It also makes inflate return the root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_create_ai_story, parent, false);
    // Requires a non-null parent when true; the one-argument overload always passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAiStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Seven lookups; if edt_content and tv_desc were both absent, the thrown message would name
    // edt_content, because that lookup comes first.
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

      // Runs only after every child is found; the cast to FrameLayout throws ClassCastException if
      // the layout's root is some other view type.
      return new DialogCreateAiStoryBinding((FrameLayout) rootView, edtContent, ivChatModeTitle,
          ivClose, layoutChatModeTitle, tvConfirm, tvDesc, tvTitle);
    }
    // Reached only by a break, so id is the failing id; getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
