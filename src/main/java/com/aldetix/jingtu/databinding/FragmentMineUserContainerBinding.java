/*
 * Wraps the fragment_mine_user_container layout, whose FrameLayout root holds one
 * FragmentContainerView found by id. inflate creates the layout without attaching it, adds it to
 * the parent only when asked, then calls bind. A missing fragment_nav_mine child throws a
 * NullPointerException naming that id. The child id matches the one in
 * FragmentMineGmContainerBinding, but each binding searches only the tree it is given.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentMineUserContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavMine;

  private FragmentMineUserContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentNavMine) {
    this.rootView = rootView;
    this.fragmentNavMine = fragmentNavMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineUserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineUserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine_user_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineUserContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_nav_mine;
      FragmentContainerView fragmentNavMine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMineUserContainerBinding((FrameLayout) rootView, fragmentNavMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
