/*
 * Binds the item_update_attr layout: a RelativeLayout root holding nine required children, namely
 * two FrameLayouts, two ImageViews, two LinearLayouts and three TextViews. Either inflate overload
 * ends in bind, which looks the children up one by one in a fixed order. It returns a binding only
 * when every lookup succeeds, so each public field is non-null. Otherwise it throws a
 * NullPointerException naming the first view it could not find. Callers then reach the children
 * through the fields instead of calling findViewById themselves.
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

import com.aldetix.jingtu.R;

public final class ItemUpdateAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnAttrIncrease;

  @NonNull
  public final FrameLayout btnAttrReduce;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final LinearLayout layoutAttrShowDesc;

  @NonNull
  public final LinearLayout layoutEditCount;

  @NonNull
  public final TextView tvAttrDesc;

  @NonNull
  public final TextView tvAttrName;

  @NonNull
  public final TextView tvLevel;

  private ItemUpdateAttrBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnAttrIncrease, @NonNull FrameLayout btnAttrReduce,
      @NonNull ImageView ivAttr, @NonNull ImageView ivFoldArrow,
      @NonNull LinearLayout layoutAttrShowDesc, @NonNull LinearLayout layoutEditCount,
      @NonNull TextView tvAttrDesc, @NonNull TextView tvAttrName, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.btnAttrIncrease = btnAttrIncrease;
    this.btnAttrReduce = btnAttrReduce;
    this.ivAttr = ivAttr;
    this.ivFoldArrow = ivFoldArrow;
    this.layoutAttrShowDesc = layoutAttrShowDesc;
    this.layoutEditCount = layoutEditCount;
    this.tvAttrDesc = tvAttrDesc;
    this.tvAttrName = tvAttrName;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from the container
    // without attaching it. Attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_update_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAttrBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, if both iv_attr and tv_level are missing, the block breaks at iv_attr and
      // tv_level is never checked.
      id = R.id.btn_attr_increase;
      // findViewById searches the root and all its descendants. A view with this id but of another
      // class throws ClassCastException at this assignment, not the NullPointerException below.
      FrameLayout btnAttrIncrease = rootView.findViewById(id);
      if (btnAttrIncrease == null) {
        break missingId;
      }

      id = R.id.btn_attr_reduce;
      FrameLayout btnAttrReduce = rootView.findViewById(id);
      if (btnAttrReduce == null) {
        break missingId;
      }

      id = R.id.iv_attr;
      ImageView ivAttr = rootView.findViewById(id);
      if (ivAttr == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow;
      ImageView ivFoldArrow = rootView.findViewById(id);
      if (ivFoldArrow == null) {
        break missingId;
      }

      id = R.id.layout_attr_show_desc;
      LinearLayout layoutAttrShowDesc = rootView.findViewById(id);
      if (layoutAttrShowDesc == null) {
        break missingId;
      }

      id = R.id.layout_edit_count;
      LinearLayout layoutEditCount = rootView.findViewById(id);
      if (layoutEditCount == null) {
        break missingId;
      }

      id = R.id.tv_attr_desc;
      TextView tvAttrDesc = rootView.findViewById(id);
      if (tvAttrDesc == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ItemUpdateAttrBinding((RelativeLayout) rootView, btnAttrIncrease, btnAttrReduce,
          ivAttr, ivFoldArrow, layoutAttrShowDesc, layoutEditCount, tvAttrDesc, tvAttrName,
          tvLevel);
    }
    // Reached only by a break, so id always holds the lookup that came back null. getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
