/*
 * Wraps the FrameLayout root of the fragment_my_rooms_container layout and exposes it through
 * getRoot; no child views are looked up. Both inflate overloads end in bind, which checks for null
 * and casts the root.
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

public final class FragmentMyRoomsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyRoomsContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRoomsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRoomsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asked to attach, so
    // the parent only supplies the root's layout parameters. Attaching is done by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_rooms_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRoomsContainerBinding bind(@NonNull View rootView) {
    // This runtime check backs the @NonNull annotation, so a null root fails at once instead of
    // producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyRoomsContainerBinding((FrameLayout) rootView);
  }
}
