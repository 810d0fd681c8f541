/*
 * Binds a layout whose root is a FrameLayout with no child views tracked, so the binding only
 * hands that root back.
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

public final class FragmentCreateRoomContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCreateRoomContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_room_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root throws NullPointerException with message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that is not a FrameLayout fails here with
    // ClassCastException.
    return new FragmentCreateRoomContainerBinding((FrameLayout) rootView);
  }
}
