/*
 * Binds the fragment_role_headview layout, a FrameLayout root with one PhotoView found by id,
 * using the same inflate-then-bind path as the other bindings here.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.aldetix.jingtu.R;

public final class FragmentRoleHeadviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivHeadView;

  private FragmentRoleHeadviewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivHeadView) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_role_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_head_view is absent, the break skips the return and the exception names that id; a
    // root that is not a FrameLayout instead throws ClassCastException at the cast below.
    missingId: {
      id = R.id.iv_head_view;
      PhotoView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      return new FragmentRoleHeadviewBinding((FrameLayout) rootView, ivHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
