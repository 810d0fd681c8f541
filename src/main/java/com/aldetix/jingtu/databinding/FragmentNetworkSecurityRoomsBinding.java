/*
 * Binds the fragment_network_security_rooms layout, a LinearLayout root holding nine required
 * views, among them a SmartRefreshLayout, a SimpleTitleLayout and a RecyclerView. inflate builds
 * the tree with the parent used only for layout parameters, adds it when asked, and hands it to
 * bind. bind looks up each view in turn. It either builds the binding with all nine or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNetworkSecurityRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FrameLayout layoutInputNumber;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvPublicRoomlist;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvInputNumber;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentNetworkSecurityRoomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutFilter, @NonNull FrameLayout layoutInputNumber,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvPublicRoomlist, @NonNull TextView tvFilter,
      @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutFilter = layoutFilter;
    this.layoutInputNumber = layoutInputNumber;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvPublicRoomlist = rvPublicRoomlist;
    this.tvFilter = tvFilter;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkSecurityRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkSecurityRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_network_security_rooms, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through inflate keeps bind working on the new root
      // itself. inflate with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkSecurityRoomsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order. If iv_filter is found but iv_search is not, id still holds
    // R.id.iv_search when the block is left, and the message names that view.
    missingId: {
      id = R.id.iv_filter;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_input_number;
      FrameLayout layoutInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputNumber == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // The found view is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException.
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_public_roomlist;
      RecyclerView rvPublicRoomlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicRoomlist == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentNetworkSecurityRoomsBinding((LinearLayout) rootView, ivFilter, ivSearch,
          layoutFilter, layoutInputNumber, layoutRefresh, layoutTitle, rvPublicRoomlist, tvFilter,
          tvInputNumber);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
