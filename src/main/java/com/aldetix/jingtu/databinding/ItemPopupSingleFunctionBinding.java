/*
 * Gives typed access to the single function text of the item_popup_single_function layout, whose
 * root must be a FrameLayout. inflate builds the tree and passes it to bind, which finds the one
 * child by id or throws a NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemPopupSingleFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFunction;

  private ItemPopupSingleFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSingleFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSingleFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching through addView needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_single_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSingleFunctionBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if takes the place of the labeled block.
    int id = R.id.tv_function;
    TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
    if (tvFunction == null) {
      // Converts the numeric id into its resource name so the exception names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The lookup has already passed here, so a root that is not a FrameLayout fails with
    // ClassCastException rather than a missing-view error.
    return new ItemPopupSingleFunctionBinding((FrameLayout) rootView, tvFunction);
  }
}
