/*
 * Gives typed access to the item_gm_shop_or_sotry_plan layout, whose root is a ShadowView. The
 * views are a cover image, a FrameLayout, a LinearLayout, a Switch and four TextViews. The inflate
 * methods inflate the layout and then call bind. bind finds each child by id and throws, naming
 * the first one missing. The layoutStory field is not looked up: it is the root itself.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;

public final class ItemGmShopOrSotryPlanBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final FrameLayout layouotController;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for an
   * id.
   */
  @NonNull
  public final ShadowView layoutStory;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * A platform android.widget.Switch, found under sw_state.
   */
  @NonNull
  public final Switch swState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoryLevel;

  @NonNull
  public final TextView tvStoryType;

  /**
   * Private, so every instance comes from bind with all children found.
   */
  private ItemGmShopOrSotryPlanBinding(@NonNull ShadowView rootView,
      @NonNull ImageView ivStoryCover, @NonNull FrameLayout layouotController,
      @NonNull ShadowView layoutStory, @NonNull LinearLayout layoutType, @NonNull Switch swState,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvStoryLevel,
      @NonNull TextView tvStoryType) {
    this.rootView = rootView;
    this.ivStoryCover = ivStoryCover;
    this.layouotController = layouotController;
    this.layoutStory = layoutStory;
    this.layoutType = layoutType;
    this.swState = swState;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvStoryLevel = tvStoryLevel;
    this.tvStoryType = tvStoryType;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static ItemGmShopOrSotryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmShopOrSotryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only lends layout params. The root is added
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gm_shop_or_sotry_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmShopOrSotryPlanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup writes its id first, so a failure leaves id on the view that failed. For
      // example, if iv_story_cover and layouot_controller exist but layout_type does not, the
      // error names layout_type.
      id = R.id.iv_story_cover;
      ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layouot_controller;
      FrameLayout layouotController = ViewBindings.findChildViewById(rootView, id);
      if (layouotController == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ShadowView throws
      // ClassCastException only after the first two children were found.
      ShadowView layoutStory = (ShadowView) rootView;

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.sw_state;
      Switch swState = ViewBindings.findChildViewById(rootView, id);
      if (swState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_story_level;
      TextView tvStoryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      // tv_story_type is checked last, so its name appears in the error only when every other
      // child was found.
      id = R.id.tv_story_type;
      TextView tvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryType == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, the same object already held in
      // layoutStory.
      return new ItemGmShopOrSotryPlanBinding((ShadowView) rootView, ivStoryCover, layouotController,
          layoutStory, layoutType, swState, tvName, tvState, tvStoryLevel, tvStoryType);
    }
    // Resolves the failed id into its resource name so the message names the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
