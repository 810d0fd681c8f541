/*
 * Wraps the include_item_bag_function layout, a RelativeLayout root holding an add row with its
 * label plus nested filter and money sections, in typed fields. Both inflate overloads end in
 * bind. bind looks up each child by id and stops at the first one that is missing. The nested
 * sections are bound through IncludeItemFilterBinding and IncludeItemMoneyBinding, so their views
 * are reached through layoutFilter and layoutMoney rather than directly on this class.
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

public final class IncludeItemBagFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final IncludeItemMoneyBinding layoutMoney;

  @NonNull
  public final TextView tvAdd;

  private IncludeItemBagFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAdd, @NonNull IncludeItemFilterBinding layoutFilter,
      @NonNull IncludeItemMoneyBinding layoutMoney, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.layoutFilter = layoutFilter;
    this.layoutMoney = layoutMoney;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBagFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBagFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root,
    // and attaching is done separately below; passing true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_item_bag_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBagFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path; id always holds
    // the last id tried, so the message names the first child found missing, in the order
    // layout_add, layout_filter, layout_money, tv_add.
    missingId: {
      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      // The include's id resolves to the nested layout's root view, and the nested binding then
      // checks that root for its own children.
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      id = R.id.layout_money;
      View layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }
      IncludeItemMoneyBinding binding_layoutMoney = IncludeItemMoneyBinding.bind(layoutMoney);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new IncludeItemBagFunctionBinding((RelativeLayout) rootView, layoutAdd,
          binding_layoutFilter, binding_layoutMoney, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
