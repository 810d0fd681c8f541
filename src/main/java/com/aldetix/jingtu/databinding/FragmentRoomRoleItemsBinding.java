/*
 * Binds fragment_room_role_items, a LinearLayout root with one RecyclerView and one ViewPager2.
 * Either inflate method builds the tree and passes its root to bind. bind looks up both views and
 * creates the binding only if both are present. Otherwise it throws a NullPointerException naming
 * the first id not found.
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

public final class FragmentRoomRoleItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id rv_top_title also appears in the card layout's binding. Lookups are scoped to each
   * binding's own root, so the two do not mix.
   */
  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpRoleItem;

  private FragmentRoomRoleItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopTitle, @NonNull ViewPager2 vpRoleItem) {
    this.rootView = rootView;
    this.rvTopTitle = rvTopTitle;
    this.vpRoleItem = vpRoleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params. Attaching is a separate addView, done only when
   * attachToParent is true and then requiring a non-null parent.
   */
  @NonNull
  public static FragmentRoomRoleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_top_title is checked before vp_role_item, so if both are missing the message names
   * rv_top_title.
   */
  @NonNull
  public static FragmentRoomRoleItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = rootView.findViewById(id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_role_item;
      ViewPager2 vpRoleItem = rootView.findViewById(id);
      if (vpRoleItem == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentRoomRoleItemsBinding((LinearLayout) rootView, rvTopTitle, vpRoleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
