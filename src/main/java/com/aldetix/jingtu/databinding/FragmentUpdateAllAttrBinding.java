/*
 * Binds the update-all-attributes layout to typed fields: a divider image, a title bar, a
 * RecyclerView and two TextViews under a LinearLayout root. inflate builds the tree and hands it
 * to bind, which checks each required child in order and throws naming the first one it cannot
 * find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentUpdateAllAttrBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView ivTopDivider;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvUpdateAttr;

  @NonNull
  public final TextView tvAttrMax;

  @NonNull
  public final TextView tvAttrUsed;

  /**
   * Reached only from bind after all five lookups succeed, so no stored view is null.
   */
  private FragmentUpdateAllAttrBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivTopDivider,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvUpdateAttr,
      @NonNull TextView tvAttrMax, @NonNull TextView tvAttrUsed) {
    this.rootView = rootView;
    this.ivTopDivider = ivTopDivider;
    this.layoutTitle = layoutTitle;
    this.rvUpdateAttr = rvUpdateAttr;
    this.tvAttrMax = tvAttrMax;
    this.tvAttrUsed = tvAttrUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAllAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAllAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; parent only shapes layout params, and
    // addView below does the attach when asked, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_update_all_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAllAttrBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id on the lookup that failed, which
    // the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.iv_top_divider;
      android.widget.ImageView ivTopDivider = rootView.findViewById(id);
      if (ivTopDivider == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_update_attr;
      RecyclerView rvUpdateAttr = rootView.findViewById(id);
      if (rvUpdateAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_max;
      TextView tvAttrMax = rootView.findViewById(id);
      if (tvAttrMax == null) {
        break missingId;
      }

      id = R.id.tv_attr_used;
      TextView tvAttrUsed = rootView.findViewById(id);
      if (tvAttrUsed == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentUpdateAllAttrBinding((LinearLayout) rootView, ivTopDivider, layoutTitle, rvUpdateAttr,
          tvAttrMax, tvAttrUsed);
    }
    // With several children missing, only the earliest in lookup order is named; if rv_update_attr
    // and tv_attr_max are both gone, the message cites rv_update_attr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
