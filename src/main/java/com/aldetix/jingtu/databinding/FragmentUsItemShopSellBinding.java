/*
 * Declares the binding type for the shop-sell fragment layout. Its fields hold three included
 * sub-bindings and two image views, and mVm holds the bound view model. The static inflate and
 * bind methods create an instance for R.layout.fragment_us_item_shop_sell through the
 * ViewDataBinding runtime. The shorter overloads pass DataBindingUtil's default component.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel;

/**
 * Abstract so that the data-binding implementation can supply setVm and the rebind logic.
 */
public abstract class FragmentUsItemShopSellBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.aldetix.jingtu.databinding.IncludeItemBurdenBinding includeBurden;

  @NonNull
  public final com.aldetix.jingtu.databinding.IncludeItemRvBinding includeItemRv;

  @NonNull
  public final com.aldetix.jingtu.databinding.IncludeItemMoneyBinding includeMoney;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @Bindable
  protected UsItemShopSellViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementation passes 5.
   */
  protected FragmentUsItemShopSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemBurdenBinding includeBurden,
      IncludeItemRvBinding includeItemRv, IncludeItemMoneyBinding includeMoney,
      ImageView ivBack, ImageView ivFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemRv = includeItemRv;
    this.includeMoney = includeMoney;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
  }

  /**
   * Implementations must store the model, mark the dependent bits dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable UsItemShopSellViewModel vm);

  @Nullable
  public UsItemShopSellViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsItemShopSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemShopSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentUsItemShopSellBinding>inflateInternal(inflater, R.layout.fragment_us_item_shop_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemShopSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemShopSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentUsItemShopSellBinding>inflateInternal(inflater, R.layout.fragment_us_item_shop_sell, null, false, component);
  }

  @NonNull
  public static FragmentUsItemShopSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemShopSellBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentUsItemShopSellBinding)bind(component, view, R.layout.fragment_us_item_shop_sell);
  }
}
