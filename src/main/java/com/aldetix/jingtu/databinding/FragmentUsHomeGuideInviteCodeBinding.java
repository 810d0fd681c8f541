/*
 * Wraps a layout whose FrameLayout root is the only view kept. inflate creates the tree and passes
 * it to bind, which checks for null and casts the root.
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

public final class FragmentUsHomeGuideInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUsHomeGuideInviteCodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the parent here only shapes layout parameters. A
    // null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails the cast with ClassCastException.
    return new FragmentUsHomeGuideInviteCodeBinding((FrameLayout) rootView);
  }
}
