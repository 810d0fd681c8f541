/*
 * Holds typed references to the views of the fragment_story layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id and returns a binding only when all of them are found;
 * otherwise it throws, naming the first id that is missing. The root LinearLayout is stored twice,
 * as rootView and as layoutStory, because bind uses the root itself for that field. Every field is
 * final and set once in the private constructor, so a binding never changes after bind returns.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentStoryBinding implements ViewBinding {
  /**
   * Same object as layoutStory; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIsCollected;

  @NonNull
  public final ImageView imageViewChapterBtn;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivNpc;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutStory;

  @NonNull
  public final FrameLayout layoutStoryBottom;

  @NonNull
  public final FrameLayout layoutStoryTop;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleFunction;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topButtonContainer;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final ViewPager2 viewpagerStory;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private FragmentStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIsCollected, @NonNull ImageView imageViewChapterBtn,
      @NonNull ImageView ivItem, @NonNull ImageView ivNpc, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutStory,
      @NonNull FrameLayout layoutStoryBottom, @NonNull FrameLayout layoutStoryTop,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull LinearLayout layoutTitleFunction,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topButtonContainer,
      @NonNull TextView tvCreateRoom, @NonNull TextView tvStoryName,
      @NonNull ViewPager2 viewpagerStory) {
    this.rootView = rootView;
    this.imageIsCollected = imageIsCollected;
    this.imageViewChapterBtn = imageViewChapterBtn;
    this.ivItem = ivItem;
    this.ivNpc = ivNpc;
    this.layoutBtn = layoutBtn;
    this.layoutRight = layoutRight;
    this.layoutStory = layoutStory;
    this.layoutStoryBottom = layoutStoryBottom;
    this.layoutStoryTop = layoutStoryTop;
    this.layoutTitle = layoutTitle;
    this.layoutTitleFunction = layoutTitleFunction;
    this.tabLayout = tabLayout;
    this.topButtonContainer = topButtonContainer;
    this.tvCreateRoom = tvCreateRoom;
    this.tvStoryName = tvStoryName;
    this.viewpagerStory = viewpagerStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root does not get layout params from any
   * parent.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflated root is returned rather than
    // the parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, because every lookup starts
    // from root.
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the exception below and skips the return.
    // Checks run in this fixed order, so if several views are absent only the first is reported,
    // e.g. a missing tab_layout hides a missing viewpager_story.
    missingId: {
      id = R.id.image_is_collected;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type fails the cast with ClassCastException, not with the missing-view exception.
      ImageView imageIsCollected = (ImageView) rootView.findViewById(id);
      if (imageIsCollected == null) {
        break missingId;
      }

      id = R.id.image_view_chapter_btn;
      ImageView imageViewChapterBtn = (ImageView) rootView.findViewById(id);
      if (imageViewChapterBtn == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_npc;
      ImageView ivNpc = (ImageView) rootView.findViewById(id);
      if (ivNpc == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      // The root itself, with no lookup. The cast throws ClassCastException if the inflated root
      // is not a LinearLayout.
      LinearLayout layoutStory = (LinearLayout) rootView;

      id = R.id.layout_story_bottom;
      FrameLayout layoutStoryBottom = (FrameLayout) rootView.findViewById(id);
      if (layoutStoryBottom == null) {
        break missingId;
      }

      id = R.id.layout_story_top;
      FrameLayout layoutStoryTop = (FrameLayout) rootView.findViewById(id);
      if (layoutStoryTop == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = (SimpleTitleLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_function;
      LinearLayout layoutTitleFunction = (LinearLayout) rootView.findViewById(id);
      if (layoutTitleFunction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_button_container;
      FrameLayout topButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (topButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = (TextView) rootView.findViewById(id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = (TextView) rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.viewpager_story;
      ViewPager2 viewpagerStory = (ViewPager2) rootView.findViewById(id);
      if (viewpagerStory == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentStoryBinding((LinearLayout) rootView, imageIsCollected,
          imageViewChapterBtn, ivItem, ivNpc, layoutBtn, layoutRight, layoutStory,
          layoutStoryBottom, layoutStoryTop, layoutTitle, layoutTitleFunction, tabLayout,
          topButtonContainer, tvCreateRoom, tvStoryName, viewpagerStory);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
