/*
 * Binds the item_pfc layout: bind finds one ImageView and two TextViews under a LinearLayout root
 * and keeps them in final fields for the caller. The inflate overloads differ only in whether a
 * parent supplies layout parameters and receives the new view. Both end in bind, so a missing
 * child is reported the same way.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemPfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPfc;

  @NonNull
  public final TextView tvPfcLevel;

  @NonNull
  public final TextView tvPfcName;

  private ItemPfcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPfc,
      @NonNull TextView tvPfcLevel, @NonNull TextView tvPfcName) {
    this.rootView = rootView;
    this.ivPfc = ivPfc;
    this.tvPfcLevel = tvPfcLevel;
    this.tvPfcName = tvPfcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPfcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPfcBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first null; if both iv_pfc and tv_pfc_name were
    // absent, only iv_pfc would be named.
    int id;
    missingId: {
      id = R.id.iv_pfc;
      ImageView ivPfc = rootView.findViewById(id);
      if (ivPfc == null) {
        break missingId;
      }

      id = R.id.tv_pfc_level;
      TextView tvPfcLevel = rootView.findViewById(id);
      if (tvPfcLevel == null) {
        break missingId;
      }

      id = R.id.tv_pfc_name;
      TextView tvPfcName = rootView.findViewById(id);
      if (tvPfcName == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a LinearLayout but still has all three
      // children fails with ClassCastException, not the missing-id error.
      return new ItemPfcBinding((LinearLayout) rootView, ivPfc, tvPfcLevel, tvPfcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
