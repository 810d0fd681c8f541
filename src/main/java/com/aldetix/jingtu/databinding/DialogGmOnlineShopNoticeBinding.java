/*
 * Binds the dialog_gm_online_shop_notice layout: it finds a LinearLayout and three TextViews under
 * a FrameLayout root and stores them in final fields. inflate builds the tree and always hands it
 * to bind. bind checks the ids in order and throws a NullPointerException naming the first missing
 * one, so an instance never holds a null view.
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

public final class DialogGmOnlineShopNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with four non-null children.
   */
  private DialogGmOnlineShopNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.tvDesc = tvDesc;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmOnlineShopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root is returned detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmOnlineShopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gm_online_shop_notice, parent, false);
    // addView needs a non-null parent. The root is attached only after inflation, so bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmOnlineShopNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Four lookups run here; the first null result breaks out with id still on that entry.
    missingId: {
      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, matching the return type of getRoot.
      return new DialogGmOnlineShopNoticeBinding((FrameLayout) rootView, layoutChatModeTitle, tvDesc,
          tvReport, tvTitle);
    }
    // Example: if only tv_report is missing, two lookups pass and the thrown message carries the
    // full resource name of tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
