package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * Holds typed references to the views of R.layout.fragment_update_level. layoutRoleAttrInfo is the
 * root view itself, so it and getRoot() return the same LinearLayout.
 */
public final class FragmentUpdateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout layoutRoleAttrInfo;

  @NonNull
  public final TextView tvCurrentAttrPoint;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentPfcPoint;

  @NonNull
  public final TextView tvCurrentSkillPoint;

  @NonNull
  public final TextView tvNextAttrPoint;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextPfcPoint;

  @NonNull
  public final TextView tvNextSkillPoint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvUpgrade;

  private FragmentUpdateLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
      @NonNull LinearLayout layoutRoleAttrInfo, @NonNull TextView tvCurrentAttrPoint,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentPfcPoint,
      @NonNull TextView tvCurrentSkillPoint, @NonNull TextView tvNextAttrPoint,
      @NonNull TextView tvNextLevel, @NonNull TextView tvNextPfcPoint,
      @NonNull TextView tvNextSkillPoint, @NonNull TextView tvReset, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.layoutRoleAttrInfo = layoutRoleAttrInfo;
    this.tvCurrentAttrPoint = tvCurrentAttrPoint;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentPfcPoint = tvCurrentPfcPoint;
    this.tvCurrentSkillPoint = tvCurrentSkillPoint;
    this.tvNextAttrPoint = tvNextAttrPoint;
    this.tvNextLevel = tvNextLevel;
    this.tvNextPfcPoint = tvNextPfcPoint;
    this.tvNextSkillPoint = tvNextSkillPoint;
    this.tvReset = tvReset;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, reaches bind. A true flag with a
    // null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_update_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so the exception below names the first view, in this
    // order, that was not found.
    missingId: {
      id = R.id.btn_upgrade;
      TextView btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // No lookup takes place here. The root is reused as layoutRoleAttrInfo, and id is not
      // updated. A missing view therefore cannot be reported under this name, and a root of
      // another type throws ClassCastException instead.
      LinearLayout layoutRoleAttrInfo = (LinearLayout) rootView;

      id = R.id.tv_current_attr_point;
      TextView tvCurrentAttrPoint = rootView.findViewById(id);
      if (tvCurrentAttrPoint == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_pfc_point;
      TextView tvCurrentPfcPoint = rootView.findViewById(id);
      if (tvCurrentPfcPoint == null) {
        break missingId;
      }

      id = R.id.tv_current_skill_point;
      TextView tvCurrentSkillPoint = rootView.findViewById(id);
      if (tvCurrentSkillPoint == null) {
        break missingId;
      }

      id = R.id.tv_next_attr_point;
      TextView tvNextAttrPoint = rootView.findViewById(id);
      if (tvNextAttrPoint == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_pfc_point;
      TextView tvNextPfcPoint = rootView.findViewById(id);
      if (tvNextPfcPoint == null) {
        break missingId;
      }

      id = R.id.tv_next_skill_point;
      TextView tvNextSkillPoint = rootView.findViewById(id);
      if (tvNextSkillPoint == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as layoutRoleAttrInfo.
      return new FragmentUpdateLevelBinding((LinearLayout) rootView, btnUpgrade,
          layoutRoleAttrInfo, tvCurrentAttrPoint, tvCurrentLevel, tvCurrentPfcPoint,
          tvCurrentSkillPoint, tvNextAttrPoint, tvNextLevel, tvNextPfcPoint, tvNextSkillPoint,
          tvReset, tvUpgrade);
    }
    // id holds the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
