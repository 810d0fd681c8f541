/*
 * Binds fragment_room_role_items_my_storage, a LinearLayout root holding two included sub-layouts
 * and one TextView. bind finds each include's root and wraps it in its own binding class, then
 * looks up the TextView. It builds the binding only if all three are present. The first absent id
 * ends bind with a NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleItemsMyStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same include_item_rv id as the bag bindings. The search is confined to this layout's
   * root, so there is no clash between them.
   */
  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  /**
   * Same binding type and id as the my-bag layout's layoutBagFunction, so code written against
   * that type works with either screen.
   */
  @NonNull
  public final IncludeItemBagFunctionBinding layoutBagFunction;

  @NonNull
  public final TextView tvStorageClosed;

  private FragmentRoomRoleItemsMyStorageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemBagFunctionBinding layoutBagFunction,
      @NonNull TextView tvStorageClosed) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutBagFunction = layoutBagFunction;
    this.tvStorageClosed = tvStorageClosed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsMyStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added by addView only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentRoomRoleItemsMyStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items_my_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsMyStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      // Runs right after include_item_rv is found, before layout_bag_function is searched for.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.layout_bag_function;
      View layoutBagFunction = rootView.findViewById(id);
      if (layoutBagFunction == null) {
        break missingId;
      }
      IncludeItemBagFunctionBinding binding_layoutBagFunction = IncludeItemBagFunctionBinding.bind(layoutBagFunction);

      // This TextView is checked last, so it is reported only if both includes were found first.
      id = R.id.tv_storage_closed;
      TextView tvStorageClosed = rootView.findViewById(id);
      if (tvStorageClosed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup and nested bind is done.
      return new FragmentRoomRoleItemsMyStorageBinding((LinearLayout) rootView,
          binding_includeItemRv, binding_layoutBagFunction, tvStorageClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
