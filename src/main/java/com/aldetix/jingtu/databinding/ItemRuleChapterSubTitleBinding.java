/*
 * Holds typed references to the views of the item_rule_chapter_sub_title layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind checks
 * for iv_selected and tv_chapter_sub_title and reports the first one it cannot find by resource
 * name. layoutRuleChapterSubTitle is the root itself, so getRoot and that field return the same
 * view.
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

public final class ItemRuleChapterSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Same object as rootView, taken from a cast of the root in bind rather than from findViewById.
   */
  @NonNull
  public final LinearLayout layoutRuleChapterSubTitle;

  @NonNull
  public final TextView tvChapterSubTitle;

  private ItemRuleChapterSubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull LinearLayout layoutRuleChapterSubTitle,
      @NonNull TextView tvChapterSubTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.layoutRuleChapterSubTitle = layoutRuleChapterSubTitle;
    this.tvChapterSubTitle = tvChapterSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleChapterSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleChapterSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root only takes layout params from parent.
    // Attaching is done separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule_chapter_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleChapterSubTitleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast happens after iv_selected is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout layoutRuleChapterSubTitle = (LinearLayout) rootView;

      // If iv_selected was present but this view is not, the message names tv_chapter_sub_title.
      id = R.id.tv_chapter_sub_title;
      TextView tvChapterSubTitle = rootView.findViewById(id);
      if (tvChapterSubTitle == null) {
        break missingId;
      }

      return new ItemRuleChapterSubTitleBinding((LinearLayout) rootView, ivSelected,
          layoutRuleChapterSubTitle, tvChapterSubTitle);
    }
    // id is definitely assigned on each break path, which Java requires before it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
