/*
 * Wraps the fragment_shop_order_retention layout, rooted in a FrameLayout, in an object holding
 * its seventeen required child views as final fields. The views cover a date, a gm and a shop
 * filter row, each with a label and fold arrow, plus a popup container, refresh layout, list and
 * title views. Both inflate overloads pass the inflated root to bind, which looks up each child by
 * id and either returns a complete binding or throws naming the first missing id. Once built, the
 * binding never changes which views it points to.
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
 * Instances exist only through bind, which passes the private constructor seventeen views it has
 * checked for null, so every public field is non-null.
 */
public final class FragmentShopOrderRetentionBinding implements ViewBinding {
  /**
   * Stays private behind getRoot and is typed FrameLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFoldArrowDate;

  @NonNull
  public final ImageView ivFoldArrowGm;

  @NonNull
  public final ImageView ivFoldArrowShop;

  @NonNull
  public final LinearLayout layoutFilterDate;

  @NonNull
  public final LinearLayout layoutFilterGm;

  @NonNull
  public final LinearLayout layoutFilterShop;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutPopupContainer;

  @NonNull
  public final LinearLayout layoutPopupContainerContainer;

  /**
   * Declared as plain View, so only the View type is enforced for this id; callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View layoutPopupContainerShadow;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvFilterGm;

  @NonNull
  public final TextView tvFilterShop;

  @NonNull
  public final TextView tvOrderTitle;

  private FragmentShopOrderRetentionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFoldArrowDate, @NonNull ImageView ivFoldArrowGm,
      @NonNull ImageView ivFoldArrowShop, @NonNull LinearLayout layoutFilterDate,
      @NonNull LinearLayout layoutFilterGm, @NonNull LinearLayout layoutFilterShop,
      @NonNull LinearLayout layoutFunction, @NonNull FrameLayout layoutPopupContainer,
      @NonNull LinearLayout layoutPopupContainerContainer, @NonNull View layoutPopupContainerShadow,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvFilterDate, @NonNull TextView tvFilterGm,
      @NonNull TextView tvFilterShop, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivFoldArrowDate = ivFoldArrowDate;
    this.ivFoldArrowGm = ivFoldArrowGm;
    this.ivFoldArrowShop = ivFoldArrowShop;
    this.layoutFilterDate = layoutFilterDate;
    this.layoutFilterGm = layoutFilterGm;
    this.layoutFilterShop = layoutFilterShop;
    this.layoutFunction = layoutFunction;
    this.layoutPopupContainer = layoutPopupContainer;
    this.layoutPopupContainerContainer = layoutPopupContainerContainer;
    this.layoutPopupContainerShadow = layoutPopupContainerShadow;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterGm = tvFilterGm;
    this.tvFilterShop = tvFilterShop;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_* attributes are not turned into
   * LayoutParams; whoever adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentShopOrderRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with attachToRoot true the inflater would return the
    // parent, not the layout root that bind needs; the parent, when given, still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shop_order_retention, parent, false);
    // Only true adds the root to parent; with false the parent is used for LayoutParams alone and
    // attaching stays with the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and whose descendants hold all seventeen ids,
   * whether or not it came from inflate.
   */
  @NonNull
  public static FragmentShopOrderRetentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking from this labeled block leaves id set to the lookup that failed, so the lines after
    // the block know what to report; falling through to the return means every view was found.
    missingId: {
      id = R.id.iv_fold_arrow_date;
      // The result of findChildViewById, which searches rootView's descendants, is cast to
      // ImageView here, so an id matched by a view of another class throws ClassCastException
      // rather than breaking out.
      ImageView ivFoldArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrowDate == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow_gm;
      ImageView ivFoldArrowGm = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrowGm == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow_shop;
      ImageView ivFoldArrowShop = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrowShop == null) {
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

      id = R.id.layout_filter_shop;
      LinearLayout layoutFilterShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterShop == null) {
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

      id = R.id.tv_filter_shop;
      TextView tvFilterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterShop == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup passed, so a wrong
      // root class surfaces as ClassCastException and not as a missing-view error.
      return new FragmentShopOrderRetentionBinding((FrameLayout) rootView, ivFoldArrowDate,
          ivFoldArrowGm, ivFoldArrowShop, layoutFilterDate, layoutFilterGm, layoutFilterShop,
          layoutFunction, layoutPopupContainer, layoutPopupContainerContainer,
          layoutPopupContainerShadow, layoutRefresh, layoutTitle, rvList, tvFilterDate, tvFilterGm,
          tvFilterShop, tvOrderTitle);
    }
    // The numeric id is turned into its package:type/entry resource name so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if iv_fold_arrow_shop and tv_order_title are both
    // absent, the message names iv_fold_arrow_shop, since the lookup order stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
