/*
 * Binds the item_popup_skill_filter layout, a FrameLayout root with a TextView tv_skill_name. It
 * exposes the root a second time as layoutPopupSkillFilter. bind checks the single child by id and
 * throws with its resource name if it is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemPopupSkillFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutPopupSkillFilter;

  @NonNull
  public final TextView tvSkillName;

  private ItemPopupSkillFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPopupSkillFilter, @NonNull TextView tvSkillName) {
    this.rootView = rootView;
    this.layoutPopupSkillFilter = layoutPopupSkillFilter;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSkillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_skill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSkillFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when tv_skill_name exists.
      FrameLayout layoutPopupSkillFilter = (FrameLayout) rootView;

      // The only assignment of id comes before the only break, so the error path always has a
      // defined id naming tv_skill_name.
      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      return new ItemPopupSkillFilterBinding((FrameLayout) rootView, layoutPopupSkillFilter,
          tvSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
