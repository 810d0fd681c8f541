/*
 * Holds typed references to the views of the item_role_basic layout so callers can reach them
 * without repeated lookups. Either inflate method creates the view and hands it to bind, or a
 * caller passes an already inflated view to bind directly. bind resolves each child by ID and
 * throws if one is absent, so a built instance has every field set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemRoleBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutRoleAttrInfo;

  @NonNull
  public final TextView roleBackInfo;

  @NonNull
  public final TextView textViewKey;

  /**
   * The same object as rootView: bind takes it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout unitView;

  private ItemRoleBasicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutAdd,
      @NonNull LinearLayout layoutRoleAttrInfo, @NonNull TextView roleBackInfo,
      @NonNull TextView textViewKey, @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.layoutRoleAttrInfo = layoutRoleAttrInfo;
    this.roleBackInfo = roleBackInfo;
    this.textViewKey = textViewKey;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters and the view is added by hand below; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_role_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBasicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a failed lookup breaks out with id naming
    // that view: if text_view_key is absent, id holds R.id.text_view_key when control reaches the
    // throw.
    missingId: {
      id = R.id.layout_add;
      RelativeLayout layoutAdd = (RelativeLayout) rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_role_attr_info;
      LinearLayout layoutRoleAttrInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutRoleAttrInfo == null) {
        break missingId;
      }

      id = R.id.role_back_info;
      TextView roleBackInfo = (TextView) rootView.findViewById(id);
      if (roleBackInfo == null) {
        break missingId;
      }

      id = R.id.text_view_key;
      TextView textViewKey = (TextView) rootView.findViewById(id);
      if (textViewKey == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again for the constructor, so a layout with
      // another root type fails with ClassCastException.
      LinearLayout unitView = (LinearLayout) rootView;

      return new ItemRoleBasicBinding((LinearLayout) rootView, layoutAdd, layoutRoleAttrInfo,
          roleBackInfo, textViewKey, unitView);
    }
    // Reached only through a break; turns the stored ID back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
