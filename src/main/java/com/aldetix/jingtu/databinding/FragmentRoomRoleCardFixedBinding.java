/*
 * Wraps the inflated role card layout, whose root is a StretchScrollView, and keeps typed
 * references to three views found under it by ID. Both inflate methods inflate the layout and hand
 * the root to bind. bind looks the views up in a fixed order and builds the binding only when all
 * three exist; otherwise it throws with the resource name of the first missing ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common_base.views.StretchScrollView;
import com.aldetix.jingtu.R;

public final class FragmentRoomRoleCardFixedBinding implements ViewBinding {
  @NonNull
  private final StretchScrollView rootView;

  @NonNull
  public final FrameLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpRoleCard;

  private FragmentRoomRoleCardFixedBinding(@NonNull StretchScrollView rootView,
      @NonNull FrameLayout layoutTopTitle, @NonNull RecyclerView rvTopTitle,
      @NonNull ViewPager2 vpRoleCard) {
    this.rootView = rootView;
    this.layoutTopTitle = layoutTopTitle;
    this.rvTopTitle = rvTopTitle;
    this.vpRoleCard = vpRoleCard;
  }

  @Override
  @NonNull
  public StretchScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleCardFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleCardFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because attachToRoot is false; the add happens
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_role_card_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleCardFixedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a failed lookup leaves id naming exactly that
      // view.
      id = R.id.layout_top_title;
      FrameLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_role_card;
      ViewPager2 vpRoleCard = ViewBindings.findChildViewById(rootView, id);
      if (vpRoleCard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a StretchScrollView.
      return new FragmentRoomRoleCardFixedBinding((StretchScrollView) rootView, layoutTopTitle,
          rvTopTitle, vpRoleCard);
    }
    // For example, if vp_role_card is absent, the first two lookups succeed, id holds
    // R.id.vp_role_card, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
