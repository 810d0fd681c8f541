/*
 * Gives typed access to the views of the fragment_pay layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it stores every view in a
 * public final field. getRoot returns the LinearLayout root for the caller to place on screen.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final TextView tvWechatTitle;

  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivWechatPay, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView payConfirm, @NonNull TextView tvWechatTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivWechatPay = ivWechatPay;
    this.layoutTitle = layoutTitle;
    this.payConfirm = payConfirm;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params from parent but does
    // not add the view; the view is added below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each break skips the return and falls to the failure path with id still set to the ID just
    // tried, so the first missing view in lookup order is the one reported; a layout lacking both
    // iv_wechat_pay and pay_confirm reports iv_wechat_pay.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      TextView payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPayBinding((LinearLayout) rootView, cbSelect, ivWechatPay, layoutTitle,
          payConfirm, tvWechatTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
