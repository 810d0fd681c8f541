/*
 * Binds the popup_single_selection tree: an AnglePopupLayout root and the RecyclerView rvSelection
 * below it. inflate creates the tree from the layout resource and calls bind, which resolves the
 * list by id and throws a NullPointerException naming that id when it is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;

/**
 * 单项选择弹窗
 */
public final class PopupSingleSelectionBinding implements ViewBinding {
  /**
   * Typed as AnglePopupLayout so getRoot hands it back without a cast.
   */
  @NonNull
  private final AnglePopupLayout rootView;

  @NonNull
  public final RecyclerView rvSelection;

  private PopupSingleSelectionBinding(@NonNull AnglePopupLayout rootView,
      @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's LayoutParams; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleSelectionBinding bind(@NonNull View rootView) {
    // Searches the views below rootView; the result is cast to RecyclerView on assignment.
    RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, R.id.rv_selection);
    if (rvSelection == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_selection);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not an AnglePopupLayout.
    return new PopupSingleSelectionBinding((AnglePopupLayout) rootView, rvSelection);
  }
}
