/*
 * Wraps a layout with a FrameLayout root and keeps only that root, reachable both through getRoot
 * and the public root field. inflate builds the tree and passes it to bind, which checks for null
 * and casts the root without searching for children.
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

public final class FragmentUsHomeGuidePassedGmtestRelativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private FragmentUsHomeGuidePassedGmtestRelativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuidePassedGmtestRelativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuidePassedGmtestRelativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the parent only provides layout
    // parameters. A null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_passed_gmtest_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuidePassedGmtestRelativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same FrameLayout; any other root type throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new FragmentUsHomeGuidePassedGmtestRelativeBinding((FrameLayout) rootView, root);
  }
}
