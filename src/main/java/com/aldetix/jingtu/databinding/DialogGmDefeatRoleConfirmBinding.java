/*
 * Binds the dialog_gm_defeat_role_confirm layout, whose LinearLayout root holds two Buttons and an
 * included sub-layout. bind finds the root view of the include by id and passes it to
 * IncludeRoleDefeatedDescBinding.bind, keeping the resulting nested binding as a field; then it
 * finds the two buttons. A missing id among these three lookups ends binding with a
 * NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogGmDefeatRoleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a plain view; the include's children are
   * reached through this object.
   */
  @NonNull
  public final IncludeRoleDefeatedDescBinding includeRoleDefeatedDesc;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  private DialogGmDefeatRoleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRoleDefeatedDescBinding includeRoleDefeatedDesc, @NonNull Button tvCancel,
      @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.includeRoleDefeatedDesc = includeRoleDefeatedDesc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmDefeatRoleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmDefeatRoleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gm_defeat_role_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmDefeatRoleConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_role_defeated_desc;
      // Looked up as a plain View, because it is handed straight to the nested binding's bind
      // rather than used directly.
      View includeRoleDefeatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (includeRoleDefeatedDesc == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates unchanged and does not pass through
      // the missingId exit below.
      IncludeRoleDefeatedDescBinding binding_includeRoleDefeatedDesc = IncludeRoleDefeatedDescBinding.bind(includeRoleDefeatedDesc);

      id = R.id.tv_cancel;
      // tv_cancel and tv_confirm are held as Button. A view of another class with either id would
      // throw ClassCastException on assignment.
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogGmDefeatRoleConfirmBinding((LinearLayout) rootView,
          binding_includeRoleDefeatedDesc, tvCancel, tvConfirm);
    }
    // id still holds whichever of the three lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
