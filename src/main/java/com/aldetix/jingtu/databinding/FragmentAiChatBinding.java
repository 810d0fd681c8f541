/*
 * Binds the fragment_ai_chat layout to its LinearLayout root and fifteen required child views.
 * These mix plain widgets with container types: a FragmentContainerView, three FrameLayouts, a
 * SmartRefreshLayout and a RecyclerView. Callers either inflate, which creates the view tree and
 * passes its root to bind, or call bind directly on a tree they already hold. bind resolves the
 * children one by one in a fixed order and stops with a NullPointerException naming the first
 * absent id, so a constructed instance has all fifteen references set. The object keeps no other
 * state and never queries the tree again.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAiChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Only the container view is bound here. This class performs no fragment transaction on it.
   */
  @NonNull
  public final FragmentContainerView layoutBottomMenuContainer;

  @NonNull
  public final LinearLayout layoutChatEdtContainer;

  @NonNull
  public final FrameLayout layoutContainerBottomMusic;

  @NonNull
  public final FrameLayout layoutContainerRestNotify;

  @NonNull
  public final FrameLayout layoutMusicBottomContainer;

  /**
   * Typed as the library's SmartRefreshLayout, so bind throws ClassCastException if the view with
   * this id is another class.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, so a swap
   * would still compile.
   */
  private FragmentAiChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeedbackNotify, @NonNull ImageView ivHouseSetting,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToGuide, @NonNull ImageView ivToRule,
      @NonNull FragmentContainerView layoutBottomMenuContainer,
      @NonNull LinearLayout layoutChatEdtContainer,
      @NonNull FrameLayout layoutContainerBottomMusic,
      @NonNull FrameLayout layoutContainerRestNotify,
      @NonNull FrameLayout layoutMusicBottomContainer, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout layoutToolbar, @NonNull RecyclerView rvChat, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    // Plain field assignments. No view is configured, so adapters, listeners and text are left to
    // the caller.
    this.ivFeedbackNotify = ivFeedbackNotify;
    this.ivHouseSetting = ivHouseSetting;
    this.ivTitle = ivTitle;
    this.ivToGuide = ivToGuide;
    this.ivToRule = ivToRule;
    this.layoutBottomMenuContainer = layoutBottomMenuContainer;
    this.layoutChatEdtContainer = layoutChatEdtContainer;
    this.layoutContainerBottomMusic = layoutContainerBottomMusic;
    this.layoutContainerRestNotify = layoutContainerRestNotify;
    this.layoutMusicBottomContainer = layoutMusicBottomContainer;
    this.layoutRefresh = layoutRefresh;
    this.layoutToolbar = layoutToolbar;
    this.rvChat = rvChat;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent. Nothing is attached, and the root gets no
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build fitting layout parameters. Attachment is done
    // below by addView, because an inflater told to attach returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // With fifteen lookups, the check order matters for diagnosis: only the first absent id is
      // reported. A layout missing both iv_title and rv_chat reports iv_title, and rv_chat shows
      // up only after iv_title is restored.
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

      id = R.id.layout_chat_edt_container;
      LinearLayout layoutChatEdtContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatEdtContainer == null) {
        break missingId;
      }

      id = R.id.layout_container_bottom_music;
      FrameLayout layoutContainerBottomMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerBottomMusic == null) {
        break missingId;
      }

      id = R.id.layout_container_rest_notify;
      FrameLayout layoutContainerRestNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerRestNotify == null) {
        break missingId;
      }

      id = R.id.layout_music_bottom_container;
      FrameLayout layoutMusicBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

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

      // Reached only when every lookup returned a view. The LinearLayout cast on rootView is the
      // last point of failure and throws ClassCastException for a different root type.
      return new FragmentAiChatBinding((LinearLayout) rootView, ivFeedbackNotify, ivHouseSetting,
          ivTitle, ivToGuide, ivToRule, layoutBottomMenuContainer, layoutChatEdtContainer,
          layoutContainerBottomMusic, layoutContainerRestNotify, layoutMusicBottomContainer,
          layoutRefresh, layoutToolbar, rvChat, tvRoomId, tvRoomName);
    }
    // id holds whatever value the failing step assigned. getResourceName expands it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
