/*
 * Holds the views of an item_user_bag_items row: a LinearLayout root, an ImageView icon, a
 * FrameLayout layoutIcon, a StrokeTextView count and a TextView name. inflate creates the tree and
 * hands it to bind, which looks up the four children in order and stops with an error naming the
 * first one absent. Here layoutHole is the root itself, cast rather than found, so it is the same
 * object as getRoot().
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

import com.example.common_base.views.StrokeTextView;
import com.aldetix.jingtu.R;

public final class ItemUserBagItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final StrokeTextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  private ItemUserBagItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutHole, @NonNull FrameLayout layoutIcon,
      @NonNull StrokeTextView tvItemCount, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutHole = layoutHole;
    this.layoutIcon = layoutIcon;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBagItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_user_bag_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBagItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Needs no lookup and no null check. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_icon has already been checked.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      // The result is cast to StrokeTextView at this assignment, so a plain TextView with this id
      // throws ClassCastException instead of reaching the null check.
      StrokeTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemUserBagItemsBinding((LinearLayout) rootView, ivIcon, layoutHole, layoutIcon,
          tvItemCount, tvItemName);
    }
    // With iv_icon and layout_icon found but tv_item_count absent, id holds R.id.tv_item_count and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
