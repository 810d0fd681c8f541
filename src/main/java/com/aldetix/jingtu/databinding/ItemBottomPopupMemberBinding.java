/*
 * Binds the item_bottom_popup_member layout: a LinearLayout root with a plain View, a
 * CircleImageView from the de.hdodenhof library, two ImageViews and two TextViews. inflate builds
 * the tree and passes it to bind. bind resolves six ids in a fixed order and builds the holder
 * only when every one is found. Otherwise it throws an exception naming the first id it could not
 * find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBottomPopupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so any widget with bg_avatar_gm is accepted.
   */
  @NonNull
  public final View bgAvatarGm;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivIsOfficialGm;

  /**
   * This is typed TextView, so the view carrying iv_is_ss_gm must be a TextView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivIsSsGm;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final TextView tvName;

  private ItemBottomPopupMemberBinding(@NonNull LinearLayout rootView, @NonNull View bgAvatarGm,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivIsOfficialGm,
      @NonNull TextView ivIsSsGm, @NonNull ImageView ivRoleFrame, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgAvatarGm = bgAvatarGm;
    this.ivAvatar = ivAvatar;
    this.ivIsOfficialGm = ivIsOfficialGm;
    this.ivIsSsGm = ivIsSsGm;
    this.ivRoleFrame = ivRoleFrame;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPopupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPopupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_popup_member, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPopupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bg_avatar_gm;
      View bgAvatarGm = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatarGm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view with iv_avatar must be a CircleImageView, not just an ImageView, or the generic
      // lookup's assignment throws ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_official_gm;
      ImageView ivIsOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOfficialGm == null) {
        break missingId;
      }

      id = R.id.iv_is_ss_gm;
      TextView ivIsSsGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSsGm == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      // A missing tv_name is reported only when all five earlier ids were found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemBottomPopupMemberBinding((LinearLayout) rootView, bgAvatarGm, ivAvatar,
          ivIsOfficialGm, ivIsSsGm, ivRoleFrame, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
