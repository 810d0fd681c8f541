/*
 * Wraps the views of the fragment_game_us_new layout in typed fields, so callers need no
 * findViewById calls of their own. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass it to bind, or from bind directly with a view they have
 * already inflated. bind looks up each of fourteen child ids in a fixed order and casts the root
 * to FrameLayout. Only when every lookup succeeds does it pass the views to the private
 * constructor. Instances keep no other state, and each final field points into the one tree that
 * getRoot returns.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.MySurfaceView;
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar;

public final class FragmentGameUsNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the public field root holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewGameBottomBar gameBottomBar;

  @NonNull
  public final ImageView ivCreateRoleAi;

  @NonNull
  public final ImageView ivFeedbackNotify;

  @NonNull
  public final ImageView ivHouseSetting;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToRule;

  @NonNull
  public final FrameLayout layoutContainerRestNotify;

  @NonNull
  public final FrameLayout layoutPopupContainer;

  @NonNull
  public final LinearLayout layoutPopupContainerContainer;

  @NonNull
  public final View layoutPopupContainerShadow;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Holds the same FrameLayout as rootView. bind sets it by casting the root, not by an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final MySurfaceView viewDice;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private FragmentGameUsNewBinding(@NonNull FrameLayout rootView,
      @NonNull NewGameBottomBar gameBottomBar, @NonNull ImageView ivCreateRoleAi,
      @NonNull ImageView ivFeedbackNotify, @NonNull ImageView ivHouseSetting,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToRule,
      @NonNull FrameLayout layoutContainerRestNotify,
      @NonNull FrameLayout layoutPopupContainer,
      @NonNull LinearLayout layoutPopupContainerContainer,
      @NonNull View layoutPopupContainerShadow, @NonNull LinearLayout layoutToolbar,
      @NonNull FrameLayout root, @NonNull TextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull MySurfaceView viewDice) {
    this.rootView = rootView;
    this.gameBottomBar = gameBottomBar;
    this.ivCreateRoleAi = ivCreateRoleAi;
    this.ivFeedbackNotify = ivFeedbackNotify;
    this.ivHouseSetting = ivHouseSetting;
    this.ivTitle = ivTitle;
    this.ivToRule = ivToRule;
    this.layoutContainerRestNotify = layoutContainerRestNotify;
    this.layoutPopupContainer = layoutPopupContainer;
    this.layoutPopupContainerContainer = layoutPopupContainerContainer;
    this.layoutPopupContainerShadow = layoutPopupContainerShadow;
    this.layoutToolbar = layoutToolbar;
    this.root = root;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.viewDice = viewDice;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the returned root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // inflation from attaching it, because attaching is done below under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_game_us_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout that lacks any required id fails here with the
    // exception built at the end of bind.
    return bind(root);
  }

  /**
   * rootView must be a view inflated from this layout with a FrameLayout root; any other root
   * class fails the casts below with ClassCastException.
   */
  @NonNull
  public static FragmentGameUsNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The lookups run in declaration order, so when several ids are absent the exception names
      // the first of them in this order.
      id = R.id.game_bottom_bar;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      NewGameBottomBar gameBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (gameBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_create_role_ai;
      ImageView ivCreateRoleAi = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoleAi == null) {
        break missingId;
      }

      id = R.id.iv_feedback_notify;
      ImageView ivFeedbackNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackNotify == null) {
        break missingId;
      }

      id = R.id.iv_house_setting;
      ImageView ivHouseSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseSetting == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_to_rule;
      ImageView ivToRule = ViewBindings.findChildViewById(rootView, id);
      if (ivToRule == null) {
        break missingId;
      }

      id = R.id.layout_container_rest_notify;
      FrameLayout layoutContainerRestNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerRestNotify == null) {
        break missingId;
      }

      id = R.id.layout_popup_container;
      FrameLayout layoutPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainer == null) {
        break missingId;
      }

      id = R.id.layout_popup_container_container;
      LinearLayout layoutPopupContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainerContainer == null) {
        break missingId;
      }

      id = R.id.layout_popup_container_shadow;
      View layoutPopupContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainerShadow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root is cast here, before tv_room_id is checked, so a root that is not a FrameLayout
      // fails with ClassCastException even when later ids are also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_dice;
      MySurfaceView viewDice = ViewBindings.findChildViewById(rootView, id);
      if (viewDice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is passed twice, as
      // rootView and as root.
      return new FragmentGameUsNewBinding((FrameLayout) rootView, gameBottomBar, ivCreateRoleAi,
          ivFeedbackNotify, ivHouseSetting, ivTitle, ivToRule, layoutContainerRestNotify,
          layoutPopupContainer, layoutPopupContainerContainer, layoutPopupContainerShadow,
          layoutToolbar, root, tvRoomId, tvRoomName, viewDice);
    }
    // The numeric id is turned into its resource name, for example "com.aldetix.jingtu:id/view_dice",
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
