/*
 * Gives typed access to the activity_read_rule layout: back and chapter image buttons, title and
 * right-side layouts, a RecyclerView, a TabLayout, a ViewPager2, a house-number text and a
 * RelativeLayout content area. Instances come only from bind, reached directly or through either
 * inflate overload after the layout is inflated detached. bind demands all nine views and a
 * LinearLayout root, so the pager, tabs and recycler fields are never null once the binding
 * exists. Adapters and tab wiring are not set here.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldetix.jingtu.R;

public final class ActivityReadRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewChapterBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerTitle1;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final ViewPager2 vpMainPager;

  /**
   * Private; bind is its only caller and passes each view after its null check, keeping every
   * final field non-null.
   */
  private ActivityReadRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewChapterBtn, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerTitle1, @NonNull RelativeLayout rlMainContent,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHouseNumber,
      @NonNull ViewPager2 vpMainPager) {
    this.rootView = rootView;
    this.imageViewChapterBtn = imageViewChapterBtn;
    this.ivBack = ivBack;
    this.layoutRight = layoutRight;
    this.layoutTitle = layoutTitle;
    this.recyclerTitle1 = recyclerTitle1;
    this.rlMainContent = rlMainContent;
    this.tabLayout = tabLayout;
    this.tvHouseNumber = tvHouseNumber;
    this.vpMainPager = vpMainPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view for bind. If attachToParent is true
    // the view is added to parent afterward, and parent then must be non-null.
    View root = inflater.inflate(R.layout.activity_read_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadRuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.image_view_chapter_btn;
      missingName = "imageViewChapterBtn";
      ImageView imageViewChapterBtn = rootView.findViewById(id);
      if (imageViewChapterBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingName = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The assignment casts findViewById's result to the declared type, so a layout widget of an
      // unrelated type at this id throws ClassCastException here rather than yielding null.
      id = R.id.recycler_title1;
      missingName = "recyclerTitle1";
      RecyclerView recyclerTitle1 = rootView.findViewById(id);
      if (recyclerTitle1 == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      missingName = "rlMainContent";
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      missingName = "tvHouseNumber";
      TextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.vp_main_pager;
      missingName = "vpMainPager";
      ViewPager2 vpMainPager = rootView.findViewById(id);
      if (vpMainPager == null) {
        break missingId;
      }

      // All nine checks passed; the root cast requires a LinearLayout top-level view.
      return new ActivityReadRuleBinding((LinearLayout) rootView, imageViewChapterBtn, ivBack,
          layoutRight, layoutTitle, recyclerTitle1, rlMainContent, tabLayout, tvHouseNumber,
          vpMainPager);
    }
    // Only reached through break. If both tab_layout and vp_main_pager are missing, the message
    // names tabLayout because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
