/*
 * Looks up and holds the views of the fragment_user_jingchen_list layout: two images, a message
 * frame, a notice row, a title bar, a refreshable list and a title text. inflate builds the tree
 * without attaching it, adds it to the parent only on request, and always passes the root to bind.
 * bind looks up all eight child views by id in a fixed order. The first missing one stops the
 * search and produces a NullPointerException naming that resource. Once built, every reference is
 * final, so the binding stays tied to the one tree it was made from.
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

public final class FragmentUserJingchenListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Held as a FrameLayout, so the layout must declare this id on a FrameLayout or a subclass for
   * the lookup to return a usable value.
   */
  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each argument was found.
   */
  private FragmentUserJingchenListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivTitle,
      @NonNull FrameLayout layoutMessage, @NonNull LinearLayout layoutNotice,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull SwipeRefreshLayout refreshMyOrderlist,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivTitle = ivTitle;
    this.layoutMessage = layoutMessage;
    this.layoutNotice = layoutNotice;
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
  public static FragmentUserJingchenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserJingchenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root proper layout parameters without adding it yet.
    // Adding happens below only when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_user_jingchen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserJingchenListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks here, skipping the constructor and keeping id as the view that was
    // not found.
    missingId: {
      // This order decides which view is reported. Example: if both layout_notice and tv_title are
      // absent, layout_notice is found missing first and named in the exception.
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FrameLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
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

      // Reached only when all eight lookups succeeded.
      return new FragmentUserJingchenListBinding((LinearLayout) rootView, ivQuestion, ivTitle,
          layoutMessage, layoutNotice, layoutTitle, refreshMyOrderlist, rvOrders, tvTitle);
    }
    // getResourceName renders the id as package:id/entry, so the message names the view as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
