/*
 * Wraps the rooms fragment layout: inflate builds the view tree from R.layout.fragment_gm_rooms,
 * and bind finds its eight required child views by id, failing with a NullPointerException that
 * names the first one missing. The resulting object only holds these view references.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentGmRoomsBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SwipeRefreshLayout refreshMyRoomlist;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentGmRoomsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout layoutSearch, @NonNull SwipeRefreshLayout refreshMyRoomlist,
      @NonNull RecyclerView rvRooms, @NonNull TextView textTitleName,
      @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.refreshMyRoomlist = refreshMyRoomlist;
    this.rvRooms = rvRooms;
    this.textTitleName = textTitleName;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentGmRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added by hand only when attachToParent is true, so
   * bind receives the layout's own root rather than the parent; parent must then be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentGmRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order and the first missing one ends the search. The root must
   * itself be a LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentGmRoomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.refresh_my_roomlist;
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

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the constructor gets non-null
      // references.
      return new FragmentGmRoomsBinding((LinearLayout) rootView, edtSearch, ivStartSearch,
          layoutFunction, layoutSearch, refreshMyRoomlist, rvRooms, textTitleName, tvCancelSearch);
    }
    // Turns the saved id into its resource name, e.g. com.aldetix.jingtu:id/rv_rooms, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
