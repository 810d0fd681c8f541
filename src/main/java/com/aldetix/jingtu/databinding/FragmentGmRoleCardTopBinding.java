/*
 * Binds the fragment_gm_role_card_top layout: fifteen children under a LinearLayout root. They are
 * edit icons and base and max labels for hp, mp and pt, a sex icon, name and job labels, two
 * containers and a debuff RecyclerView. The inflate overloads inflate detached, optionally add the
 * root to the parent, and then call bind. bind resolves the fifteen IDs one after another and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException with
 * the resource name of the first missing view.
 */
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
 * View references for fragment_gm_role_card_top.
 */
public final class FragmentGmRoleCardTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditHp;

  @NonNull
  public final ImageView ivEditMp;

  @NonNull
  public final ImageView ivEditPt;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutRoleBasic;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class, so whoever
   * holds the binding must supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvDebuff;

  /**
   * The six base and max TextView fields pair up by the prefixes tvHp, tvMp and tvPt, matching the
   * three ivEdit icons; bind looks up each base label before its max.
   */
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
   * The parameter order matches both the field order and the lookup order in bind; the constructor
   * is private, so bind is the only way to get an instance.
   */
  private FragmentGmRoleCardTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEditHp, @NonNull ImageView ivEditMp, @NonNull ImageView ivEditPt, @NonNull ImageView ivRoleSex, @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutRoleBasic, @NonNull RecyclerView rvDebuff, @NonNull TextView tvHpBase, @NonNull TextView tvHpMax, @NonNull TextView tvMpBase, @NonNull TextView tvMpMax, @NonNull TextView tvPtBase, @NonNull TextView tvPtMax, @NonNull TextView tvRoleJob, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivEditHp = ivEditHp;
    this.ivEditMp = ivEditMp;
    this.ivEditPt = ivEditPt;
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
    // false makes inflate return the layout's own root, which bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_gm_role_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoleCardTopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_edit_hp through layout_role_basic are present but rv_debuff is missing, the
    // break leaves id at R.id.rv_debuff, the eight lookups after it are skipped, and the exception
    // names rv_debuff.
    missingId: {
      id = R.id.iv_edit_hp;
      ImageView ivEditHp = rootView.findViewById(id);
      if (ivEditHp == null) {
        break missingId;
      }

      id = R.id.iv_edit_mp;
      ImageView ivEditMp = rootView.findViewById(id);
      if (ivEditMp == null) {
        break missingId;
      }

      id = R.id.iv_edit_pt;
      ImageView ivEditPt = rootView.findViewById(id);
      if (ivEditPt == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      // The XML must declare layout_name as a LinearLayout and layout_role_basic as a
      // RelativeLayout; a type mismatch raises a ClassCastException at the assignment, not the
      // missing-ID exception.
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

      // All fifteen children are non-null here; the root is cast, not looked up, so it must be a
      // LinearLayout.
      return new FragmentGmRoleCardTopBinding((LinearLayout) rootView, ivEditHp, ivEditMp, ivEditPt, ivRoleSex, layoutName, layoutRoleBasic, rvDebuff, tvHpBase, tvHpMax, tvMpBase, tvMpMax, tvPtBase, tvPtMax, tvRoleJob, tvRoleName);
    }
    // The message uses the resource name, in the form package:id/name, rather than the raw
    // integer, so the log names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

