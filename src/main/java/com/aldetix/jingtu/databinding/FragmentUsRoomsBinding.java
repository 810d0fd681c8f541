/*
 * Holds typed references to the three required children of the fragment_us_rooms layout, whose
 * root is a LinearLayout: a SwipeRefreshLayout, a RecyclerView and a TextView. inflate creates the
 * root without attaching it, optionally adds it to the parent, and passes it to bind. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentUsRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshMyRoomlist;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView textTitleName;

  private FragmentUsRoomsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshMyRoomlist, @NonNull RecyclerView rvRooms,
      @NonNull TextView textTitleName) {
    this.rootView = rootView;
    this.refreshMyRoomlist = refreshMyRoomlist;
    this.rvRooms = rvRooms;
    this.textTitleName = textTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the root is always
    // returned as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_us_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break carries the failing id to the error
    // message below.
    missingId: {
      id = R.id.refresh_my_roomlist;
      // Lookups run in the order refresh layout, list, title; if several are missing, only the
      // first one in this order is reported.
      SwipeRefreshLayout refreshMyRoomlist = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyRoomlist == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.text_title_name;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must also be a LinearLayout or
      // the cast throws.
      return new FragmentUsRoomsBinding((LinearLayout) rootView, refreshMyRoomlist, rvRooms,
          textTitleName);
    }
    // getResourceName turns the numeric id into its resource name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
