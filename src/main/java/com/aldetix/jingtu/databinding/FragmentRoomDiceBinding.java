/*
 * Holds typed references to the views of the fragment_room_dice layout so callers look each one up
 * once. Either inflate overload builds the view tree and passes its root to bind, which finds
 * twelve child views by id, stops with an exception if any is absent, and hands them with the root
 * to the private constructor. The fields are final, so a binding keeps pointing at the same views
 * for its whole life, and getRoot returns the LinearLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomDiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout btnDiceAdd;

  @NonNull
  public final LinearLayout btnDicePlay;

  @NonNull
  public final FrameLayout btnDiceReduce;

  @NonNull
  public final ImageView ivDiceChat;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvDiceCount;

  @NonNull
  public final TextView tvDiceInfo;

  @NonNull
  public final TextView tvPfcTitle;

  private FragmentRoomDiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout btnDiceAdd, @NonNull LinearLayout btnDicePlay,
      @NonNull FrameLayout btnDiceReduce, @NonNull ImageView ivDiceChat,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvAttr, @NonNull RecyclerView rvPfc,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvDiceCount, @NonNull TextView tvDiceInfo,
      @NonNull TextView tvPfcTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDiceAdd = btnDiceAdd;
    this.btnDicePlay = btnDicePlay;
    this.btnDiceReduce = btnDiceReduce;
    this.ivDiceChat = ivDiceChat;
    this.layoutTitle = layoutTitle;
    this.rvAttr = rvAttr;
    this.rvPfc = rvPfc;
    this.tvAttrTitle = tvAttrTitle;
    this.tvDiceCount = tvDiceCount;
    this.tvDiceInfo = tvDiceInfo;
    this.tvPfcTitle = tvPfcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view, so root is the layout's own root and not parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_room_dice, parent, false);
    // attachToParent true requires a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDiceBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id lives outside the labeled block so that after any break it still holds the id that
    // failed; the checks run in this fixed order, so if btn_dice_play and rv_pfc were both absent
    // the message would name only btn_dice_play.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_dice_add;
      FrameLayout btnDiceAdd = rootView.findViewById(id);
      if (btnDiceAdd == null) {
        break missingId;
      }

      id = R.id.btn_dice_play;
      LinearLayout btnDicePlay = rootView.findViewById(id);
      if (btnDicePlay == null) {
        break missingId;
      }

      id = R.id.btn_dice_reduce;
      FrameLayout btnDiceReduce = rootView.findViewById(id);
      if (btnDiceReduce == null) {
        break missingId;
      }

      id = R.id.iv_dice_chat;
      ImageView ivDiceChat = rootView.findViewById(id);
      if (ivDiceChat == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_pfc;
      RecyclerView rvPfc = rootView.findViewById(id);
      if (rvPfc == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = rootView.findViewById(id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tv_dice_count;
      TextView tvDiceCount = rootView.findViewById(id);
      if (tvDiceCount == null) {
        break missingId;
      }

      id = R.id.tv_dice_info;
      TextView tvDiceInfo = rootView.findViewById(id);
      if (tvDiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_pfc_title;
      TextView tvPfcTitle = rootView.findViewById(id);
      if (tvPfcTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than a binding.
      return new FragmentRoomDiceBinding((LinearLayout) rootView, bottomLayout, btnDiceAdd,
          btnDicePlay, btnDiceReduce, ivDiceChat, layoutTitle, rvAttr, rvPfc, tvAttrTitle,
          tvDiceCount, tvDiceInfo, tvPfcTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing rv_attr produces a
    // message ending in :id/rv_attr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
