/*
 * Binds the item_gm_info layout, whose root is a ShadowLayout from the common_base views package
 * and also serves as the field layoutItemRole. It holds two ImageViews, a RecyclerView and two
 * TextViews. The inflate overloads build the tree and call bind. bind resolves the five children
 * by id in field order, treating the root as layoutItemRole between the second and third lookups.
 * It returns a binding only when all five children are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemGmInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShadowLayout layoutItemRole;

  @NonNull
  public final RecyclerView rvGmLabel;

  @NonNull
  public final TextView tvGmLevel;

  @NonNull
  public final TextView tvName;

  private ItemGmInfoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivSex, @NonNull ShadowLayout layoutItemRole,
      @NonNull RecyclerView rvGmLabel, @NonNull TextView tvGmLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivSex = ivSex;
    this.layoutItemRole = layoutItemRole;
    this.rvGmLabel = rvGmLabel;
    this.tvGmLevel = tvGmLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params, and addView attaches the root, so a
    // null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.item_gm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is set just before its lookup. For example, if iv_head_view and iv_sex are found but
    // rv_gm_label is not, the break leaves id at R.id.rv_gm_label and that name appears in the
    // message.
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The root itself is taken here rather than searched for, so this step sets no id and cannot
      // trigger the missing-view error; it throws ClassCastException if the root is not a
      // ShadowLayout.
      ShadowLayout layoutItemRole = (ShadowLayout) rootView;

      id = R.id.rv_gm_label;
      RecyclerView rvGmLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvGmLabel == null) {
        break missingId;
      }

      id = R.id.tv_gm_level;
      TextView tvGmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGmLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // getRoot() and layoutItemRole return the same ShadowLayout.
      return new ItemGmInfoBinding((ShadowLayout) rootView, ivHeadView, ivSex, layoutItemRole,
          rvGmLabel, tvGmLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
