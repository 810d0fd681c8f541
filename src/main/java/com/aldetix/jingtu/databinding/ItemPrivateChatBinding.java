/*
 * Binds the item_private_chat layout: a FrameLayout root, a FrameLayout found by id as
 * layout_item, and the TextView tv_item_rolename. inflate builds the tree and bind resolves both
 * children in that order. bind returns the holder or throws with the first missing resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemPrivateChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved with findViewById, which also tests the view it is called on, so this may be the root
   * itself if the root carries layout_item, or a descendant.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvItemRolename;

  private ItemPrivateChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItem, @NonNull TextView tvItemRolename) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvItemRolename = tvItemRolename;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; when it is absent, the message names layout_item even if tv_item_rolename
      // is missing as well.
      id = R.id.layout_item;
      FrameLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_item_rolename;
      TextView tvItemRolename = rootView.findViewById(id);
      if (tvItemRolename == null) {
        break missingId;
      }

      return new ItemPrivateChatBinding((FrameLayout) rootView, layoutItem, tvItemRolename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
