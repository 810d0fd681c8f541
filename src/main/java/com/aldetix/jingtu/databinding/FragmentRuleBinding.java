/*
 * Binds the fragment_rule layout: a LinearLayout root holding a chapter-drawer icon, a title bar,
 * a top list, a chapter tab strip and a ViewPager2, along with the layouts that group them.
 * Callers inflate through either inflate overload or call bind on an existing root. bind resolves
 * all eight ids in order, and the first one it cannot find is named in a NullPointerException.
 * None of the children are include layouts, so every field is a plain view reference.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * Every field is final and non-null once construction succeeds, so callers can use the views
 * without null checks for the life of the binding.
 */
public final class FragmentRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChapterDrawer;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RecyclerView rvRuleTop;

  @NonNull
  public final TabLayout tabLayoutChapter;

  @NonNull
  public final ViewPager2 vp;

  private FragmentRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChapterDrawer,
      @NonNull LinearLayout layoutRight, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout rlMainContent,
      @NonNull RecyclerView rvRuleTop, @NonNull TabLayout tabLayoutChapter, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivChapterDrawer = ivChapterDrawer;
    this.layoutRight = layoutRight;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.rlMainContent = rlMainContent;
    this.rvRuleTop = rvRuleTop;
    this.tabLayoutChapter = tabLayoutChapter;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. If attachToParent is true, the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRuleBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The eight lookups run in declaration order, and each one breaks out as soon as a view is
    // missing. For example, if only vp is absent, all seven earlier lookups succeed and the
    // exception names vp.
    missingId: {
      id = R.id.iv_chapter_drawer;
      ImageView ivChapterDrawer = rootView.findViewById(id);
      if (ivChapterDrawer == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The typed assignment makes findViewById cast the found view to SimpleTitleLayout. A view
      // with this id of another class therefore throws ClassCastException.
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rv_rule_top;
      RecyclerView rvRuleTop = rootView.findViewById(id);
      if (rvRuleTop == null) {
        break missingId;
      }

      // The resource id is used exactly as declared, including its mixed-case name, and that name
      // is what appears in the exception if the view is missing.
      id = R.id.tabLayout_chapter;
      TabLayout tabLayoutChapter = rootView.findViewById(id);
      if (tabLayoutChapter == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all children are found.
      return new FragmentRuleBinding((LinearLayout) rootView, ivChapterDrawer, layoutRight,
          layoutTitle, layoutTop, rlMainContent, rvRuleTop, tabLayoutChapter, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
