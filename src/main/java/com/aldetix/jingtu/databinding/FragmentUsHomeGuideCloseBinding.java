/*
 * Wraps the close-guide layout, whose FrameLayout root is the only view it exposes; inflate builds
 * the tree and bind null-checks, casts and stores the root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUsHomeGuideCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUsHomeGuideCloseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuideCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us_home_guide_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideCloseBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is rootView, so the cast below never
    // sees null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, only the root's type is checked, and a non-FrameLayout throws
    // ClassCastException.
    return new FragmentUsHomeGuideCloseBinding((FrameLayout) rootView);
  }
}
