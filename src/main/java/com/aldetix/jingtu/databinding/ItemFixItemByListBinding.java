/*
 * Binds the item_fix_item_by_list layout, a FrameLayout root with three text views. Unlike the
 * other fields, layoutItemPublicRoom is not searched for: it is the root itself. The finished
 * binding therefore holds the same FrameLayout in both rootView and layoutItemPublicRoom. The
 * three text views are resolved by id, and the first missing one is reported by resource name.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemFixItemByListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout layoutItemPublicRoom;

  @NonNull
  public final TextView tvDurable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemFixItemByListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItemPublicRoom, @NonNull TextView tvDurable,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutItemPublicRoom = layoutItemPublicRoom;
    this.tvDurable = tvDurable;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixItemByListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixItemByListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fix_item_by_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixItemByListBinding bind(@NonNull View rootView) {
    // Taken from the root by a cast because findChildViewById searches only children and could not
    // return the root. A root that is not a FrameLayout fails here, before any lookup runs.
    FrameLayout layoutItemPublicRoom = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_durable;
      TextView tvDurable = ViewBindings.findChildViewById(rootView, id);
      if (tvDurable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same reference.
      return new ItemFixItemByListBinding((FrameLayout) rootView, layoutItemPublicRoom, tvDurable,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
