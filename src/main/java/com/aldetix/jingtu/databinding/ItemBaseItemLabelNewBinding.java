/*
 * Wraps the item_base_item_label_new layout, whose root is itself the label TextView. No child
 * lookup is needed, and bind never reports a missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemBaseItemLabelNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root, so getRoot and tvLabel return one TextView.
   */
  @NonNull
  public final TextView tvLabel;

  private ItemBaseItemLabelNewBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseItemLabelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseItemLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_item_label_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseItemLabelNewBinding bind(@NonNull View rootView) {
    // Apart from a root of the wrong type, a null argument is the only failure, and the message
    // gives the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the inflated root is not a TextView.
    TextView tvLabel = (TextView) rootView;

    return new ItemBaseItemLabelNewBinding((TextView) rootView, tvLabel);
  }
}
