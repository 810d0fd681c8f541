/*
 * Binds the item_enum_list layout: its LinearLayout root, also exposed as unitView, plus an inner
 * LinearLayout and a key label found by id. bind looks up the inner layout, then the label, and
 * only then casts the root to unitView, so a missing child is reported before a wrong root type
 * would be.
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

public final class ItemEnumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoleAttrInfo;

  @NonNull
  public final TextView textViewKey;

  @NonNull
  public final LinearLayout unitView;

  private ItemEnumListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoleAttrInfo, @NonNull TextView textViewKey,
      @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.layoutRoleAttrInfo = layoutRoleAttrInfo;
    this.textViewKey = textViewKey;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; addView below does the attaching when asked, so
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_enum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnumListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_role_attr_info;
      LinearLayout layoutRoleAttrInfo = rootView.findViewById(id);
      if (layoutRoleAttrInfo == null) {
        break missingId;
      }

      id = R.id.text_view_key;
      TextView textViewKey = rootView.findViewById(id);
      if (textViewKey == null) {
        break missingId;
      }

      // Assigned after both lookups succeed and cannot leave the block, since it is the root
      // itself and not a search result.
      LinearLayout unitView = (LinearLayout) rootView;

      return new ItemEnumListBinding((LinearLayout) rootView, layoutRoleAttrInfo, textViewKey,
          unitView);
    }
    // The resource name, not the raw int, goes into the message, so the failing id reads directly
    // from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
