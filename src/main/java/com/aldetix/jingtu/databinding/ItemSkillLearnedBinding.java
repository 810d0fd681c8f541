/*
 * Binds the item_skill_learned layout: a FrameLayout root containing an icon image, an inner
 * FrameLayout container and five text views. Inflation through either inflate overload ends in
 * bind. bind resolves six children by id in a fixed order and stops at the first missing one with
 * a NullPointerException naming it; otherwise it builds the binding. layoutItemSkill is the root
 * itself, so it and getRoot return the same view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemSkillLearnedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSkillIcon;

  /**
   * Alias of rootView, filled by casting the root in bind.
   */
  @NonNull
  public final FrameLayout layoutItemSkill;

  /**
   * A child FrameLayout, separate from the root; bind finds it by id.
   */
  @NonNull
  public final FrameLayout layoutOperationContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsDeleted;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSkillLearnedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSkillIcon,
      @NonNull FrameLayout layoutItemSkill, @NonNull FrameLayout layoutOperationContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvIsDeleted, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSkillIcon = ivSkillIcon;
    this.layoutItemSkill = layoutItemSkill;
    this.layoutOperationContainer = layoutOperationContainer;
    this.tvDesc = tvDesc;
    this.tvIsDeleted = tvIsDeleted;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the branch below adds the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_skill_learned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLearnedBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up, so a missing one can be reported by name.
    int id;
    // A break at any failed lookup leaves id at that lookup's value and skips the return. For
    // example, if tv_level is missing, iv_skill_icon, layout_operation_container, tv_desc and
    // tv_is_deleted have been found, the exception names tv_level, and tv_name and tv_type are not
    // searched.
    missingId: {
      id = R.id.iv_skill_icon;
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only its
      // descendants; this throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutItemSkill = (FrameLayout) rootView;

      id = R.id.layout_operation_container;
      FrameLayout layoutOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_is_deleted;
      TextView tvIsDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDeleted == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSkillLearnedBinding((FrameLayout) rootView, ivSkillIcon, layoutItemSkill,
          layoutOperationContainer, tvDesc, tvIsDeleted, tvLevel, tvName, tvType);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
