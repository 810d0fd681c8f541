/*
 * Wraps the item_dice_attr layout, exposing its LinearLayout root a second time as layoutDiceAttr
 * next to two labels found by id. bind obtains layoutDiceAttr by casting the root rather than by
 * lookup, so only the two labels can trigger the missing-view NullPointerException.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemDiceAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiceAttr;

  @NonNull
  public final TextView tvAttrBase;

  @NonNull
  public final TextView tvAttrName;

  private ItemDiceAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiceAttr, @NonNull TextView tvAttrBase,
      @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.layoutDiceAttr = layoutDiceAttr;
    this.tvAttrBase = tvAttrBase;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dice_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiceAttrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any id is
      // checked; layoutDiceAttr and getRoot then refer to the same view.
      LinearLayout layoutDiceAttr = (LinearLayout) rootView;

      id = R.id.tv_attr_base;
      TextView tvAttrBase = rootView.findViewById(id);
      if (tvAttrBase == null) {
        break missingId;
      }

      // Reached only when tv_attr_base was found; if both labels are absent the error names
      // tv_attr_base.
      id = R.id.tv_attr_name;
      TextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield one object.
      return new ItemDiceAttrBinding((LinearLayout) rootView, layoutDiceAttr, tvAttrBase,
          tvAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
