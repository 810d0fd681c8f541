/*
 * Looks up and holds the three views of the fragment_user_card_buyed_list layout: a title bar, a
 * swipe-to-refresh container and a list. inflate builds the tree detached, attaches it only when
 * asked, and then calls bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentUserCardBuyedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * The pull-to-refresh container; by its name and the field order, it likely wraps rvOrders.
   */
  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentUserCardBuyedListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull SwipeRefreshLayout refreshMyOrderlist,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshMyOrderlist = refreshMyOrderlist;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCardBuyedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCardBuyedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_user_card_buyed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCardBuyedListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Any break skips the constructor call and leaves id at the view that was missing.
    missingId: {
      // Order of lookup sets which id gets reported: if both the title and the list are absent,
      // layout_title is named.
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

      // The root must be a LinearLayout or this cast throws.
      return new FragmentUserCardBuyedListBinding((LinearLayout) rootView, layoutTitle,
          refreshMyOrderlist, rvOrders);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
