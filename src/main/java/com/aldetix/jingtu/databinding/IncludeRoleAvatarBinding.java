/*
 * Provides view binding for a role avatar panel: a root LinearLayout whose 17 required child views
 * include a head image, frame and sex icons, and HP, MP, PT and name rows with their texts. It
 * also holds job and level texts, a burden row and text, and a debuff RecyclerView. inflate builds
 * the tree and passes it to bind, which looks each child up by id in a fixed order. The first
 * lookup that fails stops the search and throws a NullPointerException naming that id. Only bind
 * calls the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeRoleAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and typed as a plain LinearLayout, not as a nested binding object.
   */
  @NonNull
  public final LinearLayout includeBurden;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must
   * declare that view class for this id.
   */
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final LinearLayout layoutHp;

  @NonNull
  public final LinearLayout layoutMp;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPt;

  /**
   * Only the RecyclerView reference is provided here. No adapter or layout manager is set by this
   * binding.
   */
  @NonNull
  public final RecyclerView rvDebuff;

  @NonNull
  public final TextView tvBurden;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvHpTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private IncludeRoleAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeBurden, @NonNull CircleImageView ivHeadView,
      @NonNull ImageView ivRoleFrame, @NonNull ImageView ivRoleSex, @NonNull LinearLayout layoutHp,
      @NonNull LinearLayout layoutMp, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPt, @NonNull RecyclerView rvDebuff, @NonNull TextView tvBurden,
      @NonNull TextView tvHp, @NonNull TextView tvHpTitle, @NonNull TextView tvJob,
      @NonNull TextView tvLevel, @NonNull TextView tvMp, @NonNull TextView tvPt,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.includeBurden = includeBurden;
    this.ivHeadView = ivHeadView;
    this.ivRoleFrame = ivRoleFrame;
    this.ivRoleSex = ivRoleSex;
    this.layoutHp = layoutHp;
    this.layoutMp = layoutMp;
    this.layoutName = layoutName;
    this.layoutPt = layoutPt;
    this.rvDebuff = rvDebuff;
    this.tvBurden = tvBurden;
    this.tvHp = tvHp;
    this.tvHpTitle = tvHpTitle;
    this.tvJob = tvJob;
    this.tvLevel = tvLevel;
    this.tvMp = tvMp;
    this.tvPt = tvPt;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_role_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoleAvatarBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the exception after the block names exactly the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure wins. For example, if both tv_hp and
      // tv_mp are missing, the error names tv_hp.
      id = R.id.include_burden;
      LinearLayout includeBurden = ViewBindings.findChildViewById(rootView, id);
      if (includeBurden == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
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

      id = R.id.layout_hp;
      LinearLayout layoutHp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHp == null) {
        break missingId;
      }

      id = R.id.layout_mp;
      LinearLayout layoutMp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMp == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_pt;
      LinearLayout layoutPt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPt == null) {
        break missingId;
      }

      id = R.id.rv_debuff;
      // findChildViewById is generic, so a view of the wrong type under this id fails with a
      // ClassCastException at assignment rather than with the missing-id message.
      RecyclerView rvDebuff = ViewBindings.findChildViewById(rootView, id);
      if (rvDebuff == null) {
        break missingId;
      }

      id = R.id.tv_burden;
      TextView tvBurden = ViewBindings.findChildViewById(rootView, id);
      if (tvBurden == null) {
        break missingId;
      }

      id = R.id.tv_hp;
      TextView tvHp = ViewBindings.findChildViewById(rootView, id);
      if (tvHp == null) {
        break missingId;
      }

      id = R.id.tv_hp_title;
      TextView tvHpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHpTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mp;
      TextView tvMp = ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IncludeRoleAvatarBinding((LinearLayout) rootView, includeBurden, ivHeadView,
          ivRoleFrame, ivRoleSex, layoutHp, layoutMp, layoutName, layoutPt, rvDebuff, tvBurden,
          tvHp, tvHpTitle, tvJob, tvLevel, tvMp, tvPt, tvRoleName);
    }
    // getResourceName returns the full "package:type/entry" name, giving a readable id in the
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
