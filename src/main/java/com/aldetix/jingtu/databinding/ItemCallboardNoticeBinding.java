/*
 * Wraps one inflated item_callboard_notice layout and keeps typed references to its image, title
 * and subtitle views, so callers need no id lookups of their own. Both inflate overloads end in
 * bind, which builds an instance only once every required child is found, so each public field is
 * non-null. The root ShadowLayout is returned by getRoot and is also stored as
 * layoutItemNetworkSecurityRoom, so both name the same view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemCallboardNoticeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ShadowLayout layoutItemNetworkSecurityRoom;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place an instance is made, and only after its checks pass.
   */
  private ItemCallboardNoticeBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivNew,
      @NonNull ShadowLayout layoutItemNetworkSecurityRoom, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.layoutItemNetworkSecurityRoom = layoutItemNetworkSecurityRoom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallboardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML attributes, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallboardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. The parent only shapes the LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_callboard_notice, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallboardNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is this field. The iv_new check runs
      // first, so a missing iv_new is reported before a root that is not a ShadowLayout fails with
      // ClassCastException.
      ShadowLayout layoutItemNetworkSecurityRoom = (ShadowLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCallboardNoticeBinding((ShadowLayout) rootView, ivNew,
          layoutItemNetworkSecurityRoom, tvSubTitle, tvTitle);
    }
    // id still holds the first id not found in the order iv_new, tv_sub_title, tv_title. If only
    // tv_title is absent, the message ends in its resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
