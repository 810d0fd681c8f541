/*
 * Binds the update-all-PFC layout to typed fields: a divider image, a title bar, a RecyclerView
 * and two TextViews under a LinearLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, whose ordered ID lookups either fill every field or throw naming the
 * first absent child.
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

public final class FragmentUpdateAllPfcBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView ivTopDivider;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvUpdatePfc;

  @NonNull
  public final TextView tvPfcMax;

  @NonNull
  public final TextView tvPfcUsed;

  /**
   * Only bind calls this, and only once all five views were found, so each field is non-null from
   * then on.
   */
  private FragmentUpdateAllPfcBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivTopDivider,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvUpdatePfc,
      @NonNull TextView tvPfcMax, @NonNull TextView tvPfcUsed) {
    this.rootView = rootView;
    this.ivTopDivider = ivTopDivider;
    this.layoutTitle = layoutTitle;
    this.rvUpdatePfc = rvUpdatePfc;
    this.tvPfcMax = tvPfcMax;
    this.tvPfcUsed = tvPfcUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAllPfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAllPfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so it still gets parent-based
    // layout params; the optional attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_all_pfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAllPfcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every lookup writes its ID into id before the search, so a break leaves id naming exactly
    // the view that was not found.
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

      id = R.id.rv_update_pfc;
      RecyclerView rvUpdatePfc = rootView.findViewById(id);
      if (rvUpdatePfc == null) {
        break missingId;
      }

      id = R.id.tv_pfc_max;
      TextView tvPfcMax = rootView.findViewById(id);
      if (tvPfcMax == null) {
        break missingId;
      }

      id = R.id.tv_pfc_used;
      TextView tvPfcUsed = rootView.findViewById(id);
      if (tvPfcUsed == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is some other ViewGroup
      // type.
      return new FragmentUpdateAllPfcBinding((LinearLayout) rootView, ivTopDivider, layoutTitle, rvUpdatePfc,
          tvPfcMax, tvPfcUsed);
    }
    // If tv_pfc_max and tv_pfc_used are both missing, the message names only tv_pfc_max, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
