/*
 * Declares the data-binding contract for the fragment_gm_items_shop_add_goods layout: six view
 * fields, the two bindable variables view and vm, and static factories. A concrete subclass
 * supplies the setters and the binding logic, while inflate and bind here route through
 * ViewDataBinding with either the default component from DataBindingUtil or one passed in
 * explicitly.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel;

public abstract class FragmentGmItemsShopAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Bindings of included layouts rather than views; their roots and children are reached through
   * them.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * Written only by the subclass setters; the getters below just read them back.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected GmItemShopAddGoodsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   */
  protected FragmentGmItemsShopAddGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, IncludeItemRvBinding includeItemRv,
      IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivStartSearch,
      SimpleTitleLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable GmItemShopAddGoodsViewModel vm);

  @Nullable
  public GmItemShopAddGoodsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGmItemsShopAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmItemsShopAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic parameter gives the result this
    // binding's type.
    return ViewDataBinding.<FragmentGmItemsShopAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_gm_items_shop_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmItemsShopAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmItemsShopAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, as with the one-argument inflate.
    return ViewDataBinding.<FragmentGmItemsShopAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_gm_items_shop_add_goods, null, false, component);
  }

  @NonNull
  public static FragmentGmItemsShopAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmItemsShopAddGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gm_items_shop_add_goods.
    return (FragmentGmItemsShopAddGoodsBinding)bind(component, view, R.layout.fragment_gm_items_shop_add_goods);
  }
}
