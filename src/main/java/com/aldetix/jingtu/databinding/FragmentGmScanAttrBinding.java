/*
 * Wraps the scan-attribute fragment layout: inflate builds it from R.layout.fragment_gm_scan_attr,
 * and bind finds a SimpleTitleLayout and a RecyclerView by id, throwing a NullPointerException
 * that names the first one missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmScanAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvAttr;

  private FragmentGmScanAttrBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvAttr) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvAttr = rvAttr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmScanAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; when attachToParent is true the root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentGmScanAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_scan_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layout_title is checked before rv_attr, so if both are missing the message names layout_title.
   * The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentGmScanAttrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      return new FragmentGmScanAttrBinding((LinearLayout) rootView, layoutTitle, rvAttr);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
