/*
 * Gives typed access to the views of the item_select_role layout, whose root is a LinearLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up five children by
 * id in a fixed order and uses the root itself for laoutSecret. The binding is built only when
 * every lookup succeeds, so each public field is non-null; otherwise bind throws, naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView helmetAvatarView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivSelectRole;

  /**
   * Not a separate child: bind assigns the root here, so laoutSecret and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout laoutSecret;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvItemRolename;

  private ItemSelectRoleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView helmetAvatarView, @NonNull ImageView ivRoleFrame,
      @NonNull ImageView ivSelectRole, @NonNull LinearLayout laoutSecret,
      @NonNull FrameLayout layoutItem, @NonNull TextView tvItemRolename) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.ivRoleFrame = ivRoleFrame;
    this.ivSelectRole = ivSelectRole;
    this.laoutSecret = laoutSecret;
    this.layoutItem = layoutItem;
    this.tvItemRolename = tvItemRolename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout's root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.helmet_avatar_view;
      CircleImageView helmetAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_select_role;
      ImageView ivSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRole == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast directly with no lookup or
      // null check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout laoutSecret = (LinearLayout) rootView;

      id = R.id.layout_item;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_item_rolename;
      TextView tvItemRolename = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRolename == null) {
        break missingId;
      }

      // rootView fills both the root slot and the laoutSecret slot.
      return new ItemSelectRoleBinding((LinearLayout) rootView, helmetAvatarView, ivRoleFrame,
          ivSelectRole, laoutSecret, layoutItem, tvItemRolename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_select_role is missing, two lookups pass and the third breaks with id set to
    // R.id.iv_select_role, so the message ends in id/iv_select_role.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
