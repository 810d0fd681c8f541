/*
 * Binds the dialog_confirm_into_custom_server layout, rooted in a FrameLayout, to a title
 * container and three TextViews. It uses the same IDs as DialogConfirmCustomServerInfoBinding
 * except that it has no iv_close. bind() resolves the four children in field order and throws
 * NullPointerException naming the first absent ID, so any binding it returns has all fields set.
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

public final class DialogConfirmIntoCustomServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmIntoCustomServerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogConfirmIntoCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmIntoCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below attaches only when asked to, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_into_custom_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIntoCustomServerBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves this block with id naming that view and the
    // remaining lookups are skipped. For example, a missing tv_confirm is reported before tv_desc
    // is checked.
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

      return new DialogConfirmIntoCustomServerBinding((FrameLayout) rootView, layoutChatModeTitle,
          tvConfirm, tvDesc, tvTitle);
    }
    // getResourceName gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
