/*
 * Gives typed access to the item_gm_select_defeated_role layout: a ConstraintLayout root with a
 * circular avatar, a frame image, an avatar container and two TextViews. The inflate methods
 * inflate the layout and then call bind. bind looks up the five children by id, in field order,
 * and builds the binding only when all are present; otherwise it throws, naming the first id that
 * failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGmSelectDefeatedRoleBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, found under iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRoleFrame;

  /**
   * Found by its own id like the other children, not taken from the root.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so every instance comes from bind with all five children present.
   */
  private ItemGmSelectDefeatedRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRoleFrame,
      @NonNull FrameLayout layoutAvatar, @NonNull TextView tvRoleName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRoleFrame = ivRoleFrame;
    this.layoutAvatar = layoutAvatar;
    this.tvRoleName = tvRoleName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static ItemGmSelectDefeatedRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmSelectDefeatedRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. The root is added
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gm_select_defeated_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmSelectDefeatedRoleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each search, so a failure reports the lookup that failed. For
      // example, if iv_avatar and iv_role_frame exist but layout_avatar does not, the error names
      // layout_avatar.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed.
      return new ItemGmSelectDefeatedRoleBinding((ConstraintLayout) rootView, ivAvatar, ivRoleFrame,
          layoutAvatar, tvRoleName, tvSelect);
    }
    // Resolves the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
