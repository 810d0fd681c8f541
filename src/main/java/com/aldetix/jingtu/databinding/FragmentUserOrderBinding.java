/*
 * Gives typed access to the views of the fragment_user_order layout, all under a LinearLayout
 * root: filter and search icons, a function row, a message frame, a title bar, a pull-to-refresh
 * container, a RecyclerView and two header texts. Either inflate overload builds the tree from the
 * layout resource and passes its root to bind. bind resolves all nine ids and constructs the
 * binding only when each one is found. Callers then read the public fields and getRoot; nothing
 * here changes after construction.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentUserOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvOrderTitle;

  private FragmentUserOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction,
      @NonNull FrameLayout layoutMessage, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull SwipeRefreshLayout refreshMyOrderlist, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvDateTitle, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
    this.refreshMyOrderlist = refreshMyOrderlist;
    this.rvOrders = rvOrders;
    this.tvDateTitle = tvDateTitle;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no parent-derived layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent because addView is called on it. The view is
    // added there rather than by the inflater, and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Ids are checked in the listed order, from iv_filter to tv_order_title, and id holds the one
    // being tried. So a layout missing both refresh_my_orderlist and tv_date_title reports only
    // refresh_my_orderlist.
    missingId: {
      id = R.id.iv_filter;
      // The search covers the children of rootView and their descendants, not rootView itself.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FrameLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_my_orderlist;
      SwipeRefreshLayout refreshMyOrderlist = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyOrderlist == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on rootView's own type; passing another view
      // type throws ClassCastException here.
      return new FragmentUserOrderBinding((LinearLayout) rootView, ivFilter, ivStartSearch,
          layoutFunction, layoutMessage, layoutTitle, refreshMyOrderlist, rvOrders, tvDateTitle,
          tvOrderTitle);
    }
    // The numeric id is resolved to its resource name, so the NullPointerException message shows
    // the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
