/*
 * Holds typed references to the views of the item_skill layout: a LinearLayout root with three
 * required TextViews. Both inflate overloads end in bind, which casts the root and then looks up
 * tv_desc, tv_name and tv_type in that order. The first one that cannot be found is reported by
 * resource name in a NullPointerException. The binding is built only when all three are present.
 * layoutItemSkill refers to the root itself.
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

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; taken from the root by a cast, never searched for.
   */
  @NonNull
  public final LinearLayout layoutItemSkill;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSkillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemSkill, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutItemSkill = layoutItemSkill;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the manual addView below is the only attach
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout layoutItemSkill = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Lookup order decides the message. If both tv_desc and tv_name are absent, the break at
      // tv_desc ends the block, so only tv_desc is named.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all three TextViews were found.
      return new ItemSkillBinding((LinearLayout) rootView, layoutItemSkill, tvDesc, tvName,
          tvType);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
