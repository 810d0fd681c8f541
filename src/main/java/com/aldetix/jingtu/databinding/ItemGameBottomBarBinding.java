/*
 * Binds the item_game_bottom_bar layout into final fields: a LinearLayout root holding an icon
 * image, a FrameLayout and a plain View. inflate creates the tree, and bind resolves iv_icon,
 * layout_tab and view_tab_line by id, in that order. bind throws with the resource name of the
 * first one absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGameBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutTab;

  /**
   * Declared as a plain View, so any view class placed under this id binds without a cast.
   */
  @NonNull
  public final View viewTabLine;

  private ItemGameBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutTab, @NonNull View viewTabLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutTab = layoutTab;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException, so
    // a parent is required in that case.
    View root = inflater.inflate(R.layout.item_game_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      FrameLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.view_tab_line;
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemGameBottomBarBinding((LinearLayout) rootView, ivIcon, layoutTab, viewTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
