/*
 * Binds the popup_filter_templte_mult_2 layout: an AnglePopupLayout root holding three
 * TagFlowLayouts, three TextViews and one LinearLayout. inflate builds the tree and passes it to
 * bind, which looks up all seven children in declaration order. The first absent child aborts the
 * lookup with its ID, so a returned binding always has every field set.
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

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupFilterTemplteMult2Binding implements ViewBinding {
  @NonNull
  private final AnglePopupLayout rootView;

  /**
   * A required view in its own right, separate from rvFilter2 and tvFilter2. bind fails if this
   * view is missing even when both of those are present.
   */
  @NonNull
  public final LinearLayout layoutFilter2;

  @NonNull
  public final TagFlowLayout rvFilter0;

  @NonNull
  public final TagFlowLayout rvFilter1;

  @NonNull
  public final TagFlowLayout rvFilter2;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  /**
   * Private, so the only way to build an instance is through bind, which checks that none of the
   * seven child arguments is null before calling it.
   */
  private PopupFilterTemplteMult2Binding(@NonNull AnglePopupLayout rootView,
      @NonNull LinearLayout layoutFilter2, @NonNull TagFlowLayout rvFilter0,
      @NonNull TagFlowLayout rvFilter1, @NonNull TagFlowLayout rvFilter2,
      @NonNull TextView tvFilter0, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2) {
    this.rootView = rootView;
    this.layoutFilter2 = layoutFilter2;
    this.rvFilter0 = rvFilter0;
    this.rvFilter1 = rvFilter1;
    this.rvFilter2 = rvFilter2;
    this.tvFilter0 = tvFilter0;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterTemplteMult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterTemplteMult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // With true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_filter_templte_mult_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterTemplteMult2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the message names the earliest
    // one. For example, if rv_filter1 and tv_filter0 are both missing, the message reports
    // rv_filter1.
    missingId: {
      id = R.id.layout_filter2;
      LinearLayout layoutFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter2 == null) {
        break missingId;
      }

      id = R.id.rv_filter0;
      TagFlowLayout rvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter0 == null) {
        break missingId;
      }

      id = R.id.rv_filter1;
      TagFlowLayout rvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter1 == null) {
        break missingId;
      }

      id = R.id.rv_filter2;
      TagFlowLayout rvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter0;
      TextView tvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter0 == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      return new PopupFilterTemplteMult2Binding((AnglePopupLayout) rootView, layoutFilter2,
          rvFilter0, rvFilter1, rvFilter2, tvFilter0, tvFilter1, tvFilter2);
    }
    // id is definitely assigned here because every break follows an assignment. It names the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
