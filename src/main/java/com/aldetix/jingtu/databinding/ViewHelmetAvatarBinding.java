/*
 * Binds the view_helmet_avatar layout, which is inflated straight into a caller-given parent
 * rather than as a detached tree. inflate adds the layout's views to parent and then binds against
 * parent. The binding's root is therefore that parent, and its two fields, an AvatarImageView and
 * an ImageView, are found among parent's descendants.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.aldetix.jingtu.R;

public final class ViewHelmetAvatarBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was passed to inflate, or whatever view
   * was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewBg;

  private ViewHelmetAvatarBinding(@NonNull View rootView,
      @NonNull AvatarImageView imageViewAvatar, @NonNull ImageView imageViewBg) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewBg = imageViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelmetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The check is made up front because the two-argument inflate below attaches into parent and
      // bind then runs on it; both need a real container.
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_helmet_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHelmetAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view_avatar;
      AvatarImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      ImageView imageViewBg = rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      return new ViewHelmetAvatarBinding(rootView, imageViewAvatar, imageViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
