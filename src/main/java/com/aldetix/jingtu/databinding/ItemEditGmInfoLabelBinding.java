/*
 * Binds item_edit_gm_info_label, whose LinearLayout root holds one TextView. With only one child
 * required, bind checks it directly instead of using the labelled block the other bindings use.
 * The root is exposed both through getRoot and as layoutItem.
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

import com.aldetix.jingtu.R;

public final class ItemEditGmInfoLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvLabel;

  private ItemEditGmInfoLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGmInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGmInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_edit_gm_info_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGmInfoLabelBinding bind(@NonNull View rootView) {
    // layoutItem is the root itself, cast before the lookup, so a non-LinearLayout root throws
    // ClassCastException first.
    LinearLayout layoutItem = (LinearLayout) rootView;

    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      // Reached only when tv_label is absent; the message carries that id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEditGmInfoLabelBinding((LinearLayout) rootView, layoutItem, tvLabel);
  }
}
