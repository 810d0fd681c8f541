/*
 * Gives typed access to the item_gm_order_user layout: a LinearLayout root with a circular avatar
 * image and three TextViews. The inflate methods inflate the layout and then call bind. bind looks
 * each child up by id, in the order of the fields, and throws at the first one missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGmOrderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, looked up by iv_head_view. A view under that id
   * of another type would fail at assignment.
   */
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final TextView tvRoleLevel;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleState;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private ItemGmOrderUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadView, @NonNull TextView tvRoleLevel,
      @NonNull TextView tvRoleName, @NonNull TextView tvRoleState) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.tvRoleLevel = tvRoleLevel;
    this.tvRoleName = tvRoleName;
    this.tvRoleState = tvRoleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static ItemGmOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. The root is
    // added manually afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gm_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmOrderUserBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before searching, so a failure keeps that id. For example, a
      // missing tv_role_name after a found tv_role_level leaves id at tv_role_name.
      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_role_level;
      TextView tvRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleLevel == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_state;
      TextView tvRoleState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed.
      return new ItemGmOrderUserBinding((LinearLayout) rootView, ivHeadView, tvRoleLevel,
          tvRoleName, tvRoleState);
    }
    // Resolves the failed id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
