/*
 * Holds references to the dialog_loading_target layout: a FrameLayout root, a loading ImageView
 * and an item LinearLayout. inflate parses the layout and calls bind, which looks both children up
 * by id. bind also exposes the root itself as layoutHole and throws if either child is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout {@code dialog_loading_target.xml}.
 */
public final class DialogLoadingTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final LinearLayout layoutItem;

  private DialogLoadingTargetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull FrameLayout layoutHole, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutHole = layoutHole;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogLoadingTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater with attach false lets it supply layout params while the layout
   * root is still returned. It is then attached manually, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogLoadingTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_loading is searched first. If it is absent, layout_item is never searched and the error
   * names iv_loading. The root must be a FrameLayout for the casts.
   */
  @NonNull
  public static DialogLoadingTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root is reused as layoutHole, so this field and getRoot refer to the same view and no
      // lookup is needed.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      return new DialogLoadingTargetBinding((FrameLayout) rootView, ivLoading, layoutHole,
          layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
