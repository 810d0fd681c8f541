/*
 * Holds typed references to the views of the fragment_user_mine_log layout under its LinearLayout
 * root: three tab containers, a title bar, three ShadowLayout views and five text views. Either
 * inflate overload builds the tree from that resource and hands its root to bind. bind resolves
 * all twelve ids and passes them to the private constructor. The references never change
 * afterwards, and a layout lacking any of the ids yields no instance, because bind throws instead.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentUserMineLogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTab1;

  @NonNull
  public final ConstraintLayout layoutTab2;

  @NonNull
  public final ConstraintLayout layoutTab3;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final ShadowLayout shadowlayoutTab1;

  @NonNull
  public final ShadowLayout shadowlayoutTab3;

  @NonNull
  public final ShadowLayout shadowlayoutTabItem;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDescItem;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so every instance has first passed through bind's null checks.
   */
  private FragmentUserMineLogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutTab1, @NonNull ConstraintLayout layoutTab2,
      @NonNull ConstraintLayout layoutTab3, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull ShadowLayout shadowlayoutTab1, @NonNull ShadowLayout shadowlayoutTab3,
      @NonNull ShadowLayout shadowlayoutTabItem, @NonNull TextView tvDesc1,
      @NonNull TextView tvDescItem, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTitle = layoutTitle;
    this.shadowlayoutTab1 = shadowlayoutTab1;
    this.shadowlayoutTab3 = shadowlayoutTab3;
    this.shadowlayoutTabItem = shadowlayoutTabItem;
    this.tvDesc1 = tvDesc1;
    this.tvDescItem = tvDescItem;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMineLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMineLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // parameters suited to the parent's type. The adding itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_user_mine_log, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMineLogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when several views
    // are absent the exception names only the first. For example, with both tv_desc_1 and
    // tv_title_3 gone, only tv_desc_1 is reported.
    missingId: {
      id = R.id.layout_tab_1;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // one of these ids.
      ConstraintLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layout_tab_2;
      ConstraintLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layout_tab_3;
      ConstraintLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.shadowlayout_tab_1;
      ShadowLayout shadowlayoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutTab1 == null) {
        break missingId;
      }

      id = R.id.shadowlayout_tab_3;
      ShadowLayout shadowlayoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutTab3 == null) {
        break missingId;
      }

      id = R.id.shadowlayout_tab_item;
      ShadowLayout shadowlayoutTabItem = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutTabItem == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_item;
      TextView tvDescItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDescItem == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; any other view type
      // fails here with ClassCastException even though every child was found.
      return new FragmentUserMineLogBinding((LinearLayout) rootView, layoutTab1, layoutTab2,
          layoutTab3, layoutTitle, shadowlayoutTab1, shadowlayoutTab3, shadowlayoutTabItem,
          tvDesc1, tvDescItem, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
