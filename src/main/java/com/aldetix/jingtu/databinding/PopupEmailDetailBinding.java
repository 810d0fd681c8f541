/*
 * Binds a popup detail layout with a LinearLayout root holding an ImageView, three LinearLayout
 * sections, a RecyclerView and six TextViews. Both inflate overloads inflate the layout and end in
 * bind. bind finds the eleven children one by one by id and hands them to the private constructor
 * in the same order as the fields. The holder is built only when every lookup succeeds; the first
 * null result stops the search and becomes a NullPointerException naming that id, so later views
 * are not looked up.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupEmailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout laoutDesc;

  @NonNull
  public final LinearLayout layoutButtom;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Bound as a plain view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEmailDetail;

  @NonNull
  public final TextView tvButtom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final TextView tvEmailDate;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvSendUser;

  /**
   * Private, so holders come only from bind, which passes every child after its null check; the
   * call in bind must list the twelve arguments in this same order.
   */
  private PopupEmailDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout laoutDesc, @NonNull LinearLayout layoutButtom,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvEmailDetail,
      @NonNull TextView tvButtom, @NonNull TextView tvConfirm, @NonNull TextView tvEmailContent,
      @NonNull TextView tvEmailDate, @NonNull TextView tvEmailName, @NonNull TextView tvSendUser) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.laoutDesc = laoutDesc;
    this.layoutButtom = layoutButtom;
    this.layoutTitle = layoutTitle;
    this.rvEmailDetail = rvEmailDetail;
    this.tvButtom = tvButtom;
    this.tvConfirm = tvConfirm;
    this.tvEmailContent = tvEmailContent;
    this.tvEmailDate = tvEmailDate;
    this.tvEmailName = tvEmailName;
    this.tvSendUser = tvSendUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. Calling addView
    // afterwards attaches the view, and bind still receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.popup_email_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmailDetailBinding bind(@NonNull View rootView) {
    // Tracks the id under search across all eleven steps; each assignment comes before its lookup,
    // so a break leaves the failing id in place.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.laout_desc;
      LinearLayout laoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (laoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_buttom;
      LinearLayout layoutButtom = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The generic return of findChildViewById is assigned to RecyclerView, so a view with this
      // id of another type throws ClassCastException here rather than the missing-view error.
      id = R.id.rv_email_detail;
      RecyclerView rvEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvEmailDetail == null) {
        break missingId;
      }

      id = R.id.tv_buttom;
      TextView tvButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      TextView tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_email_date;
      TextView tvEmailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDate == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_send_user;
      TextView tvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUser == null) {
        break missingId;
      }

      return new PopupEmailDetailBinding((LinearLayout) rootView, ivCollect, laoutDesc,
          layoutButtom, layoutTitle, rvEmailDetail, tvButtom, tvConfirm, tvEmailContent, tvEmailDate,
          tvEmailName, tvSendUser);
    }
    // With eleven required views, this path names only the first missing one; once that view is
    // present, a later bind may stop at the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
