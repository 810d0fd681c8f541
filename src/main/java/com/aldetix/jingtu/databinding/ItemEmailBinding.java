/*
 * Binds the item_email layout: a ShadowLayout root with four ImageViews and three TextViews below
 * it. inflate builds the tree and calls bind. bind looks up the seven children in a fixed order
 * and throws a NullPointerException naming the first id that returns null. The root fills both
 * rootView and layoutItemNetworkSecurityRoom, so those two fields are one view. A successful bind
 * leaves every public field non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as layoutItemNetworkSecurityRoom.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final ImageView ivRecive;

  /**
   * Set in bind by casting the root, not by a lookup, so it always equals rootView.
   */
  @NonNull
  public final ShadowLayout layoutItemNetworkSecurityRoom;

  @NonNull
  public final TextView tvEmailDate;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvEmailUsrName;

  /**
   * Private; within this class only bind creates instances, after checking every child.
   */
  private ItemEmailBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconMod, @NonNull ImageView ivRecive,
      @NonNull ShadowLayout layoutItemNetworkSecurityRoom, @NonNull TextView tvEmailDate,
      @NonNull TextView tvEmailName, @NonNull TextView tvEmailUsrName) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.ivIconMod = ivIconMod;
    this.ivRecive = ivRecive;
    this.layoutItemNetworkSecurityRoom = layoutItemNetworkSecurityRoom;
    this.tvEmailDate = tvEmailDate;
    this.tvEmailName = tvEmailName;
    this.tvEmailUsrName = tvEmailUsrName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below does the attaching and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one. With several children
      // absent, only the earliest is reported, for example iv_collect ahead of tv_email_date.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_mod;
      ImageView ivIconMod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.iv_recive;
      ImageView ivRecive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecive == null) {
        break missingId;
      }

      // This cast between lookups leaves id unchanged; a root that is not a ShadowLayout throws
      // ClassCastException here before the text views are checked.
      ShadowLayout layoutItemNetworkSecurityRoom = (ShadowLayout) rootView;

      id = R.id.tv_email_date;
      TextView tvEmailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDate == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_email_usr_name;
      TextView tvEmailUsrName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUsrName == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as
      // layoutItemNetworkSecurityRoom.
      return new ItemEmailBinding((ShadowLayout) rootView, ivCollect, ivIcon, ivIconMod, ivRecive,
          layoutItemNetworkSecurityRoom, tvEmailDate, tvEmailName, tvEmailUsrName);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
