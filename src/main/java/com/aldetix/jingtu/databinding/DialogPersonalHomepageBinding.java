/*
 * Binds the dialog_personal_homepage layout, rooted in a LinearLayout, to fourteen typed
 * child-view fields. These are text views, images, a CircleImageView for ivHeadUser, and three
 * nested layouts. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * each child by ID in the order the fields are declared and creates the binding through the
 * private constructor only when all fourteen exist, so every public field is non-null once a
 * binding is returned.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPersonalHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView btnFollowed;

  @NonNull
  public final TextView btnReward;

  @NonNull
  public final ImageView icSex;

  @NonNull
  public final ImageView ivChangeGmOrUser;

  @NonNull
  public final ImageView ivHeadGm;

  /**
   * Typed as the de.hdodenhof CircleImageView rather than ImageView, so that library's methods are
   * reachable directly; it is still an ImageView subclass.
   */
  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final ImageView ivIsOfficialGm;

  @NonNull
  public final LinearLayout layoutChangeGmOrUser;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final FrameLayout layoutUserCard;

  @NonNull
  public final TextView tvChangeGmOrUser;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree.
   */
  private DialogPersonalHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollowed, @NonNull TextView btnReward, @NonNull ImageView icSex,
      @NonNull ImageView ivChangeGmOrUser, @NonNull ImageView ivHeadGm,
      @NonNull CircleImageView ivHeadUser, @NonNull ImageView ivIsOfficialGm,
      @NonNull LinearLayout layoutChangeGmOrUser, @NonNull RelativeLayout layoutControl,
      @NonNull FrameLayout layoutUserCard, @NonNull TextView tvChangeGmOrUser,
      @NonNull TextView tvFans, @NonNull TextView tvFollowed, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.btnFollowed = btnFollowed;
    this.btnReward = btnReward;
    this.icSex = icSex;
    this.ivChangeGmOrUser = ivChangeGmOrUser;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadUser = ivHeadUser;
    this.ivIsOfficialGm = ivIsOfficialGm;
    this.layoutChangeGmOrUser = layoutChangeGmOrUser;
    this.layoutControl = layoutControl;
    this.layoutUserCard = layoutUserCard;
    this.tvChangeGmOrUser = tvChangeGmOrUser;
    this.tvFans = tvFans;
    this.tvFollowed = tvFollowed;
    this.tvUserNickName = tvUserNickName;
  }

  /**
   * Exposes the root typed as LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated LinearLayout, not the parent. The
    // parent, when given, only supplies layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.dialog_personal_homepage, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_followed;
      TextView btnFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowed == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      TextView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.ic_sex;
      ImageView icSex = ViewBindings.findChildViewById(rootView, id);
      if (icSex == null) {
        break missingId;
      }

      id = R.id.iv_change_gm_or_user;
      ImageView ivChangeGmOrUser = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeGmOrUser == null) {
        break missingId;
      }

      id = R.id.iv_head_gm;
      ImageView ivHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGm == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      // If the view with iv_head_user is a plain ImageView rather than a CircleImageView, this
      // assignment throws ClassCastException instead of breaking out of the block.
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_is_official_gm;
      ImageView ivIsOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOfficialGm == null) {
        break missingId;
      }

      id = R.id.layout_change_gm_or_user;
      LinearLayout layoutChangeGmOrUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeGmOrUser == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_user_card;
      FrameLayout layoutUserCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCard == null) {
        break missingId;
      }

      id = R.id.tv_change_gm_or_user;
      TextView tvChangeGmOrUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGmOrUser == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPersonalHomepageBinding((LinearLayout) rootView, btnFollowed, btnReward,
          icSex, ivChangeGmOrUser, ivHeadGm, ivHeadUser, ivIsOfficialGm, layoutChangeGmOrUser,
          layoutControl, layoutUserCard, tvChangeGmOrUser, tvFans, tvFollowed, tvUserNickName);
    }
    // Lookups stop at the first failure. With both ic_sex and tv_fans missing, only ic_sex is
    // reported, as its full package:id/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
