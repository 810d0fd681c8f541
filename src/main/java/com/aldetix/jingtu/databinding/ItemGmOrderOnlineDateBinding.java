/*
 * Gives typed access to the item_gm_order_online_date layout: a LinearLayout root holding a
 * FrameLayout, a RecyclerView and a title TextView. bind finds the three children by id and
 * throws, naming the first one absent. The inflate methods inflate the layout and then hand the
 * root to bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmOrderOnlineDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout laoutNoWork;

  /**
   * bind only finds this view. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGmOnlineWorkDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ItemGmOrderOnlineDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout laoutNoWork, @NonNull RecyclerView rvGmOnlineWorkDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.laoutNoWork = laoutNoWork;
    this.rvGmOnlineWorkDetail = rvGmOnlineWorkDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static ItemGmOrderOnlineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmOrderOnlineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so the parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_gm_order_online_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmOrderOnlineDateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order laout_no_work, rv_gm_online_work_detail, tv_title. So if the last
      // two are both missing, the error names rv_gm_online_work_detail.
      id = R.id.laout_no_work;
      FrameLayout laoutNoWork = ViewBindings.findChildViewById(rootView, id);
      if (laoutNoWork == null) {
        break missingId;
      }

      id = R.id.rv_gm_online_work_detail;
      RecyclerView rvGmOnlineWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGmOnlineWorkDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new ItemGmOrderOnlineDateBinding((LinearLayout) rootView, laoutNoWork,
          rvGmOnlineWorkDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
