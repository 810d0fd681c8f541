/*
 * Holds only the root FrameLayout of the popup_room_bottom layout, with no child fields. The
 * inflate methods create the tree, and bind just checks the root for null and casts it.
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
 * The document describing the ViewBinding for popup_room_bottom.xml
 */
public final class PopupRoomBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupRoomBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomBottomBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; with no child lookups nothing else would dereference
    // rootView, so without this check a null root would go unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PopupRoomBottomBinding((FrameLayout) rootView);
  }
}
