/*
 * Binds the fragment_role_ability layout, rooted in a NestedScrollView, to typed references for
 * its Attr, Pfc, Skill and level views plus guideRoleAttr, tvBtn and ivClose. inflate builds the
 * tree and passes its root to bind. bind checks each required ID in the constructor's parameter
 * order. The first ID not found ends the lookups with a NullPointerException that names that ID.
 * On success the private constructor stores every view in a public final field, and getRoot
 * returns the scroll view root. The class only locates views; it sets no text, listeners or
 * adapters on them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoleAbilityBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind only requires that guide_role_attr exists, whatever its concrete
   * type. The fully qualified android.widget types on the next fields name the same classes as the
   * imported ones used further down.
   */
  @NonNull
  public final android.view.View guideRoleAttr;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout layoutGmNoticeAttr;

  @NonNull
  public final android.widget.LinearLayout layoutGmNoticePfc;

  /**
   * Set from the cast in bind and returned by getRoot with its concrete NestedScrollView type, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEditAttr;

  @NonNull
  public final ImageView ivEditLevel;

  @NonNull
  public final ImageView ivEditPfc;

  @NonNull
  public final LinearLayout layoutAddSkill;

  @NonNull
  public final LinearLayout layoutPfcTitle;

  /**
   * layoutUpdateAttr and layoutUpdatePfc are RelativeLayout while layoutUpdateLevel is
   * LinearLayout. Each field type must match the tag used for that ID in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutUpdateAttr;

  @NonNull
  public final LinearLayout layoutUpdateLevel;

  @NonNull
  public final RelativeLayout layoutUpdatePfc;

  /**
   * rvAttr, rvPfc and rvSkill are only located here; this class attaches no adapter or layout
   * manager to them.
   */
  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvAttrMax;

  @NonNull
  public final TextView tvAttrPoint;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrUsed;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPfcMax;

  @NonNull
  public final TextView tvPfcPoint;

  @NonNull
  public final TextView tvPfcTitle;

  @NonNull
  public final TextView tvPfcUsed;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillMax;

  @NonNull
  public final TextView tvSkillPoint;

  @NonNull
  public final TextView tvSkillUsed;

  @NonNull
  public final TextView tvUpdateLevel;

  /**
   * Private, so instances come only from bind, which has already found every argument; the body
   * copies them without further checks.
   */
  private FragmentRoleAbilityBinding(@NonNull NestedScrollView rootView, @NonNull android.view.View guideRoleAttr, @NonNull android.widget.TextView tvBtn, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout layoutGmNoticeAttr, @NonNull android.widget.LinearLayout layoutGmNoticePfc,
      @NonNull ImageView ivEditAttr, @NonNull ImageView ivEditLevel, @NonNull ImageView ivEditPfc,
      @NonNull LinearLayout layoutAddSkill, @NonNull LinearLayout layoutPfcTitle,
      @NonNull RelativeLayout layoutUpdateAttr, @NonNull LinearLayout layoutUpdateLevel,
      @NonNull RelativeLayout layoutUpdatePfc, @NonNull RecyclerView rvAttr,
      @NonNull RecyclerView rvPfc, @NonNull RecyclerView rvSkill, @NonNull TextView tvAttrMax,
      @NonNull TextView tvAttrPoint, @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrUsed,
      @NonNull TextView tvLevel, @NonNull TextView tvPfcMax, @NonNull TextView tvPfcPoint,
      @NonNull TextView tvPfcTitle, @NonNull TextView tvPfcUsed, @NonNull TextView tvSkill,
      @NonNull TextView tvSkillMax, @NonNull TextView tvSkillPoint, @NonNull TextView tvSkillUsed,
      @NonNull TextView tvUpdateLevel) {
    this.rootView = rootView;
    this.guideRoleAttr = guideRoleAttr;
    this.tvBtn = tvBtn;
    this.ivClose = ivClose;
    this.layoutGmNoticeAttr = layoutGmNoticeAttr;
    this.layoutGmNoticePfc = layoutGmNoticePfc;
    this.ivEditAttr = ivEditAttr;
    this.ivEditLevel = ivEditLevel;
    this.ivEditPfc = ivEditPfc;
    this.layoutAddSkill = layoutAddSkill;
    this.layoutPfcTitle = layoutPfcTitle;
    this.layoutUpdateAttr = layoutUpdateAttr;
    this.layoutUpdateLevel = layoutUpdateLevel;
    this.layoutUpdatePfc = layoutUpdatePfc;
    this.rvAttr = rvAttr;
    this.rvPfc = rvPfc;
    this.rvSkill = rvSkill;
    this.tvAttrMax = tvAttrMax;
    this.tvAttrPoint = tvAttrPoint;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrUsed = tvAttrUsed;
    this.tvLevel = tvLevel;
    this.tvPfcMax = tvPfcMax;
    this.tvPfcPoint = tvPfcPoint;
    this.tvPfcTitle = tvPfcTitle;
    this.tvPfcUsed = tvPfcUsed;
    this.tvSkill = tvSkill;
    this.tvSkillMax = tvSkillMax;
    this.tvSkillPoint = tvSkillPoint;
    this.tvSkillUsed = tvSkillUsed;
    this.tvUpdateLevel = tvUpdateLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false; the view is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_role_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleAbilityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // A labelled block stands in for a chain of nested ifs. Each break skips the return and
    // reaches the failure path with id still set to the ID just tried. If tv_btn and rv_skill are
    // both absent, id holds R.id.tv_btn when the first break fires, so the message names tv_btn
    // and rv_skill is never checked.
    missingId: {
      id = R.id.guide_role_attr;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a duplicated ID binds to whichever view the traversal meets first.
      android.view.View guideRoleAttr = rootView.findViewById(id);
      if (guideRoleAttr == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      android.widget.TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_gm_notice_attr;
      android.widget.LinearLayout layoutGmNoticeAttr = rootView.findViewById(id);
      if (layoutGmNoticeAttr == null) {
        break missingId;
      }

      id = R.id.layout_gm_notice_pfc;
      android.widget.LinearLayout layoutGmNoticePfc = rootView.findViewById(id);
      if (layoutGmNoticePfc == null) {
        break missingId;
      }

      // The three edit icons are checked before any container, list or text view; moving lookups
      // around changes which missing ID is reported first.
      id = R.id.iv_edit_attr;
      ImageView ivEditAttr = rootView.findViewById(id);
      if (ivEditAttr == null) {
        break missingId;
      }

      id = R.id.iv_edit_level;
      ImageView ivEditLevel = rootView.findViewById(id);
      if (ivEditLevel == null) {
        break missingId;
      }

      id = R.id.iv_edit_pfc;
      ImageView ivEditPfc = rootView.findViewById(id);
      if (ivEditPfc == null) {
        break missingId;
      }

      id = R.id.layout_add_skill;
      LinearLayout layoutAddSkill = rootView.findViewById(id);
      if (layoutAddSkill == null) {
        break missingId;
      }

      id = R.id.layout_pfc_title;
      LinearLayout layoutPfcTitle = rootView.findViewById(id);
      if (layoutPfcTitle == null) {
        break missingId;
      }

      id = R.id.layout_update_attr;
      // The typed assignment is where a layout that uses another view class for layout_update_attr
      // fails with ClassCastException, before the null check runs.
      RelativeLayout layoutUpdateAttr = rootView.findViewById(id);
      if (layoutUpdateAttr == null) {
        break missingId;
      }

      id = R.id.layout_update_level;
      LinearLayout layoutUpdateLevel = rootView.findViewById(id);
      if (layoutUpdateLevel == null) {
        break missingId;
      }

      id = R.id.layout_update_pfc;
      RelativeLayout layoutUpdatePfc = rootView.findViewById(id);
      if (layoutUpdatePfc == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_pfc;
      RecyclerView rvPfc = rootView.findViewById(id);
      if (rvPfc == null) {
        break missingId;
      }

      // rv_skill is the last list checked; the text views after it are only looked up once all
      // three lists are found.
      id = R.id.rv_skill;
      RecyclerView rvSkill = rootView.findViewById(id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.tv_attr_max;
      TextView tvAttrMax = rootView.findViewById(id);
      if (tvAttrMax == null) {
        break missingId;
      }

      id = R.id.tv_attr_point;
      TextView tvAttrPoint = rootView.findViewById(id);
      if (tvAttrPoint == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = rootView.findViewById(id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tv_attr_used;
      TextView tvAttrUsed = rootView.findViewById(id);
      if (tvAttrUsed == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_pfc_max;
      TextView tvPfcMax = rootView.findViewById(id);
      if (tvPfcMax == null) {
        break missingId;
      }

      id = R.id.tv_pfc_point;
      TextView tvPfcPoint = rootView.findViewById(id);
      if (tvPfcPoint == null) {
        break missingId;
      }

      id = R.id.tv_pfc_title;
      TextView tvPfcTitle = rootView.findViewById(id);
      if (tvPfcTitle == null) {
        break missingId;
      }

      id = R.id.tv_pfc_used;
      TextView tvPfcUsed = rootView.findViewById(id);
      if (tvPfcUsed == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill_max;
      TextView tvSkillMax = rootView.findViewById(id);
      if (tvSkillMax == null) {
        break missingId;
      }

      id = R.id.tv_skill_point;
      TextView tvSkillPoint = rootView.findViewById(id);
      if (tvSkillPoint == null) {
        break missingId;
      }

      id = R.id.tv_skill_used;
      TextView tvSkillUsed = rootView.findViewById(id);
      if (tvSkillUsed == null) {
        break missingId;
      }

      // The final lookup; a layout missing only tv_update_level passes every earlier check and
      // fails here with id still R.id.tv_update_level.
      id = R.id.tv_update_level;
      TextView tvUpdateLevel = rootView.findViewById(id);
      if (tvUpdateLevel == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a wrong root type shows up as
      // ClassCastException only for layouts that are otherwise complete. The argument order must
      // match the constructor's parameter order, because many parameters share a type and a swap
      // would still compile.
      return new FragmentRoleAbilityBinding((NestedScrollView) rootView, guideRoleAttr, tvBtn, ivClose, layoutGmNoticeAttr, layoutGmNoticePfc, ivEditAttr, ivEditLevel,
          ivEditPfc, layoutAddSkill, layoutPfcTitle, layoutUpdateAttr, layoutUpdateLevel,
          layoutUpdatePfc, rvAttr, rvPfc, rvSkill, tvAttrMax, tvAttrPoint, tvAttrTitle, tvAttrUsed,
          tvLevel, tvPfcMax, tvPfcPoint, tvPfcTitle, tvPfcUsed, tvSkill, tvSkillMax, tvSkillPoint,
          tvSkillUsed, tvUpdateLevel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
