/*
 * Wraps an inflated item_chat_base_empty_container layout whose root FrameLayout is the only view
 * it keeps. No child ids are checked. Binding succeeds for any non-null FrameLayout root.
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

public final class ItemChatBaseEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatBaseEmptyContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBaseEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBaseEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_base_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBaseEmptyContainerBinding bind(@NonNull View rootView) {
    // This runs despite @NonNull, so a null root fails here with the message "rootView" instead of
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemChatBaseEmptyContainerBinding((FrameLayout) rootView);
  }
}
