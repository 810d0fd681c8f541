/*
 * Binds the item_item_select_type layout, whose root is a FrameLayout containing a LinearLayout
 * and a TextView. inflate builds the view tree and hands it to bind, which finds the two children
 * by ID and also exposes the root a second time as unitView.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemItemSelectTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAttr;

  @NonNull
  public final TextView tvAttr;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout unitView;

  private ItemItemSelectTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAttr, @NonNull TextView tvAttr, @NonNull FrameLayout unitView) {
    this.rootView = rootView;
    this.layoutAttr = layoutAttr;
    this.tvAttr = tvAttr;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, while
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_item_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view, with
    // layout_attr_ checked before tv_attr.
    missingId: {
      id = R.id.layout_attr_;
      LinearLayout layoutAttr = rootView.findViewById(id);
      if (layoutAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // is.
      FrameLayout unitView = (FrameLayout) rootView;

      return new ItemItemSelectTypeBinding((FrameLayout) rootView, layoutAttr, tvAttr, unitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
