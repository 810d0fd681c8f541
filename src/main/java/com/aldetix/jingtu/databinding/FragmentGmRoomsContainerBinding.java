/*
 * Wraps a layout whose root is a FrameLayout with no child views bound by id, so bind only checks
 * the root and casts it.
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

public final class FragmentGmRoomsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGmRoomsContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked; parent must then be non-null.
   */
  @NonNull
  public static FragmentGmRoomsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_rooms_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomsContainerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is reported directly with its parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGmRoomsContainerBinding((FrameLayout) rootView);
  }
}
