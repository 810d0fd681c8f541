/*
 * Binds the views of the fragment_custom_server_order_info layout, whose root is a FrameLayout, to
 * typed final fields. Both inflate overloads inflate the layout unattached, add it to the parent
 * themselves only when asked, and then hand the inflated root to bind. bind looks up each of the
 * seventeen child views by id in a fixed order. It stops at the first one it can't find and throws
 * a NullPointerException naming that id. Only when all are found does it call the private
 * constructor, so a binding it returns never holds a null field.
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

public final class FragmentCustomServerOrderInfoBinding implements ViewBinding {
  /**
   * The root view itself, not looked up by id: bind stores it by casting its argument, and getRoot
   * returns it.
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

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentCustomServerOrderInfoBinding(@NonNull FrameLayout rootView,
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

  /**
   * Narrowed from the View return type of the ViewBinding interface, so callers get the root as a
   * FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static FragmentCustomServerOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomServerOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, because with
    // true LayoutInflater returns the parent rather than the inflated root, and bind needs the
    // root. Passing parent still lets the root's layout params be generated for that parent.
    View root = inflater.inflate(R.layout.fragment_custom_server_order_info, parent, false);
    // If attachToParent is true, parent must not be null; a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomServerOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the throw below reports.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the first missing view
    // in this order is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.iv_fold_arrow_date;
      // findChildViewById searches beneath rootView, so an id set on the root itself is not
      // matched here.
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

      // The cast assumes the layout root is a FrameLayout. It runs only after all seventeen
      // lookups succeed, so a wrong root type shows up as a ClassCastException rather than as the
      // missing-id error.
      return new FragmentCustomServerOrderInfoBinding((FrameLayout) rootView, ivFoldArrowDate,
          ivFoldArrowGm, ivFoldArrowShop, layoutFilterDate, layoutFilterGm, layoutFilterShop,
          layoutFunction, layoutPopupContainer, layoutPopupContainerContainer,
          layoutPopupContainerShadow, layoutRefresh, layoutTitle, rvList, tvFilterDate, tvFilterGm,
          tvFilterShop, tvOrderTitle);
    }
    // Reached only through a break. getResourceName gives the "package:id/name" form, e.g.
    // "com.aldetix.jingtu:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so code that
    // handles lookup failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
