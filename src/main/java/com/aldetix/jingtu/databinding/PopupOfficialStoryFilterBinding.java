/*
 * Wraps the popup_official_story_filter layout, whose AnglePopupLayout root holds two
 * TagFlowLayout groups, one for level and one for mod. inflate builds the tree and hands it to
 * bind. bind looks up rv_filter_level and then rv_filter_mod. It returns a binding only when both
 * exist, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupOfficialStoryFilterBinding implements ViewBinding {
  @NonNull
  private final AnglePopupLayout rootView;

  @NonNull
  public final TagFlowLayout rvFilterLevel;

  @NonNull
  public final TagFlowLayout rvFilterMod;

  private PopupOfficialStoryFilterBinding(@NonNull AnglePopupLayout rootView,
      @NonNull TagFlowLayout rvFilterLevel, @NonNull TagFlowLayout rvFilterMod) {
    this.rootView = rootView;
    this.rvFilterLevel = rvFilterLevel;
    this.rvFilterMod = rvFilterMod;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOfficialStoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOfficialStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the explicit addView below adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_official_story_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOfficialStoryFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // rv_filter_level is checked first, so it is reported whenever both tag layouts are absent.
      id = R.id.rv_filter_level;
      TagFlowLayout rvFilterLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterLevel == null) {
        break missingId;
      }

      id = R.id.rv_filter_mod;
      TagFlowLayout rvFilterMod = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterMod == null) {
        break missingId;
      }

      // Both fields are non-null here; the root must be an AnglePopupLayout or this cast throws.
      return new PopupOfficialStoryFilterBinding((AnglePopupLayout) rootView, rvFilterLevel,
          rvFilterMod);
    }
    // Only a failed lookup reaches this point, and id still holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
