/*
 * Binds fragment_room_role_items_my, a LinearLayout root with a RecyclerView and a ViewPager2.
 * Inflating and binding follow one path: inflate builds the tree, then bind looks up both ids and
 * passes them to the private constructor. If either view is missing, bind throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleItemsMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id rv_my_bag_title. The field name is derived from that id, so renaming the id in
   * the layout changes this name as well.
   */
  @NonNull
  public final RecyclerView rvMyBagTitle;

  @NonNull
  public final ViewPager2 vpMyItem;

  private FragmentRoomRoleItemsMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyBagTitle, @NonNull ViewPager2 vpMyItem) {
    this.rootView = rootView;
    this.rvMyBagTitle = rvMyBagTitle;
    this.vpMyItem = vpMyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params while inflating. The explicit addView runs only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentRoomRoleItemsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is rv_my_bag_title and then vp_my_item. A layout missing both reports
   * rv_my_bag_title.
   */
  @NonNull
  public static FragmentRoomRoleItemsMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_my_bag_title;
      RecyclerView rvMyBagTitle = rootView.findViewById(id);
      if (rvMyBagTitle == null) {
        break missingId;
      }

      id = R.id.vp_my_item;
      ViewPager2 vpMyItem = rootView.findViewById(id);
      if (vpMyItem == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a non-LinearLayout root throws ClassCastException
      // here.
      return new FragmentRoomRoleItemsMyBinding((LinearLayout) rootView, rvMyBagTitle, vpMyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
