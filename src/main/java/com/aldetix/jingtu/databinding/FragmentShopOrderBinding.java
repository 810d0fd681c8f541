/*
 * Wraps the fragment_shop_order layout, whose root is a FrameLayout, in an object whose final
 * fields point at its required child views, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and builds the object only
 * when all sixteen are present; otherwise it throws and names the first id that was missing. The
 * fields reference views of one inflated tree and are never reassigned.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once by the private constructor, and only bind calls it after checking
 * each view, so no field of a built instance is null.
 */
public final class FragmentShopOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFoldArrowDate;

  @NonNull
  public final ImageView ivFoldArrowGm;

  @NonNull
  public final LinearLayout layoutFilterDate;

  @NonNull
  public final LinearLayout layoutFilterGm;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutPopupContainer;

  @NonNull
  public final LinearLayout layoutPopupContainerContainer;

  @NonNull
  public final View layoutPopupContainerShadow;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCuont;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvFilterGm;

  @NonNull
  public final TextView tvMoney;

  private FragmentShopOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFoldArrowDate, @NonNull ImageView ivFoldArrowGm,
      @NonNull LinearLayout layoutFilterDate, @NonNull LinearLayout layoutFilterGm,
      @NonNull LinearLayout layoutFunction, @NonNull FrameLayout layoutPopupContainer,
      @NonNull LinearLayout layoutPopupContainerContainer, @NonNull View layoutPopupContainerShadow,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvCuont,
      @NonNull TextView tvFilterDate, @NonNull TextView tvFilterGm, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivFoldArrowDate = ivFoldArrowDate;
    this.ivFoldArrowGm = ivFoldArrowGm;
    this.layoutFilterDate = layoutFilterDate;
    this.layoutFilterGm = layoutFilterGm;
    this.layoutFunction = layoutFunction;
    this.layoutPopupContainer = layoutPopupContainer;
    this.layoutPopupContainerContainer = layoutPopupContainerContainer;
    this.layoutPopupContainerShadow = layoutPopupContainerShadow;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvCuont = tvCuont;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterGm = tvFilterGm;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from, so the XML root's
   * layout_* attributes are dropped and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater with attachToRoot true returns the
    // parent instead of the inflated root; the parent is still used to build the root's
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, as long as its root is a FrameLayout
   * whose descendants carry all sixteen ids.
   */
  @NonNull
  public static FragmentShopOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it; reaching the return means all lookups
    // passed.
    missingId: {
      id = R.id.iv_fold_arrow_date;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // local's type, so a view with this id but another class throws ClassCastException here.
      ImageView ivFoldArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrowDate == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow_gm;
      ImageView ivFoldArrowGm = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrowGm == null) {
        break missingId;
      }

      id = R.id.layout_filter_date;
      LinearLayout layoutFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterDate == null) {
        break missingId;
      }

      id = R.id.layout_filter_gm;
      LinearLayout layoutFilterGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterGm == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_popup_container;
      FrameLayout layoutPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainer == null) {
        break missingId;
      }

      id = R.id.layout_popup_container_container;
      LinearLayout layoutPopupContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainerContainer == null) {
        break missingId;
      }

      id = R.id.layout_popup_container_shadow;
      View layoutPopupContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContainerShadow == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cuont;
      TextView tvCuont = ViewBindings.findChildViewById(rootView, id);
      if (tvCuont == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_gm;
      TextView tvFilterGm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast of the root comes last, so a root of the wrong type fails with ClassCastException
      // only after every child lookup has passed.
      return new FragmentShopOrderBinding((FrameLayout) rootView, ivFoldArrowDate, ivFoldArrowGm,
          layoutFilterDate, layoutFilterGm, layoutFunction, layoutPopupContainer,
          layoutPopupContainerContainer, layoutPopupContainerShadow, layoutRefresh, layoutTitle,
          rvList, tvAdd, tvCuont, tvFilterDate, tvFilterGm, tvMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // when only tv_money is absent, id holds R.id.tv_money and that entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides what is reported: if iv_fold_arrow_date and tv_money are both missing,
    // only iv_fold_arrow_date is named, since the first failure ends the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
