/*
 * Binds the item_member_adapter_dorp layout, a LinearLayout root that holds the member-name
 * TextView. This differs from ItemMemberAdapterBinding, where the TextView is the root. Only one
 * child is looked up, so text_view_member_name is the only ID bind can report missing.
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

public final class ItemMemberAdapterDorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMemberName;

  private ItemMemberAdapterDorpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMemberName) {
    this.rootView = rootView;
    this.textViewMemberName = textViewMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAdapterDorpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAdapterDorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false, with addView below, leaves attaching to attachToParent; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_adapter_dorp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAdapterDorpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If text_view_member_name is absent, the break skips the return and the error below names it.
    missingId: {
      id = R.id.text_view_member_name;
      TextView textViewMemberName = rootView.findViewById(id);
      if (textViewMemberName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ItemMemberAdapterDorpBinding((LinearLayout) rootView, textViewMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
