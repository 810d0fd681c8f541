/*
 * Binds the public room list screen: a title bar with back and search icons, an input-number row,
 * and a swipe-to-refresh list. Both inflate overloads lead into bind, which resolves eight child
 * views by ID and builds the holder only when every lookup succeeds. Lookups run in the same order
 * as the fields. The first lookup that returns null ends the search, so the exception reports only
 * that ID even if later ones are also absent. getRoot returns the LinearLayout that bind received.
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

import com.aldetix.jingtu.R;

public final class FragmentUsPublicRoomlistBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutInputNumber;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshPublicRoomlist;

  @NonNull
  public final RecyclerView rvPublicRoomlist;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvTitle;

  private FragmentUsPublicRoomlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull FrameLayout layoutInputNumber,
      @NonNull FrameLayout layoutTitle, @NonNull SwipeRefreshLayout refreshPublicRoomlist,
      @NonNull RecyclerView rvPublicRoomlist, @NonNull TextView tvInputNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutInputNumber = layoutInputNumber;
    this.layoutTitle = layoutTitle;
    this.refreshPublicRoomlist = refreshPublicRoomlist;
    this.rvPublicRoomlist = rvPublicRoomlist;
    this.tvInputNumber = tvInputNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsPublicRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped. Use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsPublicRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the inflated layout in both cases,
    // so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_us_public_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsPublicRoomlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup so the exit path can name it. For example, if
    // iv_search is missing, iv_back has already been found and id equals R.id.iv_search at the
    // break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_input_number;
      FrameLayout layoutInputNumber = rootView.findViewById(id);
      if (layoutInputNumber == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_public_roomlist;
      SwipeRefreshLayout refreshPublicRoomlist = rootView.findViewById(id);
      if (refreshPublicRoomlist == null) {
        break missingId;
      }

      id = R.id.rv_public_roomlist;
      RecyclerView rvPublicRoomlist = rootView.findViewById(id);
      if (rvPublicRoomlist == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUsPublicRoomlistBinding((LinearLayout) rootView, ivBack, ivSearch,
          layoutInputNumber, layoutTitle, refreshPublicRoomlist, rvPublicRoomlist, tvInputNumber,
          tvTitle);
    }
    // Reached only through a break; id is the first ID, in lookup order, that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
