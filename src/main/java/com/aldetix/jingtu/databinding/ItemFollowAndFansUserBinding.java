/*
 * Binds the item_follow_and_fans_user layout, which has a LinearLayout root and nine views. The
 * views are two text views, a CardView, three plain image views, a CircleImageView, a FrameLayout
 * and a LinearLayout. Callers get them as final fields after inflate or bind. bind checks the ids
 * in the same order as the fields and exits by exception at the first missing one, so a binding
 * never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowAndFansUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollowed;

  /**
   * The view under cv_head_gm must be an AndroidX CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvHeadGm;

  @NonNull
  public final ImageView icSex;

  @NonNull
  public final ImageView ivHeadGm;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final ImageView ivIsOfficialGm;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Takes ten views. The argument order matches both the field order and the lookup order in bind,
   * so adding a view means updating all three together.
   */
  private ItemFollowAndFansUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollowed, @NonNull CardView cvHeadGm, @NonNull ImageView icSex,
      @NonNull ImageView ivHeadGm, @NonNull CircleImageView ivHeadUser,
      @NonNull ImageView ivIsOfficialGm, @NonNull FrameLayout layoutHead,
      @NonNull LinearLayout layoutOrder, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.btnFollowed = btnFollowed;
    this.cvHeadGm = cvHeadGm;
    this.icSex = icSex;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadUser = ivHeadUser;
    this.ivIsOfficialGm = ivIsOfficialGm;
    this.layoutHead = layoutHead;
    this.layoutOrder = layoutOrder;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAndFansUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAndFansUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; the actual attachment
    // happens below.
    View root = inflater.inflate(R.layout.item_follow_and_fans_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAndFansUserBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block, and any null leaves through break with id pointing at that
    // view. For example, a layout lacking layout_order reports layout_order even though the seven
    // views before it were found.
    missingId: {
      id = R.id.btn_followed;
      TextView btnFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowed == null) {
        break missingId;
      }

      id = R.id.cv_head_gm;
      CardView cvHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadGm == null) {
        break missingId;
      }

      id = R.id.ic_sex;
      ImageView icSex = ViewBindings.findChildViewById(rootView, id);
      if (icSex == null) {
        break missingId;
      }

      id = R.id.iv_head_gm;
      ImageView ivHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGm == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_is_official_gm;
      ImageView ivIsOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOfficialGm == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only once all nine views are non-null. The root is cast to LinearLayout, which
      // matches getRoot's return type.
      return new ItemFollowAndFansUserBinding((LinearLayout) rootView, btnFollowed, cvHeadGm,
          icSex, ivHeadGm, ivHeadUser, ivIsOfficialGm, layoutHead, layoutOrder, tvUserNickName);
    }
    // The message uses the resource name rather than the raw integer, so the stack trace shows
    // which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
