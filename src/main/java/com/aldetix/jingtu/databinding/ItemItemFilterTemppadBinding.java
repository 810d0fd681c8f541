/*
 * Binds the item_item_filter_temppad layout with the same shape as ItemItemFilterBinding: a
 * LinearLayout root exposed both as the root and as filterHole, plus two TextViews. inflate
 * creates the tree from this layout and calls bind. bind casts the root and then requires
 * text_view_value and tv_role_name, reporting the first absent one by resource name in a
 * NullPointerException.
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

public final class ItemItemFilterTemppadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterHole;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Only bind calls this, passing the root as both rootView and filterHole.
   */
  private ItemItemFilterTemppadBinding(@NonNull LinearLayout rootView,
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
  public static ItemItemFilterTemppadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFilterTemppadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the filter binding's inflate; attach stays false so
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.item_item_filter_temppad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFilterTemppadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly as filterHole, so this field cannot be missing. A
      // non-LinearLayout root throws ClassCastException here rather than the missing-view error.
      LinearLayout filterHole = (LinearLayout) rootView;

      id = R.id.text_view_value;
      TextView textViewValue = rootView.findViewById(id);
      if (textViewValue == null) {
        break missingId;
      }

      // Checked after text_view_value, so it is reported only when that view exists.
      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The same root reference is passed for rootView and filterHole.
      return new ItemItemFilterTemppadBinding((LinearLayout) rootView, filterHole, textViewValue,
          tvRoleName);
    }
    // The message gives the resource name of id, which at this point is the id of whichever of the
    // two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
