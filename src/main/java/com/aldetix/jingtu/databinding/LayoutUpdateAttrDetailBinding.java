/*
 * Binds the layout_update_attr_detail layout: a LinearLayout root with an ImageView, two
 * FrameLayouts and two TextViews. Both inflate overloads hand the inflated root to bind. There,
 * bind resolves the five children by id in a fixed order and builds the binding only if every one
 * is present, so no public field is ever null. If a lookup fails, bind throws a
 * NullPointerException naming that view.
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

import com.aldetix.jingtu.R;

public final class LayoutUpdateAttrDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final FrameLayout layoutMinus;

  @NonNull
  public final FrameLayout layoutPlus;

  @NonNull
  public final TextView tvAttrName;

  @NonNull
  public final TextView tvAttrRate;

  private LayoutUpdateAttrDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttr,
      @NonNull FrameLayout layoutMinus, @NonNull FrameLayout layoutPlus,
      @NonNull TextView tvAttrName, @NonNull TextView tvAttrRate) {
    this.rootView = rootView;
    this.ivAttr = ivAttr;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.tvAttrName = tvAttrName;
    this.tvAttrRate = tvAttrRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateAttrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateAttrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root but the view is attached only through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_update_attr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateAttrDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. If layout_minus and tv_attr_rate are
      // both missing, id is layout_minus's when the block breaks, and tv_attr_rate is never
      // checked.
      id = R.id.iv_attr;
      // findViewById matches the root itself as well as its descendants. A matching view of the
      // wrong class throws ClassCastException here.
      ImageView ivAttr = rootView.findViewById(id);
      if (ivAttr == null) {
        break missingId;
      }

      id = R.id.layout_minus;
      FrameLayout layoutMinus = rootView.findViewById(id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      FrameLayout layoutPlus = rootView.findViewById(id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
        break missingId;
      }

      id = R.id.tv_attr_rate;
      TextView tvAttrRate = rootView.findViewById(id);
      if (tvAttrRate == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new LayoutUpdateAttrDetailBinding((LinearLayout) rootView, ivAttr, layoutMinus,
          layoutPlus, tvAttrName, tvAttrRate);
    }
    // Only a break reaches this line, so id is the missing view's id. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
