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

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

/**
 * Holds typed references to the views of item_gm_role_card_head_view; every field is non-null once
 * bind returns.
 */
public final class ItemGmRoleCardHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelmetAvatarView helmetAvatarView;

  @NonNull
  public final ImageView ivTitleSelected;

  @NonNull
  public final TextView tvRoleName;

  private ItemGmRoleCardHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull HelmetAvatarView helmetAvatarView, @NonNull ImageView ivTitleSelected,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.ivTitleSelected = ivTitleSelected;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmRoleCardHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmRoleCardHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterward, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gm_role_card_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmRoleCardHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.helmet_avatar_view;
      HelmetAvatarView helmetAvatarView = rootView.findViewById(id);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_title_selected;
      ImageView ivTitleSelected = rootView.findViewById(id);
      if (ivTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException, not the missing-view error.
      return new ItemGmRoleCardHeadViewBinding((LinearLayout) rootView, helmetAvatarView,
          ivTitleSelected, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
