/*
 * Wraps the fragment_person_container layout and exposes only its FrameLayout root, since no child
 * ids are looked up. Both inflate overloads end in bind, which checks for null and casts.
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

public final class FragmentPersonContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPersonContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonContainerBinding bind(@NonNull View rootView) {
    // No findViewById call touches rootView before the cast, and casting null does not throw, so
    // this check is the only thing that keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a FrameLayout throws ClassCastException here.
    return new FragmentPersonContainerBinding((FrameLayout) rootView);
  }
}
