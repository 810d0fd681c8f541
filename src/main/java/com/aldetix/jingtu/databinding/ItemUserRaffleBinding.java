/*
 * Gives typed access to the item_user_raffle layout, a LinearLayout root with one image view.
 * Either inflate method creates the tree and calls bind. bind finds ivRaffleName by ID and reuses
 * the root as layoutInputRoomid, so only one lookup can fail.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserRaffleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRaffleName;

  @NonNull
  public final LinearLayout layoutInputRoomid;

  /**
   * Called only from bind with checked views; the same LinearLayout is passed as both rootView and
   * layoutInputRoomid.
   */
  private ItemUserRaffleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRaffleName,
      @NonNull LinearLayout layoutInputRoomid) {
    this.rootView = rootView;
    this.ivRaffleName = ivRaffleName;
    this.layoutInputRoomid = layoutInputRoomid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRaffleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_raffle_name;
      ImageView ivRaffleName = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleName == null) {
        break missingId;
      }

      // The root doubles as layoutInputRoomid, so that field and getRoot() return the same object.
      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutInputRoomid = (LinearLayout) rootView;

      return new ItemUserRaffleBinding((LinearLayout) rootView, ivRaffleName, layoutInputRoomid);
    }
    // Only reachable when iv_raffle_name is missing, since id is assigned nowhere else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
