/*
 * Binds the views of a raffle result dialog layout with five numbered result slots and one title.
 * Each slot has an icon, an icon background, a good background, a level background, a level text
 * and a content text. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up every required child by ID in a fixed order and throws on the first one that
 * is absent. The object it returns only holds final view references, and both getRoot and
 * layoutHole give back the root RelativeLayout itself.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found when the object was created.
 */
public final class DialogUserRaffleResult5ciBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and exposed through getRoot; it is the same
   * object as layoutHole.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields come in groups of five, and the trailing digit matches the ID suffix, so
   * ivIconItemInfo3 is bound from R.id.iv_icon_item_info3 and tvLevel5 from R.id.tv_level5.
   */
  @NonNull
  public final ImageView ivIconItemInfo1;

  @NonNull
  public final ImageView ivIconItemInfo2;

  @NonNull
  public final ImageView ivIconItemInfo3;

  @NonNull
  public final ImageView ivIconItemInfo4;

  @NonNull
  public final ImageView ivIconItemInfo5;

  @NonNull
  public final FrameLayout ivItemIconBackground1;

  @NonNull
  public final FrameLayout ivItemIconBackground2;

  @NonNull
  public final FrameLayout ivItemIconBackground3;

  @NonNull
  public final FrameLayout ivItemIconBackground4;

  @NonNull
  public final FrameLayout ivItemIconBackground5;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutHole == getRoot().
   */
  @NonNull
  public final RelativeLayout layoutHole;

  /**
   * The row containers are layoutResult1, layoutResult2, layoutResult4 and layoutResult5, while
   * the third slot's container is the field raffleResult3, bound from R.id.raffle_result3.
   */
  @NonNull
  public final LinearLayout layoutResult1;

  @NonNull
  public final LinearLayout layoutResult2;

  @NonNull
  public final LinearLayout layoutResult4;

  @NonNull
  public final LinearLayout layoutResult5;

  @NonNull
  public final LinearLayout raffleResult3;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud1;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud2;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud3;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud4;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud5;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud1;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud2;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud3;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud4;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud5;

  /**
   * Found by ID below the root, so it is a different view from layoutHole even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout raffleResults;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  /**
   * The only text view without a slot number.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has been checked non-null. Many arguments share a
   * type, for example the five level backgrounds, so swapping two of them here or in bind still
   * compiles but binds the wrong slot; the order must stay the same in both places.
   */
  private DialogUserRaffleResult5ciBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconItemInfo1, @NonNull ImageView ivIconItemInfo2,
      @NonNull ImageView ivIconItemInfo3, @NonNull ImageView ivIconItemInfo4,
      @NonNull ImageView ivIconItemInfo5, @NonNull FrameLayout ivItemIconBackground1,
      @NonNull FrameLayout ivItemIconBackground2, @NonNull FrameLayout ivItemIconBackground3,
      @NonNull FrameLayout ivItemIconBackground4, @NonNull FrameLayout ivItemIconBackground5,
      @NonNull RelativeLayout layoutHole, @NonNull LinearLayout layoutResult1,
      @NonNull LinearLayout layoutResult2, @NonNull LinearLayout layoutResult4,
      @NonNull LinearLayout layoutResult5, @NonNull LinearLayout raffleResult3,
      @NonNull FrameLayout raffleResultGoodBackgroud1,
      @NonNull FrameLayout raffleResultGoodBackgroud2,
      @NonNull FrameLayout raffleResultGoodBackgroud3,
      @NonNull FrameLayout raffleResultGoodBackgroud4,
      @NonNull FrameLayout raffleResultGoodBackgroud5,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud1,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud2,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud3,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud4,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud5,
      @NonNull RelativeLayout raffleResults, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvLevel5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconItemInfo1 = ivIconItemInfo1;
    this.ivIconItemInfo2 = ivIconItemInfo2;
    this.ivIconItemInfo3 = ivIconItemInfo3;
    this.ivIconItemInfo4 = ivIconItemInfo4;
    this.ivIconItemInfo5 = ivIconItemInfo5;
    this.ivItemIconBackground1 = ivItemIconBackground1;
    this.ivItemIconBackground2 = ivItemIconBackground2;
    this.ivItemIconBackground3 = ivItemIconBackground3;
    this.ivItemIconBackground4 = ivItemIconBackground4;
    this.ivItemIconBackground5 = ivItemIconBackground5;
    this.layoutHole = layoutHole;
    this.layoutResult1 = layoutResult1;
    this.layoutResult2 = layoutResult2;
    this.layoutResult4 = layoutResult4;
    this.layoutResult5 = layoutResult5;
    this.raffleResult3 = raffleResult3;
    this.raffleResultGoodBackgroud1 = raffleResultGoodBackgroud1;
    this.raffleResultGoodBackgroud2 = raffleResultGoodBackgroud2;
    this.raffleResultGoodBackgroud3 = raffleResultGoodBackgroud3;
    this.raffleResultGoodBackgroud4 = raffleResultGoodBackgroud4;
    this.raffleResultGoodBackgroud5 = raffleResultGoodBackgroud5;
    this.raffleResultGoodLevelBackgroud1 = raffleResultGoodLevelBackgroud1;
    this.raffleResultGoodLevelBackgroud2 = raffleResultGoodLevelBackgroud2;
    this.raffleResultGoodLevelBackgroud3 = raffleResultGoodLevelBackgroud3;
    this.raffleResultGoodLevelBackgroud4 = raffleResultGoodLevelBackgroud4;
    this.raffleResultGoodLevelBackgroud5 = raffleResultGoodLevelBackgroud5;
    this.raffleResults = raffleResults;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout instance that is stored in layoutHole.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflater has no container from
   * which to build layout params for the layout's root.
   */
  @NonNull
  public static DialogUserRaffleResult5ciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRaffleResult5ciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it. Attaching happens separately below, so bind always receives the layout's
    // own root; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_user_raffle_result_5ci, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws here, and when attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Binds views that already exist, for example a root inflated elsewhere, and performs the same
   * checks as inflate.
   */
  @NonNull
  public static DialogUserRaffleResult5ciBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view not
    // found and later views are never searched. For example, if tv_level2 and tv_level4 are both
    // absent, the lookups stop at tv_level2 and only that one is reported.
    missingId: {
      id = R.id.iv_icon_item_info1;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // leads to the break below.
      ImageView ivIconItemInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info2;
      ImageView ivIconItemInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info3;
      ImageView ivIconItemInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info4;
      ImageView ivIconItemInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info5;
      ImageView ivIconItemInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo5 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background1;
      FrameLayout ivItemIconBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground1 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background2;
      FrameLayout ivItemIconBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground2 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background3;
      FrameLayout ivItemIconBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground3 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background4;
      FrameLayout ivItemIconBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground4 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background5;
      FrameLayout ivItemIconBackground5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is a ViewGroup but not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view exception.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.layout_result1;
      LinearLayout layoutResult1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult1 == null) {
        break missingId;
      }

      id = R.id.layout_result2;
      LinearLayout layoutResult2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult2 == null) {
        break missingId;
      }

      id = R.id.layout_result4;
      LinearLayout layoutResult4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult4 == null) {
        break missingId;
      }

      id = R.id.layout_result5;
      LinearLayout layoutResult5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult5 == null) {
        break missingId;
      }

      id = R.id.raffle_result3;
      LinearLayout raffleResult3 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResult3 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud1;
      FrameLayout raffleResultGoodBackgroud1 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud1 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud2;
      FrameLayout raffleResultGoodBackgroud2 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud2 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud3;
      FrameLayout raffleResultGoodBackgroud3 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud3 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud4;
      FrameLayout raffleResultGoodBackgroud4 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud4 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud5;
      FrameLayout raffleResultGoodBackgroud5 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud5 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud1;
      FrameLayout raffleResultGoodLevelBackgroud1 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud1 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud2;
      FrameLayout raffleResultGoodLevelBackgroud2 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud2 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud3;
      FrameLayout raffleResultGoodLevelBackgroud3 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud3 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud4;
      FrameLayout raffleResultGoodLevelBackgroud4 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud4 == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud5;
      FrameLayout raffleResultGoodLevelBackgroud5 = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud5 == null) {
        break missingId;
      }

      // Looked up among the root's children like the other views, unlike layoutHole above.
      id = R.id.raffle_results;
      RelativeLayout raffleResults = ViewBindings.findChildViewById(rootView, id);
      if (raffleResults == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the second cast of rootView yields the same
      // object as layoutHole.
      return new DialogUserRaffleResult5ciBinding((RelativeLayout) rootView, ivIconItemInfo1,
          ivIconItemInfo2, ivIconItemInfo3, ivIconItemInfo4, ivIconItemInfo5, ivItemIconBackground1,
          ivItemIconBackground2, ivItemIconBackground3, ivItemIconBackground4,
          ivItemIconBackground5, layoutHole, layoutResult1, layoutResult2, layoutResult4,
          layoutResult5, raffleResult3, raffleResultGoodBackgroud1, raffleResultGoodBackgroud2,
          raffleResultGoodBackgroud3, raffleResultGoodBackgroud4, raffleResultGoodBackgroud5,
          raffleResultGoodLevelBackgroud1, raffleResultGoodLevelBackgroud2,
          raffleResultGoodLevelBackgroud3, raffleResultGoodLevelBackgroud4,
          raffleResultGoodLevelBackgroud5, raffleResults, tvContent1, tvContent2, tvContent3,
          tvContent4, tvContent5, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvLevel5, tvTitle);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", so a missing
    // tvTitle produces the name com.aldetix.jingtu:id/tv_title. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers of inflate and bind see this
    // type rather than a binding-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
