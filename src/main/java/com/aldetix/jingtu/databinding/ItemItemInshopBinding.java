/*
 * Binds the item_item_inshop layout: a LinearLayout root holding an image, a name container and
 * five text views. inflate produces the view tree and passes it to bind. bind looks up seven ids
 * in order and either constructs the binding or throws a NullPointerException naming the first id
 * it could not resolve. Since the fields are final and set only by the private constructor, each
 * binding keeps the views found when it was created.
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

public final class ItemItemInshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutItemName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments arrive already non-null from bind; nothing is checked again here.
   */
  private ItemItemInshopBinding(@NonNull LinearLayout rootView, @NonNull TextView edtCount,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutItemName, @NonNull TextView tvItemName,
      @NonNull TextView tvPrice, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.edtCount = edtCount;
    this.ivIcon = ivIcon;
    this.layoutItemName = layoutItemName;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemInshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemInshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_item_inshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemInshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_count;
      // Declared as TextView, so the view with id edt_count may be a TextView or any subclass such
      // as EditText.
      TextView edtCount = rootView.findViewById(id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_name;
      // layout_item_name is a LinearLayout found under the root; it is a separate view from the
      // root itself.
      LinearLayout layoutItemName = rootView.findViewById(id);
      if (layoutItemName == null) {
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

      // Lookups after this one run only if every earlier one succeeded. For example, a missing
      // tv_type hides whether tv_weight exists.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ItemItemInshopBinding((LinearLayout) rootView, edtCount, ivIcon, layoutItemName,
          tvItemName, tvPrice, tvType, tvWeight);
    }
    // id holds the last id assigned before the break, i.e. the first of the seven that
    // findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
