/*
 * Binds a popup layout with a RelativeLayout root holding an image, a FrameLayout around it, and
 * four TextViews for item text, confirm, title and subtitle. The inflate overloads inflate the
 * layout and pass its root to bind. bind searches the children by id in a fixed order and takes
 * the root itself as layoutRoot. It constructs the holder only when all six lookups succeed; the
 * first missing child ends the search with a NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupEmailBigitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigitem;

  @NonNull
  public final FrameLayout layoutBigitem;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvBigitem;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private PopupEmailBigitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigitem,
      @NonNull FrameLayout layoutBigitem, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvBigitem, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.ivBigitem = ivBigitem;
    this.layoutBigitem = layoutBigitem;
    this.layoutRoot = layoutRoot;
    this.tvBigitem = tvBigitem;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmailBigitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmailBigitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_email_bigitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmailBigitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bigitem;
      ImageView ivBigitem = ViewBindings.findChildViewById(rootView, id);
      if (ivBigitem == null) {
        break missingId;
      }

      id = R.id.layout_bigitem;
      FrameLayout layoutBigitem = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigitem == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot break out, and id still
      // holds layout_bigitem until the next lookup assigns it.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_bigitem;
      TextView tvBigitem = ViewBindings.findChildViewById(rootView, id);
      if (tvBigitem == null) {
        break missingId;
      }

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

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new PopupEmailBigitemBinding((RelativeLayout) rootView, ivBigitem, layoutBigitem,
          layoutRoot, tvBigitem, tvConfirm, tvTitle, tvTitleSub);
    }
    // Reached only through a break, so id is the one lookup that failed, e.g. tv_confirm if the
    // views searched before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
