/*
 * Binds the view_gm_operation layout: a FrameLayout root with the Buttons btnCancel and btnConfirm
 * below it. The layoutGmOperation field holds the root itself, so only the two buttons are looked
 * up. inflate creates the tree and calls bind, which checks the buttons in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ViewGmOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the same object as rootView, so calls through this field and through getRoot act on one
   * view.
   */
  @NonNull
  public final FrameLayout layoutGmOperation;

  private ViewGmOperationBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull FrameLayout layoutGmOperation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutGmOperation = layoutGmOperation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGmOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGmOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching happens in a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_gm_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGmOperationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // If btn_cancel is missing the break happens with id equal to R.id.btn_cancel, and btn_confirm
    // is not searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup is made: the root is reused, so this reference cannot be missing and never
      // appears in the error message.
      FrameLayout layoutGmOperation = (FrameLayout) rootView;

      return new ViewGmOperationBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          layoutGmOperation);
    }
    // Reached only through a break, with id naming the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
