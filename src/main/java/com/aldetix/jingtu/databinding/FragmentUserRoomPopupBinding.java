/*
 * Binds the fragment_user_room_popup layout, whose root is a FrameLayout, to the single ViewPager2
 * inside it. inflate creates the tree and passes its root to bind, which returns an instance or
 * throws if the pager id is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentUserRoomPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpRoomBottom;

  /**
   * Only bind calls this, after checking that the pager lookup was non-null.
   */
  private FragmentUserRoomPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpRoomBottom) {
    this.rootView = rootView;
    this.vpRoomBottom = vpRoomBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRoomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRoomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_user_room_popup, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRoomPopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With one lookup, the only name the exception can report is "vpRoomBottom".
      missingId = "vpRoomBottom";
      ViewPager2 vpRoomBottom = rootView.findViewById(R.id.vp_room_bottom);
      if (vpRoomBottom == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentUserRoomPopupBinding((FrameLayout) rootView, vpRoomBottom);
    }
    // Reached only when the vp_room_bottom lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
