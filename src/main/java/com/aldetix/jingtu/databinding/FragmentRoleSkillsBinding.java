/*
 * Binds the role skills layout, whose root is a ScrollView. inflate builds the tree from
 * R.layout.fragment_role_skills, and bind collects the containers, three RecyclerViews and four
 * text views that the layout must contain. layoutRoleSkills is not looked up by ID; bind uses the
 * root itself, so this field and getRoot return the same ScrollView. A missing required ID makes
 * bind throw a NullPointerException naming that ID, and no binding is created.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoleSkillsBinding implements ViewBinding {
  /**
   * This is the ScrollView passed to bind, and layoutRoleSkills refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutRoleOtherList;

  /**
   * Taken from the cast root rather than from findViewById, so bind can never fail on this field.
   */
  @NonNull
  public final ScrollView layoutRoleSkills;

  @NonNull
  public final LinearLayout layoutViewRoleLevel;

  @NonNull
  public final LinearLayout layoutViewTitleLevel;

  @NonNull
  public final LinearLayout layoutViewTitlePfcInfo;

  @NonNull
  public final LinearLayout layoutViewTitleProInfo;

  @NonNull
  public final LinearLayout layoutViewTitleSkillInfo;

  @NonNull
  public final RecyclerView recyclerBasicAttr;

  @NonNull
  public final RecyclerView recyclerPfc;

  @NonNull
  public final RecyclerView recyclerSkill;

  @NonNull
  public final TextView textViewRoleAttrPoint;

  @NonNull
  public final TextView textViewRoleLevel;

  @NonNull
  public final TextView textViewRoleSkillPoint;

  @NonNull
  public final TextView textViewRoleXp;

  /**
   * The constructor is private and only bind calls it, after null-checking every view it looked
   * up. Each field takes the parameter of the same name.
   */
  private FragmentRoleSkillsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutRoleOtherList, @NonNull ScrollView layoutRoleSkills,
      @NonNull LinearLayout layoutViewRoleLevel, @NonNull LinearLayout layoutViewTitleLevel,
      @NonNull LinearLayout layoutViewTitlePfcInfo, @NonNull LinearLayout layoutViewTitleProInfo,
      @NonNull LinearLayout layoutViewTitleSkillInfo, @NonNull RecyclerView recyclerBasicAttr,
      @NonNull RecyclerView recyclerPfc, @NonNull RecyclerView recyclerSkill,
      @NonNull TextView textViewRoleAttrPoint, @NonNull TextView textViewRoleLevel,
      @NonNull TextView textViewRoleSkillPoint, @NonNull TextView textViewRoleXp) {
    this.rootView = rootView;
    this.layoutRoleOtherList = layoutRoleOtherList;
    this.layoutRoleSkills = layoutRoleSkills;
    this.layoutViewRoleLevel = layoutViewRoleLevel;
    this.layoutViewTitleLevel = layoutViewTitleLevel;
    this.layoutViewTitlePfcInfo = layoutViewTitlePfcInfo;
    this.layoutViewTitleProInfo = layoutViewTitleProInfo;
    this.layoutViewTitleSkillInfo = layoutViewTitleSkillInfo;
    this.recyclerBasicAttr = recyclerBasicAttr;
    this.recyclerPfc = recyclerPfc;
    this.recyclerSkill = recyclerSkill;
    this.textViewRoleAttrPoint = textViewRoleAttrPoint;
    this.textViewRoleLevel = textViewRoleLevel;
    this.textViewRoleSkillPoint = textViewRoleSkillPoint;
    this.textViewRoleXp = textViewRoleXp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays unattached.
   */
  @NonNull
  public static FragmentRoleSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself. Passing parent still lets the
   * inflater build LayoutParams of the parent's type. If attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRoleSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, setting id before each lookup. The first null
   * breaks out to the exception, so the message names the earliest missing ID in that order.
   */
  @NonNull
  public static FragmentRoleSkillsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value survives a break.
    int id;
    missingId: {
      id = R.id.layout_role_other_list;
      LinearLayout layoutRoleOtherList = rootView.findViewById(id);
      if (layoutRoleOtherList == null) {
        break missingId;
      }

      // Reuses the root itself instead of searching for this view. This cast, and the one at the
      // return, throw ClassCastException if the root is not a ScrollView.
      ScrollView layoutRoleSkills = (ScrollView) rootView;

      id = R.id.layout_view_role_level;
      LinearLayout layoutViewRoleLevel = rootView.findViewById(id);
      if (layoutViewRoleLevel == null) {
        break missingId;
      }

      id = R.id.layout_view_title_level;
      LinearLayout layoutViewTitleLevel = rootView.findViewById(id);
      if (layoutViewTitleLevel == null) {
        break missingId;
      }

      id = R.id.layout_view_title_pfc_info;
      LinearLayout layoutViewTitlePfcInfo = rootView.findViewById(id);
      if (layoutViewTitlePfcInfo == null) {
        break missingId;
      }

      id = R.id.layout_view_title_pro_info;
      LinearLayout layoutViewTitleProInfo = rootView.findViewById(id);
      if (layoutViewTitleProInfo == null) {
        break missingId;
      }

      id = R.id.layout_view_title_skill_info;
      LinearLayout layoutViewTitleSkillInfo = rootView.findViewById(id);
      if (layoutViewTitleSkillInfo == null) {
        break missingId;
      }

      id = R.id.recycler_basic_attr;
      // findViewById infers RecyclerView from this variable. A view with this ID but of another
      // class therefore throws ClassCastException here, before the null check.
      RecyclerView recyclerBasicAttr = rootView.findViewById(id);
      if (recyclerBasicAttr == null) {
        break missingId;
      }

      id = R.id.recycler_pfc;
      RecyclerView recyclerPfc = rootView.findViewById(id);
      if (recyclerPfc == null) {
        break missingId;
      }

      id = R.id.recycler_skill;
      RecyclerView recyclerSkill = rootView.findViewById(id);
      if (recyclerSkill == null) {
        break missingId;
      }

      id = R.id.text_view_role_attr_point;
      TextView textViewRoleAttrPoint = rootView.findViewById(id);
      if (textViewRoleAttrPoint == null) {
        break missingId;
      }

      id = R.id.text_view_role_level;
      TextView textViewRoleLevel = rootView.findViewById(id);
      if (textViewRoleLevel == null) {
        break missingId;
      }

      id = R.id.text_view_role_skill_point;
      TextView textViewRoleSkillPoint = rootView.findViewById(id);
      if (textViewRoleSkillPoint == null) {
        break missingId;
      }

      id = R.id.text_view_role_xp;
      TextView textViewRoleXp = rootView.findViewById(id);
      if (textViewRoleXp == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Neighbouring arguments share types (several
      // LinearLayouts, RecyclerViews and TextViews), so a swap would compile but bind the wrong
      // views.
      return new FragmentRoleSkillsBinding((ScrollView) rootView, layoutRoleOtherList,
          layoutRoleSkills, layoutViewRoleLevel, layoutViewTitleLevel, layoutViewTitlePfcInfo,
          layoutViewTitleProInfo, layoutViewTitleSkillInfo, recyclerBasicAttr, recyclerPfc,
          recyclerSkill, textViewRoleAttrPoint, textViewRoleLevel, textViewRoleSkillPoint,
          textViewRoleXp);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
