/*
 * Wraps the PFC update layout, whose LinearLayout root is the only view it exposes; bind checks
 * for null, casts and stores it.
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

public final class FragmentUpdatePfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUpdatePfcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_pfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePfcBinding bind(@NonNull View rootView) {
    // Guards the one required input, so a null root throws an exception whose message is rootView
    // and never reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; any non-null view passes, but one that is not a LinearLayout
    // throws ClassCastException here.
    return new FragmentUpdatePfcBinding((LinearLayout) rootView);
  }
}
