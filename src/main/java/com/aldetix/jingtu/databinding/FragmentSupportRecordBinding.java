/*
 * Binds the support-record screen's layout, a LinearLayout root holding eight required child
 * views, to typed fields. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by ID in a fixed order and fails fast with the first absent ID. Callers
 * reach the tree through getRoot and the public fields; the fields stay fixed once built.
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

public final class FragmentSupportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJingjingStatus;

  @NonNull
  public final ImageView ivJingjingStatusProgressbar;

  @NonNull
  public final FrameLayout layoutJingjingStatusThumb;

  @NonNull
  public final FrameLayout layoutSupportMore;

  @NonNull
  public final RecyclerView rvSupportRecord;

  @NonNull
  public final TextView tvDurationDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and any instance has therefore passed
   * every lookup with no null field.
   */
  private FragmentSupportRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivJingjingStatus, @NonNull ImageView ivJingjingStatusProgressbar,
      @NonNull FrameLayout layoutJingjingStatusThumb, @NonNull FrameLayout layoutSupportMore,
      @NonNull RecyclerView rvSupportRecord, @NonNull TextView tvDurationDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivJingjingStatus = ivJingjingStatus;
    this.ivJingjingStatusProgressbar = ivJingjingStatusProgressbar;
    this.layoutJingjingStatusThumb = layoutJingjingStatusThumb;
    this.layoutSupportMore = layoutSupportMore;
    this.rvSupportRecord = rvSupportRecord;
    this.tvDurationDate = tvDurationDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to be resolved
    // against, so whoever later adds getRoot() to a container supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to create fitting layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_support_record, parent, false);
    if (attachToParent) {
      // A precondition follows: attachToParent true with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out with id still holding
    // the ID just tried, and reaching the return inside means all eight views were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jingjing_status;
      ImageView ivJingjingStatus = rootView.findViewById(id);
      if (ivJingjingStatus == null) {
        break missingId;
      }

      id = R.id.iv_jingjing_status_progressbar;
      ImageView ivJingjingStatusProgressbar = rootView.findViewById(id);
      if (ivJingjingStatusProgressbar == null) {
        break missingId;
      }

      id = R.id.layout_jingjing_status_thumb;
      FrameLayout layoutJingjingStatusThumb = rootView.findViewById(id);
      if (layoutJingjingStatusThumb == null) {
        break missingId;
      }

      id = R.id.layout_support_more;
      FrameLayout layoutSupportMore = rootView.findViewById(id);
      if (layoutSupportMore == null) {
        break missingId;
      }

      id = R.id.rv_support_record;
      RecyclerView rvSupportRecord = rootView.findViewById(id);
      if (rvSupportRecord == null) {
        break missingId;
      }

      id = R.id.tv_duration_date;
      TextView tvDurationDate = rootView.findViewById(id);
      if (tvDurationDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayout throws
      // ClassCastException even when all children exist.
      return new FragmentSupportRecordBinding((LinearLayout) rootView, ivBack, ivJingjingStatus,
          ivJingjingStatusProgressbar, layoutJingjingStatusThumb, layoutSupportMore,
          rvSupportRecord, tvDurationDate, tvTitle);
    }
    // Only the first missing ID in lookup order is reported; if both tv_duration_date and tv_title
    // are absent, the message names tv_duration_date, in the form package:id/tv_duration_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
