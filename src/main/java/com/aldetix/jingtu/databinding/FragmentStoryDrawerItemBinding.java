/*
 * Binds the fragment_story_drawer_item layout, whose DrawerLayout root is exposed both as
 * getRoot() and as drawerItem. bind checks four children in order: layout_role, leftDrawerLayout,
 * rv_role, tv_role. It returns a binding only when every one is present; otherwise it throws
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentStoryDrawerItemBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; assigned from the root, not found by id.
   */
  @NonNull
  public final DrawerLayout drawerItem;

  /**
   * A LinearLayout found by id layout_role.
   */
  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final NestedScrollView leftDrawerLayout;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView tvRole;

  private FragmentStoryDrawerItemBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerItem, @NonNull LinearLayout layoutRole,
      @NonNull NestedScrollView leftDrawerLayout, @NonNull RecyclerView rvRole,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.drawerItem = drawerItem;
    this.layoutRole = layoutRole;
    this.leftDrawerLayout = leftDrawerLayout;
    this.rvRole = rvRole;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and adding to parent is a separate step. Passing true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_story_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any id check.
      DrawerLayout drawerItem = (DrawerLayout) rootView;

      id = R.id.layout_role;
      LinearLayout layoutRole = (LinearLayout) rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      // Shares the id name leftDrawerLayout with the chapter drawer binding; the lookup is scoped
      // to this root only.
      id = R.id.leftDrawerLayout;
      NestedScrollView leftDrawerLayout = (NestedScrollView) rootView.findViewById(id);
      if (leftDrawerLayout == null) {
        break missingId;
      }

      id = R.id.rv_role;
      RecyclerView rvRole = (RecyclerView) rootView.findViewById(id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      return new FragmentStoryDrawerItemBinding((DrawerLayout) rootView, drawerItem, layoutRole,
          leftDrawerLayout, rvRole, tvRole);
    }
    // Names the first id in check order that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
