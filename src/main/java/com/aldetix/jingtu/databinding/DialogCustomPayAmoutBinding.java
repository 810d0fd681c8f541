/*
 * Gives typed access to the amount input and the cancel and confirm texts of the
 * dialog_custom_pay_amout layout. Both inflate overloads end in bind, which looks up each required
 * view under the root in a fixed order. It then either builds the binding or throws an exception
 * naming the first missing id. The constructor is private, so bind is the only way to create an
 * instance.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class DialogCustomPayAmoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCustomPayAmoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEdt, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPayAmoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPayAmoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root rather than the
    // parent. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_pay_amout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPayAmoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount_edt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCustomPayAmoutBinding((LinearLayout) rootView, amountEdt, tvCancel,
          tvConfirm);
    }
    // Reached only by a break, so id holds the first lookup that came back null; with tv_cancel
    // absent, tv_confirm is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
