/*
 * Binds item_attr_upadte_pfc, a LinearLayout holding a name label and a RecyclerView, to typed
 * fields. Both inflate overloads go through bind. bind requires both rv_update_pfc and tv_name and
 * reports the first one missing.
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

public final class ItemAttrUpadtePfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpdatePfc;

  @NonNull
  public final TextView tvName;

  private ItemAttrUpadtePfcBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUpdatePfc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvUpdatePfc = rvUpdatePfc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrUpadtePfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrUpadtePfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attr_upadte_pfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrUpadtePfcBinding bind(@NonNull View rootView) {
    int id;
    // rv_update_pfc is checked before tv_name, so if both are missing the message names
    // rv_update_pfc.
    missingId: {
      id = R.id.rv_update_pfc;
      RecyclerView rvUpdatePfc = rootView.findViewById(id);
      if (rvUpdatePfc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RecyclerView is stored without an adapter or layout manager, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemAttrUpadtePfcBinding((LinearLayout) rootView, rvUpdatePfc, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
