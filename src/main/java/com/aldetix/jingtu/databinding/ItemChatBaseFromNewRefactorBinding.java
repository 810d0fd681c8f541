/*
 * Wraps one inflated item_chat_base_from_new_refactor layout and exposes its role image, its two
 * text views and its two content FrameLayouts as typed fields. Both inflate overloads create the
 * view tree and hand it to bind, which performs five id lookups and builds an instance only when
 * all succeed, so no field is null. The root FrameLayout is also stored as layoutChatItem, so
 * getRoot and that field return the same view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemChatBaseFromNewRefactorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRoleHead;

  @NonNull
  public final FrameLayout layoutChatItem;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final FrameLayout layoutContentContainerContainer;

  @NonNull
  public final TextView tvIsPrivate;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemChatBaseFromNewRefactorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRoleHead, @NonNull FrameLayout layoutChatItem,
      @NonNull FrameLayout layoutContentContainer,
      @NonNull FrameLayout layoutContentContainerContainer, @NonNull TextView tvIsPrivate,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.layoutChatItem = layoutChatItem;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutContentContainerContainer = layoutContentContainerContainer;
    this.tvIsPrivate = tvIsPrivate;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBaseFromNewRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBaseFromNewRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, which bind
    // needs. The parent, when given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_base_from_new_refactor, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, so it happens only when asked for; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBaseFromNewRefactorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_role_head;
      ImageView ivRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      // layoutChatItem is the root itself and needs no lookup. The cast is reached only after
      // iv_role_head is found, so a missing iv_role_head is reported before a wrongly typed root
      // throws ClassCastException.
      FrameLayout layoutChatItem = (FrameLayout) rootView;

      id = R.id.layout_content_container;
      // Both container lookups use separate ids, so each must exist on its own even though the two
      // field names are alike.
      FrameLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content_container_container;
      FrameLayout layoutContentContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainerContainer == null) {
        break missingId;
      }

      id = R.id.tv_is_private;
      TextView tvIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPrivate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemChatBaseFromNewRefactorBinding((FrameLayout) rootView, ivRoleHead,
          layoutChatItem, layoutContentContainer, layoutContentContainerContainer, tvIsPrivate,
          tvRoleName);
    }
    // id holds the first failure in the order iv_role_head, layout_content_container,
    // layout_content_container_container, tv_is_private, tv_role_name. A layout lacking
    // tv_is_private reports it, even if tv_role_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
