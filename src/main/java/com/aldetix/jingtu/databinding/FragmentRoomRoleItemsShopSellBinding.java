/*
 * Holds typed references to the views of the fragment_room_role_items_shop_sell layout: a back
 * icon plus four included sub-layouts for the item list, burden, filter and money areas, each
 * wrapped in its own binding. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, and pass it to bind. bind resolves five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleItemsShopSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IncludeItemBurdenBinding layoutBurden;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final IncludeItemMoneyBinding layoutMoney;

  private FragmentRoomRoleItemsShopSellBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv, @NonNull ImageView ivBack,
      @NonNull IncludeItemBurdenBinding layoutBurden, @NonNull IncludeItemFilterBinding layoutFilter,
      @NonNull IncludeItemMoneyBinding layoutMoney) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.ivBack = ivBack;
    this.layoutBurden = layoutBurden;
    this.layoutFilter = layoutFilter;
    this.layoutMoney = layoutMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsShopSellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent and false, so the result is neither attached to nor
    // sized for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleItemsShopSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. The manual addView below does
    // that instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_role_items_shop_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsShopSellBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any break skips the return below and falls through to the throw, with id left set to
    // whichever lookup just failed.
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      // Only the back icon is kept as a raw view. Every other id in this layout is an include and
      // is wrapped in its own binding.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_burden;
      View layoutBurden = rootView.findViewById(id);
      if (layoutBurden == null) {
        break missingId;
      }
      IncludeItemBurdenBinding binding_layoutBurden = IncludeItemBurdenBinding.bind(layoutBurden);

      id = R.id.layout_filter;
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      id = R.id.layout_money;
      View layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }
      IncludeItemMoneyBinding binding_layoutMoney = IncludeItemMoneyBinding.bind(layoutMoney);

      // The root is cast to LinearLayout here, so a layout whose top element is of another type
      // throws ClassCastException even after all five children are found.
      return new FragmentRoomRoleItemsShopSellBinding((LinearLayout) rootView,
          binding_includeItemRv, ivBack, binding_layoutBurden, binding_layoutFilter,
          binding_layoutMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
