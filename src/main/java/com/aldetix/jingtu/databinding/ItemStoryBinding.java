/*
 * Holds typed references to the views of the item_story layout, whose root is a FrameLayout with
 * eight required children. The inflate overloads inflate the layout and pass the root to bind.
 * bind walks the children in a fixed order and builds the binding only if each is present. The
 * first child that cannot be found is named in a NullPointerException. styRoot is the root itself,
 * and rvStoryType is only referenced here; this class sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageIsCollected;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final LinearLayout layoutStoryInfo;

  /**
   * Only the reference is held; whatever fills this list must set its adapter and layout manager
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvStoryType;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout styRoot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvStoryDesc;

  @NonNull
  public final TextView tvStoryLevel;

  @NonNull
  public final TextView tvStoryName;

  private ItemStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageIsCollected,
      @NonNull ImageView ivStoryCover, @NonNull LinearLayout layoutStoryInfo,
      @NonNull RecyclerView rvStoryType, @NonNull FrameLayout styRoot, @NonNull TextView tvAuthor,
      @NonNull TextView tvStoryDesc, @NonNull TextView tvStoryLevel, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.imageIsCollected = imageIsCollected;
    this.ivStoryCover = ivStoryCover;
    this.layoutStoryInfo = layoutStoryInfo;
    this.rvStoryType = rvStoryType;
    this.styRoot = styRoot;
    this.tvAuthor = tvAuthor;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false; parent then only shapes layout params. A
    // true attachToParent with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This id is camel-cased unlike the rest, so an error message for it reads imageIsCollected
      // rather than an underscored name.
      id = R.id.imageIsCollected;
      ImageView imageIsCollected = rootView.findViewById(id);
      if (imageIsCollected == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = rootView.findViewById(id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layout_story_info;
      LinearLayout layoutStoryInfo = rootView.findViewById(id);
      if (layoutStoryInfo == null) {
        break missingId;
      }

      id = R.id.rv_story_type;
      // findViewById is generic, so the result is cast to RecyclerView on assignment. A view of
      // another type under rv_story_type throws ClassCastException rather than the missing-view
      // exception.
      RecyclerView rvStoryType = rootView.findViewById(id);
      if (rvStoryType == null) {
        break missingId;
      }

      // Placed mid-sequence but not checked, and id is left as R.id.rv_story_type. Any failure
      // after this point reassigns id before breaking, so the message stays accurate.
      FrameLayout styRoot = (FrameLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      // Order matters for the report. If tv_author and tv_story_name are both absent, the break at
      // tv_author ends the block first, so only tv_author is named.
      id = R.id.tv_story_desc;
      TextView tvStoryDesc = rootView.findViewById(id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_story_level;
      TextView tvStoryLevel = rootView.findViewById(id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // The cast to FrameLayout repeats the one above; a root of another type would already have
      // thrown at the styRoot step.
      return new ItemStoryBinding((FrameLayout) rootView, imageIsCollected, ivStoryCover,
          layoutStoryInfo, rvStoryType, styRoot, tvAuthor, tvStoryDesc, tvStoryLevel, tvStoryName);
    }
    // Only reached through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
