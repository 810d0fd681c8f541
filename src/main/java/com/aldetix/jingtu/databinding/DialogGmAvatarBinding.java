/*
 * Binds the dialog_gm_avatar layout: a FrameLayout root with three ImageViews, two TextViews and a
 * LinearLayout, all of which must be present. Both inflate overloads end in bind, which resolves
 * the children in a fixed order. At the first missing one it throws a NullPointerException naming
 * that id; otherwise it passes all six to the private constructor, so the resulting final fields
 * are non-null.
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

public final class DialogGmAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final TextView ivIsSsGm;

  @NonNull
  public final ImageView ivOfficialGm;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final LinearLayout layoutOfficialGm;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the references only; it can be reached solely through bind.
   */
  private DialogGmAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadView,
      @NonNull TextView ivIsSsGm, @NonNull ImageView ivOfficialGm, @NonNull ImageView ivShowPopup,
      @NonNull LinearLayout layoutOfficialGm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivIsSsGm = ivIsSsGm;
    this.ivOfficialGm = ivOfficialGm;
    this.ivShowPopup = ivShowPopup;
    this.layoutOfficialGm = layoutOfficialGm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root instead of parent. addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gm_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Reaching the return at the end of this block means all six lookups succeeded; any break
    // skips it.
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_is_ss_gm;
      TextView ivIsSsGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSsGm == null) {
        break missingId;
      }

      id = R.id.iv_official_gm;
      ImageView ivOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialGm == null) {
        break missingId;
      }

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.layout_official_gm;
      LinearLayout layoutOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialGm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout.
      return new DialogGmAvatarBinding((FrameLayout) rootView, ivHeadView, ivIsSsGm, ivOfficialGm,
          ivShowPopup, layoutOfficialGm, tvName);
    }
    // Example: if layout_official_gm is missing, the first four lookups pass and the message names
    // the layout_official_gm resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
