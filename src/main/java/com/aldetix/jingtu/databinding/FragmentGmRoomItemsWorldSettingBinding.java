/*
 * Binds the fragment_gm_room_items_world_setting layout, whose two required children are included
 * layouts, each held as its own nested binding rather than as a view. inflate passes the inflated
 * root to bind, which finds include_item_rv and then layout_filter, binds each, and builds the
 * object. The first child not found makes bind throw a NullPointerException naming its field. The
 * layout's root must be a LinearLayout, because bind casts it.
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

public final class FragmentGmRoomItemsWorldSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  private FragmentGmRoomItemsWorldSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemFilterBinding layoutFilter) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutFilter = layoutFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomItemsWorldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemsWorldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; a parent only lends layout
    // params, and attaching, which needs a non-null parent, is done by hand.
    View root = inflater.inflate(R.layout.fragment_gm_room_items_world_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemsWorldSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A miss in either lookup breaks to the throw below with missingId set to "includeItemRv" or
    // "layoutFilter".
    missingId: {
      missingId = "includeItemRv";
      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        break missingId;
      }
      // Created before layout_filter is looked up, so if the filter view is missing this nested
      // binding is built and then dropped when bind throws.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      missingId = "layoutFilter";
      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      return new FragmentGmRoomItemsWorldSettingBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutFilter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
