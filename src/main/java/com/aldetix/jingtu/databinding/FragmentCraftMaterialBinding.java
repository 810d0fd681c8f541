/*
 * Binds the views of one inflated layout to typed public fields, so callers reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order and builds an instance only once all of them are
 * found, so every public field of a constructed binding is non-null. The root is stored twice, as
 * rootView for getRoot and as layoutHole, and both point at the same FrameLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references into a single view hierarchy. The constructor is private, so instances
 * come only from bind, and nothing here changes after construction.
 */
public final class FragmentCraftMaterialBinding implements ViewBinding {
  /**
   * Same object as layoutHole; returned by getRoot and typed FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConditionLeft;

  @NonNull
  public final ImageView ivConditionRight;

  @NonNull
  public final ImageView ivCraftButton;

  @NonNull
  public final ImageView ivCraftMaterialQuestion;

  @NonNull
  public final ImageView ivCraftNum;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget with this id. The other fields
   * instead fail with a ClassCastException when the view found has another class.
   */
  @NonNull
  public final View ivFengexian;

  /**
   * Comes from the hdodenhof CircleImageView library; bind requires the view under this id to be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final ImageView ivIconItemLock;

  @NonNull
  public final ImageView ivMakeNum;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final LinearLayout layoutConditionItem;

  @NonNull
  public final LinearLayout layoutConditionLevel;

  @NonNull
  public final LinearLayout layoutConditionSkill;

  @NonNull
  public final LinearLayout layoutConditionTitle;

  @NonNull
  public final FrameLayout layoutCraftMake;

  @NonNull
  public final LinearLayout layoutCraftMaterialDesc;

  @NonNull
  public final ImageView layoutCraftMaterialLeft;

  /**
   * Despite the layout prefix in its name, this is a TextView, so text methods apply to it, not
   * ViewGroup ones.
   */
  @NonNull
  public final TextView layoutCraftMaterialName;

  @NonNull
  public final ImageView layoutCraftMaterialRight;

  /**
   * Not looked up by id: bind casts the root itself into this field, so any change made through
   * layoutHole or rootView affects the same view.
   */
  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final FrameLayout layoutIconItemInfo;

  @NonNull
  public final LinearLayout layoutMakeNum;

  @NonNull
  public final LinearLayout layoutMakePrice;

  @NonNull
  public final LinearLayout layoutPriceCraft;

  @NonNull
  public final LinearLayout layoutPriceFix;

  @NonNull
  public final LinearLayout layoutPriceItem;

  @NonNull
  public final LinearLayout layoutRoleBackground;

  /**
   * The inflated hierarchy must hold a SimpleTitleLayout under this id, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud;

  /**
   * No adapter is set anywhere in this class; whoever uses the binding attaches one.
   */
  @NonNull
  public final RecyclerView rvCraftMaterial;

  /**
   * Like rvCraftMaterial, it is bound without an adapter.
   */
  @NonNull
  public final RecyclerView rvShopItems;

  @NonNull
  public final TextView tvConditionItem;

  @NonNull
  public final TextView tvConditionItemState;

  @NonNull
  public final TextView tvConditionLevel;

  @NonNull
  public final TextView tvConditionLevelState;

  @NonNull
  public final TextView tvConditionName;

  @NonNull
  public final TextView tvConditionSkill;

  @NonNull
  public final TextView tvConditionSkillState;

  @NonNull
  public final TextView tvCraftNum;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMakeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCraft;

  @NonNull
  public final TextView tvPriceCraftTitle;

  @NonNull
  public final TextView tvPriceFix;

  @NonNull
  public final TextView tvPriceFixTitle;

  @NonNull
  public final TextView tvPriceItem;

  @NonNull
  public final TextView tvPriceItemTitle;

  @NonNull
  public final TextView tvRoleName;

