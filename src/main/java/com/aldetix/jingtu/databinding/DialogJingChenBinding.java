/*
 * Holds references to the dialog_jing_chen layout: its root RelativeLayout, an icon, an icon
 * background and three text views. inflate parses the layout and calls bind. bind finds five
 * children by id and exposes the root a second time as layoutHole; any missing child makes it
 * throw instead of returning a partial binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout {@code dialog_jing_chen.xml}.
 */
public final class DialogJingChenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final RelativeLayout ivItemIconBackground;

  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final TextView tcNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogJingChenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconItemInfo,
      @NonNull RelativeLayout ivItemIconBackground, @NonNull RelativeLayout layoutHole,
      @NonNull TextView tcNotice, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivItemIconBackground = ivItemIconBackground;
    this.layoutHole = layoutHole;
    this.tcNotice = tcNotice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static DialogJingChenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false sizes the root from the parent's layout params but returns
   * the root itself, which is then added manually. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static DialogJingChenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jing_chen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block exits at the first child not found, and id still holds that child's id for
   * the error message. For example, if tc_notice is absent, tv_content and tv_title are never
   * searched.
   */
  @NonNull
  public static DialogJingChenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background;
      RelativeLayout ivItemIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground == null) {
        break missingId;
      }

      // layoutHole is the root itself rather than a looked-up child, so it needs no id check and
      // refers to the same RelativeLayout that getRoot returns.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.tc_notice;
      TextView tcNotice = ViewBindings.findChildViewById(rootView, id);
      if (tcNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJingChenBinding((RelativeLayout) rootView, ivIconItemInfo,
          ivItemIconBackground, layoutHole, tcNotice, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
