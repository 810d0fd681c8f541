/*
 * Binds a layout whose root is itself a TextView, so bind needs no id lookups. The root and
 * tvGuideAttrDesc are the same object, reached through two names.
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

public final class ItemGuideAttrDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGuideAttrDesc;

  private ItemGuideAttrDescBinding(@NonNull TextView rootView,
      @NonNull TextView tvGuideAttrDesc) {
    this.rootView = rootView;
    this.tvGuideAttrDesc = tvGuideAttrDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideAttrDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideAttrDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_attr_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideAttrDescBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id path the other bindings use, since there is no
    // child lookup that could fail. A null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is not a TextView.
    TextView tvGuideAttrDesc = (TextView) rootView;

    return new ItemGuideAttrDescBinding((TextView) rootView, tvGuideAttrDesc);
  }
}
