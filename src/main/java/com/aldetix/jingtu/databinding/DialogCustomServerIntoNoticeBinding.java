/*
 * Maps the dialog_custom_server_into_notice layout, with a FrameLayout root, onto one LinearLayout
 * and five TextView fields, one of which is a confirm view. Inflation always goes through the
 * three-argument inflate, which inflates detached, attaches on request and then calls bind. bind
 * walks six IDs in a fixed order and creates the binding only when every view is present.
 * Otherwise it throws a NullPointerException carrying the first missing resource name, and callers
 * can also call bind on a root they inflated themselves.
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

public final class DialogCustomServerIntoNoticeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a FrameLayout, for use as the dialog's content view.
   */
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
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomServerIntoNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvServerDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvServerDesc = tvServerDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomServerIntoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and its root layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomServerIntoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // the parent, which is what bind must search.
    View root = inflater.inflate(R.layout.dialog_custom_server_into_notice, parent, false);
    // Attaching needs a non-null parent, because a null parent here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomServerIntoNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break carries the failing ID out of the block
    // to the error path.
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

      id = R.id.tv_server_desc;
      TextView tvServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found by this point. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new DialogCustomServerIntoNoticeBinding((FrameLayout) rootView, layoutChatModeTitle,
          tvConfirm, tvContent, tvDesc, tvServerDesc, tvTitle);
    }
    // Runs only after a break. For example, if tv_server_desc is the first one absent, the message
    // ends with the tv_server_desc resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
