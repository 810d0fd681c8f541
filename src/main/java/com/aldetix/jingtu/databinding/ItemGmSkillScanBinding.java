/*
 * Gives code typed access to one skill-scan list item whose root is a LinearLayout: a button and
 * three text views. Either inflate overload creates the layout and hands it to bind; callers that
 * already hold an inflated view call bind directly. bind resolves each required child once and
 * throws as soon as one is absent, so a returned binding never has an unresolved field.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmSkillScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUseSkill;

  @NonNull
  public final LinearLayout layoutItemSkill;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemGmSkillScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnUseSkill,
      @NonNull LinearLayout layoutItemSkill, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnUseSkill = btnUseSkill;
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
  public static ItemGmSkillScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmSkillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching. The parent is still
    // passed, so the inflater can build layout params from it, and the view is then added by hand
    // below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_gm_skill_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmSkillScanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the code breaks out of this block, id still
    // holds the view that was not found. For example, a missing tv_desc gives a message ending in
    // id/tv_desc.
    missingId: {
      id = R.id.btn_use_skill;
      Button btnUseSkill = ViewBindings.findChildViewById(rootView, id);
      if (btnUseSkill == null) {
        break missingId;
      }

      // layoutItemSkill is the root itself, taken by a cast rather than looked up, so it is the
      // same object getRoot returns. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout layoutItemSkill = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      return new ItemGmSkillScanBinding((LinearLayout) rootView, btnUseSkill, layoutItemSkill,
          tvDesc, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
