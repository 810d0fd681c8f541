/*
 * Binds the item_dice_one layout, whose LinearLayout root also serves as layoutIcon, with a level
 * label and a role-name label looked up by id. bind casts the root first, then resolves the two
 * labels in order; a missing label yields a NullPointerException naming it, and otherwise the
 * binding is returned.
 */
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

public final class ItemDiceOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView tvDiceLevel;

  @NonNull
  public final TextView tvRoleName;

  private ItemDiceOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIcon,
      @NonNull TextView tvDiceLevel, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.layoutIcon = layoutIcon;
    this.tvDiceLevel = tvDiceLevel;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiceOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dice_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiceOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // layoutIcon is the root itself, so it needs no null check; a non-LinearLayout root throws
      // ClassCastException before either label is searched.
      LinearLayout layoutIcon = (LinearLayout) rootView;

      id = R.id.tv_dice_level;
      TextView tvDiceLevel = rootView.findViewById(id);
      if (tvDiceLevel == null) {
        break missingId;
      }

      // Only reached when tv_dice_level exists, so with both labels absent the error names
      // tv_dice_level.
      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Both the rootView field and layoutIcon receive this same root view.
      return new ItemDiceOneBinding((LinearLayout) rootView, layoutIcon, tvDiceLevel, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
