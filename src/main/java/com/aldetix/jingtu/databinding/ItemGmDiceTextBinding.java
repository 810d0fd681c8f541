/*
 * Binds the item_gm_dice_text layout, a FrameLayout root with one TextView. The field
 * layoutDiceContent is the root itself, not a child. The inflate overloads build the tree and call
 * bind. bind casts the root and then looks up tv_attr_name, throwing a NullPointerException named
 * after that id when it is missing.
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

public final class ItemGmDiceTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDiceContent;

  @NonNull
  public final TextView tvAttrName;

  private ItemGmDiceTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutDiceContent, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.layoutDiceContent = layoutDiceContent;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmDiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmDiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gm_dice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmDiceTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast comes first and sets no id; a root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout layoutDiceContent = (FrameLayout) rootView;

      // id is assigned before the only break, which keeps it definitely assigned for the name
      // lookup after the block.
      id = R.id.tv_attr_name;
      TextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrName == null) {
        break missingId;
      }

      return new ItemGmDiceTextBinding((FrameLayout) rootView, layoutDiceContent, tvAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
