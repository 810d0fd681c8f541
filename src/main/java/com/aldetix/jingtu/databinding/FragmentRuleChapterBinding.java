/*
 * Binds the fragment_rule_chapter layout, whose DrawerLayout root is exposed both through getRoot
 * and as drawerChapter, together with a left drawer scroll view, a chapter list and a text view.
 * bind takes the root as the drawer without any lookup, then resolves the three remaining ids in
 * order and throws a NullPointerException naming the first missing one.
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

public final class FragmentRuleChapterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerChapter;

  @NonNull
  public final NestedScrollView leftDrawerLayout;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvStory;

  private FragmentRuleChapterBinding(@NonNull DrawerLayout rootView,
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
  public static FragmentRuleChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuleChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and it is added to the parent only when attachToParent is
    // true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_rule_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRuleChapterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The drawer is the root itself, so this cast happens before any lookup. A root that is not
      // a DrawerLayout throws ClassCastException even when all children are present.
      DrawerLayout drawerChapter = (DrawerLayout) rootView;

      // The drawer scroll view is looked up by id and is therefore searched for anywhere under the
      // root, not only among its direct children.
      id = R.id.left_drawer_layout;
      NestedScrollView leftDrawerLayout = rootView.findViewById(id);
      if (leftDrawerLayout == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      // Both rootView and drawerChapter receive the same DrawerLayout instance.
      return new FragmentRuleChapterBinding((DrawerLayout) rootView, drawerChapter,
          leftDrawerLayout, rvChapter, tvStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
