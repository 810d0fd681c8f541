/*
 * Holds typed references to the views of the item_support_record layout: a LinearLayout root with
 * three required TextViews. Each inflate overload ends in bind, which looks up tv_support_desc,
 * tv_support_time and tv_support_value in that order. The first one that is not found is reported
 * by resource name in a NullPointerException. The binding is built only when all three exist.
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

import com.aldetix.jingtu.R;

public final class ItemSupportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final TextView tvSupportTime;

  @NonNull
  public final TextView tvSupportValue;

  private ItemSupportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSupportDesc, @NonNull TextView tvSupportTime,
      @NonNull TextView tvSupportValue) {
    this.rootView = rootView;
    this.tvSupportDesc = tvSupportDesc;
    this.tvSupportTime = tvSupportTime;
    this.tvSupportValue = tvSupportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params at inflation. Attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_support_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportRecordBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_support_desc;
      TextView tvSupportDesc = rootView.findViewById(id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      // If tv_support_desc was found but this view is missing, id is R.id.tv_support_time when the
      // block breaks, and that name is reported.
      id = R.id.tv_support_time;
      TextView tvSupportTime = rootView.findViewById(id);
      if (tvSupportTime == null) {
        break missingId;
      }

      id = R.id.tv_support_value;
      TextView tvSupportValue = rootView.findViewById(id);
      if (tvSupportValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSupportRecordBinding((LinearLayout) rootView, tvSupportDesc, tvSupportTime,
          tvSupportValue);
    }
    // id holds the id of the failed lookup, since each break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
