/*
 * Binds the view_bottom_bar_for_room_new layout: a FrameLayout root containing the LinearLayout
 * layoutBottomBar and the RecyclerView rvTab. inflate builds the tree and hands it to bind, which
 * looks the two children up in order and constructs the holder only if both exist, otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ViewBottomBarForRoomNewBinding implements ViewBinding {
  /**
   * Root and layoutBottomBar are separate views: the FrameLayout root contains the LinearLayout
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final RecyclerView rvTab;

  private ViewBottomBarForRoomNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBottomBar, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.layoutBottomBar = layoutBottomBar;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarForRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarForRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // without adding it; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_bar_for_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarForRoomNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order, so when both views are missing the message names
    // layout_bottom_bar and rv_tab is never searched.
    missingId: {
      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children were found; a different root type
      // throws ClassCastException.
      return new ViewBottomBarForRoomNewBinding((FrameLayout) rootView, layoutBottomBar, rvTab);
    }
    // id still holds whichever of the two ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
