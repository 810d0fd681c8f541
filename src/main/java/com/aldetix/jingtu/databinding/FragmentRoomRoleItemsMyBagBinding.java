/*
 * Binds fragment_room_role_items_my_bag, whose LinearLayout root holds three included sub-layouts
 * and no direct widgets. bind finds each include's root by id and wraps it in the matching include
 * binding right away, so the three are processed strictly in order. The stored fields are those
 * nested bindings. Any missing include id stops bind with a NullPointerException naming that id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleItemsMyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id include_item_rv with the bag-to-storage and storage bindings. It is looked up
   * only inside this binding's root, so the ids do not conflict.
   */
  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemBagFunctionBinding layoutBagFunction;

  @NonNull
  public final IncludeItemBurdenBinding layoutBurden;

  private FragmentRoomRoleItemsMyBagBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemBagFunctionBinding layoutBagFunction,
      @NonNull IncludeItemBurdenBinding layoutBurden) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutBagFunction = layoutBagFunction;
    this.layoutBurden = layoutBurden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always returns the layout's own root. addView attaches it only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentRoomRoleItemsMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items_my_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each nested bind receives just its include's root view, not rootView, so the nested lookups
   * are limited to that sub-tree.
   */
  @NonNull
  public static FragmentRoomRoleItemsMyBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.layout_bag_function;
      View layoutBagFunction = rootView.findViewById(id);
      if (layoutBagFunction == null) {
        break missingId;
      }
      // Runs only after include_item_rv was found and bound, because the block is left at the
      // first missing id.
      IncludeItemBagFunctionBinding binding_layoutBagFunction = IncludeItemBagFunctionBinding.bind(layoutBagFunction);

      id = R.id.layout_burden;
      View layoutBurden = rootView.findViewById(id);
      if (layoutBurden == null) {
        break missingId;
      }
      IncludeItemBurdenBinding binding_layoutBurden = IncludeItemBurdenBinding.bind(layoutBurden);

      // The three nested bindings are passed in lookup order, matching the constructor's parameter
      // order.
      return new FragmentRoomRoleItemsMyBagBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutBagFunction, binding_layoutBurden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
