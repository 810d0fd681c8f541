/*
 * Gives typed access to the views of fragment_room_role_card, whose root must be a
 * CoordinatorLayout. The inflate methods build the tree and call bind. bind finds each required id
 * in a fixed order and builds the binding only if all of them exist. The first missing id ends the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentTop;

  @NonNull
  public final FrameLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar under
   * this id would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpRoleCard;

  private FragmentRoomRoleCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentTop, @NonNull FrameLayout layoutTopTitle,
      @NonNull RecyclerView rvTopTitle, @NonNull Toolbar toolbar, @NonNull ViewPager2 vpRoleCard) {
    this.rootView = rootView;
    this.fragmentTop = fragmentTop;
    this.layoutTopTitle = layoutTopTitle;
    this.rvTopTitle = rvTopTitle;
    this.toolbar = toolbar;
    this.vpRoleCard = vpRoleCard;
  }

  /**
   * Returns the CoordinatorLayout root that callers attach to the screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view is added afterwards by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRoomRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only under rootView. This means rv_top_title here and in other layouts
   * never collide, as long as each tree is bound on its own root.
   */
  @NonNull
  public static FragmentRoomRoleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_top;
      FrameLayout fragmentTop = rootView.findViewById(id);
      if (fragmentTop == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      FrameLayout layoutTopTitle = rootView.findViewById(id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = rootView.findViewById(id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_role_card;
      ViewPager2 vpRoleCard = rootView.findViewById(id);
      if (vpRoleCard == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups succeed, so a missing id is
      // reported ahead of a wrong root type.
      return new FragmentRoomRoleCardBinding((CoordinatorLayout) rootView, fragmentTop,
          layoutTopTitle, rvTopTitle, toolbar, vpRoleCard);
    }
    // Names only the first missing view, such as com.aldetix.jingtu:id/toolbar, even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
