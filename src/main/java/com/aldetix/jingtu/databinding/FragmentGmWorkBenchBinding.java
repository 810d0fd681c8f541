/*
 * Holds typed references to the views of the fragment_gm_work_bench layout: a LinearLayout root,
 * four ShadowLayout blocks, a SimpleTitleLayout and seven TextViews. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order. It then either passes all of
 * them to the private constructor or throws, naming the first ID it could not find. Because only
 * bind creates instances, every public field is assigned once and is non-null for the life of the
 * binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmWorkBenchBinding implements ViewBinding {
  /**
   * The inflated top-level view; it is not public, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout layoutGmWorkOnline;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final ShadowLayout layoutRightBlock;

  @NonNull
  public final ShadowLayout layoutThirdBlock;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvGmWorkOnline;

  @NonNull
  public final TextView tvLeftBlockContent;

  @NonNull
  public final TextView tvLeftBlockTitle;

  @NonNull
  public final TextView tvRightBlockContent;

  @NonNull
  public final TextView tvRightBlockTitle;

  @NonNull
  public final TextView tvRightThirdTitle;

  @NonNull
  public final TextView tvThirdBlockContent;

  /**
   * Only called from bind once every lookup has succeeded, so the non-null promise on each field
   * rests on bind's checks rather than on this constructor.
   */
  private FragmentGmWorkBenchBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout layoutGmWorkOnline, @NonNull ShadowLayout layoutLeftBlock,
      @NonNull ShadowLayout layoutRightBlock, @NonNull ShadowLayout layoutThirdBlock,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvGmWorkOnline,
      @NonNull TextView tvLeftBlockContent, @NonNull TextView tvLeftBlockTitle,
      @NonNull TextView tvRightBlockContent, @NonNull TextView tvRightBlockTitle,
      @NonNull TextView tvRightThirdTitle, @NonNull TextView tvThirdBlockContent) {
    this.rootView = rootView;
    this.layoutGmWorkOnline = layoutGmWorkOnline;
    this.layoutLeftBlock = layoutLeftBlock;
    this.layoutRightBlock = layoutRightBlock;
    this.layoutThirdBlock = layoutThirdBlock;
    this.layoutTitle = layoutTitle;
    this.tvGmWorkOnline = tvGmWorkOnline;
    this.tvLeftBlockContent = tvLeftBlockContent;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvRightBlockContent = tvRightBlockContent;
    this.tvRightBlockTitle = tvRightBlockTitle;
    this.tvRightThirdTitle = tvRightThirdTitle;
    this.tvThirdBlockContent = tvThirdBlockContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * resolved against anything and the view stays detached.
   */
  @NonNull
  public static FragmentGmWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentGmWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not parent; bind
    // relies on that to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_gm_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws with the view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGmWorkBenchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and falls to the throw below, with id
    // still holding the ID whose lookup came back null.
    missingId: {
      // id is reassigned before each of the twelve lookups; if several views are absent, the
      // earliest in this order is the one reported.
      id = R.id.layout_gm_work_online;
      ShadowLayout layoutGmWorkOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmWorkOnline == null) {
        break missingId;
      }

      id = R.id.layout_left_block;
      ShadowLayout layoutLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBlock == null) {
        break missingId;
      }

      id = R.id.layout_right_block;
      ShadowLayout layoutRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBlock == null) {
        break missingId;
      }

      id = R.id.layout_third_block;
      ShadowLayout layoutThirdBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdBlock == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_gm_work_online;
      TextView tvGmWorkOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGmWorkOnline == null) {
        break missingId;
      }

      id = R.id.tv_left_block_content;
      TextView tvLeftBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_block_content;
      TextView tvRightBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_right_block_title;
      TextView tvRightBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_third_title;
      TextView tvRightThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightThirdTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_block_content;
      TextView tvThirdBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdBlockContent == null) {
        break missingId;
      }

      // Reached only if all twelve lookups found a view; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentGmWorkBenchBinding((LinearLayout) rootView, layoutGmWorkOnline,
          layoutLeftBlock, layoutRightBlock, layoutThirdBlock, layoutTitle, tvGmWorkOnline,
          tvLeftBlockContent, tvLeftBlockTitle, tvRightBlockContent, tvRightBlockTitle,
          tvRightThirdTitle, tvThirdBlockContent);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/tv_left_block_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
