/*
 * Wraps the fragment_gm_shop_plan view tree in an object with direct fields for its title bar and
 * RecyclerView. inflate produces the views from the layout resource and delegates to bind. bind
 * resolves the two children by ID, checking them in order and stopping at the first one missing.
 * The root LinearLayout stays private and is exposed only through getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmShopPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGmShopPlanBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmShopPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmShopPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root itself because attachToRoot is false. Passing parent still
    // lets its layout parameters apply.
    View root = inflater.inflate(R.layout.fragment_gm_shop_plan, parent, false);
    // Only attachToParent decides whether the view is added to parent. A true value with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmShopPlanBinding bind(@NonNull View rootView) {
    int id;
    // If layout_title is missing, rv_list is never looked up, and the error reports layout_title.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null views, matching the @NonNull
      // fields. The root must be a LinearLayout for the cast to succeed.
      return new FragmentGmShopPlanBinding((LinearLayout) rootView, layoutTitle, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
