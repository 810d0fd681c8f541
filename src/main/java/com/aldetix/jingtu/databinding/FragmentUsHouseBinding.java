/*
 * Binds the fragment_us_house layout, whose root is a RelativeLayout, to a SwipeRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the tree and hands its root to bind. bind resolves
 * the three ids in order and returns an instance only if all are found; otherwise it throws with
 * the first missing name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUsHouseBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshMyRoomlist;

  @NonNull
  public final RecyclerView rvMyRoomlist;

  @NonNull
  public final TextView textTitleName;

  private FragmentUsHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshMyRoomlist, @NonNull RecyclerView rvMyRoomlist,
      @NonNull TextView textTitleName) {
    this.rootView = rootView;
    this.refreshMyRoomlist = refreshMyRoomlist;
    this.rvMyRoomlist = rvMyRoomlist;
    this.textTitleName = textTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind needs; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_us_house, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHouseBinding bind(@NonNull View rootView) {
    // Tracks the view being looked up. If rv_my_roomlist is missing, the break carries
    // "rvMyRoomlist" into the exception.
    String missingId;
    missingId: {
      missingId = "refreshMyRoomlist";
      SwipeRefreshLayout refreshMyRoomlist = rootView.findViewById(R.id.refresh_my_roomlist);
      if (refreshMyRoomlist == null) {
        break missingId;
      }

      missingId = "rvMyRoomlist";
      RecyclerView rvMyRoomlist = rootView.findViewById(R.id.rv_my_roomlist);
      if (rvMyRoomlist == null) {
        break missingId;
      }

      missingId = "textTitleName";
      TextView textTitleName = rootView.findViewById(R.id.text_title_name);
      if (textTitleName == null) {
        break missingId;
      }

      // All three views exist here; a root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new FragmentUsHouseBinding((RelativeLayout) rootView, refreshMyRoomlist, rvMyRoomlist,
          textTitleName);
    }
    // Only reachable through a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
