/*
 * Wraps the fragment_us_rooms_container layout, whose root is a FrameLayout with no child fields.
 * inflate inflates without attaching, adds the root to the parent when asked, and hands it to
 * bind, which only checks the view and casts it.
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

public final class FragmentUsRoomsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUsRoomsContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsRoomsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsRoomsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_us_rooms_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsRoomsContainerBinding bind(@NonNull View rootView) {
    // The only validation, since there are no children to look up; a null view fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentUsRoomsContainerBinding((FrameLayout) rootView);
  }
}
