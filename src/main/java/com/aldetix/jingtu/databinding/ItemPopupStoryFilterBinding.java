/*
 * Builds a holder for the story-filter popup item. The inflate overloads turn the
 * item_popup_story_filter layout into a view tree, and bind wraps an existing tree. bind checks
 * that the tree contains the tv_story_level text view and keeps a direct reference to it, so
 * callers avoid repeated lookups. The root must be a FrameLayout; it is exposed both through
 * getRoot and as layoutItemFilter.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemPopupStoryFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvStoryLevel;

  private ItemPopupStoryFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItemFilter, @NonNull TextView tvStoryLevel) {
    this.rootView = rootView;
    this.layoutItemFilter = layoutItemFilter;
    this.tvStoryLevel = tvStoryLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupStoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // the view is attached separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_story_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupStoryFilterBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutItemFilter container, so it is cast rather than looked up;
    // a root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout layoutItemFilter = (FrameLayout) rootView;

    TextView tvStoryLevel = ViewBindings.findChildViewById(rootView, R.id.tv_story_level);
    // A tree without tv_story_level lands here, and getResourceName turns the numeric ID into its
    // resource name for the exception message.
    if (tvStoryLevel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_story_level);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPopupStoryFilterBinding((FrameLayout) rootView, layoutItemFilter,
        tvStoryLevel);
  }
}
