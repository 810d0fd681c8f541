/*
 * Wraps a layout whose root FrameLayout is the only view referenced; no child views are looked up.
 * Inflating creates the root, adds it to a parent if asked, and bind casts it.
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

public final class FragmentRoomRoleItemsBagToStorageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRoomRoleItemsBagToStorageContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsBagToStorageContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleItemsBagToStorageContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items_bag_to_storage_container, parent, false);
    // The inflater was told not to attach, so the add happens here; attachToParent true with a
    // null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsBagToStorageContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; a root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRoomRoleItemsBagToStorageContainerBinding((FrameLayout) rootView);
  }
}
