/*
 * Holds references into the item_ai_story layout, whose root is a ShadowLayout from
 * com.example.common_base.views. inflate builds the view tree and forwards the root to bind, which
 * looks up two children by id and wraps them together with the root.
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

public final class ItemAiStoryBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivControl;

  /**
   * This field refers to the root itself, so it and getRoot return the same ShadowLayout.
   */
  @NonNull
  public final ShadowLayout layoutItemRole;

  @NonNull
  public final TextView tvStoryName;

  private ItemAiStoryBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivControl,
      @NonNull ShadowLayout layoutItemRole, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.ivControl = ivControl;
    this.layoutItemRole = layoutItemRole;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_story, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      // This is taken from the root by cast instead of a lookup, so it can never be reported
      // missing. A root of another type throws ClassCastException here.
      ShadowLayout layoutItemRole = (ShadowLayout) rootView;

      // This is checked after iv_control, so when both are absent the message names iv_control.
      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      return new ItemAiStoryBinding((ShadowLayout) rootView, ivControl, layoutItemRole, tvStoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
