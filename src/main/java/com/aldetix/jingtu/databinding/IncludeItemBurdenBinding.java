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

public final class IncludeItemBurdenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBurden;

  @NonNull
  public final TextView tvBurdenTitle;

  private IncludeItemBurdenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBurden,
      @NonNull TextView tvBurdenTitle) {
    this.rootView = rootView;
    this.tvBurden = tvBurden;
    this.tvBurdenTitle = tvBurdenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_item_burden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order. The first id not found in rootView's subtree aborts with a
   * NullPointerException naming that id's resource name.
   */
  @NonNull
  public static IncludeItemBurdenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_burden;
      TextView tvBurden = rootView.findViewById(id);
      if (tvBurden == null) {
        break missingId;
      }

      id = R.id.tv_burden_title;
      TextView tvBurdenTitle = rootView.findViewById(id);
      if (tvBurdenTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeItemBurdenBinding((LinearLayout) rootView, tvBurden, tvBurdenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
