/*
 * Binds item_add_buff, whose FrameLayout root has no children held by id, so only the root is
 * stored. Both inflate overloads end in bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemAddBuffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAddBuffBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; adding it is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBuffBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would not throw, so this check keeps a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddBuffBinding((FrameLayout) rootView);
  }
}
