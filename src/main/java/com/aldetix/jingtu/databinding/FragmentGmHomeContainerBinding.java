/*
 * Binds the fragment_gm_home_container layout, which exposes only its FrameLayout root, so bind
 * does no ID lookups and just wraps the cast root. Both inflate overloads inflate the layout and
 * hand the root to bind, the only caller of the constructor.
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

/**
 * 房主界面里面的fragment容器
 */
public final class FragmentGmHomeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGmHomeContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmHomeContainerBinding bind(@NonNull View rootView) {
    // Guards against a null root, which would pass the cast and give a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the layout's root is not a FrameLayout.
    return new FragmentGmHomeContainerBinding((FrameLayout) rootView);
  }
}
