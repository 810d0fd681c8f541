/*
 * Wraps one inflated instance of the fragment_us_home_new layout and exposes its views as typed
 * final fields, so callers need no findViewById. Both inflate overloads lead into bind, which
 * looks up each required id under the root in a fixed order, wraps the two included blocks in
 * nested bindings, and hands everything to the private constructor. An instance is either fully
 * populated or not created at all, because any failed lookup ends in an exception, so every public
 * field is non-null once a binding exists. The fields are final and set once.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;
import com.youth.banner.Banner;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentUsHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's return type to
   * LinearLayout; bind casts the given root to this same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTitle;

  @NonNull
  public final EditText edtSearch;

  /**
   * A nested binding rather than a View: the included block's own views are reached through that
   * binding's fields, and its top view through its getRoot.
   */
  @NonNull
  public final IncludeItemFilterHomeStoryBinding includeItemFilterHomeShop;

  /**
   * Same binding type as includeItemFilterHomeShop, so both included blocks must satisfy the
   * lookups of that type's bind.
   */
  @NonNull
  public final IncludeItemFilterHomeStoryBinding includeItemFilterHomeStory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeIdentity;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final ImageView ivStoryFilter;

  @NonNull
  public final ImageView ivStorySort;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutChangeIdentity;

  @NonNull
  public final ShadowLayout layoutCustomServer;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final FrameLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final ShadowView layoutGuide;

  @NonNull
  public final FrameLayout layoutInputRoomid;

  @NonNull
  public final LinearLayout layoutInscroll;

  @NonNull
  public final LinearLayout layoutLaxin;

  @NonNull
  public final FrameLayout layoutNotice;

  @NonNull
  public final ShadowView layoutPublicRoom;

  @NonNull
  public final LinearLayout layoutRaffle;

  @NonNull
  public final ShadowView layoutRule;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopStoryTitle;

  @NonNull
  public final LinearLayout layoutSwitchStory;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvEnterroomTitle;

  @NonNull
  public final TextView tvGmWorkOnline;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLeftBlockTitle;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStoryOfficial;

  @NonNull
  public final TextView tvStoryShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToOfficialStoryExhibition;

  private FragmentUsHomeNewBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTitle,
      @NonNull EditText edtSearch, @NonNull IncludeItemFilterHomeStoryBinding includeItemFilterHomeShop,
      @NonNull IncludeItemFilterHomeStoryBinding includeItemFilterHomeStory, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeIdentity, @NonNull ImageView ivNew, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivStartSearch, @NonNull ImageView ivStoryFilter, @NonNull ImageView ivStorySort,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutChangeIdentity,
      @NonNull ShadowLayout layoutCustomServer, @NonNull LinearLayout layoutData,
      @NonNull FrameLayout layoutEmail, @NonNull LinearLayout layoutFunction,
      @NonNull ShadowView layoutGuide, @NonNull FrameLayout layoutInputRoomid,
      @NonNull LinearLayout layoutInscroll, @NonNull LinearLayout layoutLaxin,
      @NonNull FrameLayout layoutNotice, @NonNull ShadowView layoutPublicRoom,
      @NonNull LinearLayout layoutRaffle, @NonNull ShadowView layoutRule,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutShop,
      @NonNull LinearLayout layoutShopStoryTitle, @NonNull LinearLayout layoutSwitchStory,
      @NonNull RecyclerView rvStory, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvEnterroomTitle, @NonNull TextView tvGmWorkOnline,
      @NonNull TextView tvIdentity, @NonNull TextView tvLeftBlockTitle, @NonNull TextView tvShop,
      @NonNull TextView tvStoryOfficial, @NonNull TextView tvStoryShop, @NonNull TextView tvTitle,
      @NonNull TextView tvToOfficialStoryExhibition) {
    // rootView is the exact view given to bind, not a lookup result, so getRoot returns what the
    // caller inflated or passed in.
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.edtSearch = edtSearch;
    this.includeItemFilterHomeShop = includeItemFilterHomeShop;
    this.includeItemFilterHomeStory = includeItemFilterHomeStory;
    this.ivBack = ivBack;
    this.ivChangeIdentity = ivChangeIdentity;
    this.ivNew = ivNew;
    this.ivQuestion = ivQuestion;
    this.ivStartSearch = ivStartSearch;
    this.ivStoryFilter = ivStoryFilter;
    this.ivStorySort = ivStorySort;
    this.layoutBack = layoutBack;
    this.layoutChangeIdentity = layoutChangeIdentity;
    this.layoutCustomServer = layoutCustomServer;
    this.layoutData = layoutData;
    this.layoutEmail = layoutEmail;
    this.layoutFunction = layoutFunction;
    this.layoutGuide = layoutGuide;
    this.layoutInputRoomid = layoutInputRoomid;
    this.layoutInscroll = layoutInscroll;
    this.layoutLaxin = layoutLaxin;
    this.layoutNotice = layoutNotice;
    this.layoutPublicRoom = layoutPublicRoom;
    this.layoutRaffle = layoutRaffle;
    this.layoutRule = layoutRule;
    this.layoutSearch = layoutSearch;
    this.layoutShop = layoutShop;
    this.layoutShopStoryTitle = layoutShopStoryTitle;
    this.layoutSwitchStory = layoutSwitchStory;
    this.rvStory = rvStory;
    this.tvCancelSearch = tvCancelSearch;
    this.tvEnterroomTitle = tvEnterroomTitle;
    this.tvGmWorkOnline = tvGmWorkOnline;
    this.tvIdentity = tvIdentity;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvShop = tvShop;
    this.tvStoryOfficial = tvStoryOfficial;
    this.tvStoryShop = tvStoryShop;
    this.tvTitle = tvTitle;
    this.tvToOfficialStoryExhibition = tvToOfficialStoryExhibition;
  }

  /**
   * Returns the root typed as LinearLayout rather than the interface's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentUsHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentUsHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container,
    // while false makes inflate return the layout's own root instead of parent, which bind needs
    // for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_us_home_new, parent, false);
    if (attachToParent) {
      // The layout parameters built during inflate are already set on root when it is added here.
      parent.addView(root);
    }
    // If a required id is missing, the exception from bind is thrown after root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, such as a root inflated elsewhere,
   * but the root itself must be a LinearLayout or the cast in the return statement throws
   * ClassCastException. Each lookup result is assigned to a specific type, so a view found under
   * the right id but of another class also throws ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public static FragmentUsHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; the first missing view breaks out and is reported below.
    int id;
    // The block can only be left by break or by the return at its end, so the code after it is the
    // single error path for every failed lookup.
    missingId: {
      id = R.id.banner_title;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches.
      Banner bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.include_item_filter_home_shop;
      // The include's view is found as a plain View and only then wrapped in its own binding.
      View includeItemFilterHomeShop = ViewBindings.findChildViewById(rootView, id);
      if (includeItemFilterHomeShop == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly rather than becoming this method's
      // missing-id message, and the lookups after it are then not reached.
      IncludeItemFilterHomeStoryBinding binding_includeItemFilterHomeShop = IncludeItemFilterHomeStoryBinding.bind(includeItemFilterHomeShop);

      id = R.id.include_item_filter_home_story;
      View includeItemFilterHomeStory = ViewBindings.findChildViewById(rootView, id);
      if (includeItemFilterHomeStory == null) {
        break missingId;
      }
      // Bound the same way as the shop include, wrapping the view found under its own id.
      IncludeItemFilterHomeStoryBinding binding_includeItemFilterHomeStory = IncludeItemFilterHomeStoryBinding.bind(includeItemFilterHomeStory);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_identity;
      ImageView ivChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIdentity == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.iv_story_filter;
      ImageView ivStoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryFilter == null) {
        break missingId;
      }

      id = R.id.iv_story_sort;
      ImageView ivStorySort = ViewBindings.findChildViewById(rootView, id);
      if (ivStorySort == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_change_identity;
      LinearLayout layoutChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeIdentity == null) {
        break missingId;
      }

      id = R.id.layout_custom_server;
      ShadowLayout layoutCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomServer == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_email;
      FrameLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      ShadowView layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_input_roomid;
      FrameLayout layoutInputRoomid = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputRoomid == null) {
        break missingId;
      }

      id = R.id.layout_inscroll;
      LinearLayout layoutInscroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutInscroll == null) {
        break missingId;
      }

      id = R.id.layout_laxin;
      LinearLayout layoutLaxin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaxin == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      FrameLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_public_room;
      ShadowView layoutPublicRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicRoom == null) {
        break missingId;
      }

      id = R.id.layout_raffle;
      LinearLayout layoutRaffle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffle == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      ShadowView layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_shop_story_title;
      LinearLayout layoutShopStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopStoryTitle == null) {
        break missingId;
      }

      id = R.id.layout_switch_story;
      LinearLayout layoutSwitchStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchStory == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_enterroom_title;
      TextView tvEnterroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_gm_work_online;
      TextView tvGmWorkOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGmWorkOnline == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_story_official;
      TextView tvStoryOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryOfficial == null) {
        break missingId;
      }

      id = R.id.tv_story_shop;
      TextView tvStoryShop = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local declared in the block is non-null.
      id = R.id.tv_to_official_story_exhibition;
      TextView tvToOfficialStoryExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvToOfficialStoryExhibition == null) {
        break missingId;
      }

      // The cast relies on the root being the layout's LinearLayout; the arguments follow the
      // constructor's parameter order one for one.
      return new FragmentUsHomeNewBinding((LinearLayout) rootView, bannerTitle, edtSearch,
          binding_includeItemFilterHomeShop, binding_includeItemFilterHomeStory, ivBack,
          ivChangeIdentity, ivNew, ivQuestion, ivStartSearch, ivStoryFilter, ivStorySort,
          layoutBack, layoutChangeIdentity, layoutCustomServer, layoutData, layoutEmail,
          layoutFunction, layoutGuide, layoutInputRoomid, layoutInscroll, layoutLaxin, layoutNotice,
          layoutPublicRoom, layoutRaffle, layoutRule, layoutSearch, layoutShop, layoutShopStoryTitle,
          layoutSwitchStory, rvStory, tvCancelSearch, tvEnterroomTitle, tvGmWorkOnline, tvIdentity,
          tvLeftBlockTitle, tvShop, tvStoryOfficial, tvStoryShop, tvTitle, tvToOfficialStoryExhibition);
    }
    // Reached only through a break, so id still holds the first lookup that failed.
    // getResourceName renders it in package:type/entry form; for example, a missing tv_title gives
    // a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
