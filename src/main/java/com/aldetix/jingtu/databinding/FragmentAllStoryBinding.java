package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

/**
 * Binds fragment_all_story. The root must be a LinearLayout, and both layoutTitle and rvAllStory
 * must exist under it, or bind throws.
 */
public final class FragmentAllStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvAllStory;

  private FragmentAllStoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvAllStory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvAllStory = rvAllStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its own layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_all_story;
      // Reaching this lookup means layoutTitle was found. A missing rvAllStory is reported under
      // its own id.
      RecyclerView rvAllStory = rootView.findViewById(id);
      if (rvAllStory == null) {
        break missingId;
      }

      return new FragmentAllStoryBinding((LinearLayout) rootView, layoutTitle, rvAllStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
