/*
 * Wraps the item_exp_report layout, whose root is a RelativeLayout, and exposes a circular head
 * image and four text views as final fields. inflate builds the view tree and hands it to bind.
 * bind fetches each child by id in declaration order and jumps to a shared error path on the first
 * null, so the thrown message names exactly one missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExpReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpDesc;

  @NonNull
  public final TextView tvLevelReachable;

  @NonNull
  public final TextView tvRoleName;

  private ItemExpReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadView, @NonNull TextView tvExp, @NonNull TextView tvExpDesc,
      @NonNull TextView tvLevelReachable, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.tvExp = tvExp;
    this.tvExpDesc = tvExpDesc;
    this.tvLevelReachable = tvLevelReachable;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; only attachToParent, on the next line, decides
    // whether it joins parent.
    View root = inflater.inflate(R.layout.item_exp_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_view;
      // Searches the descendants of rootView but not rootView itself, so an id placed on the root
      // would count as missing.
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_exp_desc;
      TextView tvExpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_reachable;
      TextView tvLevelReachable = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelReachable == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // With all five views found, the root is cast to RelativeLayout; a root of another class
      // would throw ClassCastException here.
      return new ItemExpReportBinding((RelativeLayout) rootView, ivHeadView, tvExp, tvExpDesc,
          tvLevelReachable, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
