/*
 * Binds the fragment_story_container layout, whose FrameLayout root must contain a
 * FragmentContainerView with id fragment_nav_my_story. bind returns the binding when that view is
 * found; otherwise it throws NullPointerException naming the id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentStoryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id, unlike the root, so it is a descendant of rootView or the root itself if the
   * root carries this id.
   */
  @NonNull
  public final FragmentContainerView fragmentNavMyStory;

  private FragmentStoryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentNavMyStory) {
    this.rootView = rootView;
    this.fragmentNavMyStory = fragmentNavMyStory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_nav_my_story;
      FragmentContainerView fragmentNavMyStory =
          (FragmentContainerView) rootView.findViewById(id);
      if (fragmentNavMyStory == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a non-FrameLayout root with the
      // child present throws ClassCastException here.
      return new FragmentStoryContainerBinding((FrameLayout) rootView, fragmentNavMyStory);
    }
    // The only lookup is fragment_nav_my_story, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
