/*
 * Maps the activity_us_role_card layout onto typed fields: a back image, two frame layouts for
 * title and content, a RelativeLayout named roomHouse, a house-number text and an image view held
 * in tvHouseSetting. Inflation always happens detached and then goes through bind. bind insists on
 * all six views and a RelativeLayout root before calling the private constructor. A failed lookup
 * throws at once with the field's name, so no instance ever holds a null view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ActivityUsRoleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutRolecardContent;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RelativeLayout roomHouse;

  @NonNull
  public final TextView tvHouseNumber;

  /**
   * Declared and looked up as an ImageView despite its tv prefix; the widget at tv_house_setting
   * must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHouseSetting;

  private ActivityUsRoleCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutRolecardContent, @NonNull FrameLayout layoutTitle,
      @NonNull RelativeLayout roomHouse, @NonNull TextView tvHouseNumber,
      @NonNull ImageView tvHouseSetting) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutRolecardContent = layoutRolecardContent;
    this.layoutTitle = layoutTitle;
    this.roomHouse = roomHouse;
    this.tvHouseNumber = tvHouseNumber;
    this.tvHouseSetting = tvHouseSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_us_role_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsRoleCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_rolecard_content;
      missingName = "layoutRolecardContent";
      FrameLayout layoutRolecardContent = rootView.findViewById(id);
      if (layoutRolecardContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.room_house;
      missingName = "roomHouse";
      RelativeLayout roomHouse = rootView.findViewById(id);
      if (roomHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      missingName = "tvHouseNumber";
      TextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_setting;
      missingName = "tvHouseSetting";
      ImageView tvHouseSetting = rootView.findViewById(id);
      if (tvHouseSetting == null) {
        break missingId;
      }

      // All six found; casting rootView requires a RelativeLayout at the top of the layout.
      return new ActivityUsRoleCardBinding((RelativeLayout) rootView, ivBack, layoutRolecardContent,
          layoutTitle, roomHouse, tvHouseNumber, tvHouseSetting);
    }
    // Reached only via break; a layout without room_house gives a message ending in roomHouse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
