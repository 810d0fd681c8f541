/*
 * Wraps the rule container layout, whose root FrameLayout also serves as the fragmentRule view.
 * bind checks the root and then hands the same object to both fields.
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

public final class FragmentRuleContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentRule;

  private FragmentRuleContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentRule) {
    this.rootView = rootView;
    this.fragmentRule = fragmentRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRuleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_rule_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRuleContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: fragmentRule is the root itself, so getRoot and fragmentRule return the
    // same FrameLayout.
    FrameLayout fragmentRule = (FrameLayout) rootView;

    return new FragmentRuleContainerBinding((FrameLayout) rootView, fragmentRule);
  }
}
