/*
 * Binds the role list screen, whose filter bar is an included layout with its own binding. bind
 * walks nine IDs in order. For layout_filter it first checks that the included view exists, then
 * delegates to IncludeItemFilterBinding.bind before continuing with the remaining lookups here.
 * The resulting object exposes the swipe-refresh container, its RecyclerView, the info texts and
 * the top button row. getRoot returns the outer LinearLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUsRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutCreateRole;

  /**
   * Holds the binding object built from the included filter layout, not a plain View, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshRecyclerView;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final LinearLayout topButtonContainer;

  private FragmentUsRoleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imageLearn, @NonNull LinearLayout layoutCreateRole,
      @NonNull IncludeItemFilterBinding layoutFilter, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView refreshRecyclerView, @NonNull TextView textViewInfo,
      @NonNull TextView textViewInfoName, @NonNull LinearLayout topButtonContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageLearn = imageLearn;
    this.layoutCreateRole = layoutCreateRole;
    this.layoutFilter = layoutFilter;
    this.refreshLayout = refreshLayout;
    this.refreshRecyclerView = refreshRecyclerView;
    this.textViewInfo = textViewInfo;
    this.textViewInfoName = textViewInfoName;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, so the view handed to bind is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_us_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as plain View because the divider is only checked for presence; any view class
      // satisfies this lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_create_role;
      LinearLayout layoutCreateRole = rootView.findViewById(id);
      if (layoutCreateRole == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      // Kept as a plain View so this step only confirms that the include is present; checks on the
      // included layout's own children are left to the nested bind call.
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method directly, not
      // through the missingId exit, and the lookups after it are never reached.
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_recycler_view;
      RecyclerView refreshRecyclerView = rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.top_button_container;
      LinearLayout topButtonContainer = rootView.findViewById(id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentUsRoleBinding((LinearLayout) rootView, divider, imageLearn,
          layoutCreateRole, binding_layoutFilter, refreshLayout, refreshRecyclerView, textViewInfo,
          textViewInfoName, topButtonContainer);
    }
    // id names the first missing view among this layout's own lookups, in the order they run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
