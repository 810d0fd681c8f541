/*
 * Wraps an inflated item_gm_role_card_head_view layout in an object holding direct references to
 * its root LinearLayout and four child views. Callers get an instance in one of two ways. inflate
 * builds the view tree and hands it to bind, or bind is called alone on a tree they already have.
 * bind looks up each child by id and throws a NullPointerException if one is absent, so every
 * public field is non-null once construction succeeds.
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
import com.aldetix.jingtu.R;

/**
 * View references for item_gm_role_card_head_view.
 */
public final class ItemGmRoleCardHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helmetAvatarView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivTitleSelected;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemGmRoleCardHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView helmetAvatarView, @NonNull ImageView ivRoleFrame, @NonNull ImageView ivTitleSelected, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.ivRoleFrame = ivRoleFrame;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmRoleCardHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root without adding it. The root is added below only when the caller asks.
    View root = inflater.inflate(R.layout.item_gm_role_card_head_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmRoleCardHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.helmet_avatar_view;
      ImageView helmetAvatarView = rootView.findViewById(id);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemGmRoleCardHeadViewBinding((LinearLayout) rootView, helmetAvatarView, ivRoleFrame, ivTitleSelected, tvRoleName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    // For example, a layout lacking iv_role_frame reports that name even if tv_role_name is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

