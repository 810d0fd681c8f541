/*
 * Binds the fragment_support layout, a LinearLayout root with eight required children: two
 * ImageViews for status, a back ImageView, two FrameLayouts, a RecyclerView and two TextViews.
 * Each inflate overload inflates the layout unattached, optionally adds it to parent, and passes
 * the root to bind. bind looks up the children in field order and returns the binding only when
 * all eight exist. The first absent id stops the search and is reported through a
 * NullPointerException carrying its resource name. Unlike the story bindings, no field here
 * aliases the root, so getRoot() is the only way to reach it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJingjingStatus;

  /**
   * A separate ImageView from ivJingjingStatus, looked up by its own id.
   */
  @NonNull
  public final ImageView ivJingjingStatusProgressbar;

  /**
   * A FrameLayout looked up by id layout_jingjing_status_thumb; it is not the root.
   */
  @NonNull
  public final FrameLayout layoutJingjingStatusThumb;

  @NonNull
  public final FrameLayout layoutPay;

  @NonNull
  public final RecyclerView rvSupportChoice;

  @NonNull
  public final TextView tvDurationDate;

  @NonNull
  public final TextView tvSupportRecord;

  private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivJingjingStatus, @NonNull ImageView ivJingjingStatusProgressbar,
      @NonNull FrameLayout layoutJingjingStatusThumb, @NonNull FrameLayout layoutPay,
      @NonNull RecyclerView rvSupportChoice, @NonNull TextView tvDurationDate,
      @NonNull TextView tvSupportRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivJingjingStatus = ivJingjingStatus;
    this.ivJingjingStatusProgressbar = ivJingjingStatusProgressbar;
    this.layoutJingjingStatusThumb = layoutJingjingStatusThumb;
    this.layoutPay = layoutPay;
    this.rvSupportChoice = rvSupportChoice;
    this.tvDurationDate = tvDurationDate;
    this.tvSupportRecord = tvSupportRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated with attach false, so layout params come from parent but the view is not
    // added until addView below. addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in fixed order; the first null breaks out, leaving id set to the failing id
    // for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jingjing_status;
      ImageView ivJingjingStatus = (ImageView) rootView.findViewById(id);
      if (ivJingjingStatus == null) {
        break missingId;
      }

      // A view with this id must be an ImageView, or the cast throws ClassCastException instead of
      // the missing-view exception.
      id = R.id.iv_jingjing_status_progressbar;
      ImageView ivJingjingStatusProgressbar = (ImageView) rootView.findViewById(id);
      if (ivJingjingStatusProgressbar == null) {
        break missingId;
      }

      id = R.id.layout_jingjing_status_thumb;
      FrameLayout layoutJingjingStatusThumb = (FrameLayout) rootView.findViewById(id);
      if (layoutJingjingStatusThumb == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      FrameLayout layoutPay = (FrameLayout) rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      // A RecyclerView found by id; bind does not attach an adapter or layout manager to it.
      id = R.id.rv_support_choice;
      RecyclerView rvSupportChoice = (RecyclerView) rootView.findViewById(id);
      if (rvSupportChoice == null) {
        break missingId;
      }

      id = R.id.tv_duration_date;
      TextView tvDurationDate = (TextView) rootView.findViewById(id);
      if (tvDurationDate == null) {
        break missingId;
      }

      id = R.id.tv_support_record;
      TextView tvSupportRecord = (TextView) rootView.findViewById(id);
      if (tvSupportRecord == null) {
        break missingId;
      }

      // The root cast runs last, only after all eight lookups succeed. A non-LinearLayout root
      // with every child present throws ClassCastException here.
      return new FragmentSupportBinding((LinearLayout) rootView, ivBack, ivJingjingStatus,
          ivJingjingStatusProgressbar, layoutJingjingStatusThumb, layoutPay, rvSupportChoice,
          tvDurationDate, tvSupportRecord);
    }
    // Names the first missing child, e.g. layout_pay when the four views checked before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
