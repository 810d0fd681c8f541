/*
 * Holds the item_reward_gm_choice item. inflate builds the layout, and bind collects one image
 * view and two text views from a LinearLayout root, which is also exposed as layoutStone. Lookups
 * run in a fixed order, and the first missing ID ends bind with a NullPointerException naming it.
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

public final class ItemRewardGmChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final LinearLayout layoutStone;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final TextView tvSupportValue;

  private ItemRewardGmChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsSelected, @NonNull LinearLayout layoutStone,
      @NonNull TextView tvSupportDesc, @NonNull TextView tvSupportValue) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.layoutStone = layoutStone;
    this.tvSupportDesc = tvSupportDesc;
    this.tvSupportValue = tvSupportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGmChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGmChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params, and addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.item_reward_gm_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardGmChoiceBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up; its last value is the one getResourceName
    // receives after a break.
    int id;
    missingId: {
      id = R.id.iv_is_selected;
      // This is the first lookup, so a layout lacking iv_is_selected fails here before either text
      // view is checked.
      ImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      // layoutStone is the root, so it and getRoot refer to one object; the cast throws
      // ClassCastException if the root is another type.
      LinearLayout layoutStone = (LinearLayout) rootView;

      id = R.id.tv_support_desc;
      TextView tvSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      id = R.id.tv_support_value;
      TextView tvSupportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView is cast again because the
      // constructor takes the typed root separately from layoutStone.
      return new ItemRewardGmChoiceBinding((LinearLayout) rootView, ivIsSelected, layoutStone,
          tvSupportDesc, tvSupportValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
