/*
 * Binds the fragment_room_gm_roleattr_head layout, whose root is a LinearLayout, to five typed
 * child views: a FrameLayout, a GridView, two LinearLayouts and a RelativeLayout. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves each id in turn and
 * either returns a complete instance or throws, naming the first missing view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomGmRoleattrHeadBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the five public fields refer to views
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final GridView gridMember;

  @NonNull
  public final LinearLayout layoutListHead;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RelativeLayout playersMain;

  private FragmentRoomGmRoleattrHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull GridView gridMember,
      @NonNull LinearLayout layoutListHead, @NonNull LinearLayout layoutTitleImage,
      @NonNull RelativeLayout playersMain) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.gridMember = gridMember;
    this.layoutListHead = layoutListHead;
    this.layoutTitleImage = layoutTitleImage;
    this.playersMain = playersMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGmRoleattrHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so the view comes back without
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGmRoleattrHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent only supplies the type of layout params.
    View root = inflater.inflate(R.layout.fragment_room_gm_roleattr_head, parent, false);
    // A true flag needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGmRoleattrHeadBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a break reports that view. If grid_member is
    // missing, the message ends in "gridMember".
    String missingId;
    missingId: {
      missingId = "contentFrame";
      FrameLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      missingId = "gridMember";
      GridView gridMember = rootView.findViewById(R.id.grid_member);
      if (gridMember == null) {
        break missingId;
      }

      missingId = "layoutListHead";
      LinearLayout layoutListHead = rootView.findViewById(R.id.layout_list_head);
      if (layoutListHead == null) {
        break missingId;
      }

      missingId = "layoutTitleImage";
      LinearLayout layoutTitleImage = rootView.findViewById(R.id.layout_title_image);
      if (layoutTitleImage == null) {
        break missingId;
      }

      missingId = "playersMain";
      RelativeLayout playersMain = rootView.findViewById(R.id.players_main);
      if (playersMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException before
      // construction.
      return new FragmentRoomGmRoleattrHeadBinding((LinearLayout) rootView, contentFrame,
          gridMember, layoutListHead, layoutTitleImage, playersMain);
    }
    // Only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
