/*
 * Binds the views of the fragment_follow_and_fans_list layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up eight required child views by id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws an exception that names the first missing
 * id. The root must be a LinearLayout, and getRoot returns that same instance.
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

public final class FragmentFollowAndFansListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type keeps the LinearLayout
   * type while the ViewBinding interface only promises a View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at
   * views of the single tree it was built from.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentFollowAndFansListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivStartSearch,
      @NonNull LinearLayout layoutFunction, @NonNull FrameLayout layoutMessage,
      @NonNull SwipeRefreshLayout refreshMyOrderlist, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvDateTitle, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutMessage = layoutMessage;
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
  public static FragmentFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards lets the inflater still use parent to build
    // the root's layout params. The value returned is then the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_follow_and_fans_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowAndFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_filter and rv_orders are absent, the exception
      // names iv_filter.
      id = R.id.iv_filter;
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new FragmentFollowAndFansListBinding((LinearLayout) rootView, ivFilter, ivStartSearch,
          layoutFunction, layoutMessage, refreshMyOrderlist, rvOrders, tvDateTitle, tvOrderTitle);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
