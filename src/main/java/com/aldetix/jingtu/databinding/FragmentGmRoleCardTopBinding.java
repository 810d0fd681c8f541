package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * 顶部不可滑动区域
 * （房主查看玩家人物卡专属）
 */
public final class FragmentGmRoleCardTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutRoleBasic;

  @NonNull
  public final RecyclerView rvDebuff;

  @NonNull
  public final TextView tvHpBase;

  @NonNull
  public final TextView tvHpMax;

  @NonNull
  public final TextView tvMpBase;

  @NonNull
  public final TextView tvMpMax;

  @NonNull
  public final TextView tvPtBase;

  @NonNull
  public final TextView tvPtMax;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  /**
   * The constructor is private, so instances come only from bind or inflate, after every view has
   * been found.
   */
  private FragmentGmRoleCardTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoleSex, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutRoleBasic, @NonNull RecyclerView rvDebuff,
      @NonNull TextView tvHpBase, @NonNull TextView tvHpMax, @NonNull TextView tvMpBase,
      @NonNull TextView tvMpMax, @NonNull TextView tvPtBase, @NonNull TextView tvPtMax,
      @NonNull TextView tvRoleJob, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleSex = ivRoleSex;
    this.layoutName = layoutName;
    this.layoutRoleBasic = layoutRoleBasic;
    this.rvDebuff = rvDebuff;
    this.tvHpBase = tvHpBase;
    this.tvHpMax = tvHpMax;
    this.tvMpBase = tvMpBase;
    this.tvMpMax = tvMpMax;
    this.tvPtBase = tvPtBase;
    this.tvPtMax = tvPtMax;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoleCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoleCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gm_role_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoleCardTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve views are looked up in a fixed order, iv_role_sex through tv_role_name. The first
    // null ends the block with id still set to it, so only one view is reported even if several
    // are missing. Each base and max TextView for hp, mp and pt is required separately, and
    // removing any of them from the layout makes bind throw.
    missingId: {
      id = R.id.iv_role_sex;
      ImageView ivRoleSex = rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_role_basic;
      RelativeLayout layoutRoleBasic = rootView.findViewById(id);
      if (layoutRoleBasic == null) {
        break missingId;
      }

      // The result is cast on assignment, so rv_debuff must be a RecyclerView or
      // ClassCastException is thrown.
      id = R.id.rv_debuff;
      RecyclerView rvDebuff = rootView.findViewById(id);
      if (rvDebuff == null) {
        break missingId;
      }

      id = R.id.tv_hp_base;
      TextView tvHpBase = rootView.findViewById(id);
      if (tvHpBase == null) {
        break missingId;
      }

      id = R.id.tv_hp_max;
      TextView tvHpMax = rootView.findViewById(id);
      if (tvHpMax == null) {
        break missingId;
      }

      id = R.id.tv_mp_base;
      TextView tvMpBase = rootView.findViewById(id);
      if (tvMpBase == null) {
        break missingId;
      }

      id = R.id.tv_mp_max;
      TextView tvMpMax = rootView.findViewById(id);
      if (tvMpMax == null) {
        break missingId;
      }

      id = R.id.tv_pt_base;
      TextView tvPtBase = rootView.findViewById(id);
      if (tvPtBase == null) {
        break missingId;
      }

      id = R.id.tv_pt_max;
      TextView tvPtMax = rootView.findViewById(id);
      if (tvPtMax == null) {
        break missingId;
      }

      id = R.id.tv_role_job;
      TextView tvRoleJob = rootView.findViewById(id);
      if (tvRoleJob == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Argument order must match the constructor. Eight adjacent parameters are TextViews, so a
      // swap still compiles and silently binds the wrong views.
      return new FragmentGmRoleCardTopBinding((LinearLayout) rootView, ivRoleSex, layoutName,
          layoutRoleBasic, rvDebuff, tvHpBase, tvHpMax, tvMpBase, tvMpMax, tvPtBase, tvPtMax,
          tvRoleJob, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
