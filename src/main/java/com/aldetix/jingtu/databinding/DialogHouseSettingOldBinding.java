/*
 * Holds typed references into the dialog_house_setting_old layout, whose top element is a
 * RelativeLayout. It holds five FrameLayout rows, a RelativeLayout row, the title image row and
 * nine texts. layoutHole is not looked up: bind reuses the root itself, so rootView and layoutHole
 * are the same object. The other sixteen views are resolved under the root in a fixed order. The
 * first null result aborts with a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class DialogHouseSettingOldBinding implements ViewBinding {
  /**
   * Same object as layoutHole; getRoot hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind stores the root view here, so changes made through this field act on the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final FrameLayout layoutHouseChangeRole;

  @NonNull
  public final FrameLayout layoutHouseExit;

  @NonNull
  public final FrameLayout layoutHouseRule;

  @NonNull
  public final RelativeLayout layoutHouseSet;

  @NonNull
  public final FrameLayout layoutInvite;

  @NonNull
  public final FrameLayout layoutLeaveTemp;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView textViewChangeRole;

  @NonNull
  public final TextView textViewHouseExit;

  @NonNull
  public final TextView textViewHouseId;

  @NonNull
  public final TextView textViewHouseSet;

  @NonNull
  public final TextView textViewInvite;

  @NonNull
  public final TextView tvLeaveTemp;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStyLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies references; bind is the single place that supplies them, each one non-null.
   */
  private DialogHouseSettingOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHole, @NonNull FrameLayout layoutHouseChangeRole,
      @NonNull FrameLayout layoutHouseExit, @NonNull FrameLayout layoutHouseRule,
      @NonNull RelativeLayout layoutHouseSet, @NonNull FrameLayout layoutInvite,
      @NonNull FrameLayout layoutLeaveTemp, @NonNull LinearLayout layoutTitleImage,
      @NonNull TextView textViewChangeRole, @NonNull TextView textViewHouseExit,
      @NonNull TextView textViewHouseId, @NonNull TextView textViewHouseSet,
      @NonNull TextView textViewInvite, @NonNull TextView tvLeaveTemp, @NonNull TextView tvRule,
      @NonNull TextView tvStyLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.layoutHouseChangeRole = layoutHouseChangeRole;
    this.layoutHouseExit = layoutHouseExit;
    this.layoutHouseRule = layoutHouseRule;
    this.layoutHouseSet = layoutHouseSet;
    this.layoutInvite = layoutInvite;
    this.layoutLeaveTemp = layoutLeaveTemp;
    this.layoutTitleImage = layoutTitleImage;
    this.textViewChangeRole = textViewChangeRole;
    this.textViewHouseExit = textViewHouseExit;
    this.textViewHouseId = textViewHouseId;
    this.textViewHouseSet = textViewHouseSet;
    this.textViewInvite = textViewInvite;
    this.tvLeaveTemp = tvLeaveTemp;
    this.tvRule = tvRule;
    this.tvStyLevel = tvStyLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseSettingOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseSettingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RelativeLayout root reaches bind. With attachToRoot true
    // the inflater would return the parent instead, and the root casts in bind would not hold.
    View root = inflater.inflate(R.layout.dialog_house_setting_old, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseSettingOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the search, so after any break id names the missing view.
    missingId: {
      // The root itself fills layoutHole, so no id is searched for it and it can never trigger the
      // missing-view error. A root that is not a RelativeLayout fails here with ClassCastException
      // instead.
      final RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.layout_house_change_role;
      FrameLayout layoutHouseChangeRole = rootView.findViewById(id);
      if (layoutHouseChangeRole == null) {
        break missingId;
      }

      id = R.id.layout_house_exit;
      FrameLayout layoutHouseExit = rootView.findViewById(id);
      if (layoutHouseExit == null) {
        break missingId;
      }

      id = R.id.layout_house_rule;
      FrameLayout layoutHouseRule = rootView.findViewById(id);
      if (layoutHouseRule == null) {
        break missingId;
      }

      id = R.id.layout_house_set;
      RelativeLayout layoutHouseSet = rootView.findViewById(id);
      if (layoutHouseSet == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      FrameLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_leave_temp;
      FrameLayout layoutLeaveTemp = rootView.findViewById(id);
      if (layoutLeaveTemp == null) {
        break missingId;
      }

      // Declared as a LinearLayout, unlike the RelativeLayout root; the layout's type for this id
      // must match or the assignment throws ClassCastException.
      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.text_view_change_role;
      TextView textViewChangeRole = rootView.findViewById(id);
      if (textViewChangeRole == null) {
        break missingId;
      }

      id = R.id.text_view_house_exit;
      TextView textViewHouseExit = rootView.findViewById(id);
      if (textViewHouseExit == null) {
        break missingId;
      }

      id = R.id.text_view_house_id;
      TextView textViewHouseId = rootView.findViewById(id);
      if (textViewHouseId == null) {
        break missingId;
      }

      id = R.id.text_view_house_set;
      TextView textViewHouseSet = rootView.findViewById(id);
      if (textViewHouseSet == null) {
        break missingId;
      }

      id = R.id.text_view_invite;
      TextView textViewInvite = rootView.findViewById(id);
      if (textViewInvite == null) {
        break missingId;
      }

      id = R.id.tv_leave_temp;
      TextView tvLeaveTemp = rootView.findViewById(id);
      if (tvLeaveTemp == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sty_level;
      TextView tvStyLevel = rootView.findViewById(id);
      if (tvStyLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutHole, since both name the
      // same view.
      return new DialogHouseSettingOldBinding((RelativeLayout) rootView, layoutHole,
          layoutHouseChangeRole, layoutHouseExit, layoutHouseRule, layoutHouseSet, layoutInvite,
          layoutLeaveTemp, layoutTitleImage, textViewChangeRole, textViewHouseExit, textViewHouseId,
          textViewHouseSet, textViewInvite, tvLeaveTemp, tvRule, tvStyLevel, tvTitle);
    }
    // For example, if text_view_house_id is absent, the first nine lookups succeed, id is left at
    // that value, and the last six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
