/*
 * Gives typed access to the item_user_raffle_item layout, a LinearLayout root with two image
 * views, a FrameLayout and a text view. The inflate methods create the tree and pass its root to
 * bind. bind looks up ivIcon, ivSelect, layoutIcon and tvName in that order and takes
 * layoutInputRoomid from the root itself. It returns an instance only when all four lookups
 * succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserRaffleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layoutIcon;

  /**
   * Not looked up by ID: bind sets it to the root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutInputRoomid;

  @NonNull
  public final TextView tvName;

  private ItemUserRaffleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutInputRoomid, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.layoutIcon = layoutIcon;
    this.layoutInputRoomid = layoutInputRoomid;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRaffleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRaffleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. Adding the root to parent happens
    // separately, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_raffle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRaffleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // Done between lookups, so a root that is not a LinearLayout throws ClassCastException
      // before tv_name is checked.
      LinearLayout layoutInputRoomid = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserRaffleItemBinding((LinearLayout) rootView, ivIcon, ivSelect, layoutIcon,
          layoutInputRoomid, tvName);
    }
    // id names the failing lookup, e.g. R.id.layout_icon when the two image views exist but the
    // frame does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
