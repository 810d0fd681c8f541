/*
 * Inflates or binds dialog_shop_story_shop_list, whose root must be a FrameLayout, and keeps final
 * references to it and five children: an ImageView, a LinearLayout, a NestedScrollView, a
 * RecyclerView and a TextView. Each inflate overload hands the inflated tree to bind, which looks
 * the children up by id in order and constructs the binding only when all five are present. A
 * missing child ends in a NullPointerException naming its id rather than a binding with a null
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogShopStoryShopListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  /**
   * bind only accepts a NestedScrollView, or a subclass, under layout_swipe_refresh; any other
   * class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvFixItemList;

  @NonNull
  public final TextView tvTitle;

  private DialogShopStoryShopListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull NestedScrollView layoutSwipeRefresh,
      @NonNull RecyclerView rvFixItemList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvFixItemList = rvFixItemList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Unlike the LinearLayout-rooted bindings, the root here is typed FrameLayout.
    return rootView;
  }

  @NonNull
  public static DialogShopStoryShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopStoryShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_shop_story_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopStoryShopListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first gap: with iv_close present but layout_chat_mode_title absent,
      // the remaining three ids are never searched and the message names layout_chat_mode_title.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      NestedScrollView layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_fix_item_list;
      RecyclerView rvFixItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvFixItemList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new DialogShopStoryShopListBinding((FrameLayout) rootView, ivClose,
          layoutChatModeTitle, layoutSwipeRefresh, rvFixItemList, tvTitle);
    }
    // getResourceName maps the id to a package:type/entry name such as one ending in id/tv_title,
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
