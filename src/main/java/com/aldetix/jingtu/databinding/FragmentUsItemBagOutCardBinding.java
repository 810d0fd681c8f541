/*
 * Declares the typed base for binding the fragment_us_item_bag_out_card layout: public final
 * fields for its included bindings and views, plus two bindable variables, a UsItemBagViewModel
 * and a View. Subclasses implement the two setters. The static inflate and bind methods build an
 * instance from a LayoutInflater or an existing view, supplying DataBindingUtil's default
 * component when none is given.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUsItemBagOutCardBinding extends ViewDataBinding {

  @NonNull
  public final IncludeItemBurdenBinding includeBurden;
  @NonNull
  public final IncludeItemRvBinding includeItemRv;
  @NonNull
  public final IncludeItemSearchBinding includeSearch;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final ImageView ivMultSelect;
  @NonNull
  public final ImageView ivStartSearch;
  @NonNull
  public final SmartRefreshLayout layoutRefresh;
  @NonNull
  public final RelativeLayout layoutSelectRoleNotice;
  @NonNull
  public final NestedScrollView layoutSwipeRefresh;
  @NonNull
  public final RecyclerView rvItemToOtherServer;
  @NonNull
  public final RecyclerView rvItemToSubmit;
  @NonNull
  public final TextView tvInviteInfo;
  @NonNull
  public final TextView tvMoney;
  /**
   * Set through the abstract setVm; getVm only returns whatever was last stored.
   */
  @Bindable
  protected UsItemBagViewModel mVm;
  @Bindable
  protected View mView;

  /**
   * Passes the observed-field count to ViewDataBinding and stores each view handed in by the
   * subclass, which is expected to pass them in this parameter order.
   */
  protected FragmentUsItemBagOutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemBurdenBinding includeBurden, IncludeItemRvBinding includeItemRv,
      IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivMultSelect,
      ImageView ivStartSearch, SmartRefreshLayout layoutRefresh,
      RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh,
      RecyclerView rvItemToOtherServer, RecyclerView rvItemToSubmit, TextView tvInviteInfo,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.rvItemToSubmit = rvItemToSubmit;
    this.tvInviteInfo = tvInviteInfo;
    this.tvMoney = tvMoney;
  }

  /**
   * Abstract so that the implementing class can mark its own dirty state when the view model
   * changes.
   */
  public abstract void setVm(@Nullable UsItemBagViewModel vm);

  @Nullable
  public UsItemBagViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentUsItemBagOutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsItemBagOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_us_item_bag_out_card and binds it in one step; root and attachToRoot
    // behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentUsItemBagOutCardBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag_out_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsItemBagOutCardBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag_out_card, null, false, component);
  }

  public static FragmentUsItemBagOutCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsItemBagOutCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_us_item_bag_out_card.
    return (FragmentUsItemBagOutCardBinding)bind(component, view, R.layout.fragment_us_item_bag_out_card);
  }
}
