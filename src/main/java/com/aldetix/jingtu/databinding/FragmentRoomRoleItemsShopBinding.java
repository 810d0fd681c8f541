/*
 * Builds a typed holder for the fragment_room_role_items_shop layout, exposing the item list,
 * burden and shop-function includes as nested bindings and the close icon, closed-shop panel and
 * swipe-refresh container as plain views. Callers either inflate through one of the two inflate
 * overloads or hand an existing root to bind. bind checks six ids in a set order, and the first
 * absent one is reported in a NullPointerException. Construction is private, so every instance
 * comes from bind with all fields non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * private constructor.
 */
public final class FragmentRoomRoleItemsShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final ImageView ivShopClose;

  @NonNull
  public final IncludeItemBurdenBinding layoutBurden;

  @NonNull
  public final RelativeLayout layoutShopClosed;

  @NonNull
  public final IncludeItemShopFunctionBinding layoutShopFunction;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  private FragmentRoomRoleItemsShopBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv, @NonNull ImageView ivShopClose,
      @NonNull IncludeItemBurdenBinding layoutBurden, @NonNull RelativeLayout layoutShopClosed,
      @NonNull IncludeItemShopFunctionBinding layoutShopFunction,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.ivShopClose = ivShopClose;
    this.layoutBurden = layoutBurden;
    this.layoutShopClosed = layoutShopClosed;
    this.layoutShopFunction = layoutShopFunction;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleItemsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching it to the parent happens in a separate
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_role_items_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsShopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first missing id ends the block. For example, if both
    // iv_shop_close and layout_shop_closed are absent, the exception names iv_shop_close, because
    // it is checked earlier.
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.iv_shop_close;
      // findViewById infers its type from the assignment. A view with this id that is not an
      // ImageView therefore fails with ClassCastException rather than a null result.
      ImageView ivShopClose = rootView.findViewById(id);
      if (ivShopClose == null) {
        break missingId;
      }

      id = R.id.layout_burden;
      View layoutBurden = rootView.findViewById(id);
      if (layoutBurden == null) {
        break missingId;
      }
      IncludeItemBurdenBinding binding_layoutBurden = IncludeItemBurdenBinding.bind(layoutBurden);

      id = R.id.layout_shop_closed;
      RelativeLayout layoutShopClosed = rootView.findViewById(id);
      if (layoutShopClosed == null) {
        break missingId;
      }

      id = R.id.layout_shop_function;
      View layoutShopFunction = rootView.findViewById(id);
      if (layoutShopFunction == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding right after the null check, before any later
      // ids are looked up.
      IncludeItemShopFunctionBinding binding_layoutShopFunction = IncludeItemShopFunctionBinding
          .bind(layoutShopFunction);

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type still fails here, even when every child view is present.
      return new FragmentRoomRoleItemsShopBinding((LinearLayout) rootView, binding_includeItemRv,
          ivShopClose, binding_layoutBurden, layoutShopClosed, binding_layoutShopFunction,
          layoutSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
