/*
 * Wraps the fragment_room_role_items_pick layout in an object that holds typed references to its
 * required views, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and either builds the holder or
 * throws. The two included sub-layouts are exposed as their own binding objects rather than as raw
 * views, while the swipe-refresh container is exposed directly.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleItemsPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemBurdenBinding layoutBurden;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  private FragmentRoomRoleItemsPickBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemBurdenBinding layoutBurden,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutBurden = layoutBurden;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleItemsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Attaching is
    // always done by hand below, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_room_role_items_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsPickBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // method returns from inside the block only when all three views are found.
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.layout_burden;
      View layoutBurden = rootView.findViewById(id);
      if (layoutBurden == null) {
        break missingId;
      }
      IncludeItemBurdenBinding binding_layoutBurden = IncludeItemBurdenBinding.bind(layoutBurden);

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentRoomRoleItemsPickBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutBurden, layoutSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
