/*
 * Holds the item_dice layout's FrameLayout root, an inner FrameLayout and two labels as typed
 * final fields. inflate creates the tree and passes it to bind, which looks up the three children
 * by id, in the order content frame, name, value, and builds the binding only when all of them
 * exist.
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

import com.aldetix.jingtu.R;

public final class ItemDiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDiceContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemDiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutDiceContent,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutDiceContent = layoutDiceContent;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies its layout params without attaching; the later addView
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_dice_content;
      FrameLayout layoutDiceContent = rootView.findViewById(id);
      if (layoutDiceContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Unlike the dice-attribute item, the root here is a FrameLayout; a different root type
      // fails this cast with ClassCastException once all lookups have succeeded.
      return new ItemDiceBinding((FrameLayout) rootView, layoutDiceContent, tvName, tvValue);
    }
    // id still holds the value from the failing lookup, e.g. R.id.tv_name when layout_dice_content
    // exists but tv_name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
