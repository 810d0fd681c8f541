/*
 * Wraps a layout with a FrameLayout root and exposes that root twice, through getRoot and through
 * the public root field. inflate builds the tree and hands it to bind, which checks for null and
 * casts the root without looking up any child views.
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

public final class FragmentUsHomeGuideInviteCodeSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private FragmentUsHomeGuideInviteCodeSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here. The add below happens
    // only when attachToParent is true, so a null parent must be paired with false.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_invite_code_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideInviteCodeSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this same FrameLayout; a root of any other type fails the cast.
    FrameLayout root = (FrameLayout) rootView;

    return new FragmentUsHomeGuideInviteCodeSingleBinding((FrameLayout) rootView, root);
  }
}
