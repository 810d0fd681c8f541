package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View binding for {@code R.layout.fragment_gm_room_item_pick}. */
public final class FragmentGmRoomItemPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemClearBinding layoutClear;

  private FragmentGmRoomItemPickBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemClearBinding layoutClear) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutClear = layoutClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that this call returns the new root. With attach
    // set to true, it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_gm_room_item_pick, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemPickBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with its id, so only the first one in this lookup order is
    // named.
    missingId: {
      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        id = R.id.include_item_rv;
        break missingId;
      }
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      View layoutClear = rootView.findViewById(R.id.layout_clear);
      if (layoutClear == null) {
        id = R.id.layout_clear;
        break missingId;
      }
      IncludeItemClearBinding binding_layoutClear = IncludeItemClearBinding.bind(layoutClear);

      return new FragmentGmRoomItemPickBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
