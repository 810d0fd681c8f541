/*
 * Binds the views of the item_email_detail layout into typed fields so callers can reach them
 * without repeated lookups. The layout's root is a FrameLayout. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up seven child ids in a fixed order. If any id is absent it throws
 * with that id's resource name; otherwise the constructor sets every final field once.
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

public final class ItemEmailDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBigitem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final LinearLayout laoutSecret;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemEmailDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBigitem,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconMod, @NonNull LinearLayout laoutSecret,
      @NonNull FrameLayout layoutIcon, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBigitem = ivBigitem;
    this.ivIcon = ivIcon;
    this.ivIconMod = ivIconMod;
    this.laoutSecret = laoutSecret;
    this.layoutIcon = layoutIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. Attachment is done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_email_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view.
    // For example, if iv_icon is absent the search stops there, and iv_icon_mod and the ids after
    // it are never checked.
    missingId: {
      id = R.id.iv_bigitem;
      ImageView ivBigitem = ViewBindings.findChildViewById(rootView, id);
      if (ivBigitem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_mod;
      ImageView ivIconMod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.laout_secret;
      LinearLayout laoutSecret = ViewBindings.findChildViewById(rootView, id);
      if (laoutSecret == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another class fails here with a
      // ClassCastException rather than the missing-id error.
      return new ItemEmailDetailBinding((FrameLayout) rootView, ivBigitem, ivIcon, ivIconMod,
          laoutSecret, layoutIcon, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
