/*
 * Binds the item_skill_official_book layout, whose root is a ShadowLayout holding a skill icon, a
 * LinearLayout named layoutHole and two TextViews for name and type. Both inflate paths finish in
 * bind, which resolves each child by id in order and throws an error naming the first one absent.
 * layoutLeftBlock is the root cast to ShadowLayout, so it and getRoot() refer to the same view.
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
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemSkillOfficialBookBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivSkillIcon;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSkillOfficialBookBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivSkillIcon, @NonNull LinearLayout layoutHole,
      @NonNull ShadowLayout layoutLeftBlock, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSkillIcon = ivSkillIcon;
    this.layoutHole = layoutHole;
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
  public static ItemSkillOfficialBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillOfficialBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_official_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillOfficialBookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_skill_icon;
      // findChildViewById returns the generic type expected here. A view with this id that is not
      // an ImageView therefore fails with ClassCastException at this assignment instead of
      // returning null.
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      id = R.id.layout_hole;
      LinearLayout layoutHole = ViewBindings.findChildViewById(rootView, id);
      if (layoutHole == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between the layout_hole and tv_name checks. It needs
      // no null check, but a root of another type throws ClassCastException.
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

      return new ItemSkillOfficialBookBinding((ShadowLayout) rootView, ivSkillIcon, layoutHole,
          layoutLeftBlock, tvName, tvType);
    }
    // Reached only through a break, so id names the lookup that failed. For example, with
    // iv_skill_icon present and layout_hole absent, the message reports layout_hole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
