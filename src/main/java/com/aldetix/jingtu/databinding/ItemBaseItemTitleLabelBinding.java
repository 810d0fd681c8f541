/*
 * Binds the item_base_item_title_label layout: a RelativeLayout root holding two ImageViews, a
 * LinearLayout, a FrameLayout and a TextView. inflate creates the tree and passes the root to
 * bind. bind checks five child ids in order and takes the root itself as layoutMain. It returns a
 * holder with every reference, or throws an exception naming the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemBaseItemTitleLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * This refers to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvName;

  private ItemBaseItemTitleLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQuestion, @NonNull LinearLayout layoutHole,
      @NonNull FrameLayout layoutImage, @NonNull RelativeLayout layoutMain,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivQuestion = ivQuestion;
    this.layoutHole = layoutHole;
    this.layoutImage = layoutImage;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseItemTitleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseItemTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_item_title_label, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseItemTitleLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_hole;
      // findChildViewById is generic, so a view with this id but another class makes this
      // assignment throw ClassCastException instead of counting as missing.
      LinearLayout layoutHole = ViewBindings.findChildViewById(rootView, id);
      if (layoutHole == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutMain is filled from the root by cast, with no lookup, so it never triggers the
      // missing-id path.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      // This is checked last and reached only after the four lookups above succeed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutMain.
      return new ItemBaseItemTitleLabelBinding((RelativeLayout) rootView, ivIcon, ivQuestion,
          layoutHole, layoutImage, layoutMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
