/*
 * Holds direct references to the views of the my-room list layout so callers need no repeated
 * lookups. Both inflate overloads build the view tree from R.layout.fragment_us_my_room and hand
 * it to bind. bind finds each of the three required children by ID, in a fixed order, and builds
 * the holder only if all of them are present. If one is absent it throws, naming the first absent
 * ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUsMyRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshMyRoomlist;

  @NonNull
  public final RecyclerView rvMyRoomlist;

  @NonNull
  public final TextView textTitleName;

  private FragmentUsMyRoomBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshMyRoomlist, @NonNull RecyclerView rvMyRoomlist,
      @NonNull TextView textTitleName) {
    this.rootView = rootView;
    this.refreshMyRoomlist = refreshMyRoomlist;
    this.rvMyRoomlist = rvMyRoomlist;
    this.textTitleName = textTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is always the inflated layout; with true, LayoutInflater.inflate
    // would return parent instead. Attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.fragment_us_my_room, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsMyRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if rv_my_roomlist is absent, id equals
    // R.id.rv_my_roomlist when the block is left.
    missingId: {
      id = R.id.refresh_my_roomlist;
      SwipeRefreshLayout refreshMyRoomlist = rootView.findViewById(id);
      if (refreshMyRoomlist == null) {
        break missingId;
      }

      id = R.id.rv_my_roomlist;
      RecyclerView rvMyRoomlist = rootView.findViewById(id);
      if (rvMyRoomlist == null) {
        break missingId;
      }

      id = R.id.text_title_name;
      TextView textTitleName = rootView.findViewById(id);
      if (textTitleName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentUsMyRoomBinding((LinearLayout) rootView, refreshMyRoomlist, rvMyRoomlist,
          textTitleName);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
