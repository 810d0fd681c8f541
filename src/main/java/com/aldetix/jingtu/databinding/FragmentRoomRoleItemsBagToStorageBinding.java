/*
 * Binds the fragment_room_role_items_bag_to_storage layout, which has a LinearLayout root, one
 * ImageView and two included sub-layouts. bind finds each include's root view by id and passes it
 * to that include's own binding class. Callers therefore reach nested views through the stored
 * bindings rather than through raw views. The first missing id ends bind with a
 * NullPointerException naming the resource.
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

public final class FragmentRoomRoleItemsBagToStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id include_item_rv. Only the nested binding is kept, not the raw
   * include root.
   */
  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Built from the view with id layout_filter. Its field name differs from the id, so searches for
   * either name find only one of them.
   */
  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  private FragmentRoomRoleItemsBagToStorageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv, @NonNull ImageView ivBack,
      @NonNull IncludeItemFilterBinding layoutFilter) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.ivBack = ivBack;
    this.layoutFilter = layoutFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsBagToStorageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is its own root. It is added to parent
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentRoomRoleItemsBagToStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items_bag_to_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleItemsBagToStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before iv_back is looked up.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      // The LinearLayout cast happens last, after every lookup and nested bind has completed.
      return new FragmentRoomRoleItemsBagToStorageBinding((LinearLayout) rootView,
          binding_includeItemRv, ivBack, binding_layoutFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
