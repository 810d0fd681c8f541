/*
 * Binds the fragment_story_drawer_chapter layout, whose root is a DrawerLayout. That root is
 * exposed both as getRoot() and as drawerChapter. bind looks up three children in a fixed order:
 * leftDrawerLayout, rv_chapter, then tv_story. It stops at the first one absent and throws with
 * that id's resource name; both inflate overloads delegate to bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentStoryDrawerChapterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same DrawerLayout as rootView; no id lookup backs it.
   */
  @NonNull
  public final DrawerLayout drawerChapter;

  /**
   * The NestedScrollView found by id leftDrawerLayout; the drawer_item binding looks up the same
   * id name.
   */
  @NonNull
  public final NestedScrollView leftDrawerLayout;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvStory;

  private FragmentStoryDrawerChapterBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerChapter, @NonNull NestedScrollView leftDrawerLayout,
      @NonNull RecyclerView rvChapter, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.drawerChapter = drawerChapter;
    this.leftDrawerLayout = leftDrawerLayout;
    this.rvChapter = rvChapter;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDrawerChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDrawerChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_drawer_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDrawerChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the root directly. A root that is not a DrawerLayout throws ClassCastException before
      // any child is checked.
      DrawerLayout drawerChapter = (DrawerLayout) rootView;

      id = R.id.leftDrawerLayout;
      NestedScrollView leftDrawerLayout = (NestedScrollView) rootView.findViewById(id);
      if (leftDrawerLayout == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = (RecyclerView) rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = (TextView) rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      return new FragmentStoryDrawerChapterBinding((DrawerLayout) rootView, drawerChapter,
          leftDrawerLayout, rvChapter, tvStory);
    }
    // id is the lookup that failed, e.g. rv_chapter when leftDrawerLayout was found but the list
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
