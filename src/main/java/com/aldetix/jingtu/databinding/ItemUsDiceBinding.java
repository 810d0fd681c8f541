/*
 * Binds the item_us_dice layout: a FrameLayout root that contains a separate FrameLayout,
 * layoutDiceContent, plus TextViews for a name and a value. inflate produces the tree and always
 * calls bind, which resolves the three children by id in order and throws an error naming the
 * first one missing. No field here aliases the root.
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

public final class ItemUsDiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDiceContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemUsDiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutDiceContent, @NonNull TextView tvName, @NonNull TextView tvValue) {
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
  public static ItemUsDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_us_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsDiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Child lookup skips the root itself, so even though the root is also a FrameLayout it is
      // never returned as layoutDiceContent.
      id = R.id.layout_dice_content;
      FrameLayout layoutDiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiceContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ItemUsDiceBinding((FrameLayout) rootView, layoutDiceContent, tvName, tvValue);
    }
    // Example: tv_name present but tv_value absent leaves id at R.id.tv_value, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
