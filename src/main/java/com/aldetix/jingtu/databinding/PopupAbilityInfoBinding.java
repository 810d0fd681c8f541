/*
 * Binds the popup_ability_info layout: a LinearLayout root holding ten required children, namely
 * two FrameLayouts, five TextViews, an ImageView, a RelativeLayout and a LinearLayout. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and returns a
 * binding only when every lookup succeeds. Each public field is therefore non-null. Otherwise bind
 * throws a NullPointerException naming the first view it could not find. Holding the references
 * spares callers repeated findViewById calls for the same views.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupAbilityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnInfoIncrease;

  @NonNull
  public final FrameLayout btnInfoReduce;

  @NonNull
  public final TextView btnInfoValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView textViewButtomBtn;

  @NonNull
  public final TextView textViewInfoDesc;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView textViewTopBtn;

  private PopupAbilityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnInfoIncrease, @NonNull FrameLayout btnInfoReduce,
      @NonNull TextView btnInfoValue, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutIcon, @NonNull LinearLayout layoutInfoCtrl,
      @NonNull TextView textViewButtomBtn, @NonNull TextView textViewInfoDesc,
      @NonNull TextView textViewInfoName, @NonNull TextView textViewTopBtn) {
    this.rootView = rootView;
    this.btnInfoIncrease = btnInfoIncrease;
    this.btnInfoReduce = btnInfoReduce;
    this.btnInfoValue = btnInfoValue;
    this.ivIcon = ivIcon;
    this.layoutIcon = layoutIcon;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.textViewButtomBtn = textViewButtomBtn;
    this.textViewInfoDesc = textViewInfoDesc;
    this.textViewInfoName = textViewInfoName;
    this.textViewTopBtn = textViewTopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAbilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAbilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // without attaching it. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_ability_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAbilityInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if btn_info_value and
      // text_view_top_btn are both absent, only btn_info_value is reported.
      id = R.id.btn_info_increase;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException at this assignment instead of reaching the null check.
      FrameLayout btnInfoIncrease = rootView.findViewById(id);
      if (btnInfoIncrease == null) {
        break missingId;
      }

      id = R.id.btn_info_reduce;
      FrameLayout btnInfoReduce = rootView.findViewById(id);
      if (btnInfoReduce == null) {
        break missingId;
      }

      id = R.id.btn_info_value;
      TextView btnInfoValue = rootView.findViewById(id);
      if (btnInfoValue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      // Typed as RelativeLayout, so a view with id layout_icon of any other class fails here with
      // ClassCastException.
      RelativeLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = rootView.findViewById(id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.text_view_buttom_btn;
      TextView textViewButtomBtn = rootView.findViewById(id);
      if (textViewButtomBtn == null) {
        break missingId;
      }

      id = R.id.text_view_info_desc;
      TextView textViewInfoDesc = rootView.findViewById(id);
      if (textViewInfoDesc == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.text_view_top_btn;
      TextView textViewTopBtn = rootView.findViewById(id);
      if (textViewTopBtn == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new PopupAbilityInfoBinding((LinearLayout) rootView, btnInfoIncrease, btnInfoReduce,
          btnInfoValue, ivIcon, layoutIcon, layoutInfoCtrl, textViewButtomBtn, textViewInfoDesc,
          textViewInfoName, textViewTopBtn);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
