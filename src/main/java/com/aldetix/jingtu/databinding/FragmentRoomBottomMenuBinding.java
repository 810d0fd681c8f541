/*
 * Binds a layout with a FrameLayout root and one required RecyclerView, rv_bottom_menu. inflate
 * builds it from R.layout.fragment_room_bottom_menu, and bind either returns the binding or throws
 * a NullPointerException naming the missing ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBottomMenu;

  private FragmentRoomBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBottomMenu) {
    this.rootView = rootView;
    this.rvBottomMenu = rvBottomMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that it can add the view itself. The parent, which must be
   * non-null when attachToParent is true, also lets the inflater build LayoutParams for the root.
   */
  @NonNull
  public static FragmentRoomBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bottom_menu;
      // findViewById infers RecyclerView here, so a view with this ID but of another class throws
      // ClassCastException at this assignment.
      RecyclerView rvBottomMenu = rootView.findViewById(id);
      if (rvBottomMenu == null) {
        break missingId;
      }

      return new FragmentRoomBottomMenuBinding((FrameLayout) rootView, rvBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
