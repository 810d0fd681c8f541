/*
 * Binds a small control layout with a LinearLayout root, two FrameLayout tap areas named minus and
 * plus, and a TextView for a rate value. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds the three children in the order minus, plus, rate and builds the holder
 * only if all three exist; otherwise it throws for the first absent one.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class LayoutUpdateAttrControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutMinus;

  @NonNull
  public final FrameLayout layoutPlus;

  @NonNull
  public final TextView tvAttrRate;

  private LayoutUpdateAttrControlBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutMinus, @NonNull FrameLayout layoutPlus,
      @NonNull TextView tvAttrRate) {
    this.rootView = rootView;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.tvAttrRate = tvAttrRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateAttrControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateAttrControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout_ attributes be resolved
    // against that parent's type; with a null parent those params are not set.
    View root = inflater.inflate(R.layout.layout_update_attr_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateAttrControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_minus;
      FrameLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      FrameLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      // Reached only after both FrameLayouts were found; if this lookup fails, the error names
      // tv_attr_rate even though the earlier two views exist.
      id = R.id.tv_attr_rate;
      TextView tvAttrRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrRate == null) {
        break missingId;
      }

      return new LayoutUpdateAttrControlBinding((LinearLayout) rootView, layoutMinus, layoutPlus,
          tvAttrRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
