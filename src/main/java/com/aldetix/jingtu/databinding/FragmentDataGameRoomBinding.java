/*
 * Binds the fragment_data_game_room layout, rooted in a LinearLayout, to its layoutInscroll
 * LinearLayout and its title layout. inflate inflates the layout unattached and adds it to the
 * parent on request, then calls bind. bind checks layout_inscroll before layout_title and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentDataGameRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInscroll;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private FragmentDataGameRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInscroll, @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutInscroll = layoutInscroll;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataGameRoomBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.layout_inscroll;
      LinearLayout layoutInscroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutInscroll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Returns only when both lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new FragmentDataGameRoomBinding((LinearLayout) rootView, layoutInscroll, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
