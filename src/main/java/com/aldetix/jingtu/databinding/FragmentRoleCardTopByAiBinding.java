/*
 * Binds the views of the fragment_role_card_top_by_ai layout into one object of final fields: a
 * LinearLayout root holding a card view, image views, frame and linear layouts, two progress bars,
 * a RecyclerView and text views. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an already inflated root straight to bind. bind looks up each required
 * view by id in a fixed order and throws an exception naming the first id it cannot find, so every
 * field of a returned binding is non-null. The object holds nothing but these references.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentRoleCardTopByAiBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, or the one passed to bind; bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeadGm;

  @NonNull
  public final ImageView ivEditBasic;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivIamgeBottom;

  @NonNull
  public final ImageView ivPt1;

  @NonNull
  public final ImageView ivPt2;

  @NonNull
  public final ImageView ivPt3;

  @NonNull
  public final ImageView ivRoleAiStoke;

  @NonNull
  public final ImageView ivRoleSex;

  @NonNull
  public final ImageView ivShowEditAttrPopup;

  @NonNull
  public final ImageView ivTitleBottom;

  @NonNull
  public final FrameLayout layoutAddBuff;

  /**
   * Unlike the other fields this one is not looked up by id: bind stores the root view itself
   * here, so layoutHole and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final FrameLayout layoutHome;

  @NonNull
  public final LinearLayout layoutHp;

  @NonNull
  public final LinearLayout layoutMp;

  @NonNull
  public final LinearLayout layoutPt;

  @NonNull
  public final LinearLayout layoutRoleBasic;

  @NonNull
  public final ProgressBar pbHp;

  @NonNull
  public final ProgressBar pbMp;

  @NonNull
  public final RecyclerView rvDebuff;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRateBaseHp;

  @NonNull
  public final TextView tvRateBaseMp;

  @NonNull
  public final TextView tvRateLineHp;

  @NonNull
  public final TextView tvRateLineMp;

  @NonNull
  public final TextView tvRateMaxHp;

  @NonNull
  public final TextView tvRateMaxMp;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentRoleCardTopByAiBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHeadGm,
      @NonNull ImageView ivEditBasic, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivIamgeBottom, @NonNull ImageView ivPt1, @NonNull ImageView ivPt2,
      @NonNull ImageView ivPt3, @NonNull ImageView ivRoleAiStoke, @NonNull ImageView ivRoleSex,
      @NonNull ImageView ivShowEditAttrPopup, @NonNull ImageView ivTitleBottom,
      @NonNull FrameLayout layoutAddBuff, @NonNull LinearLayout layoutHole,
      @NonNull FrameLayout layoutHome, @NonNull LinearLayout layoutHp,
      @NonNull LinearLayout layoutMp, @NonNull LinearLayout layoutPt,
      @NonNull LinearLayout layoutRoleBasic, @NonNull ProgressBar pbHp, @NonNull ProgressBar pbMp,
      @NonNull RecyclerView rvDebuff, @NonNull TextView tvLevel, @NonNull TextView tvRateBaseHp,
      @NonNull TextView tvRateBaseMp, @NonNull TextView tvRateLineHp, @NonNull TextView tvRateLineMp,
      @NonNull TextView tvRateMaxHp, @NonNull TextView tvRateMaxMp, @NonNull TextView tvRoleJob,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.cvHeadGm = cvHeadGm;
    this.ivEditBasic = ivEditBasic;
    this.ivHeadView = ivHeadView;
    this.ivIamgeBottom = ivIamgeBottom;
    this.ivPt1 = ivPt1;
    this.ivPt2 = ivPt2;
    this.ivPt3 = ivPt3;
    this.ivRoleAiStoke = ivRoleAiStoke;
    this.ivRoleSex = ivRoleSex;
    this.ivShowEditAttrPopup = ivShowEditAttrPopup;
    this.ivTitleBottom = ivTitleBottom;
    this.layoutAddBuff = layoutAddBuff;
    this.layoutHole = layoutHole;
    this.layoutHome = layoutHome;
    this.layoutHp = layoutHp;
    this.layoutMp = layoutMp;
    this.layoutPt = layoutPt;
    this.layoutRoleBasic = layoutRoleBasic;
    this.pbHp = pbHp;
    this.pbMp = pbMp;
    this.rvDebuff = rvDebuff;
    this.tvLevel = tvLevel;
    this.tvRateBaseHp = tvRateBaseHp;
    this.tvRateBaseMp = tvRateBaseMp;
    this.tvRateLineHp = tvRateLineHp;
    this.tvRateLineMp = tvRateLineMp;
    this.tvRateMaxHp = tvRateMaxHp;
    this.tvRateMaxMp = tvRateMaxMp;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Returns the root LinearLayout, the same object held in layoutHole.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout parameters from a
   * container; the caller has to add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentRoleCardTopByAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added through parent.addView.
   */
  @NonNull
  public static FragmentRoleCardTopByAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to that parent, while the call still returns the inflated root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_role_card_top_by_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated root and returns a binding only when all 29 looked-up views are found;
   * lookups search below rootView, and the root itself is never looked up by id.
   */
  @NonNull
  public static FragmentRoleCardTopByAiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so when a lookup returns null the break leaves
    // the block with id still holding that view's id, skips the return and reaches the exception
    // below. Example: if tv_level is missing, every earlier lookup has already succeeded, the
    // message names tv_level, and the later ids are never checked.
    missingId: {
      id = R.id.cv_head_gm;
      CardView cvHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadGm == null) {
        break missingId;
      }

      id = R.id.iv_edit_basic;
      ImageView ivEditBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBasic == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_iamge_bottom;
      ImageView ivIamgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIamgeBottom == null) {
        break missingId;
      }

      id = R.id.iv_pt_1;
      ImageView ivPt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPt1 == null) {
        break missingId;
      }

      id = R.id.iv_pt_2;
      ImageView ivPt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPt2 == null) {
        break missingId;
      }

      id = R.id.iv_pt_3;
      ImageView ivPt3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPt3 == null) {
        break missingId;
      }

      id = R.id.iv_role_ai_stoke;
      ImageView ivRoleAiStoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAiStoke == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSex == null) {
        break missingId;
      }

      id = R.id.iv_show_edit_attr_popup;
      ImageView ivShowEditAttrPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowEditAttrPopup == null) {
        break missingId;
      }

      id = R.id.iv_title_bottom;
      ImageView ivTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBottom == null) {
        break missingId;
      }

      id = R.id.layout_add_buff;
      FrameLayout layoutAddBuff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBuff == null) {
        break missingId;
      }

      // The root is cast here, after the first twelve lookups, and is passed both as the
      // layoutHole argument and, cast again, as the root; a root that is not a LinearLayout throws
      // ClassCastException only if those twelve views were found first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layout_home;
      FrameLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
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

      id = R.id.layout_pt;
      LinearLayout layoutPt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPt == null) {
        break missingId;
      }

      id = R.id.layout_role_basic;
      LinearLayout layoutRoleBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleBasic == null) {
        break missingId;
      }

      id = R.id.pb_hp;
      ProgressBar pbHp = ViewBindings.findChildViewById(rootView, id);
      if (pbHp == null) {
        break missingId;
      }

      id = R.id.pb_mp;
      ProgressBar pbMp = ViewBindings.findChildViewById(rootView, id);
      if (pbMp == null) {
        break missingId;
      }

      id = R.id.rv_debuff;
      RecyclerView rvDebuff = ViewBindings.findChildViewById(rootView, id);
      if (rvDebuff == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rate_base_hp;
      TextView tvRateBaseHp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBaseHp == null) {
        break missingId;
      }

      id = R.id.tv_rate_base_mp;
      TextView tvRateBaseMp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBaseMp == null) {
        break missingId;
      }

      id = R.id.tv_rate_line_hp;
      TextView tvRateLineHp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLineHp == null) {
        break missingId;
      }

      id = R.id.tv_rate_line_mp;
      TextView tvRateLineMp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLineMp == null) {
        break missingId;
      }

      id = R.id.tv_rate_max_hp;
      TextView tvRateMaxHp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMaxHp == null) {
        break missingId;
      }

      id = R.id.tv_rate_max_mp;
      TextView tvRateMaxMp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMaxMp == null) {
        break missingId;
      }

      id = R.id.tv_role_job;
      TextView tvRoleJob = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleJob == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with rootLayout in the
      // layoutHole slot; swapping two views of the same type here would still compile but would
      // bind them to the wrong fields.
      return new FragmentRoleCardTopByAiBinding((LinearLayout) rootView, cvHeadGm, ivEditBasic,
          ivHeadView, ivIamgeBottom, ivPt1, ivPt2, ivPt3, ivRoleAiStoke, ivRoleSex,
          ivShowEditAttrPopup, ivTitleBottom, layoutAddBuff, rootLayout, layoutHome, layoutHp,
          layoutMp, layoutPt, layoutRoleBasic, pbHp, pbMp, rvDebuff, tvLevel, tvRateBaseHp,
          tvRateBaseMp, tvRateLineHp, tvRateLineMp, tvRateMaxHp, tvRateMaxMp, tvRoleJob, tvRoleName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its full
    // resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
