/*
 * Binds the item_learn_skill_condition layout, whose LinearLayout root is exposed both through
 * getRoot and as layoutHole, and holds its three TextViews. inflate builds the view tree and
 * delegates to bind, which looks up each text view by id and throws a NullPointerException naming
 * the first one missing.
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

public final class ItemLearnSkillConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind fills it by casting the root rather than searching.
     */
    @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

    private ItemLearnSkillConditionBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutHole, @NonNull TextView tvState, @NonNull TextView tvTypeDesc,
        @NonNull TextView tvTypeName) {
        this.rootView = rootView;
      this.layoutHole = layoutHole;
      this.tvState = tvState;
      this.tvTypeDesc = tvTypeDesc;
      this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemLearnSkillConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnSkillConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent here only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.item_learn_skill_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnSkillConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is recorded, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemLearnSkillConditionBinding((LinearLayout) rootView, layoutHole, tvState,
          tvTypeDesc, tvTypeName);
    }
    // id still holds the lookup that failed, so the message names that view, for example one
    // ending in id/tv_type_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
