/*
 * View binding for include_item_filter_home_story that gives typed access to the root
 * LinearLayout, the filter arrow, the inner layout and the filter text. The inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and pass it to bind. bind
 * looks up each required view by id in turn and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The city / shop filter row above the home story list (include_item_filter_home_story), used
 * twice by the home page and the story exhibition page.
 */
public final class IncludeItemFilterHomeStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout layoutHoleStory;

  @NonNull
  public final TextView tvFilter;

  private IncludeItemFilterHomeStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout layoutHoleStory,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.layoutHoleStory = layoutHoleStory;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemFilterHomeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemFilterHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_filter_home_story, parent, false);
    // attachToParent true with a null parent throws NullPointerException at the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemFilterHomeStoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_filter;
      // findViewById searches from rootView itself down through its descendants.
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_hole_story;
      LinearLayout layoutHoleStory = rootView.findViewById(id);
      if (layoutHoleStory == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new IncludeItemFilterHomeStoryBinding((LinearLayout) rootView, ivFilter,
          layoutHoleStory, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, in the form package:id/tv_filter, for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
