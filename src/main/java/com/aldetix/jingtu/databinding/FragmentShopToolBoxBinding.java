/*
 * Wraps the fragment_shop_tool_box layout, whose root is a LinearLayout, in an object with final
 * fields for its sixteen required children: five ShadowLayout blocks, a SimpleTitleLayout and ten
 * TextViews. Both inflate overloads hand the inflated root to bind, which finds each child by id
 * in a fixed order and builds the binding only if none is missing. Otherwise bind throws, naming
 * the first id it could not find. The fields are set once and always point into the same view
 * tree.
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

/**
 * The constructor is private and reached only from bind after each view passed its null check, so
 * no field of a built instance is null.
 */
public final class FragmentShopToolBoxBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout layoutRightBlock;

  @NonNull
  public final ShadowLayout layoutShopList;

  @NonNull
  public final ShadowLayout layoutStorySell;

  @NonNull
  public final ShadowLayout layoutStoryShow;

  @NonNull
  public final ShadowLayout layoutThirdBlock;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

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
  public final TextView tvStorySell1;

  @NonNull
  public final TextView tvStorySell2;

  @NonNull
  public final TextView tvStoryShow1;

  @NonNull
  public final TextView tvStoryShow2;

  @NonNull
  public final TextView tvThirdBlockContent;

  private FragmentShopToolBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout layoutRightBlock, @NonNull ShadowLayout layoutShopList,
      @NonNull ShadowLayout layoutStorySell, @NonNull ShadowLayout layoutStoryShow,
      @NonNull ShadowLayout layoutThirdBlock, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView tvLeftBlockContent, @NonNull TextView tvLeftBlockTitle,
      @NonNull TextView tvRightBlockContent, @NonNull TextView tvRightBlockTitle,
      @NonNull TextView tvRightThirdTitle, @NonNull TextView tvStorySell1,
      @NonNull TextView tvStorySell2, @NonNull TextView tvStoryShow1, @NonNull TextView tvStoryShow2,
      @NonNull TextView tvThirdBlockContent) {
    this.rootView = rootView;
    this.layoutRightBlock = layoutRightBlock;
    this.layoutShopList = layoutShopList;
    this.layoutStorySell = layoutStorySell;
    this.layoutStoryShow = layoutStoryShow;
    this.layoutThirdBlock = layoutThirdBlock;
    this.layoutTitle = layoutTitle;
    this.tvLeftBlockContent = tvLeftBlockContent;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvRightBlockContent = tvRightBlockContent;
    this.tvRightBlockTitle = tvRightBlockTitle;
    this.tvRightThirdTitle = tvRightThirdTitle;
    this.tvStorySell1 = tvStorySell1;
    this.tvStorySell2 = tvStorySell2;
    this.tvStoryShow1 = tvStoryShow1;
    this.tvStoryShow2 = tvStoryShow2;
    this.tvThirdBlockContent = tvThirdBlockContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the layout root, so its layout_*
   * attributes are dropped until the caller attaches it.
   */
  @NonNull
  public static FragmentShopToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // requires; the parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shop_tool_box, parent, false);
    // Attaching is done here by hand and only on request; with false the parent only informs
    // LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and whose descendants carry all sixteen ids, not
   * only trees built by inflate.
   */
  @NonNull
  public static FragmentShopToolBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the failing id; reaching
    // the return inside the block means all sixteen lookups succeeded.
    missingId: {
      id = R.id.layout_right_block;
      // findChildViewById searches the descendants of rootView and its result is cast to
      // ShadowLayout here, so a view with this id but another class throws ClassCastException.
      ShadowLayout layoutRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBlock == null) {
        break missingId;
      }

      id = R.id.layout_shop_list;
      ShadowLayout layoutShopList = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopList == null) {
        break missingId;
      }

      id = R.id.layout_story_sell;
      ShadowLayout layoutStorySell = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorySell == null) {
        break missingId;
      }

      id = R.id.layout_story_show;
      ShadowLayout layoutStoryShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryShow == null) {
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

      id = R.id.tv_story_sell1;
      TextView tvStorySell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySell1 == null) {
        break missingId;
      }

      id = R.id.tv_story_sell2;
      TextView tvStorySell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySell2 == null) {
        break missingId;
      }

      id = R.id.tv_story_show1;
      TextView tvStoryShow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryShow1 == null) {
        break missingId;
      }

      id = R.id.tv_story_show2;
      TextView tvStoryShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryShow2 == null) {
        break missingId;
      }

      id = R.id.tv_third_block_content;
      TextView tvThirdBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdBlockContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another class
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentShopToolBoxBinding((LinearLayout) rootView, layoutRightBlock,
          layoutShopList, layoutStorySell, layoutStoryShow, layoutThirdBlock, layoutTitle,
          tvLeftBlockContent, tvLeftBlockTitle, tvRightBlockContent, tvRightBlockTitle,
          tvRightThirdTitle, tvStorySell1, tvStorySell2, tvStoryShow1, tvStoryShow2,
          tvThirdBlockContent);
    }
    // Builds the message from the id's package:type/entry resource name, e.g. if only
    // tv_story_show2 is absent, id holds R.id.tv_story_show2 and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named: with
    // layout_right_block and tv_third_block_content both absent, the message names
    // layout_right_block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
