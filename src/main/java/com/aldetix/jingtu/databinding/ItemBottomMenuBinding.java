/*
 * Binds the item_bottom_menu layout, whose LinearLayout root holds an image view and a text view,
 * to typed fields. inflate builds the view tree and hands its root to bind, which finds both
 * children and returns an instance only when each one is present.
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

import com.aldetix.jingtu.R;

public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private ItemBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout_
    // attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_item is checked before tv_item, so if both are missing the error names iv_item.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemBottomMenuBinding((LinearLayout) rootView, ivItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
