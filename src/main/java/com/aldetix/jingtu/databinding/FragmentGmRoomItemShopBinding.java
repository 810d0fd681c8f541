package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View binding for {@code R.layout.fragment_gm_room_item_shop}. */
public final class FragmentGmRoomItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsShopOpened;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemAddShopBinding layoutAddShop;

  @NonNull
  public final IncludeItemClearBinding layoutClear;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final TextView tvIsShopOpened;

  private FragmentGmRoomItemShopBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsShopOpened, @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemAddShopBinding layoutAddShop,
      @NonNull IncludeItemClearBinding layoutClear,
      @NonNull IncludeItemFilterBinding layoutFilter, @NonNull TextView tvIsShopOpened) {
    this.rootView = rootView;
    this.cbIsShopOpened = cbIsShopOpened;
    this.includeItemRv = includeItemRv;
    this.layoutAddShop = layoutAddShop;
    this.layoutClear = layoutClear;
    this.layoutFilter = layoutFilter;
    this.tvIsShopOpened = tvIsShopOpened;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the new root rather than the parent. bind
    // needs that root as its search root.
    View root = inflater.inflate(R.layout.fragment_gm_room_item_shop, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, and only that id is reported.
    missingId: {
      CheckBox cbIsShopOpened = rootView.findViewById(R.id.cb_is_shop_opened);
      if (cbIsShopOpened == null) {
        id = R.id.cb_is_shop_opened;
        break missingId;
      }

      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        id = R.id.include_item_rv;
        break missingId;
      }
      // The include's own bind checks its required children and may throw naming one of them
      // instead.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      View layoutAddShop = rootView.findViewById(R.id.layout_add_shop);
      if (layoutAddShop == null) {
        id = R.id.layout_add_shop;
        break missingId;
      }
      IncludeItemAddShopBinding binding_layoutAddShop = IncludeItemAddShopBinding.bind(layoutAddShop);

      View layoutClear = rootView.findViewById(R.id.layout_clear);
      if (layoutClear == null) {
        id = R.id.layout_clear;
        break missingId;
      }
      IncludeItemClearBinding binding_layoutClear = IncludeItemClearBinding.bind(layoutClear);

      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        id = R.id.layout_filter;
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      TextView tvIsShopOpened = rootView.findViewById(R.id.tv_is_shop_opened);
      if (tvIsShopOpened == null) {
        id = R.id.tv_is_shop_opened;
        break missingId;
      }

      // The root must be a LinearLayout, and the cast comes only after every required view is
      // found.
      return new FragmentGmRoomItemShopBinding((LinearLayout) rootView, cbIsShopOpened,
          binding_includeItemRv, binding_layoutAddShop, binding_layoutClear, binding_layoutFilter,
          tvIsShopOpened);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
