/*
 * Holds the views of the item_item_top_title layout, a RelativeLayout root with an ImageView and a
 * TextView. inflate creates the tree and bind looks up iv_title_selected and tv_title in it. These
 * are the same IDs that ItemItemMyBagTitleBinding uses, and each is found only within the tree
 * passed in.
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

public final class ItemItemTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemItemTopTitleBinding(@NonNull RelativeLayout rootView,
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
  public static ItemItemTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_top_title, parent, false);
    // Runs only on request and needs a non-null parent, since it calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTopTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break jumps past the return to the error path, with id still set to the view that was not
    // found.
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

      // Any root type other than RelativeLayout makes this cast throw.
      return new ItemItemTopTitleBinding((RelativeLayout) rootView, ivTitleSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
