/*
 * Wraps include_item_shop_function, a RelativeLayout with nested filter and money sections and a
 * sell row with its label, in typed fields. It has the same shape as the bag function binding,
 * with a sell control in place of the add control. bind looks children up in a fixed order and
 * binds each nested section through its own binding. A child missing inside the filter section is
 * therefore reported by IncludeItemFilterBinding.bind, not here.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class IncludeItemShopFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final IncludeItemMoneyBinding layoutMoney;

  @NonNull
  public final LinearLayout layoutSell;

  @NonNull
  public final TextView tvSell;

  private IncludeItemShopFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeItemFilterBinding layoutFilter,
      @NonNull IncludeItemMoneyBinding layoutMoney, @NonNull LinearLayout layoutSell,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutMoney = layoutMoney;
    this.layoutSell = layoutSell;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemShopFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemShopFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind runs on the detached view; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_item_shop_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemShopFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it names the child that was not found,
    // checked in the order layout_filter, layout_money, layout_sell, tv_sell.
    missingId: {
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
      // The root of layout_money goes to the data-bound money binding, so its vm variable is set
      // through layoutMoney and not on this class.
      IncludeItemMoneyBinding binding_layoutMoney = IncludeItemMoneyBinding.bind(layoutMoney);

      id = R.id.layout_sell;
      LinearLayout layoutSell = rootView.findViewById(id);
      if (layoutSell == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeItemShopFunctionBinding((RelativeLayout) rootView, binding_layoutFilter,
          binding_layoutMoney, layoutSell, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
