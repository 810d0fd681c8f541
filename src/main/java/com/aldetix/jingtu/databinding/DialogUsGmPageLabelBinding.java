/*
 * Binds the dialog_us_gm_page_label layout, whose root is a FrameLayout, to six typed children: an
 * ImageView, a LinearLayout, a RecyclerView and three TextViews. bind is the single place
 * instances are made; the inflate overloads only produce the view tree for it. The RecyclerView is
 * handed over as found, with no adapter or layout manager set here, so that is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogUsGmPageLabelBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns that type and the cast in bind needs a FrameLayout
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private DialogUsGmPageLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.rvLabel = rvLabel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsGmPageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsGmPageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, is returned; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_us_gm_page_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsGmPageLabelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Six lookups in field order; the first null leaves the block and skips the constructor, so
    // for instance an absent rv_label stops the search before tv_confirm, tv_reset and tv_title
    // are ever looked for.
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

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogUsGmPageLabelBinding((FrameLayout) rootView, ivClose, layoutChatModeTitle,
          rvLabel, tvConfirm, tvReset, tvTitle);
    }
    // getResourceName maps the failing id back to its resource name so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
