/*
 * Binds the fragment_room_status layout, whose FrameLayout root also serves as the full-screen
 * picture container and holds one required status text view. Inflation goes through the two
 * inflate overloads into bind, which checks the single child and throws a NullPointerException
 * naming it if it is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFullscreenPicture;

  @NonNull
  public final TextView tvStatus;

  private FragmentRoomStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutFullscreenPicture, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.layoutFullscreenPicture = layoutFullscreenPicture;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true, the parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.fragment_room_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStatusBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutFullscreenPicture, so that field and rootView refer to the
    // same FrameLayout and no lookup is needed for it.
    FrameLayout layoutFullscreenPicture = (FrameLayout) rootView;

    int id = R.id.tv_status;
    TextView tvStatus = rootView.findViewById(id);
    // With only one required child, the method throws directly instead of routing through a
    // labeled block.
    if (tvStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRoomStatusBinding((FrameLayout) rootView, layoutFullscreenPicture, tvStatus);
  }
}
