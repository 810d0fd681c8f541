/*
 * Wraps fragment_game_new_bottom_popup, a LinearLayout root with an ImageView, a plain View and a
 * ViewPager2, and exposes each as a final field. Both inflate methods funnel into bind, which
 * resolves the three children in the order iv_top_line, view_shadow, vp_room_bottom. The first
 * child that cannot be found stops the lookup, so when view_shadow and vp_room_bottom are both
 * absent, only view_shadow is named in the exception.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentGameNewBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ViewPager2 vpRoomBottom;

  private FragmentGameNewBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopLine, @NonNull View viewShadow, @NonNull ViewPager2 vpRoomBottom) {
    this.rootView = rootView;
    this.ivTopLine = ivTopLine;
    this.viewShadow = viewShadow;
    this.vpRoomBottom = vpRoomBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameNewBottomPopupBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once a caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameNewBottomPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_new_bottom_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and no parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameNewBottomPopupBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.vp_room_bottom;
      ViewPager2 vpRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all three
      // children were found, so a wrongly typed root surfaces as ClassCastException rather than as
      // a missing-ID message.
      return new FragmentGameNewBottomPopupBinding((LinearLayout) rootView, ivTopLine, viewShadow,
          vpRoomBottom);
    }
    // getResourceName returns "package:type/entry", for example "com.aldetix.jingtu:id/view_shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
