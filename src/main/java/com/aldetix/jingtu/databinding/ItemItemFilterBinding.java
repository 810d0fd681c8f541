/*
 * Binds the item_item_filter layout. Its LinearLayout root doubles as the filterHole field, and
 * two TextViews are found by id. inflate builds the tree and passes it to bind. bind casts the
 * root, checks text_view_value then tv_role_name, and throws with the resource name of the first
 * missing id.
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

public final class ItemItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterHole;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final TextView tvRoleName;

  /**
   * filterHole and rootView are the same object when built by bind.
   */
  private ItemItemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterHole, @NonNull TextView textViewValue,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.filterHole = filterHole;
    this.textViewValue = textViewValue;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. This matters because
    // bind casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it needs no null check. If the root is
      // not a LinearLayout, it fails with ClassCastException before any lookup.
      LinearLayout filterHole = (LinearLayout) rootView;

      id = R.id.text_view_value;
      TextView textViewValue = rootView.findViewById(id);
      if (textViewValue == null) {
        break missingId;
      }

      // If text_view_value was found but this lookup returns null, the error names tv_role_name.
      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as filterHole.
      return new ItemItemFilterBinding((LinearLayout) rootView, filterHole, textViewValue,
          tvRoleName);
    }
    // id is assigned only by the two lookups, and a failed cast throws before reaching here. So id
    // here always holds text_view_value or tv_role_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
