/*
 * Collects the five child views of the role-card layout, among them two RecyclerViews, a
 * ViewPager2 and a SmartRefreshLayout, behind final fields. Callers get an instance from one of
 * the inflate overloads, which inflate the layout and delegate to bind, or call bind directly on a
 * view already inflated from that layout. bind looks each id up in turn, and the first that cannot
 * be found aborts the whole binding with an exception naming it, so a returned object never has a
 * null field. getRoot then exposes the LinearLayout root for attaching to the screen.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.aldetix.jingtu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for fragment_room_gm_role_card.
 */
public final class FragmentRoomGmRoleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentTop;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvRoleHeads;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpRoleCard;

  /**
   * Private so every instance passes through the null checks in bind first.
   */
  private FragmentRoomGmRoleCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentTop, @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView rvRoleHeads, @NonNull RecyclerView rvTopTitle, @NonNull ViewPager2 vpRoleCard) {
    this.rootView = rootView;
    this.fragmentTop = fragmentTop;
    this.layoutRefresh = layoutRefresh;
    this.rvRoleHeads = rvRoleHeads;
    this.rvTopTitle = rvTopTitle;
    this.vpRoleCard = vpRoleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGmRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGmRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attachment happens in the next step so root
    // stays the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_room_gm_role_card, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGmRoleCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still names the failing view after a break; lookups
    // stop at the first gap, e.g. if layout_refresh is absent, rv_role_heads and the later ids are
    // never searched.
    int id;
    missingId: {
      id = R.id.fragment_top;
      FrameLayout fragmentTop = rootView.findViewById(id);
      if (fragmentTop == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv_role_heads;
      RecyclerView rvRoleHeads = rootView.findViewById(id);
      if (rvRoleHeads == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = rootView.findViewById(id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_role_card;
      ViewPager2 vpRoleCard = rootView.findViewById(id);
      if (vpRoleCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of
      // returning.
      return new FragmentRoomGmRoleCardBinding((LinearLayout) rootView, fragmentTop, layoutRefresh, rvRoleHeads, rvTopTitle, vpRoleCard);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

