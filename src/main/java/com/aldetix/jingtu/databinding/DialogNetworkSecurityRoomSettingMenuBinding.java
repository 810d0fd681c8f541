/*
 * Binds the dialog_network_security_room_setting_menu layout, whose root is a LinearLayout, to one
 * typed field per required child. The children are two images, a nested title LinearLayout and two
 * text views. inflate builds the tree and delegates to bind, which looks each child up by ID in a
 * fixed order and constructs the binding only once all five are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogNetworkSecurityRoomSettingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView tvStyLevel;

  @NonNull
  public final TextView tvTitle;

  private DialogNetworkSecurityRoomSettingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExit, @NonNull ImageView ivMod,
      @NonNull LinearLayout layoutTitleImage, @NonNull TextView tvStyLevel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivMod = ivMod;
    this.layoutTitleImage = layoutTitleImage;
    this.tvStyLevel = tvStyLevel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root already typed as LinearLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkSecurityRoomSettingMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkSecurityRoomSettingMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated LinearLayout rather than the parent,
    // which is what bind and getRoot expect. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_network_security_room_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkSecurityRoomSettingMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImage == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNetworkSecurityRoomSettingMenuBinding((LinearLayout) rootView, ivExit, ivMod,
          layoutTitleImage, tvStyLevel, tvTitle);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_sty_level if only that view
    // is absent, and it is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
