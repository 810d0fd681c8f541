/*
 * Holds direct references to the views of the item_item_my_bag_title layout: a RelativeLayout root
 * with an ImageView and a TextView inside. Both inflate methods end in bind, which finds each
 * child by ID once so callers can use the fields instead of searching the tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemItemMyBagTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemItemMyBagTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleSelected = ivTitleSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemMyBagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemMyBagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_item_my_bag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemMyBagTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first ID not found: the break skips the return, and the error below
    // names that view.
    missingId: {
      id = R.id.iv_title_selected;
      ImageView ivTitleSelected = rootView.findViewById(id);
      if (ivTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemItemMyBagTitleBinding((RelativeLayout) rootView, ivTitleSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
