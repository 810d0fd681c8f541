/*
 * Wraps the fragment_roomlist_container layout, whose root is a FrameLayout, with no child
 * references at all. inflate builds the tree and passes its root to bind, which checks for null
 * and casts it.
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

public final class FragmentRoomlistContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRoomlistContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomlistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomlistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_roomlist_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomlistContainerBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would dereference rootView, so without this check a null
    // would be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentRoomlistContainerBinding((FrameLayout) rootView);
  }
}
