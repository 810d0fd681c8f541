/*
 * Gives typed access to the item_icon_one layout, a LinearLayout root containing two nested
 * layouts, an image and two text views. An instance comes from inflate, which feeds bind, or from
 * bind alone on an existing tree. bind resolves five ids one after another and stops at the first
 * that findViewById cannot find. It turns that id into its resource name for the exception
 * message. Nested layouts are looked up like any other child, so a matching id anywhere under the
 * root satisfies the check.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemIconOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final TextView tvDiceLevel;

  @NonNull
  public final TextView tvRoleName;

  private ItemIconOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutIcon, @NonNull LinearLayout layoutNormal,
      @NonNull TextView tvDiceLevel, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutIcon = layoutIcon;
    this.layoutNormal = layoutNormal;
    this.tvDiceLevel = tvDiceLevel;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither uses a parent nor attaches, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind requires. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_icon_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Declared as RelativeLayout. If the view with this id is of another type, the assignment
      // from findViewById's generic result throws ClassCastException.
      id = R.id.layout_icon;
      RelativeLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      // layout_normal is a LinearLayout found by id under the root. It is a separate view from the
      // root, not the root itself.
      id = R.id.layout_normal;
      LinearLayout layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.tv_dice_level;
      TextView tvDiceLevel = rootView.findViewById(id);
      if (tvDiceLevel == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root cast needs item_icon_one's top element to be a LinearLayout.
      return new ItemIconOneBinding((LinearLayout) rootView, ivIcon, layoutIcon, layoutNormal,
          tvDiceLevel, tvRoleName);
    }
    // id still holds the value set just before the failed lookup. For example, it holds
    // layout_normal if iv_icon and layout_icon were found but layout_normal was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
