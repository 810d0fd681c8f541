/*
 * Connects the item_skill_official_new layout to code: a ShadowLayout root with two ImageViews,
 * for the skill icon and its state, and TextViews for name and type. inflate creates the tree and
 * hands it to bind, which checks each required child in turn and stops at the first absent one
 * with an exception naming it. The root doubles as layoutLeftBlock.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemSkillOfficialNewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivSkillIcon;

  @NonNull
  public final ImageView ivSkillState;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSkillOfficialNewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivSkillIcon, @NonNull ImageView ivSkillState,
      @NonNull ShadowLayout layoutLeftBlock, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSkillIcon = ivSkillIcon;
    this.ivSkillState = ivSkillState;
    this.layoutLeftBlock = layoutLeftBlock;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillOfficialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillOfficialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided only by attachToParent. Passing true without
    // a parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_skill_official_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillOfficialNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_skill_icon;
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      id = R.id.iv_skill_state;
      ImageView ivSkillState = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillState == null) {
        break missingId;
      }

      // ivSkillIcon and ivSkillState are two separate lookups. layoutLeftBlock instead reuses the
      // root, so a change made through it, such as padding, applies to the whole item.
      ShadowLayout layoutLeftBlock = (ShadowLayout) rootView;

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

      // The root is passed twice, once as rootView and once as layoutLeftBlock, which keeps
      // getRoot() and layoutLeftBlock pointing to one ShadowLayout.
      return new ItemSkillOfficialNewBinding((ShadowLayout) rootView, ivSkillIcon, ivSkillState,
          layoutLeftBlock, tvName, tvType);
    }
    // With both ImageViews and tv_name found and tv_type absent, id is R.id.tv_type and the
    // message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
