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

/** View binding for {@code R.layout.fragment_gm_room_items_custom}. */
public final class FragmentGmRoomItemsCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final TextView tvAdd;

  private FragmentGmRoomItemsCustomBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv, @NonNull LinearLayout layoutAdd,
      @NonNull IncludeItemFilterBinding layoutFilter, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutAdd = layoutAdd;
    this.layoutFilter = layoutFilter;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root, not the parent, because bind searches
    // from it.
    View root = inflater.inflate(R.layout.fragment_gm_room_items_custom, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemsCustomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps past the constructor to the throw, and the first missing id in this
    // order is named.
    missingId: {
      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        id = R.id.include_item_rv;
        break missingId;
      }
      // The include is bound through its own class, which checks its own required views and can
      // throw first.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      LinearLayout layoutAdd = rootView.findViewById(R.id.layout_add);
      if (layoutAdd == null) {
        id = R.id.layout_add;
        break missingId;
      }

      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        id = R.id.layout_filter;
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }

      // The root must be a LinearLayout, and it is cast only after all lookups succeed.
      return new FragmentGmRoomItemsCustomBinding((LinearLayout) rootView, binding_includeItemRv,
          layoutAdd, binding_layoutFilter, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
