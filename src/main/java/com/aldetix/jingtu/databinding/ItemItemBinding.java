/*
 * Binds the item_item layout, exposing each view as a public final field. Its LinearLayout root
 * carries nested icon and name containers plus six text views. inflate creates the tree and defers
 * to bind. bind resolves eleven child ids in a fixed sequence and throws a NullPointerException
 * naming the first one that is absent. The layoutItem field is not looked up but is the root
 * itself, so getRoot() and layoutItem return the same view object.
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

import com.aldetix.jingtu.R;

public final class ItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutItemName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Receives the root twice, once as rootView and once as layoutItem. bind passes the same object
   * in both places.
   */
  private ItemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconMod, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutItemName,
      @NonNull TextView tvCount, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconMod = ivIconMod;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.layoutItemName = layoutItemName;
    this.tvCount = tvCount;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens afterwards so
    // bind still gets the item_item root rather than the parent.
    View root = inflater.inflate(R.layout.item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checking stops at the first null, so a layout missing several views reports only the
      // earliest in this sequence.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      id = R.id.iv_icon_mod;
      ImageView ivIconMod = rootView.findViewById(id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      // Declared as FrameLayout. A view with this id of an incompatible type throws
      // ClassCastException on assignment instead of breaking out.
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      // No lookup and no null check. The cast of the root cannot yield null and leaves id at
      // layout_icon's value. If the root is not a LinearLayout, this throws ClassCastException,
      // not the missing-view exception.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_item_name;
      LinearLayout layoutItemName = rootView.findViewById(id);
      if (layoutItemName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Title and value text views are looked up separately. For example, tv_type present without
      // tv_type_title still fails here.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all eleven ids were found.
      id = R.id.tv_weight_title;
      TextView tvWeightTitle = rootView.findViewById(id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, first as rootView and then as layoutItem, which holds
      // the same reference cast earlier.
      return new ItemItemBinding((LinearLayout) rootView, ivIcon, ivIconMod, layoutIcon, layoutItem, layoutItemName,
          tvCount, tvItemName, tvPrice, tvType, tvTypeTitle, tvWeight, tvWeightTitle);
    }
    // Only a break reaches this line, so id is one of the eleven looked-up ids and never stands
    // for layoutItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
