/*
 * Inflates or binds the dialog_shop_order_select_date layout and keeps final, typed references to
 * its LinearLayout root, a DatePicker and a TextView. Both inflate overloads funnel into bind,
 * which looks each child up by id and only then calls the private constructor, so an instance
 * exists only when every view was found.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogShopOrderSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TextView tvOk;

  private DialogShopOrderSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dpDate, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dpDate = dpDate;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching happens only through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shop_order_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderSelectDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dp_date;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new DialogShopOrderSelectDateBinding((LinearLayout) rootView, dpDate, tvOk);
    }
    // If tv_ok is the absent view, the resource name ends in id/tv_ok and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
