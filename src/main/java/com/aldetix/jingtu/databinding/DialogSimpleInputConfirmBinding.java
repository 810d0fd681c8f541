/*
 * Inflates or binds dialog_simple_input_confirm and exposes its FrameLayout root with six typed
 * children: an EditText, two ImageViews, a LinearLayout and two TextViews. The inflate overloads
 * produce the view tree and pass it to bind, which resolves all six ids in a fixed order before
 * the private constructor stores them in final fields. Ids such as iv_close,
 * layout_chat_mode_title and tv_title are the same R.id values looked up by
 * DialogShopStoryShopListBinding.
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

public final class DialogSimpleInputConfirmBinding implements ViewBinding {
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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleInputConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView ivChatModeTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivChatModeTitle = ivChatModeTitle;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static DialogSimpleInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the returned view is the layout's
    // root; addView then attaches it only on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_input_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleInputConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Six lookups in order; if edt_content and tv_confirm are both missing, only edt_content is
      // reported because the search stops at the first gap.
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

      // tv_confirm and tv_title are both TextViews, so the id alone tells them apart; swapping the
      // constructor arguments would still compile.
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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogSimpleInputConfirmBinding((FrameLayout) rootView, edtContent,
          ivChatModeTitle, ivClose, layoutChatModeTitle, tvConfirm, tvTitle);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
