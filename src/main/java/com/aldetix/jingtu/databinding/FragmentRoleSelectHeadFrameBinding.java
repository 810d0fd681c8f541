/*
 * Binds the fragment_role_select_head_frame layout: a LinearLayout root and seven child views
 * found by id, among them a CircleImageView, a SimpleTitleLayout, a RecyclerView and a TextView.
 * inflate builds the view tree and always passes it to bind. bind either returns a binding whose
 * fields are all non-null or throws an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRoleSelectHeadFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAvatar;

  @NonNull
  public final ImageView ivRoleFrame;

  /**
   * CircleImageView, from the de.hdodenhof library, draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCardOwn;

  @NonNull
  public final TextView tvConfirm;

  private FragmentRoleSelectHeadFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAvatar, @NonNull ImageView ivRoleFrame,
      @NonNull CircleImageView ivRoleHead, @NonNull LinearLayout layoutCustomRole,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvCardOwn,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.ivRoleFrame = ivRoleFrame;
    this.ivRoleHead = ivRoleHead;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutTitle = layoutTitle;
    this.rvCardOwn = rvCardOwn;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without layout parameters taken from a
   * container.
   */
  @NonNull
  public static FragmentRoleSelectHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleSelectHeadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and can be bound; the
    // root is added to parent afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_role_select_head_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoleSelectHeadFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found;
    // the checks run in the order shown, so if both iv_role_head and tv_confirm are missing, only
    // iv_role_head is reported.
    missingId: {
      id = R.id.container_avatar;
      LinearLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      CircleImageView ivRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomRole == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_card_own;
      RecyclerView rvCardOwn = ViewBindings.findChildViewById(rootView, id);
      if (rvCardOwn == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentRoleSelectHeadFrameBinding((LinearLayout) rootView, containerAvatar,
          ivRoleFrame, ivRoleHead, layoutCustomRole, layoutTitle, rvCardOwn, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
