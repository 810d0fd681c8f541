/*
 * Binds the role-card header layout. inflate builds the view tree from
 * R.layout.fragment_role_card_top and hands its root to bind. bind looks up each required child by
 * ID and passes the found views to the private constructor. The result holds final references to
 * the root LinearLayout, to two nested LayoutAttrSeekbarBinding objects for the include_hp and
 * include_mp subtrees, and to the card's image, text, progress and container views. bind stops at
 * the first ID it cannot find and throws, so a caller gets either an object whose view fields are
 * all non-null or no object at all.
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

import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * Holds references into one inflated tree and does no lookups after it is built, so binding
 * another tree needs a fresh call to bind or inflate.
 */
public final class FragmentRoleCardTopBinding implements ViewBinding {
  /**
   * This is the view that bind received, and getRoot returns it. Because the constructor takes a
   * LinearLayout, bind must cast the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views inside the included layout are reached through this nested binding's own fields, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutAttrSeekbarBinding includeHp;

  @NonNull
  public final LayoutAttrSeekbarBinding includeMp;

  @NonNull
  public final ImageView ivEditBasic;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivPt1;

  @NonNull
  public final ImageView ivPt2;

  @NonNull
  public final ImageView ivPt3;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final FrameLayout layoutAddBuff;

  @NonNull
  public final LinearLayout layoutHp;

  @NonNull
  public final LinearLayout layoutMp;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPt;

  @NonNull
  public final RelativeLayout layoutRoleBasic;

  @NonNull
  public final RecyclerView rvDebuff;

  @NonNull
  public final TextView tvPotential;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivShowEditAttrPopup;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final LinearLayout layoutUpdateHpmpNotice;

  @NonNull
  public final ProgressBar pbHp;

  @NonNull
  public final ProgressBar pbMp;

  @NonNull
  public final TextView tvRateBaseHp;

  @NonNull
  public final TextView tvRateBaseMp;

  @NonNull
  public final TextView tvRateMaxHp;

  @NonNull
  public final TextView tvRateMaxMp;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view it passes. Each field gets the parameter of the same name, even though the
   * assignments run in a different order from the parameters.
   */
  private FragmentRoleCardTopBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAttrSeekbarBinding includeHp, @NonNull LayoutAttrSeekbarBinding includeMp,
      @NonNull ImageView ivEditBasic, @NonNull ImageView ivHeadView, @NonNull ImageView ivPt1,
      @NonNull ImageView ivPt2, @NonNull ImageView ivPt3, @NonNull ImageView ivRoleSex,
      @NonNull FrameLayout layoutAddBuff, @NonNull LinearLayout layoutHp,
      @NonNull LinearLayout layoutMp, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPt, @NonNull RelativeLayout layoutRoleBasic,
      @NonNull RecyclerView rvDebuff, @NonNull TextView tvPotential, @NonNull TextView tvRoleJob,
      @NonNull TextView tvRoleName,
      @NonNull ImageView ivRoleFrame,
      @NonNull ImageView ivShowEditAttrPopup,
      @NonNull LinearLayout layoutHole,
      @NonNull LinearLayout layoutUpdateHpmpNotice,
      @NonNull ProgressBar pbHp,
      @NonNull ProgressBar pbMp,
      @NonNull TextView tvRateBaseHp,
      @NonNull TextView tvRateBaseMp,
      @NonNull TextView tvRateMaxHp,
      @NonNull TextView tvRateMaxMp) {
    this.rootView = rootView;
    this.tvRateMaxMp = tvRateMaxMp;
    this.tvRateMaxHp = tvRateMaxHp;
    this.tvRateBaseMp = tvRateBaseMp;
    this.tvRateBaseHp = tvRateBaseHp;
    this.pbMp = pbMp;
    this.pbHp = pbHp;
    this.layoutUpdateHpmpNotice = layoutUpdateHpmpNotice;
    this.layoutHole = layoutHole;
    this.ivShowEditAttrPopup = ivShowEditAttrPopup;
    this.ivRoleFrame = ivRoleFrame;
    this.includeHp = includeHp;
    this.includeMp = includeMp;
    this.ivEditBasic = ivEditBasic;
    this.ivHeadView = ivHeadView;
    this.ivPt1 = ivPt1;
    this.ivPt2 = ivPt2;
    this.ivPt3 = ivPt3;
    this.ivRoleSex = ivRoleSex;
    this.layoutAddBuff = layoutAddBuff;
    this.layoutHp = layoutHp;
    this.layoutMp = layoutMp;
    this.layoutName = layoutName;
    this.layoutPt = layoutPt;
    this.layoutRoleBasic = layoutRoleBasic;
    this.rvDebuff = rvDebuff;
    this.tvPotential = tvPotential;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * and the root stays unattached.
   */
  @NonNull
  public static FragmentRoleCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself. Passing parent still lets the
   * inflater build LayoutParams of the parent's type from the root's layout attributes. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRoleCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root and its descendants, so adding root to parent first does not change
    // which views it finds.
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and stores each one in id before looking it up. On
   * success it passes every found view to the constructor; on the first null it leaves the labeled
   * block and reaches the throw below.
   */
  @NonNull
  public static FragmentRoleCardTopBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value can still be read after a break.
    int id;
    // Normal completion leaves through the return at the end of this block, while every break
    // falls through to the exception. Example: if pb_hp is absent, all earlier lookups succeed, id
    // is set to R.id.pb_hp, findViewById returns null, and the break skips the remaining lookups,
    // so the message names pb_hp even if later IDs are also missing.
    missingId: {
      id = R.id.include_hp;
      View includeHp = rootView.findViewById(id);
      if (includeHp == null) {
        break missingId;
      }
      LayoutAttrSeekbarBinding binding_includeHp = LayoutAttrSeekbarBinding.bind(includeHp);

      id = R.id.include_mp;
      View includeMp = rootView.findViewById(id);
      if (includeMp == null) {
        break missingId;
      }
      LayoutAttrSeekbarBinding binding_includeMp = LayoutAttrSeekbarBinding.bind(includeMp);

      id = R.id.iv_edit_basic;
      // findViewById infers its return type from this variable. A view with this ID but of another
      // class therefore throws ClassCastException at the assignment, before the null check runs.
      ImageView ivEditBasic = rootView.findViewById(id);
      if (ivEditBasic == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_pt_1;
      ImageView ivPt1 = rootView.findViewById(id);
      if (ivPt1 == null) {
        break missingId;
      }

      id = R.id.iv_pt_2;
      ImageView ivPt2 = rootView.findViewById(id);
      if (ivPt2 == null) {
        break missingId;
      }

      id = R.id.iv_pt_3;
      ImageView ivPt3 = rootView.findViewById(id);
      if (ivPt3 == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = rootView.findViewById(id);
      if (ivRoleSex == null) {
        break missingId;
      }

      id = R.id.layout_add_buff;
      FrameLayout layoutAddBuff = rootView.findViewById(id);
      if (layoutAddBuff == null) {
        break missingId;
      }

      id = R.id.layout_hp;
      LinearLayout layoutHp = rootView.findViewById(id);
      if (layoutHp == null) {
        break missingId;
      }

      id = R.id.layout_mp;
      LinearLayout layoutMp = rootView.findViewById(id);
      if (layoutMp == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_pt;
      LinearLayout layoutPt = rootView.findViewById(id);
      if (layoutPt == null) {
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

      id = R.id.tv_potential;
      TextView tvPotential = rootView.findViewById(id);
      if (tvPotential == null) {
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
      // The remaining lookups follow the same pattern; their order matters only for which ID the
      // exception names when more than one is absent.
      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }
      id = R.id.iv_show_edit_attr_popup;
      ImageView ivShowEditAttrPopup = rootView.findViewById(id);
      if (ivShowEditAttrPopup == null) {
        break missingId;
      }
      id = R.id.layout_hole;
      LinearLayout layoutHole = rootView.findViewById(id);
      if (layoutHole == null) {
        break missingId;
      }
      id = R.id.layout_update_hpmp_notice;
      LinearLayout layoutUpdateHpmpNotice = rootView.findViewById(id);
      if (layoutUpdateHpmpNotice == null) {
        break missingId;
      }
      id = R.id.pb_hp;
      ProgressBar pbHp = rootView.findViewById(id);
      if (pbHp == null) {
        break missingId;
      }
      id = R.id.pb_mp;
      ProgressBar pbMp = rootView.findViewById(id);
      if (pbMp == null) {
        break missingId;
      }
      id = R.id.tv_rate_base_hp;
      TextView tvRateBaseHp = rootView.findViewById(id);
      if (tvRateBaseHp == null) {
        break missingId;
      }
      id = R.id.tv_rate_base_mp;
      TextView tvRateBaseMp = rootView.findViewById(id);
      if (tvRateBaseMp == null) {
        break missingId;
      }
      id = R.id.tv_rate_max_hp;
      TextView tvRateMaxHp = rootView.findViewById(id);
      if (tvRateMaxHp == null) {
        break missingId;
      }
      id = R.id.tv_rate_max_mp;
      TextView tvRateMaxMp = rootView.findViewById(id);
      if (tvRateMaxMp == null) {
        break missingId;
      }











      // Arguments must stay in the constructor's parameter order. Many neighbouring arguments
      // share a type, so swapping two ImageViews or TextViews would still compile but bind the
      // wrong views. The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRoleCardTopBinding((LinearLayout) rootView, binding_includeHp,
          binding_includeMp, ivEditBasic, ivHeadView, ivPt1, ivPt2, ivPt3, ivRoleSex, layoutAddBuff,
          layoutHp, layoutMp, layoutName, layoutPt, layoutRoleBasic, rvDebuff, tvPotential,
          tvRoleJob, tvRoleName, ivRoleFrame, ivShowEditAttrPopup, layoutHole, layoutUpdateHpmpNotice, pbHp, pbMp, tvRateBaseHp, tvRateBaseMp, tvRateMaxHp, tvRateMaxMp);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
