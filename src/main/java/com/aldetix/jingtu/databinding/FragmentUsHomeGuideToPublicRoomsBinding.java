/*
 * Wraps the public-rooms guide layout, whose FrameLayout root is the only view it exposes; inflate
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

public final class FragmentUsHomeGuideToPublicRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUsHomeGuideToPublicRoomsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuideToPublicRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideToPublicRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us_home_guide_to_public_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideToPublicRoomsBinding bind(@NonNull View rootView) {
    // Stops a null root early with an exception whose message is rootView, rather than letting the
    // cast or a later getRoot call fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root that is not a FrameLayout throws ClassCastException,
    // since no child lookups follow.
    return new FragmentUsHomeGuideToPublicRoomsBinding((FrameLayout) rootView);
  }
}
