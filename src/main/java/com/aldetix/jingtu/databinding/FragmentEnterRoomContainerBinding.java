/*
 * Binds the fragment_enter_room_container layout, whose FrameLayout root is the only bound view
 * and is exposed both by getRoot and as fragmentEnterRoomContainer. Because the root is the
 * container, bind does no child lookups and cannot fail on a missing ID. It fails only on a null
 * root or on a root that is not a FrameLayout.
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
 * 房间内部页面（fragment容器）
 */
public final class FragmentEnterRoomContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout fragmentEnterRoomContainer;

  private FragmentEnterRoomContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentEnterRoomContainer) {
    this.rootView = rootView;
    this.fragmentEnterRoomContainer = fragmentEnterRoomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_room_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterRoomContainerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentEnterRoomContainer = (FrameLayout) rootView;

    return new FragmentEnterRoomContainerBinding((FrameLayout) rootView,
        fragmentEnterRoomContainer);
  }
}
