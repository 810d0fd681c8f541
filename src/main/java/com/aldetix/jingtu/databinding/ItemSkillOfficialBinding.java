/*
 * Holds typed references to the item_skill_official row: a LinearLayout root and four TextViews
 * for description, learned state, name and type. inflate builds the view tree and always hands it
 * to bind, which looks up each child by id and throws an error naming the first id it cannot find.
 * layoutItemSkill is not looked up; it is the root itself, so it and getRoot() return one object.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemSkillOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemSkill;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsLearned;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemSkillOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemSkill, @NonNull TextView tvDesc,
      @NonNull TextView tvIsLearned, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutItemSkill = layoutItemSkill;
    this.tvDesc = tvDesc;
    this.tvIsLearned = tvIsLearned;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillOfficialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The root is cast rather than searched for, because child lookup covers only views beneath
      // the root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutItemSkill = (LinearLayout) rootView;

      // Lookups run in a fixed order and id is set before each one. When several views are absent,
      // only the first one met is reported, here tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_is_learned;
      TextView tvIsLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLearned == null) {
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

      return new ItemSkillOfficialBinding((LinearLayout) rootView, layoutItemSkill, tvDesc,
          tvIsLearned, tvName, tvType);
    }
    // Turns the int id into a readable name. If tv_name alone were missing, id still holds
    // R.id.tv_name and the message ends with its package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
