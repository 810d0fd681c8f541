/*
 * Binds the loading screen layout: inflate builds the tree, then bind checks for the one required
 * child and wraps it with the root, which doubles as layoutHole.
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

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animatorView;

  /**
   * Same instance as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout layoutHole;

  private ActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView animatorView,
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
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the addView below does the attaching; parent still supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.animatorView;
      ImageView animatorView = rootView.findViewById(id);
      if (animatorView == null) {
        break missingId;
      }

      FrameLayout layoutHole = (FrameLayout) rootView;

      return new ActivityLoadingBinding((FrameLayout) rootView, animatorView, layoutHole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
