/*
 * Binds the popup_filter_templte_mult_1 layout, whose root is an AnglePopupLayout holding one
 * TagFlowLayout and one TextView. inflate creates the tree and hands it to bind. bind looks up
 * rv_filter0 before tv_filter0 and returns a binding only when both exist.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupFilterTemplteMult1Binding implements ViewBinding {
  @NonNull
  private final AnglePopupLayout rootView;

  /**
   * Typed as the library's TagFlowLayout. bind's generic lookup assigns it through an unchecked
   * cast, so a view of another class under rv_filter0 throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final TagFlowLayout rvFilter0;

  @NonNull
  public final TextView tvFilter0;

  private PopupFilterTemplteMult1Binding(@NonNull AnglePopupLayout rootView,
      @NonNull TagFlowLayout rvFilter0, @NonNull TextView tvFilter0) {
    this.rootView = rootView;
    this.rvFilter0 = rvFilter0;
    this.tvFilter0 = tvFilter0;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterTemplteMult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterTemplteMult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_templte_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterTemplteMult1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rv_filter0;
      TagFlowLayout rvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter0 == null) {
        break missingId;
      }

      id = R.id.tv_filter0;
      TextView tvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter0 == null) {
        break missingId;
      }

      // The root is cast rather than looked up: rootView must itself be the AnglePopupLayout, not
      // a parent that contains one.
      return new PopupFilterTemplteMult1Binding((AnglePopupLayout) rootView, rvFilter0, tvFilter0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
