/*
 * Binds a small toolbar layout: a FrameLayout root with a back icon and an exit-guide text. bind
 * can take a freshly inflated root or any view already in the hierarchy, but it requires both
 * iv_back and tv_exit_guide beneath that root. Otherwise it throws with the first missing ID.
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

public final class IncludeGuideCreateRoleToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvExitGuide;

  private IncludeGuideCreateRoleToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvExitGuide) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvExitGuide = tvExitGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideCreateRoleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideCreateRoleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root this toolbar's own FrameLayout even when a parent is passed.
    View root = inflater.inflate(R.layout.include_guide_create_role_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideCreateRoleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // If iv_back is missing, tv_exit_guide is never checked and the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_exit_guide;
      TextView tvExitGuide = rootView.findViewById(id);
      if (tvExitGuide == null) {
        break missingId;
      }

      // The view passed to bind must itself be a FrameLayout, or this cast throws
      // ClassCastException.
      return new IncludeGuideCreateRoleToolbarBinding((FrameLayout) rootView, ivBack, tvExitGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