  private FragmentCraftMaterialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConditionLeft, @NonNull ImageView ivConditionRight,
      @NonNull ImageView ivCraftButton, @NonNull ImageView ivCraftMaterialQuestion,
      @NonNull ImageView ivCraftNum, @NonNull View ivFengexian, @NonNull CircleImageView ivHeadView,
      @NonNull ImageView ivIconItemInfo, @NonNull ImageView ivIconItemLock,
      @NonNull ImageView ivMakeNum, @NonNull ImageView ivRoleFrame,
      @NonNull LinearLayout layoutConditionItem, @NonNull LinearLayout layoutConditionLevel,
      @NonNull LinearLayout layoutConditionSkill, @NonNull LinearLayout layoutConditionTitle,
      @NonNull FrameLayout layoutCraftMake, @NonNull LinearLayout layoutCraftMaterialDesc,
      @NonNull ImageView layoutCraftMaterialLeft, @NonNull TextView layoutCraftMaterialName,
      @NonNull ImageView layoutCraftMaterialRight, @NonNull FrameLayout layoutHole,
      @NonNull FrameLayout layoutIconItemInfo, @NonNull LinearLayout layoutMakeNum,
      @NonNull LinearLayout layoutMakePrice, @NonNull LinearLayout layoutPriceCraft,
      @NonNull LinearLayout layoutPriceFix, @NonNull LinearLayout layoutPriceItem,
      @NonNull LinearLayout layoutRoleBackground, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull FrameLayout raffleResultGoodBackgroud, @NonNull RecyclerView rvCraftMaterial,
      @NonNull RecyclerView rvShopItems, @NonNull TextView tvConditionItem,
      @NonNull TextView tvConditionItemState, @NonNull TextView tvConditionLevel,
      @NonNull TextView tvConditionLevelState, @NonNull TextView tvConditionName,
      @NonNull TextView tvConditionSkill, @NonNull TextView tvConditionSkillState,
      @NonNull TextView tvCraftNum, @NonNull TextView tvItemName, @NonNull TextView tvItems,
      @NonNull TextView tvMakeTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceCraft,
      @NonNull TextView tvPriceCraftTitle, @NonNull TextView tvPriceFix,
      @NonNull TextView tvPriceFixTitle, @NonNull TextView tvPriceItem,
      @NonNull TextView tvPriceItemTitle, @NonNull TextView tvRoleName) {
    // Plain assignment of each argument with no validation, so every check has to happen in bind
    // before the call.
    this.rootView = rootView;
    this.ivConditionLeft = ivConditionLeft;
    this.ivConditionRight = ivConditionRight;
    this.ivCraftButton = ivCraftButton;
    this.ivCraftMaterialQuestion = ivCraftMaterialQuestion;
    this.ivCraftNum = ivCraftNum;
    this.ivFengexian = ivFengexian;
    this.ivHeadView = ivHeadView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivIconItemLock = ivIconItemLock;
    this.ivMakeNum = ivMakeNum;
    this.ivRoleFrame = ivRoleFrame;
    this.layoutConditionItem = layoutConditionItem;
    this.layoutConditionLevel = layoutConditionLevel;
    this.layoutConditionSkill = layoutConditionSkill;
    this.layoutConditionTitle = layoutConditionTitle;
    this.layoutCraftMake = layoutCraftMake;
    this.layoutCraftMaterialDesc = layoutCraftMaterialDesc;
    this.layoutCraftMaterialLeft = layoutCraftMaterialLeft;
    this.layoutCraftMaterialName = layoutCraftMaterialName;
    this.layoutCraftMaterialRight = layoutCraftMaterialRight;
    this.layoutHole = layoutHole;
    this.layoutIconItemInfo = layoutIconItemInfo;
    this.layoutMakeNum = layoutMakeNum;
    this.layoutMakePrice = layoutMakePrice;
    this.layoutPriceCraft = layoutPriceCraft;
    this.layoutPriceFix = layoutPriceFix;
    this.layoutPriceItem = layoutPriceItem;
    this.layoutRoleBackground = layoutRoleBackground;
    this.layoutTitle = layoutTitle;
    this.raffleResultGoodBackgroud = raffleResultGoodBackgroud;
    this.rvCraftMaterial = rvCraftMaterial;
    this.rvShopItems = rvShopItems;
    this.tvConditionItem = tvConditionItem;
    this.tvConditionItemState = tvConditionItemState;
    this.tvConditionLevel = tvConditionLevel;
    this.tvConditionLevelState = tvConditionLevelState;
    this.tvConditionName = tvConditionName;
    this.tvConditionSkill = tvConditionSkill;
    this.tvConditionSkillState = tvConditionSkillState;
    this.tvCraftNum = tvCraftNum;
    this.tvItemName = tvItemName;
    this.tvItems = tvItems;
    this.tvMakeTitle = tvMakeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceCraft = tvPriceCraft;
    this.tvPriceCraftTitle = tvPriceCraftTitle;
    this.tvPriceFix = tvPriceFix;
    this.tvPriceFixTitle = tvPriceFixTitle;
    this.tvPriceItem = tvPriceItem;
    this.tvPriceItemTitle = tvPriceItemTitle;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraftMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraftMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps root pointing at the inflated layout's
    // own root. If inflate attached the view itself, it would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_craft_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if bind throws, the partly usable
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCraftMaterialBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the first view that
    // was not found.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out of it, while the
    // success path returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.iv_condition_left;
      // findChildViewById searches below rootView, not the root itself, and returns null when no
      // descendant has the id. If a view is found but has another class, the assignment throws
      // ClassCastException instead of producing null.
      ImageView ivConditionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionLeft == null) {
        break missingId;
      }

      id = R.id.iv_condition_right;
      ImageView ivConditionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionRight == null) {
        break missingId;
      }

      id = R.id.iv_craft_button;
      // Each lookup repeats the same pattern of setting the id, searching and breaking on null; a
      // new required view needs all three steps, or a failure reports the previous id.
      ImageView ivCraftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCraftButton == null) {
        break missingId;
      }

      id = R.id.iv_craft_material_question;
      ImageView ivCraftMaterialQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCraftMaterialQuestion == null) {
        break missingId;
      }

      id = R.id.iv_craft_num;
      ImageView ivCraftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCraftNum == null) {
        break missingId;
      }

      id = R.id.iv_fengexian;
      // The View target type means only absence, never the widget class, can make this step fail.
      View ivFengexian = ViewBindings.findChildViewById(rootView, id);
      if (ivFengexian == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      // Requires the CircleImageView class for this id; a plain ImageView here throws
      // ClassCastException.
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_lock;
      ImageView ivIconItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemLock == null) {
        break missingId;
      }

      id = R.id.iv_make_num;
      ImageView ivMakeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeNum == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.layout_condition_item;
      LinearLayout layoutConditionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionItem == null) {
        break missingId;
      }

      id = R.id.layout_condition_level;
      LinearLayout layoutConditionLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionLevel == null) {
        break missingId;
      }

      id = R.id.layout_condition_skill;
      LinearLayout layoutConditionSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionSkill == null) {
        break missingId;
      }

      id = R.id.layout_condition_title;
      LinearLayout layoutConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionTitle == null) {
        break missingId;
      }

      id = R.id.layout_craft_make;
      FrameLayout layoutCraftMake = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraftMake == null) {
        break missingId;
      }

      id = R.id.layout_craft_material_desc;
      LinearLayout layoutCraftMaterialDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraftMaterialDesc == null) {
        break missingId;
      }

      id = R.id.layout_craft_material_left;
      ImageView layoutCraftMaterialLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraftMaterialLeft == null) {
        break missingId;
      }

      id = R.id.layout_craft_material_name;
      // The id must belong to a TextView or subclass, whatever its name suggests.
      TextView layoutCraftMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraftMaterialName == null) {
        break missingId;
      }

      id = R.id.layout_craft_material_right;
      ImageView layoutCraftMaterialRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutCraftMaterialRight == null) {
        break missingId;
      }

      // The root gets no lookup and no null check; it is cast directly. A root that is not a
      // FrameLayout throws ClassCastException here and never reaches the missing-view message. The
      // constructor call repeats the same cast for rootView, so both fields share one object.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_icon_item_info;
      FrameLayout layoutIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconItemInfo == null) {
        break missingId;
      }

      id = R.id.layout_make_num;
      LinearLayout layoutMakeNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakeNum == null) {
        break missingId;
      }

      id = R.id.layout_make_price;
      LinearLayout layoutMakePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakePrice == null) {
        break missingId;
      }

      id = R.id.layout_price_craft;
      LinearLayout layoutPriceCraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCraft == null) {
        break missingId;
      }

      id = R.id.layout_price_fix;
      LinearLayout layoutPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFix == null) {
        break missingId;
      }

      id = R.id.layout_price_item;
      LinearLayout layoutPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceItem == null) {
        break missingId;
      }

      id = R.id.layout_role_background;
      LinearLayout layoutRoleBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleBackground == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // A view of any other class under this id fails with ClassCastException rather than the
      // missing-view error.
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_backgroud;
      FrameLayout raffleResultGoodBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud == null) {
        break missingId;
      }

      id = R.id.rv_craft_material;
      // Lookup order affects only which absent id is reported when several are missing; the
      // resulting binding is the same.
      RecyclerView rvCraftMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvCraftMaterial == null) {
        break missingId;
      }

      id = R.id.rv_shop_items;
      // A second list under its own id; both lists must exist for bind to succeed, even when only
      // one is used.
      RecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      id = R.id.tv_condition_item;
      TextView tvConditionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionItem == null) {
        break missingId;
      }

      id = R.id.tv_condition_item_state;
      TextView tvConditionItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionItemState == null) {
        break missingId;
      }

      id = R.id.tv_condition_level;
      TextView tvConditionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionLevel == null) {
        break missingId;
      }

      id = R.id.tv_condition_level_state;
      TextView tvConditionLevelState = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionLevelState == null) {
        break missingId;
      }

      id = R.id.tv_condition_name;
      TextView tvConditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionName == null) {
        break missingId;
      }

      id = R.id.tv_condition_skill;
      TextView tvConditionSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionSkill == null) {
        break missingId;
      }

      id = R.id.tv_condition_skill_state;
      TextView tvConditionSkillState = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionSkillState == null) {
        break missingId;
      }

      id = R.id.tv_craft_num;
      TextView tvCraftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCraftNum == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_make_title;
      TextView tvMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_craft;
      TextView tvPriceCraft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCraft == null) {
        break missingId;
      }

      id = R.id.tv_price_craft_title;
      TextView tvPriceCraftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCraftTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_fix;
      TextView tvPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFix == null) {
        break missingId;
      }

      id = R.id.tv_price_fix_title;
      TextView tvPriceFixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFixTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      TextView tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_price_item_title;
      TextView tvPriceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      // This is the last lookup, so passing this check means every local above is non-null.
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments are positional and must follow the
      // constructor's parameter order exactly, including layoutHole in its slot between the
      // material views and layoutIconItemInfo.
      return new FragmentCraftMaterialBinding((FrameLayout) rootView, ivConditionLeft,
          ivConditionRight, ivCraftButton, ivCraftMaterialQuestion, ivCraftNum, ivFengexian,
          ivHeadView, ivIconItemInfo, ivIconItemLock, ivMakeNum, ivRoleFrame, layoutConditionItem,
          layoutConditionLevel, layoutConditionSkill, layoutConditionTitle, layoutCraftMake,
          layoutCraftMaterialDesc, layoutCraftMaterialLeft, layoutCraftMaterialName,
          layoutCraftMaterialRight, layoutHole, layoutIconItemInfo, layoutMakeNum, layoutMakePrice,
          layoutPriceCraft, layoutPriceFix, layoutPriceItem, layoutRoleBackground, layoutTitle,
          raffleResultGoodBackgroud, rvCraftMaterial, rvShopItems, tvConditionItem,
          tvConditionItemState, tvConditionLevel, tvConditionLevelState, tvConditionName,
          tvConditionSkill, tvConditionSkillState, tvCraftNum, tvItemName, tvItems, tvMakeTitle,
          tvPrice, tvPriceCraft, tvPriceCraftTitle, tvPriceFix, tvPriceFixTitle, tvPriceItem,
          tvPriceItemTitle, tvRoleName);
    }
    // Turns the numeric id into its resource name for the message, so a failure on tv_role_name
    // reports that name rather than a number. getResourceName throws Resources.NotFoundException
    // for an id that the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. It means the
    // inflated hierarchy lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
