/*
 * Binds item_gm_info_gm_label, whose root is the TextView itself. bind casts the root once and
 * stores it as both rootView and tvName, with no child lookup.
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

public final class ItemGmInfoGmLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGmInfoGmLabelBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmInfoGmLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmInfoGmLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gm_info_gm_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmInfoGmLabelBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and yield a binding with null fields, so this check
    // makes it fail immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new ItemGmInfoGmLabelBinding((TextView) rootView, tvName);
  }
}
