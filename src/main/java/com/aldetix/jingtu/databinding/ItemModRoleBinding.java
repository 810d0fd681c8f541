/*
 * Binds the item_mod_role layout: a RelativeLayout root with an ImageView, two inner
 * RelativeLayouts and nine TextViews. Both inflate overloads end in bind, which runs twelve ID
 * lookups in a fixed order and exposes the root twice, once through getRoot and once as itemRoot.
 * The holder is built only when every lookup succeeds, so each public field is non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemModRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  /**
   * This is not a child: bind assigns the root itself here, so itemRoot and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RelativeLayout layoutBasic1;

  @NonNull
  public final RelativeLayout layoutBasic2;

  @NonNull
  public final TextView textViewBasic1;

  @NonNull
  public final TextView textViewBasic1Value;

  @NonNull
  public final TextView textViewBasic2;

  @NonNull
  public final TextView textViewBasic2Value;

  @NonNull
  public final TextView textViewBasic3;

  @NonNull
  public final TextView textViewBasic3Value;

  @NonNull
  public final TextView textViewRoleClass;

  @NonNull
  public final TextView textViewRoleSex;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Arguments are passed by position and nine of them are TextViews, so the order in the call in
   * bind must match this list exactly; swapping two TextViews would still compile but would put
   * each view in the wrong field.
   */
  private ItemModRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull RelativeLayout itemRoot,
      @NonNull RelativeLayout layoutBasic1, @NonNull RelativeLayout layoutBasic2,
      @NonNull TextView textViewBasic1, @NonNull TextView textViewBasic1Value,
      @NonNull TextView textViewBasic2, @NonNull TextView textViewBasic2Value,
      @NonNull TextView textViewBasic3, @NonNull TextView textViewBasic3Value,
      @NonNull TextView textViewRoleClass, @NonNull TextView textViewRoleSex,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.itemRoot = itemRoot;
    this.layoutBasic1 = layoutBasic1;
    this.layoutBasic2 = layoutBasic2;
    this.textViewBasic1 = textViewBasic1;
    this.textViewBasic1Value = textViewBasic1Value;
    this.textViewBasic2 = textViewBasic2;
    this.textViewBasic2Value = textViewBasic2Value;
    this.textViewBasic3 = textViewBasic3;
    this.textViewBasic3Value = textViewBasic3Value;
    this.textViewRoleClass = textViewRoleClass;
    this.textViewRoleSex = textViewRoleSex;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, while addView below
    // does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mod_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModRoleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so the first absent view ends the block with its ID ready for the
    // message.
    missingId: {
      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      // The root is cast and stored before the remaining lookups. So a root that is not a
      // RelativeLayout throws ClassCastException here even if a later view is missing, but only
      // after image_view_avatar has been found.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.layout_basic1;
      // Assigning the generic findViewById result to a RelativeLayout casts it, so a view with
      // this ID but another type throws ClassCastException.
      RelativeLayout layoutBasic1 = rootView.findViewById(id);
      if (layoutBasic1 == null) {
        break missingId;
      }

      id = R.id.layout_basic2;
      RelativeLayout layoutBasic2 = rootView.findViewById(id);
      if (layoutBasic2 == null) {
        break missingId;
      }

      id = R.id.text_view_basic1;
      TextView textViewBasic1 = rootView.findViewById(id);
      if (textViewBasic1 == null) {
        break missingId;
      }

      id = R.id.text_view_basic1_value;
      TextView textViewBasic1Value = rootView.findViewById(id);
      if (textViewBasic1Value == null) {
        break missingId;
      }

      id = R.id.text_view_basic2;
      TextView textViewBasic2 = rootView.findViewById(id);
      if (textViewBasic2 == null) {
        break missingId;
      }

      id = R.id.text_view_basic2_value;
      TextView textViewBasic2Value = rootView.findViewById(id);
      if (textViewBasic2Value == null) {
        break missingId;
      }

      id = R.id.text_view_basic3;
      TextView textViewBasic3 = rootView.findViewById(id);
      if (textViewBasic3 == null) {
        break missingId;
      }

      id = R.id.text_view_basic3_value;
      TextView textViewBasic3Value = rootView.findViewById(id);
      if (textViewBasic3Value == null) {
        break missingId;
      }

      id = R.id.text_view_role_class;
      TextView textViewRoleClass = rootView.findViewById(id);
      if (textViewRoleClass == null) {
        break missingId;
      }

      id = R.id.text_view_role_sex;
      TextView textViewRoleSex = rootView.findViewById(id);
      if (textViewRoleSex == null) {
        break missingId;
      }

      // tv_role_name is the last lookup; if both it and text_view_basic1 were missing, the error
      // would name text_view_basic1, because it is searched earlier.
      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemModRoleBinding((RelativeLayout) rootView, imageViewAvatar, itemRoot,
          layoutBasic1, layoutBasic2, textViewBasic1, textViewBasic1Value, textViewBasic2,
          textViewBasic2Value, textViewBasic3, textViewBasic3Value, textViewRoleClass,
          textViewRoleSex, tvRoleName);
    }
    // getResourceName gives the ID's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
