/*
 * Inflates or binds dialog_shop_order_select_time and holds final references to its LinearLayout
 * root, the TimePicker stored as dpTime, and a TextView. inflate defers to bind, which must find
 * both children before the private constructor runs; a missing one ends in a NullPointerException
 * naming its id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogShopOrderSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker dpTime;

  @NonNull
  public final TextView tvOk;

  private DialogShopOrderSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker dpTime, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dpTime = dpTime;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_order_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderSelectTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dp_time;
      TimePicker dpTime = ViewBindings.findChildViewById(rootView, id);
      if (dpTime == null) {
        break missingId;
      }

      // tv_ok is looked up only after dp_time was found, so a layout lacking both reports dp_time.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogShopOrderSelectTimeBinding((LinearLayout) rootView, dpTime, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
