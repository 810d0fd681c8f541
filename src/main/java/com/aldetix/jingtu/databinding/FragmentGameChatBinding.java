/*
 * Binds the fragment_game_chat layout's seven required child views to typed fields under a
 * LinearLayout root. Among them are a FragmentContainerView and a SmartRefreshLayout from an
 * external refresh library. Inflation always ends in bind, which resolves the ids in field order
 * and stops at the first one it cannot find. It turns that id into its resource name for the
 * thrown exception. A binding exists only when every view was found, so none of its fields is
 * null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGameChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the container view; any fragment placed inside it is managed by a FragmentManager,
   * not by this binding.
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
   * A SmartRefreshLayout from the com.scwang library rather than the AndroidX SwipeRefreshLayout,
   * so its refresh callbacks follow that library's API.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentGameChatBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView layoutBottomMenuContainer,
      @NonNull LinearLayout layoutChatEdtContainer,
      @NonNull FrameLayout layoutContainerBottomMusic,
      @NonNull FrameLayout layoutContainerRestNotify,
      @NonNull FrameLayout layoutMusicBottomContainer, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.layoutBottomMenuContainer = layoutBottomMenuContainer;
    this.layoutChatEdtContainer = layoutChatEdtContainer;
    this.layoutContainerBottomMusic = layoutContainerBottomMusic;
    this.layoutContainerRestNotify = layoutContainerRestNotify;
    this.layoutMusicBottomContainer = layoutMusicBottomContainer;
    this.layoutRefresh = layoutRefresh;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so the returned view is the layout root; attaching is done
    // by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_game_chat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The fragment container is looked up first, so a tree lacking it reports
      // layout_bottom_menu_container even if other ids are missing too.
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

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentGameChatBinding((LinearLayout) rootView, layoutBottomMenuContainer,
          layoutChatEdtContainer, layoutContainerBottomMusic, layoutContainerRestNotify,
          layoutMusicBottomContainer, layoutRefresh, rvChat);
    }
    // id still holds the value set just before the failing lookup, which is why the message points
    // to the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
