/*
 * Holds typed references to the views of the item_support_choice layout: a LinearLayout root with
 * one ImageView and two TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up iv_is_selected, tv_support_desc and tv_support_value in that order. It
 * builds the binding only when all three exist and otherwise names the first missing one in a
 * NullPointerException.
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

public final class ItemSupportChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final TextView tvSupportValue;

  private ItemSupportChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsSelected,
      @NonNull TextView tvSupportDesc, @NonNull TextView tvSupportValue) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.tvSupportDesc = tvSupportDesc;
    this.tvSupportValue = tvSupportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the manual addView below is used instead. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_support_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportChoiceBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked first, so if this view and a later one are both absent, only iv_is_selected
      // appears in the message.
      id = R.id.iv_is_selected;
      ImageView ivIsSelected = rootView.findViewById(id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.tv_support_desc;
      TextView tvSupportDesc = rootView.findViewById(id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      // id now holds R.id.tv_support_value, and a break here reports that name.
      id = R.id.tv_support_value;
      TextView tvSupportValue = rootView.findViewById(id);
      if (tvSupportValue == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayout fails with
      // ClassCastException only once all three children were found.
      return new ItemSupportChoiceBinding((LinearLayout) rootView, ivIsSelected, tvSupportDesc,
          tvSupportValue);
    }
    // getResourceName expands the failed id into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
