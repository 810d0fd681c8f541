/*
 * Wraps the dialog_update_level_notice layout, a LinearLayout root holding an ImageView, three
 * LinearLayouts, five TextViews and a VerifyCodeView, as final typed fields. Instances come only
 * through bind, reached directly or after either inflate overload, and bind checks all ten
 * children in a fixed order before calling the private constructor. Callers then read the fields
 * and getRoot() with no further lookups or null checks.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.VerifyCodeView;

public final class DialogUpdateLevelNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final LinearLayout layoutContent1;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * VerifyCodeView is found and cast like the platform widgets, so the layout must declare
   * verify_code_view with that type or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private DialogUpdateLevelNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull LinearLayout layoutContent1,
      @NonNull LinearLayout layoutContent2, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLevelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent-derived
    // layout params; whoever adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLevelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is pinned to false so this returns the inflated root, not parent; attaching is
    // then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_level_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLevelNoticeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The lookups run in the order of the fields; the first null breaks out, so later ids are
    // never searched and only one absent view is reported even if several are gone.
    missingId: {
      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_content1;
      LinearLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      LinearLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root itself is cast to LinearLayout, which
      // throws ClassCastException if the layout's root element is another type.
      return new DialogUpdateLevelNoticeBinding((LinearLayout) rootView, imageTitleColor,
          layoutContent1, layoutContent2, layoutTitle, tvConfirm, tvContent, tvContent1, tvContent2,
          tvTitle, verifyCodeView);
    }
    // For example, if image_title_color through tv_content2 all resolve but tv_title does not, id
    // holds tv_title's value and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
