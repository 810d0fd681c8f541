/*
 * Binds the dialog_custom_item_dialog layout, with a FrameLayout root, to seven typed view fields.
 * Each inflate variant inflates without attaching, optionally adds the result to the parent, and
 * then delegates to bind. bind resolves the views in the order close icon, two containers, then
 * four text views. It returns the binding only when all seven exist, and otherwise throws with the
 * resource name of the first ID it could not find. Callers reach the tree through getRoot and the
 * public fields, because the class keeps no other state.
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

public final class DialogCustomItemDialogBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as FrameLayout, so callers can pass it to
   * setContentView or addView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomItemDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutContent = layoutContent;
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
  public static DialogCustomItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which bind
    // needs to search its children.
    View root = inflater.inflate(R.layout.dialog_custom_item_dialog, parent, false);
    // When attachToParent is true, parent cannot be null, because the addView call below
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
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

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // This point is reached only if all seven lookups succeeded. The root must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new DialogCustomItemDialogBinding((FrameLayout) rootView, ivClose,
          layoutChatModeTitle, layoutContent, tvConfirm, tvContent, tvDesc, tvTitle);
    }
    // getResourceName turns the failing int ID into its full resource name. For example, if
    // tv_desc is missing, the message names the tv_desc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
