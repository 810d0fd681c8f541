/*
 * Wraps the view tree of the dialog_role_avatar_by_ai layout so callers reach its 27 named child
 * views through final fields instead of repeated lookups. Either inflate overload builds the tree
 * and hands its root to bind. bind finds every required child by id and throws at the first one
 * that is absent; otherwise it passes them all to the private constructor. The object holds only
 * references set once at construction, so it reflects later changes to the views themselves but
 * never rebinds.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogRoleAvatarByAiBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed as LinearLayout because bind casts the passed root to that
   * type; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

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
  public final ImageView ivShowPopup;

  @NonNull
  public final ImageView ivTitleTop;

  @NonNull
  public final LinearLayout layoutBd;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final LinearLayout layoutHp;

  @NonNull
  public final LinearLayout layoutMp;

  @NonNull
  public final LinearLayout layoutPt;

  @NonNull
  public final LinearLayout layoutRoleBasic;

  @NonNull
  public final ProgressBar pbBd;

  @NonNull
  public final ProgressBar pbHp;

  @NonNull
  public final ProgressBar pbMp;

  @NonNull
  public final RecyclerView rvDebuff;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRateBd;

  @NonNull
  public final TextView tvRateHp;

  @NonNull
  public final TextView tvRateMp;

  @NonNull
  public final TextView tvRoleJob;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private so that instances come only from bind, which has checked that every argument was found
   * and is non-null before any field is set.
   */
  private DialogRoleAvatarByAiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEditBasic, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivIamgeBottom, @NonNull ImageView ivPt1, @NonNull ImageView ivPt2,
      @NonNull ImageView ivPt3, @NonNull ImageView ivRoleAiStoke, @NonNull ImageView ivRoleSex,
      @NonNull ImageView ivShowPopup, @NonNull ImageView ivTitleTop, @NonNull LinearLayout layoutBd,
      @NonNull RelativeLayout layoutHome, @NonNull LinearLayout layoutHp,
      @NonNull LinearLayout layoutMp, @NonNull LinearLayout layoutPt,
      @NonNull LinearLayout layoutRoleBasic, @NonNull ProgressBar pbBd, @NonNull ProgressBar pbHp,
      @NonNull ProgressBar pbMp, @NonNull RecyclerView rvDebuff, @NonNull TextView tvLevel,
      @NonNull TextView tvRateBd, @NonNull TextView tvRateHp, @NonNull TextView tvRateMp,
      @NonNull TextView tvRoleJob, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEditBasic = ivEditBasic;
    this.ivHeadView = ivHeadView;
    this.ivIamgeBottom = ivIamgeBottom;
    this.ivPt1 = ivPt1;
    this.ivPt2 = ivPt2;
    this.ivPt3 = ivPt3;
    this.ivRoleAiStoke = ivRoleAiStoke;
    this.ivRoleSex = ivRoleSex;
    this.ivShowPopup = ivShowPopup;
    this.ivTitleTop = ivTitleTop;
    this.layoutBd = layoutBd;
    this.layoutHome = layoutHome;
    this.layoutHp = layoutHp;
    this.layoutMp = layoutMp;
    this.layoutPt = layoutPt;
    this.layoutRoleBasic = layoutRoleBasic;
    this.pbBd = pbBd;
    this.pbHp = pbHp;
    this.pbMp = pbMp;
    this.rvDebuff = rvDebuff;
    this.tvLevel = tvLevel;
    this.tvRateBd = tvRateBd;
    this.tvRateHp = tvRateHp;
    this.tvRateMp = tvRateMp;
    this.tvRoleJob = tvRoleJob;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Returns the same root passed to bind, narrowed to LinearLayout from the View type the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it belongs.
   */
  @NonNull
  public static DialogRoleAvatarByAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent is only consulted during inflation and may be null.
   */
  @NonNull
  public static DialogRoleAvatarByAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type, while attaching is done separately below; it also keeps the returned
    // view the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_role_avatar_by_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child id in a fixed order against rootView's descendants; rootView must be the
   * root of this layout, a LinearLayout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static DialogRoleAvatarByAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a forward jump: any null lookup breaks out with id still holding
    // the id that failed, so the code after the block can report exactly which view was missing.
    missingId: {
      // id is assigned before each lookup, which is what makes it name the failing view on a
      // break; for example, if iv_close is found but iv_edit_basic is not, the block exits with id
      // equal to R.id.iv_edit_basic and no later id is checked.
      id = R.id.iv_close;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.iv_title_top;
      ImageView ivTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTop == null) {
        break missingId;
      }

      id = R.id.layout_bd;
      LinearLayout layoutBd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBd == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pb_bd;
      ProgressBar pbBd = ViewBindings.findChildViewById(rootView, id);
      if (pbBd == null) {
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

      id = R.id.tv_rate_bd;
      TextView tvRateBd = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBd == null) {
        break missingId;
      }

      id = R.id.tv_rate_hp;
      TextView tvRateHp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHp == null) {
        break missingId;
      }

      id = R.id.tv_rate_mp;
      TextView tvRateMp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMp == null) {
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

      // Reached only when all 27 lookups succeeded; the cast assumes the layout's root element is
      // a LinearLayout.
      return new DialogRoleAvatarByAiBinding((LinearLayout) rootView, ivClose, ivEditBasic,
          ivHeadView, ivIamgeBottom, ivPt1, ivPt2, ivPt3, ivRoleAiStoke, ivRoleSex, ivShowPopup,
          ivTitleTop, layoutBd, layoutHome, layoutHp, layoutMp, layoutPt, layoutRoleBasic, pbBd,
          pbHp, pbMp, rvDebuff, tvLevel, tvRateBd, tvRateHp, tvRateMp, tvRoleJob, tvRoleName);
    }
    // Converts the numeric id into its full resource name so the error message shows the id as
    // written in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null contract of the
    // field that would otherwise receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
