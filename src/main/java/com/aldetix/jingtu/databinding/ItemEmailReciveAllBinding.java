/*
 * Holds typed references to the five views of the item_email_recive_all layout, which has a
 * FrameLayout root. Both inflate overloads lead into bind. bind searches the root's descendants
 * for iv_icon, iv_recive, layout_left_block, tv_desc and tv_title in that order and builds the
 * binding only when all five are found. layoutLeftBlock is typed as ShadowLayout, so the view
 * under that id must be of that class.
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
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemEmailReciveAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecive;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemEmailReciveAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRecive, @NonNull ShadowLayout layoutLeftBlock, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRecive = ivRecive;
    this.layoutLeftBlock = layoutLeftBlock;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailReciveAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailReciveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_recive_all, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so the returned binding wraps a root that is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailReciveAllBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding the failed lookup,
    // which skips the constructor call.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_recive;
      ImageView ivRecive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecive == null) {
        break missingId;
      }

      id = R.id.layout_left_block;
      ShadowLayout layoutLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBlock == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEmailReciveAllBinding((FrameLayout) rootView, ivIcon, ivRecive, layoutLeftBlock,
          tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
