/*
 * Binds the view_room_rest layout, whose FrameLayout root is exposed both through getRoot and as
 * textViewChatContent. inflate creates the layout and hands the root to bind. Because no child is
 * searched for by ID, bind fails only when the root is null or is not a FrameLayout.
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

public final class ViewRoomRestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout as rootView, not to a child view.
   */
  @NonNull
  public final FrameLayout textViewChatContent;

  private ViewRoomRestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout textViewChatContent) {
    this.rootView = rootView;
    this.textViewChatContent = textViewChatContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRestBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID error to report, so the only check is for a null
    // root, which fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as textViewChatContent; a root that is not a FrameLayout throws a
    // ClassCastException here.
    FrameLayout textViewChatContent = (FrameLayout) rootView;

    return new ViewRoomRestBinding((FrameLayout) rootView, textViewChatContent);
  }
}
