package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View binding for {@code R.layout.fragment_gm_room_items_story}. */
public final class FragmentGmRoomItemsStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  private FragmentGmRoomItemsStoryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root. Attaching here would return the parent
    // instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_gm_room_items_story, parent, false);
    // When true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemsStoryBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first null, and only that id goes into the exception message.
    missingId: {
      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        id = R.id.include_item_rv;
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        id = R.id.layout_filter;
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      // The root must be a LinearLayout, and it is cast only after both includes are bound.
      return new FragmentGmRoomItemsStoryBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
