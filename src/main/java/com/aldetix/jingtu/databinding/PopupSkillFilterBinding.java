/*
 * Wraps the popup_skill_filter layout, whose FrameLayout root must contain a RecyclerView with ID
 * rv_skill_type. inflate builds the tree and hands it to bind, which checks that single child
 * before building the binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupSkillFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSkillType;

  private PopupSkillFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSkillType) {
    this.rootView = rootView;
    this.rvSkillType = rvSkillType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSkillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_skill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSkillFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_skill_type;
      RecyclerView rvSkillType = rootView.findViewById(id);
      if (rvSkillType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout, even
      // when the RecyclerView was found.
      return new PopupSkillFilterBinding((FrameLayout) rootView, rvSkillType);
    }
    // getResourceName turns the numeric ID into a package:id/name string, here ending in
    // id/rv_skill_type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
