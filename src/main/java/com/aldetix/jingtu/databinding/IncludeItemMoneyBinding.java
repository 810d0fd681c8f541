package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * Nested in the bag and shop function bindings through their layout_money view. This bind runs on
 * that included root.
 */
public final class IncludeItemMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoneyPopup;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitleMoney;

  private IncludeItemMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoneyPopup,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitleMoney) {
    this.rootView = rootView;
    this.ivMoneyPopup = ivMoneyPopup;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitleMoney = tvTitleMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four views in field order and reports the first one absent. If tv_money and
   * tv_title_money are both gone, the message names tv_money.
   */
  @NonNull
  public static IncludeItemMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_money_popup;
      ImageView ivMoneyPopup = rootView.findViewById(id);
      if (ivMoneyPopup == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = rootView.findViewById(id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      return new IncludeItemMoneyBinding((LinearLayout) rootView, ivMoneyPopup, tvMoney,
          tvMoneyUnit, tvTitleMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
