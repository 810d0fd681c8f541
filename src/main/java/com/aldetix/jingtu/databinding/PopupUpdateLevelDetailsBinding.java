/*
 * Binds the popup_update_level_details layout, a LinearLayout root with one ImageView and six
 * TextViews. It can be inflated on its own, and it is also the section type inside
 * PopupUpdateLevelBinding, whose bind passes each included root to this class's bind. All seven
 * children are checked in order before the binding is built, so a returned binding has no null
 * fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupUpdateLevelDetailsBinding implements ViewBinding {
  /**
   * When bound from PopupUpdateLevelBinding, this root is the included view itself, so getRoot
   * returns that section and not the whole popup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final TextView tvAttrPoint;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPfcPoint;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSkillPoint;

  @NonNull
  public final TextView tvTitle;

  private PopupUpdateLevelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadView, @NonNull TextView tvAttrPoint, @NonNull TextView tvLevel,
      @NonNull TextView tvPfcPoint, @NonNull TextView tvRoleName, @NonNull TextView tvSkillPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.tvAttrPoint = tvAttrPoint;
    this.tvLevel = tvLevel;
    this.tvPfcPoint = tvPfcPoint;
    this.tvRoleName = tvRoleName;
    this.tvSkillPoint = tvSkillPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment is done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_update_level_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateLevelDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup searches only beneath the view passed in, so when one popup holds two
      // sections, the same IDs in the other section are not reached from here.
      id = R.id.iv_head_view;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_attr_point;
      TextView tvAttrPoint = rootView.findViewById(id);
      if (tvAttrPoint == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_pfc_point;
      TextView tvPfcPoint = rootView.findViewById(id);
      if (tvPfcPoint == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_skill_point;
      TextView tvSkillPoint = rootView.findViewById(id);
      if (tvSkillPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up as ClassCastException only
      // after every child ID has been found.
      return new PopupUpdateLevelDetailsBinding((LinearLayout) rootView, ivHeadView, tvAttrPoint,
          tvLevel, tvPfcPoint, tvRoleName, tvSkillPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
