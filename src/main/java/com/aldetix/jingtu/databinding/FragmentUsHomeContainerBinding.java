/*
 * Wraps the home container layout, whose FrameLayout root is the only view it exposes; inflate
 * builds the tree and bind null-checks, casts and stores that root.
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

public final class FragmentUsHomeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUsHomeContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeContainerBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception whose message is rootView, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; any non-null view passes, but a root that is not a FrameLayout
    // throws ClassCastException here.
    return new FragmentUsHomeContainerBinding((FrameLayout) rootView);
  }
}
