/*
 * Binds the fragment_recommend_roles layout. inflate builds the tree and calls bind, which finds a
 * title bar, a RecyclerView and an included layout by ID and stores them with the LinearLayout
 * root. The included layout is wrapped in its own ItemRoomBinding, so its children are reached
 * through includeRoom rather than through fields here. A missing view makes bind throw a
 * NullPointerException naming the first absent ID.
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

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentRecommendRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with ID include_room, not a plain view reference.
   */
  @NonNull
  public final ItemRoomBinding includeRoom;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRecommendRole;

  private FragmentRecommendRolesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRoomBinding includeRoom, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvRecommendRole) {
    this.rootView = rootView;
    this.includeRoom = includeRoom;
    this.layoutTitle = layoutTitle;
    this.rvRecommendRole = rvRecommendRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRolesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Every break leaves id holding the ID that failed, so only the first missing view in lookup
    // order is named in the exception.
    missingId: {
      id = R.id.include_room;
      // Looked up as a plain View because only the include's root is needed here;
      // ItemRoomBinding.bind works from it.
      View includeRoom = rootView.findViewById(id);
      if (includeRoom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown while binding the include escapes
      // bind ahead of the checks for layout_title and rv_recommend_role.
      ItemRoomBinding binding_includeRoom = ItemRoomBinding.bind(includeRoom);

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_recommend_role;
      RecyclerView rvRecommendRole = rootView.findViewById(id);
      if (rvRecommendRole == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentRecommendRolesBinding((LinearLayout) rootView, binding_includeRoom,
          layoutTitle, rvRecommendRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
