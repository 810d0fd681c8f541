/*
 * Wraps fragment_game_old, a FrameLayout screen whose toolbar images, room texts, chat and
 * bottom-menu FragmentContainerViews, popup container with its shadow, NewGameBottomBar and
 * MySurfaceView are exposed as final fields. Callers get an instance from either inflate method,
 * both of which end in bind, or from bind on an already inflated view. bind looks up seventeen
 * children by ID in a fixed order and takes the root itself as the extra root field. Any lookup
 * that fails aborts the whole binding with a NullPointerException naming that ID, so a binding
 * never holds a null view.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.MySurfaceView;
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar;

public final class FragmentGameOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGmeRecord;

  @NonNull
  public final FragmentContainerView fragmentGameChat;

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
  public final ImageView ivToGuide;

  @NonNull
  public final ImageView ivToRule;

  @NonNull
  public final FragmentContainerView layoutBottomMenuContainer;

  @NonNull
  public final FrameLayout layoutPopupContainer;

  @NonNull
  public final LinearLayout layoutPopupContainerContainer;

  @NonNull
  public final View layoutPopupContainerShadow;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Holds the same FrameLayout instance that getRoot() returns. bind takes it by casting the bound
   * view rather than by an ID lookup.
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
   * The constructor only stores references; bind guarantees every argument is non-null before
   * calling it. Six ImageView and three TextView parameters share their types, so swapping two of
   * them in the call in bind would still compile but wire fields to the wrong views.
   */
  private FragmentGameOldBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGmeRecord,
      @NonNull FragmentContainerView fragmentGameChat, @NonNull NewGameBottomBar gameBottomBar,
      @NonNull ImageView ivCreateRoleAi, @NonNull ImageView ivFeedbackNotify,
      @NonNull ImageView ivHouseSetting, @NonNull ImageView ivTitle, @NonNull ImageView ivToGuide,
      @NonNull ImageView ivToRule, @NonNull FragmentContainerView layoutBottomMenuContainer,
      @NonNull FrameLayout layoutPopupContainer,
      @NonNull LinearLayout layoutPopupContainerContainer,
      @NonNull View layoutPopupContainerShadow, @NonNull LinearLayout layoutToolbar,
      @NonNull FrameLayout root, @NonNull TextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull MySurfaceView viewDice) {
    this.rootView = rootView;
    this.btnGmeRecord = btnGmeRecord;
    this.fragmentGameChat = fragmentGameChat;
    this.gameBottomBar = gameBottomBar;
    this.ivCreateRoleAi = ivCreateRoleAi;
    this.ivFeedbackNotify = ivFeedbackNotify;
    this.ivHouseSetting = ivHouseSetting;
    this.ivTitle = ivTitle;
    this.ivToGuide = ivToGuide;
    this.ivToRule = ivToRule;
    this.layoutBottomMenuContainer = layoutBottomMenuContainer;
    this.layoutPopupContainer = layoutPopupContainer;
    this.layoutPopupContainerContainer = layoutPopupContainerContainer;
    this.layoutPopupContainerShadow = layoutPopupContainerShadow;
    this.layoutToolbar = layoutToolbar;
    this.root = root;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.viewDice = viewDice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters; attachToRoot
    // stays false and attaching happens below. This keeps bind working on a root view rather than
    // on the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_game_old, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers wanting attachment must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameOldBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Returning from inside this labelled block is the only success path. Every break jumps past
    // the return to the code after the block, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_gme_record;
      TextView btnGmeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnGmeRecord == null) {
        break missingId;
      }

      id = R.id.fragment_game_chat;
      FragmentContainerView fragmentGameChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameChat == null) {
        break missingId;
      }

      id = R.id.game_bottom_bar;
      // The generic lookup result is cast to NewGameBottomBar on assignment, so a view carrying
      // this ID but of another class throws ClassCastException instead of being reported as
      // missing.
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

      id = R.id.iv_to_guide;
      ImageView ivToGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivToGuide == null) {
        break missingId;
      }

      id = R.id.iv_to_rule;
      ImageView ivToRule = ViewBindings.findChildViewById(rootView, id);
      if (ivToRule == null) {
        break missingId;
      }

      id = R.id.layout_bottom_menu_container;
      FragmentContainerView layoutBottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMenuContainer == null) {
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

      // No lookup is needed because root is the bound view itself. The cast sits after thirteen
      // lookups, so a missing earlier child is reported before a wrongly typed root is noticed.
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
      // As with the bottom bar, a view_dice that is not a MySurfaceView fails with
      // ClassCastException on this assignment rather than through the missing-ID branch.
      MySurfaceView viewDice = ViewBindings.findChildViewById(rootView, id);
      if (viewDice == null) {
        break missingId;
      }

      // The first argument casts the same object already held in root, so rootView and root refer
      // to one FrameLayout.
      return new FragmentGameOldBinding((FrameLayout) rootView, btnGmeRecord, fragmentGameChat,
          gameBottomBar, ivCreateRoleAi, ivFeedbackNotify, ivHouseSetting, ivTitle, ivToGuide,
          ivToRule, layoutBottomMenuContainer, layoutPopupContainer, layoutPopupContainerContainer,
          layoutPopupContainerShadow, layoutToolbar, root, tvRoomId, tvRoomName, viewDice);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.aldetix.jingtu:id/view_dice".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, after getResourceName has turned the numeric ID left in id into a
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
