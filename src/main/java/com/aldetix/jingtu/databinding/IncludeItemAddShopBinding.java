/*
 * Wraps the add-shop item layout, whose LinearLayout root is the only view this binding holds; no
 * children are looked up. inflate creates it from R.layout.include_item_add_shop, and bind wraps
 * the given view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class IncludeItemAddShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeItemAddShopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout; attaching, if requested, happens by
    // hand below.
    View root = inflater.inflate(R.layout.include_item_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemAddShopBinding bind(@NonNull View rootView) {
    // The runtime check makes a null argument fail immediately with the message "rootView", since
    // @NonNull alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new IncludeItemAddShopBinding((LinearLayout) rootView);
  }
}
