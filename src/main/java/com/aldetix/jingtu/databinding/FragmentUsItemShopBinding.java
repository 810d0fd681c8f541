/*
 * Declares the typed handle for the item shop layout: public final fields for the four included
 * sub-bindings and the id-bearing views, bindable mView and mVm fields, and static inflate and
 * bind factories. Every factory passes R.layout.fragment_us_item_shop to
 * ViewDataBinding.inflateInternal or to the inherited bind, then casts the result to this type.
 * Writing mView and mVm is left to a concrete subclass through the abstract setters.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUsItemShopBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemBurdenBinding includeBurden;

  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemMoneyBinding includeMoney;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivShopClose;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout layoutShopClosed;

  /**
   * Protected so a concrete subclass's setters can write it; getView only reads it.
   */
  @Bindable
  protected View mView;

  /**
   * Written by the subclass's setVm; getVm returns whatever was last stored, null before any call.
   */
  @Bindable
  protected UsShopItemViewModel mVm;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields; the remaining
   * arguments are stored as given.
   */
  protected FragmentUsItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemBurdenBinding includeBurden, IncludeItemRvBinding includeItemRv,
      IncludeItemMoneyBinding includeMoney, IncludeItemSearchBinding includeSearch,
      ImageView ivFilter, ImageView ivSell, ImageView ivShopClose, ImageView ivStartSearch,
      SmartRefreshLayout layoutRefresh, RelativeLayout layoutShopClosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemRv = includeItemRv;
    this.includeMoney = includeMoney;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivSell = ivSell;
    this.ivShopClose = ivShopClose;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.layoutShopClosed = layoutShopClosed;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UsShopItemViewModel vm);

  @Nullable
  public UsShopItemViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the deprecated two-argument
   * overload, which inflates without a parent.
   */
  @NonNull
  public static FragmentUsItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot true the inflated tree is added to root;
   * root also supplies layout parameters.
   */
  @NonNull
  public static FragmentUsItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUsItemShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_us_item_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUsItemShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_us_item_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout, using the default component.
   */
  public static FragmentUsItemShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsItemShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsItemShopBinding)bind(component, view, R.layout.fragment_us_item_shop);
  }
}
