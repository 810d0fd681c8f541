/*
 * Binds the item_item_money layout, a LinearLayout root with one ImageView and two TextViews
 * exposed as public final fields. inflate builds the tree and forwards it to bind. bind looks up
 * iv_icon, tv_money_count and tv_money_unit in that order and throws a NullPointerException with
 * the resource name of the first one missing.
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

public final class ItemItemMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Reached only through bind, after all three children were found.
   */
  private ItemItemMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the item_item_money root itself. Passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // If iv_icon exists but tv_money_count does not, this break makes the error name
      // tv_money_count.
      id = R.id.tv_money_count;
      TextView tvMoneyCount = rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new ItemItemMoneyBinding((LinearLayout) rootView, ivIcon, tvMoneyCount, tvMoneyUnit);
    }
    // id is the last id assigned before the break, so the message names exactly one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
