/*
 * Binds the view_simple_titile_layout layout: a FrameLayout root that holds one ImageView and two
 * text views. The inflate methods inflate the layout and pass it to bind. bind resolves the three
 * children in the order iv_back, tv_right_top, tv_title, and throws a NullPointerException naming
 * the first one it cannot find.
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

/**
 * A view binding class for the layout <code>view_simple_titile_layout.xml</code>
 */
public final class ViewSimpleTitileLayoutBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final ImageView ivBack;

  public final TextView tvRightTop;

  public final TextView tvTitle;

  private ViewSimpleTitileLayoutBinding(FrameLayout rootView, ImageView ivBack,
      TextView tvRightTop, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRightTop = tvRightTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTitileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView; this requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_simple_titile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTitileLayoutBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup ID so that a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = rootView.findViewById(id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child was found; a root of another type throws
      // ClassCastException here.
      return new ViewSimpleTitileLayoutBinding((FrameLayout) rootView, ivBack, tvRightTop, tvTitle);
    }
    // Resolves the failed ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
