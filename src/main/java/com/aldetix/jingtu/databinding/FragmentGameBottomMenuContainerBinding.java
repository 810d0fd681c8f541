/*
 * Binds the fragment_game_bottom_menu_container layout, whose root is a FrameLayout, to a binding
 * holding its single ViewPager2. The inflate overloads build the tree and pass it to bind, which
 * looks up vp_menu and throws, naming the id, if it is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentGameBottomMenuContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpMenu;

  private FragmentGameBottomMenuContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpMenu) {
    this.rootView = rootView;
    this.vpMenu = vpMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBottomMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBottomMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root rather than the parent reaches bind, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_game_bottom_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBottomMenuContainerBinding bind(@NonNull View rootView) {
    @NonNull ViewPager2 vpMenu;
    // With only one required view, the check is a plain if instead of the labelled block the
    // larger bindings in this package use.
    int id = R.id.vp_menu;
    vpMenu = ViewBindings.findChildViewById(rootView, id);
    if (vpMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a FrameLayout; any other root type throws a ClassCastException.
    return new FragmentGameBottomMenuContainerBinding((FrameLayout) rootView, vpMenu);
  }
}
