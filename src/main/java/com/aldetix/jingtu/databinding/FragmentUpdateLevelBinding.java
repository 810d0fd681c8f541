/*
 * Binds the level-adjustment layout to typed fields, checking twenty-three required IDs under a
 * LinearLayout root. Two of those IDs are include roots: bind finds each as a plain View and
 * passes it to PopupUpdateLevelDetailsBinding.bind, so layoutNowLevel and layoutNextLevel expose
 * nested bindings rather than raw views. inflate creates the tree, optionally attaches it, then
 * calls bind; bind walks the IDs in a fixed order and either returns a fully filled binding or
 * throws naming the first absent ID. Callers reach every view through getRoot, the public fields,
 * or the fields of the two nested bindings.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * Binding for fragment_update_level (the level adjustment page): role header, temp level with
 * its exp bar, the current and adjusted point tables (two popup_update_level_details includes)
 * and the point differences.
 */
public final class FragmentUpdateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttrPointDiff;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivLevelDown;

  @NonNull
  public final ImageView ivLevelUp;

  @NonNull
  public final ImageView ivPfcPointDiff;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final ImageView ivSkillPointDiff;

  @NonNull
  public final LinearLayout layoutAttrPointDiff;

  /**
   * Nested binding over the include at layout_next_level; its own fields hold the views inside
   * that include.
   */
  @NonNull
  public final PopupUpdateLevelDetailsBinding layoutNextLevel;

  /**
   * Nested binding over the include at layout_now_level; it has the same type as layoutNextLevel,
   * so one include layout serves both tables.
   */
  @NonNull
  public final PopupUpdateLevelDetailsBinding layoutNowLevel;

  @NonNull
  public final LinearLayout layoutPfcPointDiff;

  @NonNull
  public final LinearLayout layoutSkillPointDiff;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final ProgressBar pbExp;

  @NonNull
  public final TextView tvAttrPointDiff;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpAvailable;

  @NonNull
  public final TextView tvExpForUpgrade;

  @NonNull
  public final TextView tvPfcPointDiff;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSkillPointDiff;

  @NonNull
  public final TextView tvTempCurrentLevel;

  @NonNull
  public final TextView tvTempLevel;

  @NonNull
  public final TextView tvTempNextLevel;

  /**
   * Private and called only from bind after every lookup and both nested binds have finished, so
   * all twenty-five stored references are non-null.
   */
  private FragmentUpdateLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttrPointDiff,
      @NonNull ImageView ivHeadView,
      @NonNull ImageView ivLevelDown,
      @NonNull ImageView ivLevelUp,
      @NonNull ImageView ivPfcPointDiff,
      @NonNull ImageView ivQuestion,
      @NonNull ImageView ivShowPopup,
      @NonNull ImageView ivSkillPointDiff,
      @NonNull LinearLayout layoutAttrPointDiff,
      @NonNull PopupUpdateLevelDetailsBinding layoutNextLevel,
      @NonNull PopupUpdateLevelDetailsBinding layoutNowLevel,
      @NonNull LinearLayout layoutPfcPointDiff,
      @NonNull LinearLayout layoutSkillPointDiff,
      @NonNull SimpleTitleLayout layoutTitle,
      @NonNull ProgressBar pbExp,
      @NonNull TextView tvAttrPointDiff,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvExpAvailable,
      @NonNull TextView tvExpForUpgrade,
      @NonNull TextView tvPfcPointDiff,
      @NonNull TextView tvRoleName,
      @NonNull TextView tvSkillPointDiff,
      @NonNull TextView tvTempCurrentLevel,
      @NonNull TextView tvTempLevel,
      @NonNull TextView tvTempNextLevel) {
    this.rootView = rootView;
    this.ivAttrPointDiff = ivAttrPointDiff;
    this.ivHeadView = ivHeadView;
    this.ivLevelDown = ivLevelDown;
    this.ivLevelUp = ivLevelUp;
    this.ivPfcPointDiff = ivPfcPointDiff;
    this.ivQuestion = ivQuestion;
    this.ivShowPopup = ivShowPopup;
    this.ivSkillPointDiff = ivSkillPointDiff;
    this.layoutAttrPointDiff = layoutAttrPointDiff;
    this.layoutNextLevel = layoutNextLevel;
    this.layoutNowLevel = layoutNowLevel;
    this.layoutPfcPointDiff = layoutPfcPointDiff;
    this.layoutSkillPointDiff = layoutSkillPointDiff;
    this.layoutTitle = layoutTitle;
    this.pbExp = pbExp;
    this.tvAttrPointDiff = tvAttrPointDiff;
    this.tvConfirm = tvConfirm;
    this.tvExpAvailable = tvExpAvailable;
    this.tvExpForUpgrade = tvExpForUpgrade;
    this.tvPfcPointDiff = tvPfcPointDiff;
    this.tvRoleName = tvRoleName;
    this.tvSkillPointDiff = tvSkillPointDiff;
    this.tvTempCurrentLevel = tvTempCurrentLevel;
    this.tvTempLevel = tvTempLevel;
    this.tvTempNextLevel = tvTempNextLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; parent only decides which layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_update_level, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater, so attachToParent true with a null
      // parent throws NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLevelBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so that after a failed lookup it names the
    // missing view.
    int id;
    // Falling out of this labeled block means some lookup failed; the return inside is reached
    // only when all views and both includes were found.
    missingId: {
      id = R.id.iv_attr_point_diff;
      ImageView ivAttrPointDiff = rootView.findViewById(id);
      if (ivAttrPointDiff == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_level_down;
      ImageView ivLevelDown = rootView.findViewById(id);
      if (ivLevelDown == null) {
        break missingId;
      }

      id = R.id.iv_level_up;
      ImageView ivLevelUp = rootView.findViewById(id);
      if (ivLevelUp == null) {
        break missingId;
      }

      id = R.id.iv_pfc_point_diff;
      ImageView ivPfcPointDiff = rootView.findViewById(id);
      if (ivPfcPointDiff == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = rootView.findViewById(id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.iv_skill_point_diff;
      ImageView ivSkillPointDiff = rootView.findViewById(id);
      if (ivSkillPointDiff == null) {
        break missingId;
      }

      id = R.id.layout_attr_point_diff;
      LinearLayout layoutAttrPointDiff = rootView.findViewById(id);
      if (layoutAttrPointDiff == null) {
        break missingId;
      }

      id = R.id.layout_next_level;
      // Found as a plain View because an include's root type is decided by the included layout;
      // the nested binding supplies the typed access.
      View layoutNextLevel = rootView.findViewById(id);
      if (layoutNextLevel == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is known to exist; any checks inside it
      // belong to PopupUpdateLevelDetailsBinding, not to this method's missingId path.
      PopupUpdateLevelDetailsBinding binding_layoutNextLevel = PopupUpdateLevelDetailsBinding.bind(layoutNextLevel);

      id = R.id.layout_now_level;
      View layoutNowLevel = rootView.findViewById(id);
      if (layoutNowLevel == null) {
        break missingId;
      }
      // Built in the same way as the next-level binding, from a separate include root, so the two
      // nested bindings never share views.
      PopupUpdateLevelDetailsBinding binding_layoutNowLevel = PopupUpdateLevelDetailsBinding.bind(layoutNowLevel);

      id = R.id.layout_pfc_point_diff;
      LinearLayout layoutPfcPointDiff = rootView.findViewById(id);
      if (layoutPfcPointDiff == null) {
        break missingId;
      }

      id = R.id.layout_skill_point_diff;
      LinearLayout layoutSkillPointDiff = rootView.findViewById(id);
      if (layoutSkillPointDiff == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pb_exp;
      ProgressBar pbExp = rootView.findViewById(id);
      if (pbExp == null) {
        break missingId;
      }

      id = R.id.tv_attr_point_diff;
      TextView tvAttrPointDiff = rootView.findViewById(id);
      if (tvAttrPointDiff == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exp_available;
      TextView tvExpAvailable = rootView.findViewById(id);
      if (tvExpAvailable == null) {
        break missingId;
      }

      id = R.id.tv_exp_for_upgrade;
      TextView tvExpForUpgrade = rootView.findViewById(id);
      if (tvExpForUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_pfc_point_diff;
      TextView tvPfcPointDiff = rootView.findViewById(id);
      if (tvPfcPointDiff == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_skill_point_diff;
      TextView tvSkillPointDiff = rootView.findViewById(id);
      if (tvSkillPointDiff == null) {
        break missingId;
      }

      id = R.id.tv_temp_current_level;
      TextView tvTempCurrentLevel = rootView.findViewById(id);
      if (tvTempCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_temp_level;
      TextView tvTempLevel = rootView.findViewById(id);
      if (tvTempLevel == null) {
        break missingId;
      }

      id = R.id.tv_temp_next_level;
      TextView tvTempNextLevel = rootView.findViewById(id);
      if (tvTempNextLevel == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException if bind is given a
      // root of another type.
      return new FragmentUpdateLevelBinding((LinearLayout) rootView, ivAttrPointDiff, ivHeadView, ivLevelDown, ivLevelUp, ivPfcPointDiff, ivQuestion, ivShowPopup, ivSkillPointDiff, layoutAttrPointDiff, binding_layoutNextLevel, binding_layoutNowLevel, layoutPfcPointDiff, layoutSkillPointDiff, layoutTitle, pbExp, tvAttrPointDiff, tvConfirm, tvExpAvailable, tvExpForUpgrade, tvPfcPointDiff, tvRoleName, tvSkillPointDiff, tvTempCurrentLevel, tvTempLevel, tvTempNextLevel);
    }
    // Only the first failure in lookup order is reported; if both iv_level_down and tv_confirm are
    // missing, the message names iv_level_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
