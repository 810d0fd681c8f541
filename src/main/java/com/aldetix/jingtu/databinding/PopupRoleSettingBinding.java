/*
 * Holds the views of the popup_role_setting layout: the root itself, exposed as layoutHole, plus
 * three LinearLayouts and two text views. Both inflate methods end in bind. bind casts the root to
 * get layoutHole, looks up the other five children by id, and throws NullPointerException naming
 * the first one it cannot find. rootView and layoutHole refer to the same RelativeLayout object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The document describing the ViewBinding for popup_role_setting.xml
 */
public final class PopupRoleSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of from a child lookup;
   * changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final LinearLayout layoutRoleDelete;

  @NonNull
  public final LinearLayout layoutRoleIntoRoom;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView textViewChangeRole;

  @NonNull
  public final TextView textViewHouseExit;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked because bind has
   * already rejected nulls.
   */
  private PopupRoleSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHole, @NonNull LinearLayout layoutRoleDelete,
      @NonNull LinearLayout layoutRoleIntoRoom, @NonNull LinearLayout layoutTitleImage,
      @NonNull TextView textViewChangeRole, @NonNull TextView textViewHouseExit) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.layoutRoleDelete = layoutRoleDelete;
    this.layoutRoleIntoRoom = layoutRoleIntoRoom;
    this.layoutTitleImage = layoutTitleImage;
    this.textViewChangeRole = textViewChangeRole;
    this.textViewHouseExit = textViewHouseExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.popup_role_setting, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoleSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once. There is no missing-id check for layoutHole, since the root
      // itself cannot be absent.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.layout_role_delete;
      LinearLayout layoutRoleDelete = rootView.findViewById(id);
      if (layoutRoleDelete == null) {
        break missingId;
      }

      id = R.id.layout_role_into_room;
      LinearLayout layoutRoleIntoRoom = rootView.findViewById(id);
      if (layoutRoleIntoRoom == null) {
        break missingId;
      }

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

      // This cast repeats the one made for layoutHole and cannot fail at this point.
      return new PopupRoleSettingBinding((RelativeLayout) rootView, layoutHole, layoutRoleDelete,
          layoutRoleIntoRoom, layoutTitleImage, textViewChangeRole, textViewHouseExit);
    }
    // The first missing id is reported in package:id/entry form; for example, without
    // layout_role_delete the message ends in :id/layout_role_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
