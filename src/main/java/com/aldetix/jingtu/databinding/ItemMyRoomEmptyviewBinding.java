/*
 * Binds the item_my_room_emptyview layout, a RelativeLayout root containing a FrameLayout and a
 * TextView. bind finds those two children by ID and also exposes the root itself as
 * layoutMyRoomEmptyview, so that field and getRoot refer to the same view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemMyRoomEmptyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnMyRoomEmptyview;

  /**
   * Assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout layoutMyRoomEmptyview;

  @NonNull
  public final TextView tvMyRoomEmptyview;

  private ItemMyRoomEmptyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnMyRoomEmptyview, @NonNull RelativeLayout layoutMyRoomEmptyview,
      @NonNull TextView tvMyRoomEmptyview) {
    this.rootView = rootView;
    this.btnMyRoomEmptyview = btnMyRoomEmptyview;
    this.layoutMyRoomEmptyview = layoutMyRoomEmptyview;
    this.tvMyRoomEmptyview = tvMyRoomEmptyview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoomEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoomEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, as addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_my_room_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoomEmptyviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // btn_my_room_emptyview is searched before tv_my_room_emptyview, so when both are absent only
    // the first is named.
    missingId: {
      id = R.id.btn_my_room_emptyview;
      FrameLayout btnMyRoomEmptyview = rootView.findViewById(id);
      if (btnMyRoomEmptyview == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once btn_my_room_emptyview has been found.
      RelativeLayout layoutMyRoomEmptyview = (RelativeLayout) rootView;

      id = R.id.tv_my_room_emptyview;
      TextView tvMyRoomEmptyview = rootView.findViewById(id);
      if (tvMyRoomEmptyview == null) {
        break missingId;
      }

      return new ItemMyRoomEmptyviewBinding((RelativeLayout) rootView, btnMyRoomEmptyview,
          layoutMyRoomEmptyview, tvMyRoomEmptyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
