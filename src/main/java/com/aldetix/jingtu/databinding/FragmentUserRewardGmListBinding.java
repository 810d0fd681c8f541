/*
 * Holds typed references to the views of the fragment_user_reward_gm_list layout, whose root must
 * be a LinearLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * looks up five children by id in order and either builds the instance or throws, naming the first
 * id that was not found.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentUserRewardGmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutMessage;

  /**
   * Typed as SimpleTitleLayout; if the view with this id is of another class, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTitle;

  private FragmentUserRewardGmListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutMessage, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull SwipeRefreshLayout refreshMyOrderlist, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
    this.refreshMyOrderlist = refreshMyOrderlist;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRewardGmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRewardGmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout root, not parent, comes back; parent only
    // supplies layout params, and attaching is done by addView when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_reward_gm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up layout_message, layout_title, refresh_my_orderlist, rv_orders and tv_title in that
   * order. For example, with rv_orders absent the first three lookups succeed, id is left at
   * R.id.rv_orders, and tv_title is never searched.
   */
  @NonNull
  public static FragmentUserRewardGmListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five views were found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentUserRewardGmListBinding((LinearLayout) rootView, layoutMessage, layoutTitle,
          refreshMyOrderlist, rvOrders, tvTitle);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
