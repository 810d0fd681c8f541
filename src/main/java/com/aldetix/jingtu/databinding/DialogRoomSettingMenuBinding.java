/*
 * Inflates or binds the room settings menu dialog layout and holds typed references to its root
 * LinearLayout and eight required child views. Both inflate overloads funnel into bind, which
 * looks up each view by id in a fixed order. It builds the holder only when every view is found;
 * otherwise it throws, naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding always reflects the single view tree it was built from.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogRoomSettingMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind assumes it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbackNotify;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final FrameLayout layoutFeedback;

  @NonNull
  public final RecyclerView rvHouseSetting;

  @NonNull
  public final TextView tvExitRoom;

  @NonNull
  public final TextView tvStyLevel;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomSettingMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivFeedbackNotify, @NonNull ImageView ivMod,
      @NonNull FrameLayout layoutFeedback, @NonNull RecyclerView rvHouseSetting,
      @NonNull TextView tvExitRoom, @NonNull TextView tvStyLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackNotify = ivFeedbackNotify;
    this.ivMod = ivMod;
    this.layoutFeedback = layoutFeedback;
    this.rvHouseSetting = rvHouseSetting;
    this.tvExitRoom = tvExitRoom;
    this.tvStyLevel = tvStyLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the returned view is
    // the layout's own root rather than the parent. The parent is still passed so its layout
    // params apply. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_room_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if iv_mod is absent, the two earlier lookups
    // succeed and the thrown message names iv_mod.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_feedback_notify;
      ImageView ivFeedbackNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackNotify == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      FrameLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.rv_house_setting;
      RecyclerView rvHouseSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseSetting == null) {
        break missingId;
      }

      id = R.id.tv_exit_room;
      TextView tvExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvExitRoom == null) {
        break missingId;
      }

      id = R.id.tv_sty_level;
      TextView tvStyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root view passed in is not a LinearLayout.
      return new DialogRoomSettingMenuBinding((LinearLayout) rootView, ivFeedback, ivFeedbackNotify,
          ivMod, layoutFeedback, rvHouseSetting, tvExitRoom, tvStyLevel, tvTitle);
    }
    // getResourceName turns the numeric id left by the failing lookup into its package:type/name
    // form, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
