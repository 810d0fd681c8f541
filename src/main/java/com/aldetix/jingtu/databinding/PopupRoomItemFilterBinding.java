/*
 * Holds the views of the popup_room_item_filter layout: a LinearLayout root containing one
 * LinearLayout, an image, a text view and five RecyclerViews. Both inflate methods end in bind,
 * which resolves the children by id and fails on the first one missing, so a constructed binding
 * has every field set. No adapter or layout manager is set on the lists here.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The document describing the ViewBinding for popup_room_item_filter.xml
 */
public final class PopupRoomItemFilterBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemGmMode;

  @NonNull
  public final ImageView ivLabelTitle;

  @NonNull
  public final RecyclerView rvItemGmMode;

  @NonNull
  public final RecyclerView rvItemLabel;

  @NonNull
  public final RecyclerView rvItemRarity;

  @NonNull
  public final RecyclerView rvItemType;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvLabelTitle;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private PopupRoomItemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemGmMode, @NonNull ImageView ivLabelTitle,
      @NonNull RecyclerView rvItemGmMode, @NonNull RecyclerView rvItemLabel,
      @NonNull RecyclerView rvItemRarity, @NonNull RecyclerView rvItemType,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.layoutItemGmMode = layoutItemGmMode;
    this.ivLabelTitle = ivLabelTitle;
    this.rvItemGmMode = rvItemGmMode;
    this.rvItemLabel = rvItemLabel;
    this.rvItemRarity = rvItemRarity;
    this.rvItemType = rvItemType;
    this.rvLabel = rvLabel;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, so callers can call LinearLayout methods such as setOrientation
    // without a cast.
    return rootView;
  }

  @NonNull
  public static PopupRoomItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.popup_room_item_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight views are required, looked up in this order. If more than one is missing, only the first
   * is named in the exception.
   */
  @NonNull
  public static PopupRoomItemFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_item_gm_mode;
      // findViewById searches the root and all descendants, so each id may sit at any depth of the
      // tree.
      LinearLayout layoutItemGmMode = rootView.findViewById(id);
      if (layoutItemGmMode == null) {
        break missingId;
      }

      id = R.id.iv_label_title;
      ImageView ivLabelTitle = rootView.findViewById(id);
      if (ivLabelTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_gm_mode;
      // Each RecyclerView lookup carries a class check on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-id error.
      RecyclerView rvItemGmMode = rootView.findViewById(id);
      if (rvItemGmMode == null) {
        break missingId;
      }

      id = R.id.rv_item_label;
      RecyclerView rvItemLabel = rootView.findViewById(id);
      if (rvItemLabel == null) {
        break missingId;
      }

      id = R.id.rv_item_rarity;
      RecyclerView rvItemRarity = rootView.findViewById(id);
      if (rvItemRarity == null) {
        break missingId;
      }

      id = R.id.rv_item_type;
      RecyclerView rvItemType = rootView.findViewById(id);
      if (rvItemType == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = rootView.findViewById(id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-LinearLayout root throws
      // ClassCastException only once all eight views are found.
      return new PopupRoomItemFilterBinding((LinearLayout) rootView, layoutItemGmMode,
          ivLabelTitle, rvItemGmMode, rvItemLabel, rvItemRarity, rvItemType, rvLabel, tvLabelTitle);
    }
    // The numeric id becomes a package:id/entry name; for example, a missing rv_label is reported
    // as :id/rv_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for a missing view even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
