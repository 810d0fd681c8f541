/*
 * Holds the item_role_ai_image_label item. inflate builds the layout, and bind requires one
 * tv_label child inside a LinearLayout root, which is exposed both by getRoot and as layoutItem.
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

public final class ItemRoleAiImageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvLabel;

  private ItemRoleAiImageLabelBinding(@NonNull LinearLayout rootView,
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
  public static ItemRoleAiImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleAiImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent contributes only layout params; attaching is done
    // below and only when requested.
    View root = inflater.inflate(R.layout.item_role_ai_image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleAiImageLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutItem is the root, cast before any lookup, so a wrong root type throws
      // ClassCastException before tv_label is even checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // tv_label is the only ID that can make this bind fail with the missing-view exception.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as layoutItem.
      return new ItemRoleAiImageLabelBinding((LinearLayout) rootView, layoutItem, tvLabel);
    }
    // Only reachable through the break above, so the resource name is always that of tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
