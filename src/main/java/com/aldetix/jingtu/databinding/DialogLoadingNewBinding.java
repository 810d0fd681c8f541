/*
 * Holds references to the dialog_loading_new layout: a FrameLayout root and its loading ImageView.
 * inflate parses the layout and passes it to bind, which requires iv_loading to exist and exposes
 * the root a second time as layoutHole.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout {@code dialog_loading_new.xml}.
 */
public final class DialogLoadingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout layoutHole;

  private DialogLoadingNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull FrameLayout layoutHole) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutHole = layoutHole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the parent supply layout params. The root is then added
   * by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_loading can be missing. In that case the break skips the return, and the exception
   * names that id. The root must be a FrameLayout for both casts.
   */
  @NonNull
  public static DialogLoadingNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      FrameLayout layoutHole = (FrameLayout) rootView;

      return new DialogLoadingNewBinding((FrameLayout) rootView, ivLoading, layoutHole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
