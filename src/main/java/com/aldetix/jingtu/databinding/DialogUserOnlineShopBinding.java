/*
 * Wraps an inflated dialog_user_online_shop view tree in one object holding its LinearLayout root
 * and five TextViews, so callers reach each view without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child and either builds the
 * instance or throws, and the fields are final and set once.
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

/**
 * Binding for dialog_user_online_shop (the home store 星门 dialog): its texts and the reset and notice buttons.
 */
public final class DialogUserOnlineShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private DialogUserOnlineShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClean, @NonNull TextView tvCountry, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvClean = tvClean;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOnlineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards, so bind sees the same root either
    // way. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_online_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOnlineShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: a failed lookup breaks out with id still holding the
    // missing child's id. Lookups run in alphabetical id order, so when several are absent the
    // alphabetically first is the one reported.
    missingId: {
      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails with
      // ClassCastException.
      return new DialogUserOnlineShopBinding((LinearLayout) rootView, tvClean, tvCountry, tvDate, tvDesc, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
