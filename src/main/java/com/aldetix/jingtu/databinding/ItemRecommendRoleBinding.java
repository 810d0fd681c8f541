/*
 * Holds the recommended-role list item. inflate builds item_recommend_role, optionally adds it to
 * a parent and hands it to bind. bind resolves six child views by ID and treats the ShadowLayout
 * root as layoutItemMyRoom. The binding keeps these references so callers can set the avatar,
 * icons and texts without further searches. Any missing child ends bind with a
 * NullPointerException naming that ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendRoleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final ShadowLayout layoutItemMyRoom;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleLevel;

  @NonNull
  public final TextView tvRoleName;

  private ItemRecommendRoleBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView ivHeadView, @NonNull ImageView ivRoleFrame,
      @NonNull ImageView ivRoleSex, @NonNull ShadowLayout layoutItemMyRoom,
      @NonNull TextView tvRoleJob, @NonNull TextView tvRoleLevel, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivRoleFrame = ivRoleFrame;
    this.ivRoleSex = ivRoleSex;
    this.layoutItemMyRoom = layoutItemMyRoom;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleLevel = tvRoleLevel;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params; the view is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found, and the single throw at the end reports that view.
    int id;
    // Lookups run in the order written, and only the first missing view is reported; for example,
    // a layout lacking both iv_role_sex and tv_role_name fails on iv_role_sex.
    missingId: {
      id = R.id.iv_head_view;
      // findChildViewById searches the root's descendants and returns null when nothing matches; a
      // match of a different view class fails with ClassCastException on assignment.
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSex == null) {
        break missingId;
      }

      // layoutItemMyRoom is the root itself, so it needs no ID check and is the same object that
      // getRoot returns.
      ShadowLayout layoutItemMyRoom = (ShadowLayout) rootView;

      id = R.id.tv_role_job;
      TextView tvRoleJob = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleJob == null) {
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

      return new ItemRecommendRoleBinding((ShadowLayout) rootView, ivHeadView, ivRoleFrame, ivRoleSex,
          layoutItemMyRoom, tvRoleJob, tvRoleLevel, tvRoleName);
    }
    // getResourceName gives the full resource name of the failed ID, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
