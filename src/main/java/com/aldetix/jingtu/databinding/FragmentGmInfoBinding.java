/*
 * Holds typed references to the views of the fragment_gm_info layout, so callers reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout detached and
 * then optionally adds it to the parent, or from bind on an already inflated root. bind resolves
 * each required ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that carries that ID's resource name. Only when every lookup succeeds does it build
 * the instance, wrapping the two included empty-view sections in their own bindings and exposing
 * the root a second time as layoutHole.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also held in layoutHole.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEditInfo;

  @NonNull
  public final TextView btnFollowed;

  @NonNull
  public final TextView btnReward;

  /**
   * A nested binding for an included section, not a plain view; the views inside that section are
   * reached through it.
   */
  @NonNull
  public final ItemGmpageStoryEmptyviewBinding gmEmptyview;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGmHeadview;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutGmId;

  @NonNull
  public final LinearLayout layoutGmInfo;

  @NonNull
  public final FrameLayout layoutGmShop;

  /**
   * The same object as the root view, not a separate child; bind assigns it by casting rootView
   * rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final LinearLayout layoutRecyc;

  @NonNull
  public final LinearLayout layoutStory;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutUpdateHeadview;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView rvGmLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount180;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvGmDesc;

  @NonNull
  public final TextView tvGmId;

  @NonNull
  public final TextView tvGmLevel;

  @NonNull
  public final TextView tvGmName;

  @NonNull
  public final TextView tvGmShop;

  @NonNull
  public final TextView tvJingtuDates;

  @NonNull
  public final TextView tvTitleStory;

  /**
   * Like gmEmptyview, a nested binding whose root is the view found under us_emptyview.
   */
  @NonNull
  public final ItemListEmptyviewBinding usEmptyview;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is null; the
   * argument order in that call must match this list exactly, since many parameters share a type
   * and a swapped pair would still compile.
   */
  private FragmentGmInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEditInfo,
      @NonNull TextView btnFollowed, @NonNull TextView btnReward,
      @NonNull ItemGmpageStoryEmptyviewBinding gmEmptyview, @NonNull ImageView ivCopy,
      @NonNull ImageView ivGmHeadview, @NonNull ImageView ivSex, @NonNull ImageView ivStory,
      @NonNull LinearLayout layoutFans, @NonNull LinearLayout layoutGmId,
      @NonNull LinearLayout layoutGmInfo, @NonNull FrameLayout layoutGmShop,
      @NonNull LinearLayout layoutHole, @NonNull LinearLayout layoutRecyc,
      @NonNull LinearLayout layoutStory, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull FrameLayout layoutUpdateHeadview, @NonNull View line4,
      @NonNull RecyclerView rvGmLabel, @NonNull RecyclerView rvList, @NonNull TextView tvCount,
      @NonNull TextView tvCount180, @NonNull TextView tvFans, @NonNull TextView tvFollowed,
      @NonNull TextView tvGmDesc, @NonNull TextView tvGmId, @NonNull TextView tvGmLevel,
      @NonNull TextView tvGmName, @NonNull TextView tvGmShop, @NonNull TextView tvJingtuDates,
      @NonNull TextView tvTitleStory, @NonNull ItemListEmptyviewBinding usEmptyview) {
    this.rootView = rootView;
    this.btnEditInfo = btnEditInfo;
    this.btnFollowed = btnFollowed;
    this.btnReward = btnReward;
    this.gmEmptyview = gmEmptyview;
    this.ivCopy = ivCopy;
    this.ivGmHeadview = ivGmHeadview;
    this.ivSex = ivSex;
    this.ivStory = ivStory;
    this.layoutFans = layoutFans;
    this.layoutGmId = layoutGmId;
    this.layoutGmInfo = layoutGmInfo;
    this.layoutGmShop = layoutGmShop;
    this.layoutHole = layoutHole;
    this.layoutRecyc = layoutRecyc;
    this.layoutStory = layoutStory;
    this.layoutTitle = layoutTitle;
    this.layoutUpdateHeadview = layoutUpdateHeadview;
    this.line4 = line4;
    this.rvGmLabel = rvGmLabel;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvCount180 = tvCount180;
    this.tvFans = tvFans;
    this.tvFollowed = tvFollowed;
    this.tvGmDesc = tvGmDesc;
    this.tvGmId = tvGmId;
    this.tvGmLevel = tvGmLevel;
    this.tvGmName = tvGmName;
    this.tvGmShop = tvGmShop;
    this.tvJingtuDates = tvJingtuDates;
    this.tvTitleStory = tvTitleStory;
    this.usEmptyview = usEmptyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, so parent only supplies layout params here; the add is
    // done explicitly below. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_gm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same bind, so a layout missing a view fails the same way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing every listed ID; otherwise either the
   * exception below is thrown or the cast to LinearLayout fails.
   */
  @NonNull
  public static FragmentGmInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the labelled block is left early, it still holds
    // the ID that was not found.
    int id;
    // Leaving this block with break skips the constructor call and falls through to the exception;
    // returning from inside it is the only success path.
    missingId: {
      id = R.id.btn_edit_info;
      // findChildViewById searches beneath rootView, so the root itself is not matched by these
      // lookups.
      ImageView btnEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.btn_followed;
      TextView btnFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowed == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      TextView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.gm_emptyview;
      // Found as a plain View first, then wrapped by the nested binding's own bind, which resolves
      // the views inside that section.
      View gmEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (gmEmptyview == null) {
        break missingId;
      }
      ItemGmpageStoryEmptyviewBinding binding_gmEmptyview = ItemGmpageStoryEmptyviewBinding.bind(gmEmptyview);

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_gm_headview;
      ImageView ivGmHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivGmHeadview == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_gm_id;
      LinearLayout layoutGmId = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmId == null) {
        break missingId;
      }

      id = R.id.layout_gm_info;
      LinearLayout layoutGmInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmInfo == null) {
        break missingId;
      }

      id = R.id.layout_gm_shop;
      FrameLayout layoutGmShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmShop == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting rather than searched for, and
      // needs no null check.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.layout_recyc;
      LinearLayout layoutRecyc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyc == null) {
        break missingId;
      }

      id = R.id.layout_story;
      LinearLayout layoutStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutStory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_update_headview;
      FrameLayout layoutUpdateHeadview = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateHeadview == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rv_gm_label;
      RecyclerView rvGmLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvGmLabel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_180;
      TextView tvCount180 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount180 == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_gm_desc;
      TextView tvGmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGmDesc == null) {
        break missingId;
      }

      id = R.id.tv_gm_id;
      TextView tvGmId = ViewBindings.findChildViewById(rootView, id);
      if (tvGmId == null) {
        break missingId;
      }

      id = R.id.tv_gm_level;
      TextView tvGmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGmLevel == null) {
        break missingId;
      }

      id = R.id.tv_gm_name;
      TextView tvGmName = ViewBindings.findChildViewById(rootView, id);
      if (tvGmName == null) {
        break missingId;
      }

      id = R.id.tv_gm_shop;
      TextView tvGmShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGmShop == null) {
        break missingId;
      }

      id = R.id.tv_jingtu_dates;
      TextView tvJingtuDates = ViewBindings.findChildViewById(rootView, id);
      if (tvJingtuDates == null) {
        break missingId;
      }

      id = R.id.tv_title_story;
      TextView tvTitleStory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStory == null) {
        break missingId;
      }

      id = R.id.us_emptyview;
      View usEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (usEmptyview == null) {
        break missingId;
      }
      // Wrapped the same way as gmEmptyview, after its root was confirmed non-null.
      ItemListEmptyviewBinding binding_usEmptyview = ItemListEmptyviewBinding.bind(usEmptyview);

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as layoutHole.
      return new FragmentGmInfoBinding((LinearLayout) rootView, btnEditInfo, btnFollowed,
          btnReward, binding_gmEmptyview, ivCopy, ivGmHeadview, ivSex, ivStory, layoutFans,
          layoutGmId, layoutGmInfo, layoutGmShop, layoutHole, layoutRecyc, layoutStory, layoutTitle,
          layoutUpdateHeadview, line4, rvGmLabel, rvList, tvCount, tvCount180, tvFans, tvFollowed,
          tvGmDesc, tvGmId, tvGmLevel, tvGmName, tvGmShop, tvJingtuDates, tvTitleStory,
          binding_usEmptyview);
    }
    // Example: if tv_gm_level is absent, id still holds R.id.tv_gm_level, getResourceName turns it
    // into the full package:type/entry name, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
