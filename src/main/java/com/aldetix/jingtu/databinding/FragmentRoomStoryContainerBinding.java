/*
 * Binds the fragment_room_story_container layout, which consists of a single FrameLayout root
 * exposed both through getRoot and as layoutRoomStoryContainer. No child lookups are made, so bind
 * can fail only on a null root or a root that is not a FrameLayout.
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

public final class FragmentRoomStoryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoomStoryContainer;

  private FragmentRoomStoryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoomStoryContainer) {
    this.rootView = rootView;
    this.layoutRoomStoryContainer = layoutRoomStoryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. Adding it to the parent is a separate step that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_story_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStoryContainerBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast. A null root is reported with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields end up holding the same object.
    FrameLayout layoutRoomStoryContainer = (FrameLayout) rootView;

    return new FragmentRoomStoryContainerBinding((FrameLayout) rootView,
        layoutRoomStoryContainer);
  }
}
