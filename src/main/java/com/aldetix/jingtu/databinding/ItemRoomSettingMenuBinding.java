/*
 * Gives typed access to the icon and two text views of the item_room_setting_menu layout, whose
 * root is a LinearLayout. inflate builds the tree and passes the root to bind. bind looks up each
 * child by id and either returns a binding with all three fields set or throws, naming the first
 * missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemRoomSettingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvHouseId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three lookups succeeded.
   */
  private ItemRoomSettingMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvHouseId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvHouseId = tvHouseId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and layout_ attributes on the root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_setting_menu, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSettingMenuBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in this order, so the error reports the first missing one in this
      // sequence.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_id;
      TextView tvHouseId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomSettingMenuBinding((LinearLayout) rootView, ivTitle, tvHouseId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_house_id is missing, the message ends in id/tv_house_id and tv_title is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
