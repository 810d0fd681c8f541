/*
 * Wraps the fragment_user_my_card layout, a LinearLayout root holding a title bar and a
 * RecyclerView, in typed references. inflate creates the tree and optionally attaches it. bind
 * then finds both children by id and passes them to the private constructor, throwing if either is
 * absent.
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

public final class FragmentUserMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentUserMyCardBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_my_card, parent, false);
    // A true attachToParent requires a non-null parent. Inflating with attach false and then
    // calling addView keeps parent-based layout parameters while adding the view only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMyCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // layout_title is checked before rv_orders, so if both are missing the message names
    // layout_title.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after both lookups succeed.
      return new FragmentUserMyCardBinding((LinearLayout) rootView, layoutTitle, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
