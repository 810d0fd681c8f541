/*
 * Binds the dialog_loading layout, a FrameLayout root holding the animator_view image. bind looks
 * up only that one id. layoutHole is the root itself, so rootView and layoutHole refer to the same
 * object.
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

import com.aldetix.jingtu.R;

/**
 * @Description：加载框控件
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animatorView;

  @NonNull
  public final FrameLayout layoutHole;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView animatorView,
      @NonNull FrameLayout layoutHole) {
    this.rootView = rootView;
    this.animatorView = animatorView;
    this.layoutHole = layoutHole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind receives the FrameLayout root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animator_view;
      ImageView animatorView = rootView.findViewById(id);
      if (animatorView == null) {
        break missingId;
      }

      // Assigned after the only lookup, so a missing animator_view is reported before the root is
      // cast. A root that is not a FrameLayout then fails here with ClassCastException.
      final FrameLayout layoutHole = (FrameLayout) rootView;

      return new DialogLoadingBinding((FrameLayout) rootView, animatorView, layoutHole);
    }
    // Only reachable with id set to animator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
