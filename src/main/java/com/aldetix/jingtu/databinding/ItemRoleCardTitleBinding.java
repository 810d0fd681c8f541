/*
 * Binds the item_role_card_title layout, keeping its FrameLayout root, a bottom line image and a
 * title text. The inflate methods create the view and call bind, which resolves the two children
 * by ID and throws NullPointerException naming whichever it could not find. layoutRoleCardTitle
 * and rootView hold the same object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemRoleCardTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  /**
   * The root itself, assigned by a cast in bind, not found by ID.
   */
  @NonNull
  public final FrameLayout layoutRoleCardTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRoleCardTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBottomLine, @NonNull FrameLayout layoutRoleCardTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.layoutRoleCardTitle = layoutRoleCardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, if asked, is done below with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_role_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleCardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = (ImageView) rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      // Casting here, between the two lookups, means a root of the wrong type is reported only
      // after iv_bottom_line is found.
      FrameLayout layoutRoleCardTitle = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoleCardTitleBinding((FrameLayout) rootView, ivBottomLine,
          layoutRoleCardTitle, tvTitle);
    }
    // id still holds the ID of the failed lookup, either iv_bottom_line or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
