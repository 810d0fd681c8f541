/*
 * Binds a layout with a LinearLayout root that holds an ImageView, iv_top_line, and a ViewPager2,
 * vp_room_bottom. inflate builds it from R.layout.fragment_room_bottom_popup, and bind looks up
 * both views before constructing the binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentRoomBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ViewPager2 vpRoomBottom;

  private FragmentRoomBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopLine, @NonNull ViewPager2 vpRoomBottom) {
    this.rootView = rootView;
    this.ivTopLine = ivTopLine;
    this.vpRoomBottom = vpRoomBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for addView. Parent also supplies
   * LayoutParams for the root during inflation.
   */
  @NonNull
  public static FragmentRoomBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the pager, so if both are missing the exception names
   * iv_top_line. id keeps the ID of whichever lookup failed.
   */
  @NonNull
  public static FragmentRoomBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_line;
      ImageView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.vp_room_bottom;
      ViewPager2 vpRoomBottom = rootView.findViewById(id);
      if (vpRoomBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRoomBottomPopupBinding((LinearLayout) rootView, ivTopLine, vpRoomBottom);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
