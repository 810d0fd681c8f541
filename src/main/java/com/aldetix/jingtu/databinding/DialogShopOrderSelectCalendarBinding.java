/*
 * Binds the dialog laid out in dialog_shop_order_select_calendar: a LinearLayout root with a
 * CalendarList view and a confirm text view. inflate builds the tree and hands it to bind. bind
 * requires both children and throws, naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.selectserver.calendarlist.CalendarList;

public final class DialogShopOrderSelectCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarList calendarList;

  @NonNull
  public final TextView tvConfirm;

  private DialogShopOrderSelectCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarList calendarList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned root is the layout's own; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_shop_order_select_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderSelectCalendarBinding bind(@NonNull View rootView) {
    int id;
    // calendarList is checked before tv_confirm, so a layout missing both reports calendarList.
    missingId: {
      id = R.id.calendarList;
      CalendarList calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new DialogShopOrderSelectCalendarBinding((LinearLayout) rootView, calendarList,
          tvConfirm);
    }
    // Builds the message from the resource name of whichever id the failing lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
