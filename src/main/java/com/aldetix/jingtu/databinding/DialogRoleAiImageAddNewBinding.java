/*
 * Exposes the dialog_role_ai_image_add_new layout as 38 typed child references plus a FrameLayout
 * root. These include an edit field, a radio group with three buttons, seven TagFlowLayout rows, a
 * title layout, a StretchScrollView and various image, frame, linear and text views. Callers get
 * an instance from either inflate overload or from bind on an existing view; every path ends in
 * bind, which looks up each id in a fixed order and throws at the first one absent. The fields are
 * final and set once, so a rebuilt view hierarchy needs a new binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.StretchScrollView;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogRoleAiImageAddNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtContent;

  /**
   * groupSex and the three RadioButtons further down are separate lookups. The binding never
   * checks that rbNan, rbNv and rbOther are children of this group, so that relationship rests on
   * the layout alone.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivSelectImage;

  /**
   * ivSexMan, ivSexOther and ivSexWoman line up by suffix with the layoutSex* frames and tvSex*
   * text views further down. Nothing here ties them together, so code that updates one set must
   * touch the others itself.
   */
  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final ImageView ivSexOther;

  @NonNull
  public final ImageView ivSexWoman;

  @NonNull
  public final FrameLayout layoutAddNewAi;

  /**
   * layoutBeijing is one of seven TagFlowLayout fields, with layoutFaxing, layoutFushi,
   * layoutNianling, layoutShenqing, layoutTixing and layoutYanjing. Each gets its type from its
   * assignment in bind, so a view of another class under that id fails there with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final TagFlowLayout layoutBeijing;

  @NonNull
  public final LinearLayout layoutChangeJingchen;

  @NonNull
  public final LinearLayout layoutConsumeJingchen;

  @NonNull
  public final TagFlowLayout layoutFaxing;

  @NonNull
  public final TagFlowLayout layoutFushi;

  @NonNull
  public final LinearLayout layoutJingchen;

  @NonNull
  public final TagFlowLayout layoutNianling;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final FrameLayout layoutSexMan;

  @NonNull
  public final FrameLayout layoutSexOther;

  @NonNull
  public final FrameLayout layoutSexWoman;

  @NonNull
  public final TagFlowLayout layoutShenqing;

  @NonNull
  public final LinearLayout layoutSuipian;

  /**
   * layoutTitle and ssvHole hold project types from other packages; the binding only stores them
   * and calls nothing on them.
   */
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TagFlowLayout layoutTixing;

  @NonNull
  public final LinearLayout layoutXingxiang;

  @NonNull
  public final TagFlowLayout layoutYanjing;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final StretchScrollView ssvHole;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsumeJingchen;

  @NonNull
  public final TextView tvJingchen;

  @NonNull
  public final TextView tvPowerTile;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexOther;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final TextView tvSuipian;

  /**
   * Parameters follow the field order, which is alphabetical by name. Six ImageView and eight
   * TextView parameters share types, so swapping two same-typed arguments in the call at the end
   * of bind would still compile and silently point fields at the wrong views.
   */
  private DialogRoleAiImageAddNewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtContent, @NonNull RadioGroup groupSex, @NonNull ImageView imageLearn,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSexMan, @NonNull ImageView ivSexOther, @NonNull ImageView ivSexWoman,
      @NonNull FrameLayout layoutAddNewAi, @NonNull TagFlowLayout layoutBeijing,
      @NonNull LinearLayout layoutChangeJingchen, @NonNull LinearLayout layoutConsumeJingchen,
      @NonNull TagFlowLayout layoutFaxing, @NonNull TagFlowLayout layoutFushi,
      @NonNull LinearLayout layoutJingchen, @NonNull TagFlowLayout layoutNianling,
      @NonNull LinearLayout layoutPower, @NonNull FrameLayout layoutSexMan,
      @NonNull FrameLayout layoutSexOther, @NonNull FrameLayout layoutSexWoman,
      @NonNull TagFlowLayout layoutShenqing, @NonNull LinearLayout layoutSuipian,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TagFlowLayout layoutTixing,
      @NonNull LinearLayout layoutXingxiang, @NonNull TagFlowLayout layoutYanjing,
      @NonNull RadioButton rbNan, @NonNull RadioButton rbNv, @NonNull RadioButton rbOther,
      @NonNull StretchScrollView ssvHole, @NonNull TextView tvConfirm,
      @NonNull TextView tvConsumeJingchen, @NonNull TextView tvJingchen,
      @NonNull TextView tvPowerTile, @NonNull TextView tvSexMan, @NonNull TextView tvSexOther,
      @NonNull TextView tvSexWoman, @NonNull TextView tvSuipian) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.groupSex = groupSex;
    this.imageLearn = imageLearn;
    this.ivDeleteImage = ivDeleteImage;
    this.ivSelectImage = ivSelectImage;
    this.ivSexMan = ivSexMan;
    this.ivSexOther = ivSexOther;
    this.ivSexWoman = ivSexWoman;
    this.layoutAddNewAi = layoutAddNewAi;
    this.layoutBeijing = layoutBeijing;
    this.layoutChangeJingchen = layoutChangeJingchen;
    this.layoutConsumeJingchen = layoutConsumeJingchen;
    this.layoutFaxing = layoutFaxing;
    this.layoutFushi = layoutFushi;
    this.layoutJingchen = layoutJingchen;
    this.layoutNianling = layoutNianling;
    this.layoutPower = layoutPower;
    this.layoutSexMan = layoutSexMan;
    this.layoutSexOther = layoutSexOther;
    this.layoutSexWoman = layoutSexWoman;
    this.layoutShenqing = layoutShenqing;
    this.layoutSuipian = layoutSuipian;
    this.layoutTitle = layoutTitle;
    this.layoutTixing = layoutTixing;
    this.layoutXingxiang = layoutXingxiang;
    this.layoutYanjing = layoutYanjing;
    this.rbNan = rbNan;
    this.rbNv = rbNv;
    this.rbOther = rbOther;
    this.ssvHole = ssvHole;
    this.tvConfirm = tvConfirm;
    this.tvConsumeJingchen = tvConsumeJingchen;
    this.tvJingchen = tvJingchen;
    this.tvPowerTile = tvPowerTile;
    this.tvSexMan = tvSexMan;
    this.tvSexOther = tvSexOther;
    this.tvSexWoman = tvSexWoman;
    this.tvSuipian = tvSuipian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind was called with, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static DialogRoleAiImageAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout params from a parent, so the layout's
    // root-level layout_ attributes are dropped until the view is added somewhere with params of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleAiImageAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the attach is left to the addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_role_ai_image_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception still leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoleAiImageAddNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the constructor and falls
    // through to the throw, with id left holding the id that failed.
    missingId: {
      // Lookups go in the same alphabetical order as the fields, which fixes which id is reported
      // when several are absent. With both group_sex and tv_confirm missing, the message names
      // group_sex because the walk stops there.
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_sex_man;
      ImageView ivSexMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMan == null) {
        break missingId;
      }

      id = R.id.iv_sex_other;
      ImageView ivSexOther = ViewBindings.findChildViewById(rootView, id);
      if (ivSexOther == null) {
        break missingId;
      }

      id = R.id.iv_sex_woman;
      ImageView ivSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivSexWoman == null) {
        break missingId;
      }

      // layout_add_new_ai is a FrameLayout like the root, but findChildViewById searches only
      // below the root view. This id must therefore belong to a descendant, never to the root
      // itself.
      id = R.id.layout_add_new_ai;
      FrameLayout layoutAddNewAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewAi == null) {
        break missingId;
      }

      id = R.id.layout_beijing;
      TagFlowLayout layoutBeijing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeijing == null) {
        break missingId;
      }

      id = R.id.layout_change_jingchen;
      LinearLayout layoutChangeJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeJingchen == null) {
        break missingId;
      }

      id = R.id.layout_consume_jingchen;
      LinearLayout layoutConsumeJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumeJingchen == null) {
        break missingId;
      }

      id = R.id.layout_faxing;
      TagFlowLayout layoutFaxing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaxing == null) {
        break missingId;
      }

      id = R.id.layout_fushi;
      TagFlowLayout layoutFushi = ViewBindings.findChildViewById(rootView, id);
      if (layoutFushi == null) {
        break missingId;
      }

      id = R.id.layout_jingchen;
      LinearLayout layoutJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingchen == null) {
        break missingId;
      }

      id = R.id.layout_nianling;
      TagFlowLayout layoutNianling = ViewBindings.findChildViewById(rootView, id);
      if (layoutNianling == null) {
        break missingId;
      }

      id = R.id.layout_power;
      LinearLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_sex_man;
      FrameLayout layoutSexMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexMan == null) {
        break missingId;
      }

      id = R.id.layout_sex_other;
      FrameLayout layoutSexOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexOther == null) {
        break missingId;
      }

      id = R.id.layout_sex_woman;
      FrameLayout layoutSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexWoman == null) {
        break missingId;
      }

      id = R.id.layout_shenqing;
      TagFlowLayout layoutShenqing = ViewBindings.findChildViewById(rootView, id);
      if (layoutShenqing == null) {
        break missingId;
      }

      id = R.id.layout_suipian;
      LinearLayout layoutSuipian = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuipian == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tixing;
      TagFlowLayout layoutTixing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTixing == null) {
        break missingId;
      }

      id = R.id.layout_xingxiang;
      LinearLayout layoutXingxiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutXingxiang == null) {
        break missingId;
      }

      id = R.id.layout_yanjing;
      TagFlowLayout layoutYanjing = ViewBindings.findChildViewById(rootView, id);
      if (layoutYanjing == null) {
        break missingId;
      }

      id = R.id.rb_nan;
      RadioButton rbNan = ViewBindings.findChildViewById(rootView, id);
      if (rbNan == null) {
        break missingId;
      }

      id = R.id.rb_nv;
      RadioButton rbNv = ViewBindings.findChildViewById(rootView, id);
      if (rbNv == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.ssv_hole;
      StretchScrollView ssvHole = ViewBindings.findChildViewById(rootView, id);
      if (ssvHole == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consume_jingchen;
      TextView tvConsumeJingchen = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeJingchen == null) {
        break missingId;
      }

      id = R.id.tv_jingchen;
      TextView tvJingchen = ViewBindings.findChildViewById(rootView, id);
      if (tvJingchen == null) {
        break missingId;
      }

      id = R.id.tv_power_tile;
      TextView tvPowerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTile == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_other;
      TextView tvSexOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSexOther == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      // tv_suipian is the last of 38 lookups. If only it is absent, all 37 earlier lookups still
      // run before the throw reports tv_suipian.
      id = R.id.tv_suipian;
      TextView tvSuipian = ViewBindings.findChildViewById(rootView, id);
      if (tvSuipian == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a FrameLayout passes all 38 lookups and then
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogRoleAiImageAddNewBinding((FrameLayout) rootView, edtContent, groupSex,
          imageLearn, ivDeleteImage, ivSelectImage, ivSexMan, ivSexOther, ivSexWoman,
          layoutAddNewAi, layoutBeijing, layoutChangeJingchen, layoutConsumeJingchen, layoutFaxing,
          layoutFushi, layoutJingchen, layoutNianling, layoutPower, layoutSexMan, layoutSexOther,
          layoutSexWoman, layoutShenqing, layoutSuipian, layoutTitle, layoutTixing, layoutXingxiang,
          layoutYanjing, rbNan, rbNv, rbOther, ssvHole, tvConfirm, tvConsumeJingchen, tvJingchen,
          tvPowerTile, tvSexMan, tvSexOther, tvSexWoman, tvSuipian);
    }
    // Only reachable through a break, so id is the first failed lookup. Its full resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
