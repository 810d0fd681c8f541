/*
 * Binds the popup_story_filter tree, whose root is an AnglePopupLayout and whose one required
 * child is the RecyclerView rvStoryLevel. Callers go through inflate or bind; bind looks the list
 * up by id and constructs the holder only if it is found, otherwise it throws with the resource
 * name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;

/**
 * 剧本筛选弹窗
 */
public final class PopupStoryFilterBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its AnglePopupLayout type.
   */
  @NonNull
  private final AnglePopupLayout rootView;

  @NonNull
  public final RecyclerView rvStoryLevel;

  private PopupStoryFilterBinding(@NonNull AnglePopupLayout rootView,
      @NonNull RecyclerView rvStoryLevel) {
    this.rootView = rootView;
    this.rvStoryLevel = rvStoryLevel;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater, so with attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.popup_story_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoryFilterBinding bind(@NonNull View rootView) {
    // A view with this id that is not a RecyclerView fails with ClassCastException at this
    // assignment.
    RecyclerView rvStoryLevel = ViewBindings.findChildViewById(rootView, R.id.rv_story_level);
    if (rvStoryLevel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_story_level);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root fails with ClassCastException unless the layout's root is an
    // AnglePopupLayout.
    return new PopupStoryFilterBinding((AnglePopupLayout) rootView, rvStoryLevel);
  }
}
