/*
 * Gives typed access to four text views of the item_user_reward_gm layout under a LinearLayout
 * root. Either inflate method creates the tree and passes its root to bind. bind looks up tvDate,
 * tvGm, tvPrice and tvRole in that order and stops at the first missing one. Otherwise it returns
 * an instance holding all four views with the root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public final class ItemUserRewardGmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so instances come only from bind, which passes non-null views.
   */
  private ItemUserRewardGmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGm, @NonNull TextView tvPrice, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGm = tvGm;
    this.tvPrice = tvPrice;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRewardGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRewardGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false, so layout parameters come from parent while attaching is
    // left to the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_reward_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRewardGmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gm;
      TextView tvGm = ViewBindings.findChildViewById(rootView, id);
      if (tvGm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ItemUserRewardGmBinding((LinearLayout) rootView, tvDate, tvGm, tvPrice, tvRole);
    }
    // For example, if only tv_gm is missing, the block is left with id equal to R.id.tv_gm, and
    // tv_price and tv_role are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
