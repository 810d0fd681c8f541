/*
 * Binds the fragment_support_container layout, a FrameLayout root with no child fields. bind only
 * checks that the root view is non-null and wraps it, so getRoot() is all the binding offers.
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
 * Holds only the root; the layout exposes no id-bound children.
 */
public final class FragmentSupportContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSupportContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is the same as in the other bindings: unattached, then added by hand if asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root. The cast below lets null
    // through, so this check keeps getRoot() from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentSupportContainerBinding((FrameLayout) rootView);
  }
}
